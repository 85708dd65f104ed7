/*
 * Holds one person's profile values in private fields, each read through a getter and most written
 * through a matching setter. There is no logic beyond plain field access: every setter stores its
 * argument unchanged and every getter returns what is stored, so nothing is validated, trimmed,
 * parsed or converted. Apart from the int authProcessRate and the boolean commitFlag, every field
 * is a String marked Nullable and starts as null, so readers must handle null for any value not
 * yet filled. The class and all its accessors are final, and instances share no state with each
 * other.
 */
package com.valtelio.duwit.ui.mine.bean.recive;

/**
 * 概述：个人资料信息
 */

public final class CreditPersonRec {


    /**
     * This field has a getter but no setter in this class, and it is private, so outside code can
     * write it only through reflection; otherwise getAge keeps returning null.
     */
    @org.jetbrains.annotations.Nullable()
    private String age;

    /**
     * Starts at 0, and nothing here limits its range: setAuthProcessRate stores any int as given,
     * so -5 or 250 would be returned unchanged by the getter.
     */
    private int authProcessRate;

    /**
     * Kept as a raw String with no date format imposed or checked, so a caller that needs a real
     * date must parse it and handle null or malformed text itself.
     */
    @org.jetbrains.annotations.Nullable()
    private String birthday;

    @org.jetbrains.annotations.Nullable()
    private String borrowUse;

    /**
     * As a primitive boolean it can never be null; it reads false on a new instance until
     * setCommitFlag(true) is called.
     */
    private boolean commitFlag;

    @org.jetbrains.annotations.Nullable()
    private String communicationLanguage;

    @org.jetbrains.annotations.Nullable()
    private String companyDetailAddr;

    @org.jetbrains.annotations.Nullable()
    private String companyName;

    @org.jetbrains.annotations.Nullable()
    private String companyPhone;

    /**
     * Phone and pin code values are Strings, so leading zeros, spaces or a plus sign survive
     * exactly as stored, which a numeric type would lose.
     */
    @org.jetbrains.annotations.Nullable()
    private String companyPinCode;

    @org.jetbrains.annotations.Nullable()
    private String education;

    @org.jetbrains.annotations.Nullable()
    private String email;

    @org.jetbrains.annotations.Nullable()
    private String familyAddr;

    @org.jetbrains.annotations.Nullable()
    private String frontImg;

    @org.jetbrains.annotations.Nullable()
    private String idCard;

    @org.jetbrains.annotations.Nullable()
    private String idType;

    @org.jetbrains.annotations.Nullable()
    private String lastName;

    @org.jetbrains.annotations.Nullable()
    private String liveAddrCity;

    @org.jetbrains.annotations.Nullable()
    private String liveAddrProvince;

    @org.jetbrains.annotations.Nullable()
    private String liveDetailAddr;

    @org.jetbrains.annotations.Nullable()
    private String marital;

    @org.jetbrains.annotations.Nullable()
    private String middleName;

    @org.jetbrains.annotations.Nullable()
    private String name;

    @org.jetbrains.annotations.Nullable()
    private String occupation;

    @org.jetbrains.annotations.Nullable()
    private String operatingSystem;

    /**
     * Like payDate below, this is stored as plain text; the class keeps no link between the two
     * fields, so setting one never changes the other.
     */
    @org.jetbrains.annotations.Nullable()
    private String pay1Date;

    @org.jetbrains.annotations.Nullable()
    private String payCycle;

    @org.jetbrains.annotations.Nullable()
    private String payDate;

    /**
     * Like age, this field has no setter here, so it stays null unless written through reflection.
     */
    @org.jetbrains.annotations.Nullable()
    private String phone;

    @org.jetbrains.annotations.Nullable()
    private String pinCode;

    @org.jetbrains.annotations.Nullable()
    private String position;

    /**
     * Kept as a String, so any arithmetic needs parsing by the caller; a null, empty or
     * non-numeric value is accepted without complaint.
     */
    @org.jetbrains.annotations.Nullable()
    private String salary;

    @org.jetbrains.annotations.Nullable()
    private String salaryPayment;

    @org.jetbrains.annotations.Nullable()
    private String sex;

    @org.jetbrains.annotations.Nullable()
    private String whatsApp;

