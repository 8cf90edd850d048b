/*
 * Holds a fees voucher id and an academy id, taken voucher first by the constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestFeesReceipt {
    private int feesVoucherId;
    private int academyId;

    public PojoRequestFeesReceipt(int feesVoucherId, int academyId) {
        this.feesVoucherId = feesVoucherId;
        this.academyId = academyId;
    }
}
