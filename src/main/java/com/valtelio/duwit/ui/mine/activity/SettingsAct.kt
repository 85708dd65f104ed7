/*
 * Settings screen opened through the "mine/settings" route that shows the cache size and app
 * version and lets the user clear the cache, sign out or open the password reset page. onCreate
 * sets the layout and then calls initView, which looks up each widget and stores it in a nullable
 * field, and then initData. Only after both calls does it attach the click listeners, because
 * those steps use the fields with !! and would throw if a field were still null.
 */
package com.valtelio.duwit.ui.mine.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.erongdu.wireless.tools.utils.AppContext
import com.erongdu.wireless.tools.utils.PackageUtils
import com.erongdu.wireless.tools.utils.PrefsUtils
import com.valtelio.duwit.utils.StatusBarHelper
import com.erongdu.wireless.tools.utils.ToastUtils
import com.github.mzule.activityrouter.annotation.Router
import com.github.mzule.activityrouter.router.Routers
import com.valtelio.duwit.R
import com.valtelio.duwit.com.AppUrls
import com.valtelio.duwit.com.ui.WhiteBaseActivity
import com.valtelio.duwit.utils.CacheUtil
import com.valtelio.duwit.utils.ActivityUtils
import com.valtelio.duwit.utils.StatusBarUtils
import com.valtelio.duwit.views.ToolBar

import unnamed.UserLogic
import unnamed.SettingsView

/**
 * 设置页面
 */
@Router("mine/settings")
class SettingsAct : WhiteBaseActivity(), SettingsView {
    private var usText: TextView? = null
    private var exitText: TextView? = null
    private var cacheSizeText: TextView? = null
    private var clearCacheLayout: LinearLayout? = null
    private var versionText: TextView? = null
    private var mineSettingView: android.view.View? = null
    private var toolBar: ToolBar? = null
    private var pwdText: TextView? = null

    override fun clearCache() {
        CacheUtil.clearCache(this)
        // Reads the size again after clearing so the label shows what is left.
        cacheSizeText!!.text = CacheUtil.getCacheSize(this)
        ToastUtils.show(getString(R.string.mine_dibersihkan_cache))
    }

    override fun exitAPP(view: android.view.View) {
        // Signs out using the activity found from the clicked view, along with statInfoList.
        UserLogic.signOutWithStat(ActivityUtils.getActivity(view), statInfoList)

        try{
            // Removes the "is_input_linker" flag from the "basic_params" preferences after
            // sign-out; any exception is printed and swallowed, so sign-out goes ahead either way.
            PrefsUtils.remove(PrefsUtils.getPreferences(AppContext.getContext(), "basic_params"), "is_input_linker")
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun initData() {
        // When translucent status is not supported, the branch below hides mine_setting_view
        // instead.
        if (StatusBarHelper.supportsTranslucentStatus()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // translucent status bar
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                // Applies a fallback status bar color only when the system cannot color the status
                // bar itself.
                if (!StatusBarHelper.isSystemStatusBarColorSupported()) {
                    StatusBarUtils.applyStatusBarColor(this)
                }
            }
        } else {
            mineSettingView!!.visibility = View.GONE
        }
    }

    /**
     * 初始化
     */
    override fun initView() {
        mineSettingView = findViewById<View>(R.id.mine_setting_view)
        toolBar = findViewById<View>(R.id.mine_tool_bar) as ToolBar
        usText = findViewById<View>(R.id.tv_us) as TextView
        exitText = findViewById<View>(R.id.tv_exit) as TextView
        pwdText = findViewById<View>(R.id.tv_pwd) as TextView
        cacheSizeText = findViewById<View>(R.id.tv_cache_size) as TextView
        clearCacheLayout = findViewById<View>(R.id.lv_clear_cache) as LinearLayout
        versionText = findViewById<View>(R.id.tv_version) as TextView
        // For a version name of 1.2.0 this shows "Versi 1.2.0".
        versionText!!.text = "Versi " + PackageUtils.getVersionName(AppContext.getContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_settings_act)
        initView()
        initData()
        exitText!!.setOnClickListener { v -> exitAPP(v) }

        cacheSizeText!!.text = CacheUtil.getCacheSize(this)
        clearCacheLayout!!.setOnClickListener {
            clearCache()
        }

        usText!!.setOnClickListener { }

        pwdText!!.setOnClickListener {
            updatePassword()
        }
    }


    override fun updatePassword() {
        // Fills the template with id "", type "1" and isLogin "", which gives
        // "userInfoManage/forgotPwd?id=&type=1&isLogin=". AppUrls.buildUrl turns this into the URL
        // that the router opens.
        Routers.open(this, AppUrls.buildUrl(String.format("userInfoManage/forgotPwd?id=%1\$s&type=%2\$s&isLogin=%3\$s", "", "1", "")))
    }

}
