/*
 * Holds one file path string; the getter returns whatever the setter stored, or null before any
 * set.
 */
package com.valtelio.duwit.ui.mine.bean.recive;

/**
 * 概述：一张图片的地址
 */
public class PicRec {
    private String realFilePath;

    public String getRealFilePath() {
        return realFilePath;
    }

    public void setRealFilePath(String realFilePath) {
        this.realFilePath = realFilePath;
    }
}
