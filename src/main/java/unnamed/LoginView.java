package unnamed;

import android.support.annotation.Nullable;

import com.valtelio.duwit.ui.user.bean.submit.LoginSub;

public interface LoginView {

    void showProgress();

    void hideProgress();

    /**
     * The request bean may be null.
     */
    void doLoginV3(@Nullable LoginSub requestBean);
}
