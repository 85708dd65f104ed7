/*
 * Stand-in for the erongdu in-house tools library (not served): HttpResult, the envelope every
 * backend answer comes in: {"code": .., "msg": .., "data": .., "page": ..}.
 */
package com.erongdu.wireless.network.entity;

public class HttpResult<T> {
    private int code;
    private String msg;
    private T data;
    private PageMo page;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public PageMo getPage() {
        return page;
    }
}
