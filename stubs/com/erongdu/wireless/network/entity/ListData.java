/*
 * Stand-in for the erongdu in-house tools library (not served): ListData, a backend answer's data
 * when it is a list: {"list": [...]}.
 */
package com.erongdu.wireless.network.entity;

import java.util.List;

public class ListData<T> {
    private List<T> list;
    private String payAgent;

    public List<T> getList() {
        return list;
    }

    /** The pay agent a bank list is offered for. */
    public String getPayAgent() {
        return payAgent;
    }
}
