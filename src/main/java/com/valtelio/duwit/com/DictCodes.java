package com.valtelio.duwit.com;

/**
 * Codes of the server dictionaries.
 */
public final class DictCodes {
    public static final DictCodes instance = new DictCodes();

    private final String educationalState = "EDUCATIONAL_STATE";
    private final String marital = "MARITAL_STATE";
    private final String borrowUse = "BORROW_USE";
    private final String occupationType = "OCCUPATION_TYPE";
    private final String salaryRange = "SALARY_RANGE";
    private final String workYear = "WORK_YEAR";

    private DictCodes() {
    }

    public String getEducationalState() { return educationalState; }
    public String getMarital() { return marital; }
    public String getBorrowUse() { return borrowUse; }
    public String getOccupationType() { return occupationType; }
    public String getSalaryRange() { return salaryRange; }
    public String getWorkYear() { return workYear; }
}
