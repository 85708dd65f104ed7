package unnamed;

import com.valtelio.duwit.ui.user.bean.submit.UserForgotSub;

/**
 * Requests behind the forgot/modify password screen.
 */
public interface UserForgotPwdPresenter {

    /** Type "0" resets the password with an SMS code; other types change it with the old one. */
    void updateUserPwd(UserForgotSub forgotSub, String type);

    /** Asks the server to send an SMS code to phone. */
    void getSmsCode(String phone, String registerCode, String sign);
}
