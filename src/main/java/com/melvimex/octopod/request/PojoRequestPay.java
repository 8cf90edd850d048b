/*
 * Carries a user id with packageId, paymentId, amount, mode, bankcode, cardnum, referralCode and
 * uuid, all strings.
 */
package com.melvimex.octopod.request;

public class PojoRequestPay {
    private int userId;
    private String packageId;
    private String paymentId;
    private String amount;
    private String mode;
    private String bankcode;
    private String cardnum;
    private String referralCode;
    private String uuid;

    /**
     * packageId is a String here but an int in PojoRequestPackage; all nine arguments follow field
     * order.
     */
    public PojoRequestPay(int userId, String packageId, String paymentId, String amount, String mode, String bankcode, String cardnum, String referralCode,String uuid) {
        this.userId = userId;
        this.packageId = packageId;
        this.paymentId = paymentId;
        this.amount = amount;
        this.mode = mode;
        this.bankcode = bankcode;
        this.cardnum = cardnum;
        this.referralCode = referralCode;
        this.uuid = uuid;
    }
}
