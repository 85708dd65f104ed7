package com.valtelio.duwit.ui.mine.bean.recive;

/**
 * One entry of the h5 page list: a page code and its address.
 */
public class CommonRec {
    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
