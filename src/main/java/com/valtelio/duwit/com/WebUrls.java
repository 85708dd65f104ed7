package com.valtelio.duwit.com;

/**
 * Codes of the server's pages and SMS purposes.
 */
public class WebUrls {

    /** The SMS purpose code for resetting the login password. */
    public static final String updateLoginPwdVerifyPage = "findReg";
}
