package com.valtelio.duwit.com;

/**
 * Codes of the server's pages and SMS purposes.
 */
public class WebUrls {

    /** The SMS purpose code for resetting the login password. */
    public static final String updateLoginPwdVerifyPage = "findReg";

    public static final WebUrls instance = new WebUrls();

    /** The code of the help page in the server's h5 list. */
    public final String h5NewHelpPage = "helpPage";

    /** An h5 page's address: as it is when absolute, else under the server's address. */
    public static String buildUrl(String url) {
        return url.startsWith("http") ? url : BaseUrls.BASE_URL + url;
    }
}
