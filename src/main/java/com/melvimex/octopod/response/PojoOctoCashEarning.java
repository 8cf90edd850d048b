package com.melvimex.octopod.response;

import java.util.List;

/**
 * The OctoCash a user has earned, one entry per earning.
 */
public class PojoOctoCashEarning {

    private String status;
    private String message;
    private List<Earning> earnings;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Earning> getEarnings() {
        return earnings;
    }

    /**
     * One earning: what it was for and how much OctoCash it gave.
     */
    public static class Earning {

        private String earningTitle;
        private int octoCash;

        public String getEarningTitle() {
            return earningTitle;
        }

        public int getOctoCash() {
            return octoCash;
        }
    }
}
