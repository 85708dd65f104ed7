/*
 * Mutable holder of eight public string fields describing a page, a component, its value and
 * timing, with a toString that prints them all.
 */
package com.valtelio.duwit.ui.user.bean;

public class StatBean {

    public String userId;
    public String type;
    public String pageName;
    public String componentName;
    public String componentValue;
    public String duration;//time spent
    public String finishTime;
    public String phoneMark;



    /**
     * Lists every field in declaration order, each wrapped in single quotes; string concatenation
     * turns a null field into the text 'null' rather than failing.
     */
    @Override
    public String toString() {
        return "StatBean{" +
                "userId='" + userId + '\'' +
                ", type='" + type + '\'' +
                ", pageName='" + pageName + '\'' +
                ", componentName='" + componentName + '\'' +
                ", componentValue='" + componentValue + '\'' +
                ", duration='" + duration + '\'' +
                ", finishTime='" + finishTime + '\'' +
                ", phoneMark='" + phoneMark + '\'' +
                '}';
    }
}
