/*
 * One row of a feedback list: an id, a creation time, the opinion and a state, all strings. The
 * accessors pass values through unchanged, and every field is null until its setter is called.
 */
package com.valtelio.duwit.ui.mine.bean.recive;

/**
 * 概述：反馈记录列表的一项
 */
public class InformationListRec {
    private String id;
    private String createTime;
    private String opinion;
    private String state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
