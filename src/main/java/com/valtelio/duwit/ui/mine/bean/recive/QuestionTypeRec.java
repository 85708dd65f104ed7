/*
 * A type name plus a selection flag that starts false; because check is a Boolean object,
 * setCheck(null) makes getCheck return null.
 */
package com.valtelio.duwit.ui.mine.bean.recive;

/**
 * 概述：反馈的问题类型，check 为是否选中
 */
public class QuestionTypeRec {
    private Boolean check = false;
    private String typeName;

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
