/*
 * Holds String key names as public static final constants, mostly camelCase plus three snake_case
 * ones (borrow_type, city_id, district_id). The class is final with a private constructor and
 * keeps one instance of itself. Field order, including the instance and constructor placed between
 * constants, has no effect on the values, since every String here is a compile-time constant.
 */
package com.valtelio.duwit.com;

import android.support.annotation.NonNull;

public final class ParamKeys {
    @NonNull
    public static final String selectTermDayKey = "selectTermDay";
    @NonNull
    public static final String monthRepayKey = "monthRepay";
    @NonNull
    public static final String limitMoneyKey = "limitMoney";
    @NonNull
    public static final String rateKey = "rate";
    @NonNull
    public static final String smsCodeKey = "smsCode";
    /**
     * Created during class initialization through the private constructor; it carries no state,
     * since every field is static.
     */
    public static final ParamKeys instance = new ParamKeys();

    @NonNull
    public static final String borrowTypeKey = "borrow_type";

    @NonNull
    public static final String borrowIdKey = "borrowId";
    @NonNull
    public static final String cardIdKey = "cardId";
    @NonNull
    public static final  String cardNoKey = "cardNo";
    /**
     * borrowFunctionKey and borrowFunctionCodeKey differ only by the Code suffix, and each holds
     * its own string.
     */
    @NonNull
    public static final String borrowFunctionKey = "borrowFunction";


    @NonNull
    public static final String repayAmountKey = "repayAmount";
    @NonNull
    public static final String borrowFunctionCodeKey = "borrowFunctionCode";
    @NonNull
    public static final String cardNameKey = "cardName";//银行卡名称key
    @NonNull
    public static final String feeKey = "fee";
    private ParamKeys() {
    }

    @NonNull
    public static final String isLoginKey = "isLogin"; //是否登录

    @NonNull
    public static final String cityIdKey = "city_id";
    @NonNull
    public static final String districtIdKey = "district_id";

    /**
     * The field is named keyName, but its value is just "key".
     */
    @NonNull
    public static final String keyName = "key";
    @NonNull
    public static final String languageKey = "language"; //语言
    @NonNull
    public static final String sensorKey = "sensor";
    @NonNull
    public static final String latlngKey = "latlng"; //位置信息经纬度

    @NonNull
    public static final String bankKey = "bank"; //银行
    @NonNull
    public static final String bankCodeKey = "bankCode"; //银行代码
    @NonNull
    public static final String payAgentKey = "payAgent"; //支付方式
    @NonNull
    public static final String emailKey = "email";
    /**
     * idKey ("id") and idsKey ("ids") differ by one letter, and mixing them up still compiles.
     */
    @NonNull
    public static final String idKey = "id";
    @NonNull
    public static final String idsKey = "ids";
    @NonNull
    public static final String urlKey = "url";
    @NonNull
    public static final String postDataKey = "postData"; //请求参数
    @NonNull
    public static final String typeKey = "type"; //类型
    @NonNull
    public static final String titleKey = "title";
    @NonNull
    public static final String phoneKey = "phone"; //电话
    @NonNull
    public static final String stateKey = "state"; //状态
    @NonNull
    public static final String amountKey = "amount"; //金额
    @NonNull
    public static final String dataKey = "data"; //数据
    @NonNull
    public static final String signKey = "sign";
    @NonNull
    public static final String codeKey = "code";
    @NonNull
    public static final String msgKey = "msg";
    @NonNull
    public static final String pathKey = "path";

    @NonNull
    public static final String detailIdKey = "detailId";
    @NonNull
    public static final String canPrepayKey = "canPrepay"; //是否可以提前还款
    @NonNull
    public static final String canPrepayApplyKey = "canPrepayApply"; //是否可以提前结清
    @NonNull
    public static final String nativeContactsStateKey = "nativeContactsState";


    @NonNull
    public static final String agreementUrlKey = "agreementUrl";
    @NonNull
    public static final String loanMoneyKey = "loanMoney"; //借款金额
    @NonNull
    public static final String loanLimitKey = "loanLimit";
    @NonNull
    public static final String realMoneyKey = "realMoney"; //实际借款金额

    @NonNull
    public static final String orderNoKey = "orderNo"; //订单编号
}
