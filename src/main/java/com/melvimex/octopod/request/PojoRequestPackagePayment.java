/*
 * Carries a user id with nine strings: udf4, status, txnid, paymentId, amount, mode, bankcode,
 * bank_ref_num and cardnum.
 */
package com.melvimex.octopod.request;

public class PojoRequestPackagePayment {

    private int userId;
    private String udf4;
    private String status;
    private String txnid;
    private String paymentId;
    private String amount;
    private String mode;
    private String bankcode;
    private String bank_ref_num;
    private String cardnum;

    /**
     * The ten arguments map one to one onto fields in declaration order; amount stays a string, so
     * no parsing or rounding happens here.
     */
    public PojoRequestPackagePayment(int userId,String udf4,String status,String txnid, String paymentId, String amount, String mode, String bankcode, String bank_ref_num, String cardnum) {
        this.userId=userId;
        this.udf4=udf4;
        this.status=status;
        this.txnid=txnid;
        this.paymentId=paymentId;
        this.amount=amount;
        this.mode=mode;
        this.bankcode=bankcode;
        this.bank_ref_num=bank_ref_num;
        this.cardnum=cardnum;
    }
}
