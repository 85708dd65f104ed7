/*
 * Carries two strings and a java.io.File for the photo. A File names a path and does not hold the
 * image bytes, so whatever reads the photo later needs that path to still exist.
 */
package com.valtelio.duwit.ui.mine.bean.submit;

import java.io.File;

/**
 * 概述：意见反馈提交
 */
public class IdeaSub {
    private String opinion;
    private String questionType;
    private File photoImg;

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public File getPhotoImg() {
        return photoImg;
    }

    public void setPhotoImg(File photoImg) {
        this.photoImg = photoImg;
    }
}