    @org.jetbrains.annotations.Nullable()
    private String workImgType;

    /**
     * Also plain text rather than a number, so a value such as "3" must be parsed before
     * comparison or arithmetic.
     */
    @org.jetbrains.annotations.Nullable()
    private String workingYears;

    /**
     * Returns null on any instance whose age field was never written through reflection, because
     * no setter exists for it.
     */
    @org.jetbrains.annotations.Nullable()
    public final String getAge() {
        return age;
    }

    /**
     * Returns 0 for a freshly built instance, since int fields default to 0.
     */
    public final int getAuthProcessRate() {
        return authProcessRate;
    }

    public final void setAuthProcessRate(int authProcessRate) {
        this.authProcessRate = authProcessRate;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getBirthday() {
        return birthday;
    }

    /**
     * Accepts null, which clears a previously stored birthday back to the starting state; the same
     * holds for every String setter in this class.
     */
    public final void setBirthday(@org.jetbrains.annotations.Nullable()
    String birthday) {
        this.birthday = birthday;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getBorrowUse() {
        return borrowUse;
    }

    public final void setBorrowUse(@org.jetbrains.annotations.Nullable()
    String borrowUse) {
        this.borrowUse = borrowUse;
    }

    public final boolean getCommitFlag() {
        return commitFlag;
    }

    /**
     * Overwrites the flag with no check of the other fields, so it can be true while any profile
     * String is still null.
     */
    public final void setCommitFlag(boolean commitFlag) {
        this.commitFlag = commitFlag;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getCommunicationLanguage() {
        return communicationLanguage;
    }

    public final void setCommunicationLanguage(@org.jetbrains.annotations.Nullable()
    String communicationLanguage) {
        this.communicationLanguage = communicationLanguage;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getCompanyDetailAddr() {
        return companyDetailAddr;
    }

    public final void setCompanyDetailAddr(@org.jetbrains.annotations.Nullable()
    String companyDetailAddr) {
        this.companyDetailAddr = companyDetailAddr;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getCompanyName() {
        return companyName;
    }

    public final void setCompanyName(@org.jetbrains.annotations.Nullable()
    String companyName) {
        this.companyName = companyName;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getCompanyPhone() {
        return companyPhone;
    }

    public final void setCompanyPhone(@org.jetbrains.annotations.Nullable()
    String companyPhone) {
        this.companyPhone = companyPhone;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getCompanyPinCode() {
        return companyPinCode;
    }

    public final void setCompanyPinCode(@org.jetbrains.annotations.Nullable()
    String companyPinCode) {
        this.companyPinCode = companyPinCode;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getEducation() {
        return education;
    }

    public final void setEducation(@org.jetbrains.annotations.Nullable()
    String education) {
        this.education = education;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getEmail() {
        return email;
    }

    public final void setEmail(@org.jetbrains.annotations.Nullable()
    String email) {
        this.email = email;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getFamilyAddr() {
        return familyAddr;
    }

    public final void setFamilyAddr(@org.jetbrains.annotations.Nullable()
    String familyAddr) {
        this.familyAddr = familyAddr;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getFrontImg() {
        return frontImg;
    }

    /**
     * Stores the reference as given; no check is made on its content or format, and an empty
     * string is kept distinct from null.
     */
    public final void setFrontImg(@org.jetbrains.annotations.Nullable()
    String frontImg) {
        this.frontImg = frontImg;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getIdCard() {
        return idCard;
    }

    /**
     * No validation happens on the value, so an identifier with unexpected characters or length is
     * stored and returned unchanged.
     */
    public final void setIdCard(@org.jetbrains.annotations.Nullable()
    String idCard) {
        this.idCard = idCard;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getIdType() {
        return idType;
    }

    /**
     * Nothing ties this value to idCard; each can be set alone, so they may disagree.
     */
    public final void setIdType(@org.jetbrains.annotations.Nullable()
    String idType) {
        this.idType = idType;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getLastName() {
        return lastName;
    }

    public final void setLastName(@org.jetbrains.annotations.Nullable()
    String lastName) {
        this.lastName = lastName;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getLiveAddrCity() {
        return liveAddrCity;
    }

    public final void setLiveAddrCity(@org.jetbrains.annotations.Nullable()
    String liveAddrCity) {
        this.liveAddrCity = liveAddrCity;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getLiveAddrProvince() {
        return liveAddrProvince;
    }

    public final void setLiveAddrProvince(@org.jetbrains.annotations.Nullable()
    String liveAddrProvince) {
        this.liveAddrProvince = liveAddrProvince;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getLiveDetailAddr() {
        return liveDetailAddr;
    }

    public final void setLiveDetailAddr(@org.jetbrains.annotations.Nullable()
    String liveDetailAddr) {
        this.liveDetailAddr = liveDetailAddr;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getMarital() {
        return marital;
    }

    public final void setMarital(@org.jetbrains.annotations.Nullable()
    String marital) {
        this.marital = marital;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getMiddleName() {
        return middleName;
    }

    public final void setMiddleName(@org.jetbrains.annotations.Nullable()
    String middleName) {
        this.middleName = middleName;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getName() {
        return name;
    }

    public final void setName(@org.jetbrains.annotations.Nullable()
    String name) {
        this.name = name;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getOccupation() {
        return occupation;
    }

    public final void setOccupation(@org.jetbrains.annotations.Nullable()
    String occupation) {
        this.occupation = occupation;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getOperatingSystem() {
        return operatingSystem;
    }

    public final void setOperatingSystem(@org.jetbrains.annotations.Nullable()
    String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    /**
     * Returns whatever was last stored, or null if nothing was.
     */
    @org.jetbrains.annotations.Nullable()
    public final String getPay1Date() {
        return pay1Date;
    }

    public final void setPay1Date(@org.jetbrains.annotations.Nullable()
    String pay1Date) {
        this.pay1Date = pay1Date;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getPayCycle() {
        return payCycle;
    }

    public final void setPayCycle(@org.jetbrains.annotations.Nullable()
    String payCycle) {
        this.payCycle = payCycle;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getPayDate() {
        return payDate;
    }

    public final void setPayDate(@org.jetbrains.annotations.Nullable()
    String payDate) {
        this.payDate = payDate;
    }

    /**
     * Returns null on any instance whose phone field was never written through reflection, because
     * no setter exists for it.
     */
    @org.jetbrains.annotations.Nullable()
    public final String getPhone() {
        return phone;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getPinCode() {
        return pinCode;
    }

    /**
     * A later call overwrites the earlier value; this setter keeps no history of earlier values.
     */
    public final void setPinCode(@org.jetbrains.annotations.Nullable()
    String pinCode) {
        this.pinCode = pinCode;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getPosition() {
        return position;
    }

    public final void setPosition(@org.jetbrains.annotations.Nullable()
    String position) {
        this.position = position;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getSalary() {
        return salary;
    }

    public final void setSalary(@org.jetbrains.annotations.Nullable()
    String salary) {
        this.salary = salary;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getSalaryPayment() {
        return salaryPayment;
    }

    public final void setSalaryPayment(@org.jetbrains.annotations.Nullable()
    String salaryPayment) {
        this.salaryPayment = salaryPayment;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getSex() {
        return sex;
    }

    public final void setSex(@org.jetbrains.annotations.Nullable()
    String sex) {
        this.sex = sex;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getWhatsApp() {
        return whatsApp;
    }

    /**
     * Stores the String unchanged; it is a separate field from phone, so this setter never fills
     * or alters phone.
     */
    public final void setWhatsApp(@org.jetbrains.annotations.Nullable()
    String whatsApp) {
        this.whatsApp = whatsApp;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getWorkImgType() {
        return workImgType;
    }

    public final void setWorkImgType(@org.jetbrains.annotations.Nullable()
    String workImgType) {
        this.workImgType = workImgType;
    }

    @org.jetbrains.annotations.Nullable()
    public final String getWorkingYears() {
        return workingYears;
    }

    /**
     * The value is not parsed here, so "two" and "2" are both accepted as given.
     */
    public final void setWorkingYears(@org.jetbrains.annotations.Nullable()
    String workingYears) {
        this.workingYears = workingYears;
    }

    /**
     * Leaves every String field null, authProcessRate at 0 and commitFlag false; values are filled
     * afterwards through the setters that exist.
     */
    public CreditPersonRec() {
        // Calls the Object constructor, since the class extends nothing else; it sets no fields.
        super();
    }
}
