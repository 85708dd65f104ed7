package com.valtelio.duwit.com;

import unnamed.NonNull2;

/**
 * Shared constants: numeric codes held as strings, storage and flag keys, and fixed literal
 * values. The string values must match exactly what the readers and writers of each key use.
 */
public final class AppConstants {

    /**
     * Plain int forms of a few small numbers. The string code constants below are separate and do
     * not convert to these.
     */
    public static final int minusTwo = -2;
    public static final int minusOne = -1;
    public static final int zero = 0;


    /**
     * Codes are decimal text, so compare them with String.equals, not ==. "-2" and "2" are
     * different codes.
     */
    @NonNull2
    public static final String codeMinusTwo = "-2";
    @NonNull2
    public static final String codeMinusOne = "-1";
    @NonNull2
    public static final String codeZero = "0";
    @NonNull2
    public static final String codeOne = "1";
    @NonNull2
    public static final String codeTwo = "2";
    @NonNull2
    public static final String codeThree = "3";
    @NonNull2
    public static final String codeFour = "4";
    @NonNull2
    public static final String codeFive = "5";
    @NonNull2
    public static final String codeSix = "6";
    @NonNull2
    public static final String codeSeven = "7";
    @NonNull2
    public static final String codeEight = "8";
    @NonNull2
    public static final String codeNine = "9";
    @NonNull2
    public static final String codeTen = "10";
    @NonNull2
    public static final String codeTwelve = "12";
    /**
     * "130" and "131" are three-character codes. A prefix match on "13" would also match these, so
     * compare whole strings.
     */
    @NonNull2
    public static final String codeOneThirty = "130";
    @NonNull2
    public static final String codeOneThirtyOne = "131";
    @NonNull2
    public static final String codeFifteen = "15";
    @NonNull2
    public static final String codeTwenty = "20";
    @NonNull2
    public static final String codeTwentyOne = "21";
    @NonNull2
    public static final String codeTwentyTwo = "22";
    @NonNull2
    public static final String codeTwentyThree = "23";
    @NonNull2
    public static final String codeTwentyFour = "24";
    @NonNull2
    public static final String codeTwentyFive = "25";
    @NonNull2
    public static final String codeTwentySix = "26";
    @NonNull2
    public static final String codeTwentySeven = "27";
    @NonNull2
    public static final String codeTwentyEight = "28";
    @NonNull2
    public static final String codeTwentyNine = "29";
    @NonNull2
    public static final String codeThirty = "30";
    /**
     * Declared out of numeric order, after codeThirty and before codeForty. Order has no meaning
     * here.
     */
    @NonNull2
    public static final String codeFifty = "50";
    @NonNull2
    public static final String codeForty = "40";
    @NonNull2
    public static final String codeSixty = "60";
    @NonNull2
    public static final String codeSeventy = "70";
    @NonNull2
    public static final String codeNinety = "90";
    @NonNull2
    public static final String codeOneHundred = "100";


    @NonNull2
    public static final String loginKey = "login"; //登录
    @NonNull2
    public static final String mAgentsKey = "mAgents"; //mAgents
    @NonNull2
    public static final String collectDateKey = "collect_date"; //collect_date
    @NonNull2
    public static final String updateDateKey = "update_date"; //update_date
    @NonNull2
    public static final String pwdDateKey = "pwd_date"; //pwd_date
    @NonNull2
    public static final String pageTypeKey = "page_type";
    @NonNull2
    public static final String isFirstInKey = "isFirstIn";
    @NonNull2
    public static final String isOperateKey = "isOperate";
    @NonNull2
    public static final String isFaceKey = "isFace";
    @NonNull2
    public static final String isOcrKey = "isOcr";
    @NonNull2
    public static final String isPaySettingKey = "isPaySetting";
    /**
     * LifecycleApplication reads this key with a default of false when it is unset.
     */
    @NonNull2
    public static final String isGestureOpenedKey = "isGestureOpened";
    @NonNull2
    public static final String hasCreditKey = "hasCredit";
    @NonNull2
    public static final String hasRegisterKey = "hasRegister";
    @NonNull2
    public static final String tsKey = "ts";
    @NonNull2
    public static final String myKey = "my";
    /**
     * The value is "borrodId", which differs from ParamKeys.borrowIdKey ("borrowId"). The two keys
     * do not match each other.
     */
    @NonNull2
    public static final String borrodIdKey = "borrodId";
    @NonNull2
    public static final String indexKey = "index";
    /**
     * This field name has no Key suffix, but it is used as a key with the value "token".
     */
    @NonNull2
    public static final String token = "token";
    @NonNull2
    public static final String isMainFirstInKey = "isMainFirstIn";
    @NonNull2
    public static final String isRegisterInstructionsKey = "isRegisterInstructions";
    /**
     * The value "is_first_entry" is separate from "isFirstIn", "isMainFirstIn" and "isFrist". Each
     * names its own stored entry.
     */
    @NonNull2
    public static final String isFirstEntryKey = "is_first_entry";


