/*
 * Holds the app's shared constants as public static final fields: small int values, numeric codes
 * written as strings, key names, language and country codes, channel names, result words and sign
 * characters. The class is final with a private constructor, so its own instance field is the only
 * object of it, and everything is read statically. Every String and int here is a compile-time
 * constant. Its value is copied into each class that reads it, so changing one means recompiling
 * those classes.
 */
package com.valtelio.duwit.com;

import android.support.annotation.NonNull;

public final class AppConstants {

    /**
     * int counterparts of the first three string codes; e.g. String.valueOf(minusTwo) equals
     * codeMinusTwo ("-2").
     */
    public static final int minusTwo = -2;
    public static final int minusOne = -1;
    public static final int zero = 0;


    /**
     * Numeric codes held as Strings, so compare them with equals and not ==. String order is not
     * numeric: codeTen ("10").compareTo(codeNine ("9")) is negative because '1' sorts before '9'.
     * Integer.parseInt(codeOneThirty) gives 130.
     */
    @NonNull
    public static final String codeMinusTwo = "-2";
    @NonNull
    public static final String codeMinusOne = "-1";
    @NonNull
    public static final String codeZero = "0";
    @NonNull
    public static final String codeOne = "1";
    @NonNull
    public static final String codeTwo = "2";
    @NonNull
    public static final String codeThree = "3";
    @NonNull
    public static final String codeFour = "4";
    @NonNull
    public static final String codeFive = "5";
    @NonNull
    public static final String codeSix = "6";
    @NonNull
    public static final String codeSeven = "7";
    @NonNull
    public static final String codeEight = "8";
    @NonNull
    public static final String codeNine = "9";
    @NonNull
    public static final String codeTen = "10";
    @NonNull
    public static final String codeTwelve = "12";
    @NonNull
    public static final String codeOneThirty = "130";
    @NonNull
    public static final String codeOneThirtyOne = "131";
    @NonNull
    public static final String codeFifteen = "15";
    @NonNull
    public static final String codeTwenty = "20";
    @NonNull
    public static final String codeTwentyOne = "21";
    @NonNull
    public static final String codeTwentyTwo = "22";
    @NonNull
    public static final String codeTwentyThree = "23";
    @NonNull
    public static final String codeTwentyFour = "24";
    @NonNull
    public static final String codeTwentyFive = "25";
    @NonNull
    public static final String codeTwentySix = "26";
    @NonNull
    public static final String codeTwentySeven = "27";
    @NonNull
    public static final String codeTwentyEight = "28";
    @NonNull
    public static final String codeTwentyNine = "29";
    @NonNull
    public static final String codeThirty = "30";
    /**
     * Declared out of numeric order (50 before 40); position has no effect on the values.
     */
    @NonNull
    public static final String codeFifty = "50";
    @NonNull
    public static final String codeForty = "40";
    @NonNull
    public static final String codeSixty = "60";
    @NonNull
    public static final String codeSeventy = "70";
    @NonNull
    public static final String codeNinety = "90";
    @NonNull
    public static final String codeOneHundred = "100";


