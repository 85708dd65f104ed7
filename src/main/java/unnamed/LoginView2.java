package unnamed;

import android.support.annotation.NonNull;

import com.valtelio.duwit.ui.user.bean.receive.OauthTokenMo;

public interface LoginView2 {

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

    /**
     * Takes no arguments, so no error detail reaches the view.
     */
    void onFailure();
}
