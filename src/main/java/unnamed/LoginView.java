/*
 * Declares the operations a login screen view implements, with no state or default behavior.
 * doLoginV3 accepts a null request bean, login requires a non-null token object, and the progress,
 * failure and click methods take no arguments.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valtelio.duwit.ui.user.bean.receive.OauthTokenMo;
import com.valtelio.duwit.ui.user.bean.submit.LoginSub;

public interface LoginView {

    void showProgress();

    void hideProgress();

    void doLoginV3(@Nullable LoginSub requestBean);

    /**
     * 初始化组件
     */
    void initLoginView();

    /**
     * 初始化数据
     */
    void initLoginData();


    /**
     * 密码
     */
    void pwdEditClick();

    /**
     * 注册
     */
    void userToRegister();


    /**
     * 提交
     */
    void login(@NonNull OauthTokenMo oauth);

    /**
     * 提交登录
     */
    void submitLoginClick();

    void onFailure();
}
