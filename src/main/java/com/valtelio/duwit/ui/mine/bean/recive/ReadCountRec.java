/*
 * Holds one primitive int count, which reads 0 until set and is never null.
 */
package com.valtelio.duwit.ui.mine.bean.recive;

/**
 * 概述：未读的反馈回复数
 */
public class ReadCountRec {
    private int unReadCount;

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
