package unnamed;

import com.valtelio.duwit.ui.user.bean.receive.OauthTokenMo;

/**
 * The forgot/modify password screen as its presenter sees it.
 */
public interface UserForgotPwdView extends BaseView {

    /** The request failed: the password fields become usable again. */
    void onFailed();

    /** The SMS code was sent: the countdown starts. */
    void runTimer();

    /** The password was saved; mo is the session the server gives back, if any. */
    void updatePwdSuccess(OauthTokenMo mo);

    /** Asks for an SMS code for the phone on screen. */
    void getSmsCodeClick();
}