    @NonNull2
    public static final String baiduAddressKey = "baidu_address";
    @NonNull2
    public static final String isRepayKey = "is_repay";
    @NonNull2
    public static final String usernameKey = "username";
    @NonNull2
    public static final String verifikasiKtpKey = "verifikasi_ktp";
    @NonNull2
    public static final String informasiPribadiKey = "informasi_pribadi";
    @NonNull2
    public static final String confirmLoanKey = "confirm_loan";
    @NonNull2
    public static final String informasiPekerjaanKey = "informasi_pekerjaan";
    @NonNull2
    public static final String isInputLinkerKey = "is_input_linker";
    @NonNull2
    public static final String knotakDaruatKey = "knotak_daruat";
    @NonNull2
    public static final String applyKey = "apply";
    @NonNull2
    public static final String regKey = "reg";
    @NonNull2
    public static final String borrowDoingKey = "borrow_doing";
    @NonNull2
    public static final String borrowAgainKey = "borrow_again";
    @NonNull2
    public static final String needRepayKey = "need_repay";
    @NonNull2
    public static final String needBankAuthKey = "need_bank_auth";
    @NonNull2
    public static final String duringSilenceKey = "during_silence";
    @NonNull2
    public static final String normalKey = "normal";
    @NonNull2
    public static final String againOverTimeKey = "again_over_time";


    /**
     * The value is "isFrist" as written. Changing its spelling would stop it matching entries
     * already stored under it.
     */
    @NonNull2
    public static final String isFristKey = "isFrist";
    @NonNull2
    public static final String moreProductsLinksKey = "more_products_links";
    @NonNull2
    public static final String moreProductsBtnKey = "more_products_btn";
    @NonNull2
    public static final String sendSmsRegKey = "send_sms_reg";
    @NonNull2
    public static final String firebaseMessagingKey = "firebase_messaging";

    @NonNull2
    public static final String mobileTypeKey = "mobileType";
    @NonNull2
    public static final String isLandKey = "isLand";


    @NonNull2
    public static final String loginSetPwdIvKey = "login_set_pwd_iv";
    @NonNull2
    public static final String loginSetPwdTwoIvKey = "login_set_pwd_two_iv";
    @NonNull2
    public static final String loginPwdIvKey = "login_pwd_iv";
    @NonNull2
    public static final String appkeyKey = "appkey";
    /**
     * The value starts with a capital letter. Key matching is case-sensitive.
     */
    @NonNull2
    public static final String productKey = "Product";
    @NonNull2
    public static final String signMsgKey = "signMsg";
    @NonNull2
    public static final String blackboxKey = "blackbox";
    @NonNull2
    public static final String statEnableKey = "statEnable";
    @NonNull2
    public static final String versionNumberKey = "versionNumber";


    @NonNull2
    public static final String userIdKey = "userId";
    @NonNull2
    public static final String workInfoKey = "workInfo";
    @NonNull2
    public static final String personInfoKey = "personInfo";


    @NonNull2
    public static final String refreshTokenKey = "refreshToken";


    @NonNull2
    public static final String creditItemCountKey = "credit_item_count";


