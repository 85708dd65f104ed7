/*
 * Holds the route strings for the app's pages and a helper that puts the app's scheme in front of
 * one. Many routes come in pairs: a bare path and a variant whose query string holds positional
 * String.format placeholders such as %1$s. A caller fills the placeholders with String.format and
 * then passes the result to buildUrl to get the full address. currentUrl is a single mutable
 * static slot that any code in the process can read or overwrite.
 */
package com.valtelio.duwit.com;

/**
 * App页面的Url
 */
public class AppUrls {

    private static final String SCHEME = "wolverine:/";

    /**
     * Shared, unsynchronized static state that lasts for the life of the process; nothing in this
     * class assigns it, so it stays null until some caller stores a value.
     */
    public static String currentUrl;
    /**
     * Plain string concatenation with no checks or encoding: a null path gives "wolverine:/null"
     * and an empty path gives the scheme alone. Placeholders are not filled here, so format
     * templates first; buildUrl(LOAN_NEW_DETAILS) would keep the literal %1$s.
     */
    public static String buildUrl(String path) {
        return SCHEME + path;

    }

    /**
     * Template for String.format with two arguments in the order id, type; for example
     * String.format(LOAN_NEW_DETAILS, "42", "1") gives "loan/new/details?id=42&type=1". Passing
     * fewer arguments than the highest %n$ index throws MissingFormatArgumentException, and extra
     * arguments are ignored.
     */
    public static final String LOAN_NEW_DETAILS = "loan/new/details?id=%1$s&type=%2$s";

    public static final String MINE_CREDIT_BANK = "mine/creditBank";
    public static final String BUY_MEMBER = "buy/member?loanMoney=%1$s&loanLimit=%2$s";
    public static final String MINE_CREDIT_BANK_INFORMATION = "mine/creditBankInformation";
    public static final String APPLY_INSTALMENTS = "apply/instalments";
    /**
     * Three positional arguments: type, realMoney, loanLimit. %s inserts values as they are, so an
     * argument containing & or = would add or split query parameters unless the caller encodes it
     * first.
     */
    public static final String MINE_CREDIT_BANK_BY_TYPE_AND_AMOUNTS = "mine/creditBank?type=%1$s&realMoney=%2$s&loanLimit=%3$s";
    public static final String APPLY_INSTALMENTS_WITH_AMOUNT = "apply/instalments?loanMoney=%1$s&limitMoney=%2$s";
    public static final String MINE_CREDIT_BANK_BY_TYPE = "mine/creditBank?type=%1$s";
    public static final String APPLY_TWO_INSTALMENTS = "apply/two/instalments";
    public static final String MINE_CREDIT_BIND_BANK = "mine/creditBindBank";
    public static final String APPLY_TWO_INSTALMENTS_WITH_AMOUNT = "apply/two/instalments?loanMoney=%1$s&limitMoney=%2$s&type=%3$s";
    public static final String MINE_CREDIT_LINKER = "mine/creditLinker";
    public static final String REPAY_DETAILS = "repay/details";
    public static final String MINE_CREDIT_LINKER_BY_STATE = "mine/creditLinker?state=%1$s&nativeContactsState=%2$s&type=%3$s";
    public static final String REPAY_DETAILS_WITH_ID = "repay/details?id=%1$s&type=%2$s";
    public static final String MINE_CREDIT_ACCUMULATION = "mine/creditAccumulation";
    public static final String REPAY_BANK = "repay/RepayBank";
    public static final String MINE_CREDIT_ACCUMULATION_BY_STATE = "mine/creditAccumulation?state=%1$s";
    public static final String REPAY_DEFERRAL = "repay/Deferral?borrowId=%1$s";
    public static final String MINE_CREDIT_MORE = "mine/creditMore";
    public static final String REPAY_SURE = "repay/sure?id=%1$s&type=%2$s";
    public static final String MINE_CREDIT_MORE_BY_STATE = "mine/creditMore?state=%1$s";
    public static final String REPAY_TYPE_WITH_DETAIL = "repay/type?id=%1$s&detailId=%2$s&type=%3$s&amount=%4$s";
    public static final String MINE_GD_MAP = "mine/GdMap";
    /**
     * Same path and query names as REPAY_TYPE_WITH_DETAIL but without type, which moves amount
     * from %4$s to %3$s; a caller switching between the two must change its argument list as well.
     */
    public static final String REPAY_TYPE = "repay/type?id=%1$s&detailId=%2$s&amount=%3$s";
    public static final String MINE_MSG_CENTER = "mine/msgCenter";
    public static final String REPAY_AUTO = "repay/auto";
    public static final String MINE_CUSTOMER_SERVICES = "mine/customerServices";
    public static final String REPAY_ACCOUNT = "repay/account";
    public static final String MINE_COUPONS = "mine/coupons";
    public static final String REPAY_ACCOUNT_BY_TYPE = "repay/account?type=%1$s";
    public static final String REPAY_USE_COUPONS = "repay/useCoupons";
    public static final String REPAY_DETAIL_LIST = "repay/detailList";
    public static final String HOME_REPAY_CALCULATOR = "home/repayCalculator";
    public static final String REPAY_DETAIL_LIST_BY_TYPE = "repay/detailList?type=%1$s";
    public static final String HOME_SEARCH_BANK = "home/homeSearchBank";
    public static final String REPAY_DETAIL_MULTIPLE = "repay/detailMultiple?id=%1$s&type=%2$s";
    public static final String HOME_CREDIT_SIGNATURE = "home/creditSignature?borrowId=%1$s&email=%2$s";
    public static final String REPAY_PRE = "repay/pre?id=%1$s";
    public static final String MINE_WX = "mine/wx";
    public static final String MINE_ACCOUNT_SECURITY = "mine/accountSecurity";
    public static final String REPAY_PART_REPAY_RECORD = "repay/part_repay_record?detailId=%1$s";
    public static final String MINE_SETTINGS = "mine/settings";
    public static final String MINE_INFORMATION_LIST = "mine/information_list";
    public static final String MINE_SETTINGS_IDEA = "mine/settings/idea";
    public static final String MINE_INFORMATION_DETAIL = "mine/information_detail?id=%1$s";
    public static final String MINE_SETTINGS_ABOUT = "mine/settings/about";
    /**
     * Carries a url and postData as query values, so a url that itself contains ? or & needs
     * encoding before formatting, or its own parameters would merge into this query string.
     * APP_COMMON_WEB_VIEW_WITH_DATA takes the same three arguments in the same order.
     */
    public static final String REPAY_LOAN_DETAIL = "repay/loan_detail?title=%1$s&url=%2$s&postData=%3$s";
    public static final String MINE_SETTINGS_PAY_PWD = "mine/settings/payPwd";
    public static final String MINE_MESSAGE_LIST = "mine/messagelist";
    public static final String MINE_SETTINGS_PAY_PWD_BY_TYPE = "mine/settings/payPwd?type=%1$s";
    public static final String MINE_MESSAGE_DETAIL = "mine/Mine_MessageDetail";

