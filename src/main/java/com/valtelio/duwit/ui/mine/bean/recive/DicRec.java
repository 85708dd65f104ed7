/*
 * Seven lists of dictionary items, each item holding a single string value. There are no setters,
 * and every getter returns the stored list itself rather than a copy, so a caller that changes the
 * returned list changes this object's list. A list that was never filled reads as null, not empty.
 */
package com.valtelio.duwit.ui.mine.bean.recive;

import java.util.List;

/**
 * Dictionary lists, one per requested code.
 */
public class DicRec {
    private List<Item> educationalStateList;
    private List<Item> maritalList;
    private List<Item> borrowUseList;
    private List<Item> occupationTypeList;
    private List<Item> salaryRangeList;
    private List<Item> workYearList;
    private List<Item> questionTypeList;

    public List<Item> getEducationalStateList() { return educationalStateList; }
    public List<Item> getMaritalList() { return maritalList; }
    public List<Item> getBorrowUseList() { return borrowUseList; }
    public List<Item> getOccupationTypeList() { return occupationTypeList; }
    public List<Item> getSalaryRangeList() { return salaryRangeList; }
    public List<Item> getWorkYearList() { return workYearList; }
    public List<Item> getQuestionTypeList() { return questionTypeList; }

    /**
     * An item exposes only its value through a getter; this class gives it no setter.
     */
    public static class Item {
        private String value;

        public String getValue() { return value; }
    }
}
