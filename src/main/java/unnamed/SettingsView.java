/*
 * Actions of the settings screen: set it up, clear the cache, sign out and change the password.
 */
package unnamed;

import android.view.View;

/**
 * 设置页面
 */
public interface SettingsView {
    void initView();

    void initData();

    /** 清除缓存 */
    void clearCache();

    /** 退出登录 */
    void exitAPP(View view);

    /** 修改密码 */
    void updatePassword();
}
