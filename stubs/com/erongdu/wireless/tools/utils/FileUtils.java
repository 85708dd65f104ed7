/*
 * Stand-in for the erongdu in-house tools library (not served): FileUtils, only the members the
 * app calls.
 */
package com.erongdu.wireless.tools.utils;

import java.io.File;

public class FileUtils {
    private FileUtils() {
    }

    /** A one-line description of a file: path, size in bytes and whether it exists. */
    public static String getFileInfo(String path) {
        File file = new File(path);
        return file.getPath() + " size=" + file.length() + " exists=" + file.exists();
    }
}
