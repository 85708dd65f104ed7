/*
 * Holds one public string field, data, with no behavior.
 */
package com.valtelio.duwit.ui.user.bean;

public class StatActionBean {
    public String data;
}