    public static final String MINE_CREDIT_CENTER = "mine/creditCenter";
    public static final String MINE_RECOMMEND = "mine/recommend";
    public static final String APP_COMMON_MAIN = "appCommon/main";
    public static final String MINE_CREDIT_CENTER_BY_BORROW_TYPE = "mine/creditCenter?borrow_type=%1$s";
    public static final String APP_COMMON_MAIN_BY_TYPE = "appCommon/main?type=%1$s";
    public static final String MINE_CREDIT_THREE_CENTER = "mine/creditThreeCenter";
    public static final String APP_COMMON_SPLASH = "appCommon/splash";
    public static final String MINE_CREDIT_THREE_CENTER_BY_TYPE = "mine/creditThreeCenter?type=%1$s";
    public static final String APP_COMMON_GUIDE = "appCommon/guide";
    public static final String MINE_INVITE = "mine/Invite";
    public static final String APP_COMMON_WEB_VIEW = "appCommon/webView";
    public static final String MINE_INVITE_BY_RATE = "mine/Invite?rate=%1$s";
    public static final String APP_COMMON_WEB_VIEW_WITH_DATA = "appCommon/webView?title=%1$s&url=%2$s&postData=%3$s";
    public static final String MINE_INVITE_RECORD = "mine/InviteRecord";
    public static final String APP_COMMON_GESTURE_LOCK = "appCommon/gestureLock";
    public static final String MINE_INVITE_SECOND_RECORD = "mine/InviteSecondRecord";
    public static final String APP_COMMON_GESTURE_UNLOCK = "appCommon/gestureUnlock";
    public static final String MINE_INVITE_SECOND_RECORD_BY_ID = "mine/InviteSecondRecord?id=%1$s";
    public static final String APP_COMMON_GESTURE_UNLOCK_BY_TYPE = "appCommon/gestureUnlock?type=%1$s";
    public static final String MINE_INVITE_BONUS = "mine/InviteBonus";
    public static final String MINE_INVITE_BONUS_BY_PHONE = "mine/InviteBonus?phone=%1$s";
    public static final String APP_COMMON_INSTRUCTIONS = "appCommon/instructions";
    public static final String MINE_WITHDRAW = "mine/withdraw";
    public static final String USER_INFO_LOGIN = "userInfoManage/login";
    public static final String MINE_INVITE_AWARD = "mine/InviteAward";
    public static final String USER_INFO_LITTLE = "userInfoManage/Little";
    public static final String MINE_LEND_RECORD = "mine/lendRecord";
    public static final String USER_INFO_LOGIN_BY_TYPE = "userInfoManage/login?type=%1$s";
    public static final String MINE_ORDER_OUTSTANDING = "mine/OrderOutstanding";
    public static final String USER_INFO_REGISTER = "userInfoManage/register";
    public static final String MINE_DISPLAY_LIMIT = "mine/displayLimit";
    public static final String USER_INFO_REGISTER_BY_ID = "userInfoManage/register?id=%1$s";
    public static final String MINE_DISPLAY_LIMIT_BY_LOAN_MONEY = "mine/displayLimit?loanMoney=%1$s";
    public static final String USER_INFO_FORGOT_PWD = "userInfoManage/forgotPwd";
    public static final String MINE_CREDIT_PERSON = "mine/creditPerson";
    /**
     * Three arguments: id, type, isLogin. All are formatted with %s, so a boolean or number
     * becomes text through its toString; for example true becomes "true".
     */
    public static final String USER_INFO_FORGOT_PWD_WITH_PARAMS = "userInfoManage/forgotPwd?id=%1$s&type=%2$s&isLogin=%3$s";
    public static final String MINE_CREDIT_PERSON_BY_STATE_TYPE = "mine/creditPerson?state=%1$s&type=%2$s";
    public static final String USER_INFO_FORGOT_PAY_PWD = "userInfoManage/forgotPayPwd";
    public static final String MINE_CREDIT_PERSON_TWO = "mine/creditPersonTwo";
    public static final String USER_INFO_FORGOT_PAY_PWD_BY_TYPE = "userInfoManage/forgotPayPwd?type=%1$s";
    public static final String MINE_CREDIT_PERSON_TWO_BY_STATE = "mine/creditPersonTwo?state=%1$s";
    public static final String USER_INFO_RESET_PWD = "userInfoManage/resetPwd";
    public static final String MINE_CREDIT_WORK = "mine/creditWork";
    public static final String USER_INFO_RESET_PWD_WITH_IDS = "userInfoManage/resetPwd?id=%1$s&sid=%2$s";
    public static final String MINE_CREDIT_WORK_BY_STATE_TYPE = "mine/creditWork?state=%1$s&type=%2$s";
    public static final String USER_INFO_HOME_PAGE = "userInfoManage/userHomePage";
    public static final String MINE_CREDIT_ENTERPRISE = "mine/creditEnterprise";
    public static final String LOAN_DETAILS = "loan/details";
    public static final String MINE_CREDIT_ENTERPRISE_BY_STATE_TYPE = "mine/creditEnterprise?state=%1$s&type=%2$s";
    /**
     * Eleven positional arguments in the order the names appear, from loanMoney (%1$s) to
     * borrowFunctionCode (%11$s). Explicit indices keep the two-digit positions unambiguous, so
     * the tenth argument fills monthRepay and the eleventh fills borrowFunctionCode.
     */
    public static final String LOAN_DETAILS_WITH_PARAMS = "loan/details?loanMoney=%1$s&loanLimit=%2$s&realMoney=%3$s&fee=%4$s&cardName=%5$s&cardNo=%6$s&cardId=%7$s&borrowFunction=%8$s&repayAmount=%9$s&monthRepay=%10$s&borrowFunctionCode=%11$s";
    public static final String MINE_CREDIT_OTHER_INFORMATION_BY_STATE_TYPE = "mine/creditOtherInformation?state=%1$s&type=%2$s";

}
