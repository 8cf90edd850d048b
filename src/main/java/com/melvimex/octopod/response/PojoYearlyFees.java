package com.melvimex.octopod.response;

import java.util.List;

/**
 * A student's fees by year: what is paid (with its voucher and receipt) and what is pending.
 */
public class PojoYearlyFees {

    private String status;
    private String message;
    private List<PaidFees> paidFees;
    private List<PendingFees> pendingFees;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PaidFees> getPaidFees() {
        return paidFees;
    }

    public List<PendingFees> getPendingFees() {
        return pendingFees;
    }

    /**
     * One paid year; its detail lines share PendingFees.FeesDetails.
     */
    public static class PaidFees {
        private String title;
        private String total;
        private String receiptUrl;
        private List<PendingFees.FeesDetails> feesDetailsList;

        public String getTitle() {
            return title;
        }

        public String getTotal() {
            return total;
        }

        public String getReceiptUrl() {
            return receiptUrl;
        }

        public List<PendingFees.FeesDetails> getFeesDetailsList() {
            return feesDetailsList;
        }
    }

    /**
     * One pending year with its detail lines.
     */
    public static class PendingFees {
        private String title;
        private String total;
        private List<FeesDetails> feesDetailsList;

        public String getTitle() {
            return title;
        }

        public String getTotal() {
            return total;
        }

        public List<FeesDetails> getFeesDetailsList() {
            return feesDetailsList;
        }

        /**
         * One fee line: its title and amount.
         */
        public static class FeesDetails {
            private String title;
            private String totalAmount;

            public String getTitle() {
                return title;
            }

            public String getTotalAmount() {
                return totalAmount;
            }
        }
    }
}
