/*
 * Setters only and no getters: the five strings, conent, name, firstName, lastName and url, are
 * stored but never read back within this class.
 */
package com.valtelio.duwit.ui.user.bean;

/**
 * A person's names, a text and a link.
 */
public class PersonBean {
    private String conent;
    private String name;
    private String firstName;
    private String lastName;
    private String url;

    public void setConent(String conent) {
        this.conent = conent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
