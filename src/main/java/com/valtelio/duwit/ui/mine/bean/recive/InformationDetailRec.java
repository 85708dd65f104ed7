/*
 * A plain holder for one feedback entry: the opinion and feedback texts, two time strings, a state
 * and the photo field. Each getter returns exactly what its setter last stored, with no checking
 * or conversion, so every field is null until it is set.
 */
package com.valtelio.duwit.ui.mine.bean.recive;

/**
 * 概述：反馈详情；feedbackPhoto 为逗号分隔的图片地址
 */
public class InformationDetailRec {
    private String opinion;
    private String feedback;
    private String createTime;
    private String confirmTime;
    private String state;
    /**
     * Kept as a single string exactly as given; this class does no splitting, so a caller that
     * wants separate addresses must split it.
     */
    private String feedbackPhoto;

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getFeedbackPhoto() {
        return feedbackPhoto;
    }

    public void setFeedbackPhoto(String feedbackPhoto) {
        this.feedbackPhoto = feedbackPhoto;
    }
}
