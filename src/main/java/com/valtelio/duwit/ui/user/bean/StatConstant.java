/*
 * Supplies four string tags for kinds of action and maps screen class simple names to display
 * labels. convertName looks up a string resource through the given Context for each known name and
 * returns the input unchanged for any other name. Callers can pass a class's simple name and get
 * back a readable label.
 */
package com.valtelio.duwit.ui.user.bean;

import android.content.Context;

import com.valtelio.duwit.R;

public class StatConstant {

    /**
     * Fixed tags for four kinds of action: a page, an input, a selection and a toast message.
     */
    public static final String pageType = "page";
    public static final String inputType = "input";
    public static final String selectType = "select";
    public static final String toastType = "toast";

    /**
     * Matches are exact and case-sensitive against simple names such as "LoginActivity"; a fully
     * qualified name like "com.x.LoginActivity" matches no case and comes back as is.
     */
    public static String convertName(Context ctx, String className){
        // Default result: an unmatched name such as "MainActivity" is returned unchanged as its
        // own label.
        String componentName = className;
        // Switching on a String calls its hashCode, so a null className throws
        // NullPointerException; callers must pass a non-null name.
        switch (className){
            case "RegisterActivity":
                // Labels come from the Context's resources, so the result follows whatever locale
                // those resources resolve to.
                componentName = ctx.getString(R.string.register);
                break;
            case "LoginActivity":
                componentName = ctx.getString(R.string.login);
                break;
            case "SettingsActivity":
                componentName = ctx.getString(R.string.mine_item_setting);
                break;
            case "RegisterInstructionsAct":
                componentName = ctx.getString(R.string.app_names);
                break;
            case "ForgotPwdActivity":
                componentName = ctx.getString(R.string.forgot_pwd_title_step_1);
                break;
            case "DeferralActivity":
                componentName = ctx.getString(R.string.repay_deferral);
                break;
            case "OrderOutstandingAct":
                componentName = ctx.getString(R.string.lendrecord_title);
                break;
            case "RepayOrderAct":
                componentName = ctx.getString(R.string.repay_order);
                break;
            case "RepayTypeActivity":
                componentName = ctx.getString(R.string.repay_type_title);
                break;
            case "FeedBackAct":
                componentName = ctx.getString(R.string.mine_settings_idea);
                break;
            case "FeedBackInfoListAct":
                componentName = ctx.getString(R.string.information_title);
                break;
            case "FeedBackInfoDetailAct":
                // Reuses the list screen's title with "detail" appended directly, with no space,
                // so the detail label stays distinct from FeedBackInfoListAct's.
                componentName = ctx.getString(R.string.information_title)+"detail";
                break;
            case "RecommendAct":
                componentName = ctx.getString(R.string.person_recommend);
                break;
            case "MessageDetailAct":
                componentName = ctx.getString(R.string.message_detail);
                break;
            case "MessageCenterListAct":
                // The only label here that is a fixed literal rather than a resource, so it stays
                // the same in every locale.
                componentName = "MessageCenter";
                break;
            case "CreditWorkAct":
                componentName = ctx.getString(R.string.person_operator);
                break;
            case "CreditPersonalAct":
                componentName = ctx.getString(R.string.credit_person_title);
                break;
            case "CreditLinkerAct":
                componentName = ctx.getString(R.string.credit_linker_title);
                break;
            case "CreditIdentityAct":
                componentName = ctx.getString(R.string.credit_work_title);
                break;
            case "CreditCenterAct":
                componentName = ctx.getString(R.string.mine_item_info);
                break;
            case "CreditBankAct":
                componentName = ctx.getString(R.string.credit_bank_again_title);
                break;
            case "ContactUsActivity":
                componentName = ctx.getString(R.string.mine_wx_content_service);
                break;
            case "AboutUsAct":
                componentName = ctx.getString(R.string.mine_settings_us);
                break;
            case "RepayCalculatorAct":
                componentName = ctx.getString(R.string.home_repay_calculator);
                break;
            case "SearchBankListAct":
                componentName = ctx.getString(R.string.person_bank_names);
                break;
            case "InstalmentsTwoAct":
                componentName = ctx.getString(R.string.home_seven_apply_quick_give);
                break;
        }

        // Either a resource string or the unchanged input; with a non-null className the result is
        // never null.
        return  componentName;
    }
}
