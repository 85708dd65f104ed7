/*
 * Holds the home tab's reply in private fields that have getters and no setters, so the response
 * parser fills it and screens only read it. Amounts, dates and penalty days arrive as strings,
 * while loanFloor, loanCeiling and loanStep are boxed Integers. The nested Auth carries the
 * credit-form qualification flag.
 */
package com.valtelio.duwit.ui.home.bean.receive;

import java.util.List;

/**
 * The home tab's data (LoanService.getHomeIndex): the loan state ("10" apply, "20" review,
 * "30" lending, "40" repaying, "50" overdue, "60" refused) and the amounts, terms and dates each
 * state shows.
 */
public class HomeDataRec {
    /**
     * Primitive, so a reply without this key reads as false, unlike the boxed flags below, which
     * read as null.
     */
    private boolean hasPwd;
    private String productType;
    private String state;
    private Boolean newUser;
    /**
     * loanFloor, loanCeiling and loanStep are null when the reply omits them, so unboxing them,
     * for example in arithmetic, throws.
     */
    private Integer loanFloor;
    private Integer loanCeiling;
    private Integer loanStep;
    private List<String> creditList;
    private List<String> dayList;
    private String applyAmount;
    private String timeLimit;
    private String repayAmount;
    private String repayDate;
    private String penaltyDay;
    private String penaltyAmount;
    /**
     * A missing key leaves diversion and lockDate null; test them with Boolean.TRUE.equals(...)
     * rather than by unboxing.
     */
    private Boolean diversion;
    private Boolean lockDate;
    private String canApplyDate;
    private Auth auth;

    public boolean getHasPwd() {
        return hasPwd;
    }

    public String getProductType() {
        return productType;
    }

    public String getState() {
        return state;
    }

    public Boolean getNewUser() {
        return newUser;
    }

    public Integer getLoanFloor() {
        return loanFloor;
    }

    public Integer getLoanCeiling() {
        return loanCeiling;
    }

    public Integer getLoanStep() {
        return loanStep;
    }

    public List<String> getCreditList() {
        return creditList;
    }

    public List<String> getDayList() {
        return dayList;
    }

    public String getApplyAmount() {
        return applyAmount;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public String getRepayAmount() {
        return repayAmount;
    }

    public String getRepayDate() {
        return repayDate;
    }

    public String getPenaltyDay() {
        return penaltyDay;
    }

    public String getPenaltyAmount() {
        return penaltyAmount;
    }

    public Boolean getDiversion() {
        return diversion;
    }

    public Boolean getLockDate() {
        return lockDate;
    }

    public String getCanApplyDate() {
        return canApplyDate;
    }

    public Auth getAuth() {
        return auth;
    }

    public static class Auth {
        /** "0" while the credit forms are not all done. */
        private String qualified;

        public String getQualified() {
            return qualified;
        }
    }
}
