/*
 * Four string fields, each null until set, with every getter returning the stored value unchanged.
 * The liveness image travels as Base64 text inside this object, unlike OrcSub and IdeaSub, which
 * carry java.io.File objects.
 */
package com.valtelio.duwit.ui.mine.bean.submit;

/**
 * The identity (KYC) form as submitted.
 */
public class CreditWorkSub {
    private String name;
    private String idNo;
    private String livenessId;
    private String livenessBase64Image;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIdNo() { return idNo; }
    public void setIdNo(String idNo) { this.idNo = idNo; }
    public String getLivenessId() { return livenessId; }
    public void setLivenessId(String livenessId) { this.livenessId = livenessId; }
    public String getLivenessBase64Image() { return livenessBase64Image; }
    public void setLivenessBase64Image(String livenessBase64Image) { this.livenessBase64Image = livenessBase64Image; }
}
