/*
 * Records a feeVoucherid with amountPaid, paymentId and bankName; the amount is kept as the string
 * passed in, with no numeric parsing.
 */
package com.melvimex.octopod.request;

public class PojoRequestFeesCollections {
    private int feeVoucherid;
    private String amountPaid;
    private String paymentId;
    private String bankName;

    public PojoRequestFeesCollections(int feeVoucherid, String amountPaid, String paymentId, String bankName) {
        this.feeVoucherid = feeVoucherid;
        this.amountPaid = amountPaid;
        this.paymentId = paymentId;
        this.bankName = bankName;
    }
}