    /**
     * Values in this block are camelCase ("isFirstIn"), while most from baiduAddressKey on are
     * snake_case ("is_first_entry"); String.equals is case- and underscore-sensitive, so such
     * forms never match each other.
     */
    @NonNull
    public static final String loginKey = "login"; //登录
    @NonNull
    public static final String mAgentsKey = "mAgents"; //mAgents
    @NonNull
    public static final String collectDateKey = "collect_date"; //collect_date
    @NonNull
    public static final String updateDateKey = "update_date"; //update_date
    @NonNull
    public static final String pwdDateKey = "pwd_date"; //pwd_date
    @NonNull
    public static final String pageTypeKey = "page_type";
    @NonNull
    public static final String isFirstInKey = "isFirstIn";
    @NonNull
    public static final String isOperateKey = "isOperate";
    @NonNull
    public static final String isFaceKey = "isFace";
    @NonNull
    public static final String isOcrKey = "isOcr";
    @NonNull
    public static final String isPaySettingKey = "isPaySetting";
    @NonNull
    public static final String isGestureOpenedKey = "isGestureOpened";
    @NonNull
    public static final String hasCreditKey = "hasCredit";
    @NonNull
    public static final String hasRegisterKey = "hasRegister";
    @NonNull
    public static final String tsKey = "ts";
    @NonNull
    public static final String myKey = "my";
    /**
     * Holds "borrodId", one letter apart from ParamKeys.borrowIdKey ("borrowId"), so the two are
     * not interchangeable.
     */
    @NonNull
    public static final String borrodIdKey = "borrodId";
    @NonNull
    public static final String indexKey = "index";
    /**
     * Unlike its neighbours, this field name lacks the Key suffix, yet it still holds a key
     * string.
     */
    @NonNull
    public static final String token = "token";
    @NonNull
    public static final String isMainFirstInKey = "isMainFirstIn";
    @NonNull
    public static final String isRegisterInstructionsKey = "isRegisterInstructions";
    /**
     * isFirstInKey, isMainFirstInKey, isFirstEntryKey and isFristKey further down hold four
     * different strings, so each names a separate entry.
     */
    @NonNull
    public static final String isFirstEntryKey = "is_first_entry";


    /**
     * From here on most values are snake_case, and their field names are camelCase forms of them.
     */
    @NonNull
    public static final String baiduAddressKey = "baidu_address";
    @NonNull
    public static final String isRepayKey = "is_repay";
    @NonNull
    public static final String usernameKey = "username";
    @NonNull
    public static final String verifikasiKtpKey = "verifikasi_ktp";
    @NonNull
    public static final String informasiPribadiKey = "informasi_pribadi";
    @NonNull
    public static final String confirmLoanKey = "confirm_loan";
    @NonNull
    public static final String informasiPekerjaanKey = "informasi_pekerjaan";
    @NonNull
    public static final String isInputLinkerKey = "is_input_linker";
    @NonNull
    public static final String knotakDaruatKey = "knotak_daruat";
    @NonNull
    public static final String applyKey = "apply";
    @NonNull
    public static final String regKey = "reg";
    @NonNull
    public static final String borrowDoingKey = "borrow_doing";
    @NonNull
    public static final String borrowAgainKey = "borrow_again";
    @NonNull
    public static final String needRepayKey = "need_repay";
    @NonNull
    public static final String needBankAuthKey = "need_bank_auth";
    @NonNull
    public static final String duringSilenceKey = "during_silence";
    @NonNull
    public static final String normalKey = "normal";
    @NonNull
    public static final String againOverTimeKey = "again_over_time";


    @NonNull
    public static final String isFristKey = "isFrist";
    @NonNull
    public static final String moreProductsLinksKey = "more_products_links";
    @NonNull
    public static final String moreProductsBtnKey = "more_products_btn";
    @NonNull
    public static final String sendSmsRegKey = "send_sms_reg";
    @NonNull
    public static final String firebaseMessagingKey = "firebase_messaging";

    @NonNull
    public static final String mobileTypeKey = "mobileType";
    @NonNull
    public static final String isLandKey = "isLand";


    @NonNull
    public static final String loginSetPwdIvKey = "login_set_pwd_iv";
    @NonNull
    public static final String loginSetPwdTwoIvKey = "login_set_pwd_two_iv";
    @NonNull
    public static final String loginPwdIvKey = "login_pwd_iv";
    @NonNull
    public static final String appkeyKey = "appkey";
    /**
     * Holds "Product" with a capital P; equals against "product" is false.
     */
    @NonNull
    public static final String productKey = "Product";
    @NonNull
    public static final String signMsgKey = "signMsg";
    @NonNull
    public static final String blackboxKey = "blackbox";
    @NonNull
    public static final String statEnableKey = "statEnable";
    @NonNull
    public static final String versionNumberKey = "versionNumber";


    @NonNull
    public static final String userIdKey = "userId";
    @NonNull
    public static final String workInfoKey = "workInfo";
    @NonNull
    public static final String personInfoKey = "personInfo";


    @NonNull
    public static final String refreshTokenKey = "refreshToken";


    @NonNull
    public static final String creditItemCountKey = "credit_item_count";


