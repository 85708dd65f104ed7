package com.valtelio.duwit.com;

/**
 * The codes of the server's dictionaries (MineService.getDicts): the choices of the credit forms
 * and the feedback question types.
 */
public class DictCodes {
    public static final DictCodes instance = new DictCodes();

    public String getEducationalState() {
        return "EDUCATIONAL_STATE";
    }

    public String getMarital() {
        return "MARITAL_STATE";
    }

    public String getBorrowUse() {
        return "BORROW_USE";
    }

    public String getOccupationType() {
        return "OCCUPATION_TYPE";
    }

    public String getSalaryRange() {
        return "SALARY_RANGE";
    }

    public String getWorkYear() {
        return "WORK_YEAR";
    }

    public String getQuestionType() {
        return "QUESTION_TYPE";
    }
}
