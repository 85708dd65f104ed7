package com.valtelio.duwit.com;

import unnamed.NonNull2;

/**
 * Shared parameter names. The string values must match exactly what the reading side expects, so
 * change a value only together with every reader.
 */
public final class ParamKeys {
    @NonNull2
    public static final String selectTermDayKey = "selectTermDay";
    @NonNull2
    public static final String monthRepayKey = "monthRepay";
    @NonNull2
    public static final String limitMoneyKey = "limitMoney";
    @NonNull2
    public static final String rateKey = "rate";
    @NonNull2
    public static final String smsCodeKey = "smsCode";
    /**
     * The only instance that can exist, since the constructor is private. It is created when the
     * class loads.
     */
    public static final ParamKeys instance = new ParamKeys();

    /**
     * The value is snake_case, unlike most keys here. Keep the value exactly as written.
     */
    @NonNull2
    public static final String borrowTypeKey = "borrow_type";

    @NonNull2
    public static final String borrowIdKey = "borrowId";
    /**
     * Holds a different key from cardNoKey and cardNameKey, so none of the three can stand in for
     * another.
     */
    @NonNull2
    public static final String cardIdKey = "cardId";
    @NonNull2
    public static final  String cardNoKey = "cardNo";
    @NonNull2
    public static final String borrowFunctionKey = "borrowFunction";


    @NonNull2
    public static final String repayAmountKey = "repayAmount";
    @NonNull2
    public static final String borrowFunctionCodeKey = "borrowFunctionCode";
    @NonNull2
    public static final String cardNameKey = "cardName";//银行卡名称key
    @NonNull2
    public static final String feeKey = "fee";
    /**
     * Private so that no further instances can be made.
     */
    private ParamKeys() {
    }

    @NonNull2
    public static final String isLoginKey = "isLogin"; //是否登录

    /**
     * City and district keys use snake_case values and must be sent exactly as written.
     */
    @NonNull2
    public static final String cityIdKey = "city_id";
    @NonNull2
    public static final String districtIdKey = "district_id";

    /**
     * The value is just "key", which is different from the name keyName.
     */
    @NonNull2
    public static final String keyName = "key";
    @NonNull2
    public static final String languageKey = "language"; //语言
    @NonNull2
    public static final String sensorKey = "sensor";
    @NonNull2
    public static final String latlngKey = "latlng"; //位置信息经纬度

    @NonNull2
    public static final String bankKey = "bank"; //银行
    @NonNull2
    public static final String bankCodeKey = "bankCode"; //银行代码
    @NonNull2
    public static final String payAgentKey = "payAgent"; //支付方式
    @NonNull2
    public static final String emailKey = "email";
    @NonNull2
    public static final String idKey = "id";
    @NonNull2
    public static final String idsKey = "ids";
    @NonNull2
    public static final String urlKey = "url";
    @NonNull2
    public static final String postDataKey = "postData"; //请求参数
    @NonNull2
    public static final String typeKey = "type"; //类型
    @NonNull2
    public static final String titleKey = "title";
    @NonNull2
    public static final String phoneKey = "phone"; //电话
    @NonNull2
    public static final String stateKey = "state"; //状态
    @NonNull2
    public static final String amountKey = "amount"; //金额
    @NonNull2
    public static final String dataKey = "data"; //数据
    /**
     * Shares its literal with other sign-related keys only by prefix. AppConstants.signMsgKey is a
     * separate value.
     */
    @NonNull2
    public static final String signKey = "sign";
    @NonNull2
    public static final String codeKey = "code";
    @NonNull2
    public static final String msgKey = "msg";
    @NonNull2
    public static final String pathKey = "path";

    @NonNull2
    public static final String detailIdKey = "detailId";
    @NonNull2
    public static final String canPrepayKey = "canPrepay"; //是否可以提前还款
    @NonNull2
    public static final String canPrepayApplyKey = "canPrepayApply"; //是否可以提前结清
    @NonNull2
    public static final String nativeContactsStateKey = "nativeContactsState";


    @NonNull2
    public static final String agreementUrlKey = "agreementUrl";
    @NonNull2
    public static final String loanMoneyKey = "loanMoney"; //借款金额
    @NonNull2
    public static final String loanLimitKey = "loanLimit";
    @NonNull2
    public static final String realMoneyKey = "realMoney"; //实际借款金额

    @NonNull2
    public static final String orderNoKey = "orderNo"; //订单编号
}