    @NonNull
    public static final String enterAppFirstKey = "enter_app_first";
    @NonNull
    public static final String openAppFirstKey = "open_app_first";
    /**
     * The only constant here that holds a full web address instead of a key.
     */
    @NonNull
    public static final String creditFamilyUrl = "https://www.juxinli.com/OrgSpa/#/creditfamily";
    @NonNull
    public static final String residenceTimeKey = "residence_time";

    /**
     * A single instance created through the private constructor during class initialization; it
     * carries no state, since every field is static.
     */
    public static final AppConstants instance = new AppConstants();

    @NonNull
    public static final String opaqueValueFirst = "yc9kbx";
    @NonNull
    public static final String opaqueValueSecond = "lmaaxv";



    /**
     * Uppercase codes. Locale.getLanguage() returns lowercase such as "en", so comparing it with
     * languageEn needs equalsIgnoreCase or an uppercase conversion.
     */
    @NonNull
    public static final String languageEn = "EN";
    @NonNull
    public static final String countryCa = "CA";
    @NonNull
    public static final String countryUs = "US";
    @NonNull
    public static final String metaDataKey = "metaData";


    /**
     * int values 1 to 10, 20, 90, 150, 1000, 2000 and 4000; the names state the number only, so
     * each caller's use decides what it means.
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

    @NonNull
    public static final String liveStateKey = "live_state";
    @NonNull
    public static final String openLiveTimeKey = "open_live_time";
    @NonNull
    public static final String uploadSmsCollectDateKey = "upload_sms_collect_date";

    /**
     * Uppercase channel values; String.equals is case-sensitive, so a lowercase variant would not
     * match.
     */
    @NonNull
    public static final String bnipayValue = "BNIPAY";
    @NonNull
    public static final String moneypayValue = "MONEYPAY";
    @NonNull
    public static final String flinpayValue = "FLINPAY";


    /**
     * Result words and boolean strings; Boolean.parseBoolean(trueValue) gives true, while
     * parseBoolean gives false for falseValue and for any text other than "true" in some letter
     * case.
     */
    @NonNull
    public static final String errorValue = "ERROR";
    @NonNull
    public static final String successValue = "SUCCESS";
    @NonNull
    public static final String trueValue = "true";
    @NonNull
    public static final String falseValue = "false";

    /**
     * Each state key pairs with document keys: pan_card with pan_card_state, and aadhaar_front and
     * aadhaar_back with aadhaar_state.
     */
    @NonNull
    public static final String panCardKey = "pan_card";
    @NonNull
    public static final String panCardStateKey = "pan_card_state";

    @NonNull
    public static final String aadhaarBackKey = "aadhaar_back";
    @NonNull
    public static final String aadhaarFrontKey = "aadhaar_front";
    @NonNull
    public static final String aadhaarStateKey = "aadhaar_state";

    @NonNull
    public static final String mTabStripKey = "mTabStrip";

    @NonNull
    public static final String loanRecordApplyKey = "loan_record_apply";

    @NonNull
    public static final String loanRecordRepaymentKey = "loan_record_repayment";
    @NonNull
    public static final String loanRecordPreRepaymentKey = "loan_record_pre_repayment";
    @NonNull
    public static final String repaymentKey = "repayment";
    /**
     * One-character sign strings; e.g. minusSign + "5" builds "-5" and plusSign + "5" builds "+5".
     */
    @NonNull
    public static final String plusSign= "+";
    @NonNull
    public static final String minusSign= "-";


    /**
     * Values here mix styles: ktpInfoKey is camelCase, bqsTokenKey's value itself ends in "Key",
     * and isExtendSuccessKey is snake_case.
     */
    @NonNull
    public static final String ktpInfoKey= "ktpInfo";
    @NonNull
    public static final String bqsTokenKey= "BqsTokenKey";
    @NonNull
    public static final String isExtendSuccessKey= "is_extend_success";
    @NonNull
    public static final String googleAdvertisingIdKey= "Google_Advertising_ID";

    /**
     * Private, so other classes cannot call new AppConstants().
     */
    private AppConstants() {
    }
}