    @NonNull2
    public static final String enterAppFirstKey = "enter_app_first";
    @NonNull2
    public static final String openAppFirstKey = "open_app_first";
    @NonNull2
    public static final String creditFamilyUrl = "https://www.juxinli.com/OrgSpa/#/creditfamily";
    @NonNull2
    public static final String residenceTimeKey = "residence_time";

    /**
     * The only instance, since the constructor is private.
     */
    public static final AppConstants instance = new AppConstants();

    @NonNull2
    public static final String opaqueValueFirst = "yc9kbx";
    @NonNull2
    public static final String opaqueValueSecond = "lmaaxv";



    /**
     * Language and country codes are uppercase and are compared as written.
     */
    @NonNull2
    public static final String languageEn = "EN";
    @NonNull2
    public static final String countryCa = "CA";
    @NonNull2
    public static final String countryUs = "US";
    @NonNull2
    public static final String metaDataKey = "metaData";


    /**
     * Small ints, plus millisecond-scale values 1000, 2000 and 4000. Their units depend on each
     * caller.
     */
    public static final int one = 1;
    public static final int two = 2;
    public static final int three = 3;
    public static final int four = 4;
    public static final int five = 5;
    public static final int six = 6;
    public static final int seven = 7;
    public static final int eight = 8;
    public static final int nine = 9;
    public static final int ten = 10;
    public static final int twenty = 20;
    public static final int ninety = 90;
    public static final int intValue150 = 150;
    public static final int intValue1000 = 1000;
    public static final int intValue2000 = 2000;
    public static final int intValue4000 = 4000;

    @NonNull2
    public static final String liveStateKey = "live_state";
    @NonNull2
    public static final String openLiveTimeKey = "open_live_time";
    @NonNull2
    public static final String uploadSmsCollectDateKey = "upload_sms_collect_date";

    /**
     * Payment channel values are uppercase and must match exactly.
     */
    @NonNull2
    public static final String bnipayValue = "BNIPAY";
    @NonNull2
    public static final String moneypayValue = "MONEYPAY";
    @NonNull2
    public static final String flinpayValue = "FLINPAY";


    @NonNull2
    public static final String errorValue = "ERROR";
    @NonNull2
    public static final String successValue = "SUCCESS";
    /**
     * Text forms of the booleans, to compare against string fields. They are not Boolean values.
     */
    @NonNull2
    public static final String trueValue = "true";
    @NonNull2
    public static final String falseValue = "false";

    @NonNull2
    public static final String panCardKey = "pan_card";
    @NonNull2
    public static final String panCardStateKey = "pan_card_state";

    @NonNull2
    public static final String aadhaarBackKey = "aadhaar_back";
    @NonNull2
    public static final String aadhaarFrontKey = "aadhaar_front";
    @NonNull2
    public static final String aadhaarStateKey = "aadhaar_state";

    @NonNull2
    public static final String mTabStripKey = "mTabStrip";

    @NonNull2
    public static final String loanRecordApplyKey = "loan_record_apply";

    @NonNull2
    public static final String loanRecordRepaymentKey = "loan_record_repayment";
    @NonNull2
    public static final String loanRecordPreRepaymentKey = "loan_record_pre_repayment";
    @NonNull2
    public static final String repaymentKey = "repayment";
    /**
     * Single-character sign strings, not chars.
     */
    @NonNull2
    public static final String plusSign= "+";
    @NonNull2
    public static final String minusSign= "-";


    @NonNull2
    public static final String ktpInfoKey= "ktpInfo";
    /**
     * The value is "BqsTokenKey", with the suffix included in the string itself.
     */
    @NonNull2
    public static final String bqsTokenKey= "BqsTokenKey";
    @NonNull2
    public static final String isExtendSuccessKey= "is_extend_success";
    /**
     * The value mixes case and underscores. Keep it exactly as written.
     */
    @NonNull2
    public static final String googleAdvertisingIdKey= "Google_Advertising_ID";

    /**
     * Private so that no further instances can be made.
     */
    private AppConstants() {
    }
}
