package com.valtelio.duwit.com;

/**
 * The server's base URL. It comes from the system property {@code duwit.baseUrl}, which the start
 * command and the tests point at the backend stand-in; tests that start their own server after the
 * app has loaded assign {@link #BASE_URL} directly.
 */
public class BaseUrls {
    public static final String BASE_URL_PROPERTY = "duwit.baseUrl";

    public static String BASE_URL = System.getProperty(BASE_URL_PROPERTY, "http://localhost/");
}
