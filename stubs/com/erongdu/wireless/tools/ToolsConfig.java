/*
 * Stand-in for the erongdu in-house tools library (not served): ToolsConfig, the library's global
 * settings, only the members the app calls.
 */
package com.erongdu.wireless.tools;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class ToolsConfig {
    /** Whether the library logs. */
    public static final AtomicBoolean loggingEnabled = new AtomicBoolean(true);
    /** The server base URL the library's network parts use. */
    public static final AtomicReference<String> baseUrl = new AtomicReference<>("");

    private ToolsConfig() {
    }
}
