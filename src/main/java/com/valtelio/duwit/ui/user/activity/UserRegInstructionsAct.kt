/*
 * Shows the pre-registration notice screen, reached through the router path
 * appCommon/instructions, with an agreement page from the app assets in a WebView. onCreate
 * inflates the layout and creates the presenter. It then binds views, adjusts the status bar,
 * wires the buttons and finally loads the page. This order matters because later steps dereference
 * the views and the presenter with !!. The start button marks the first launch as done and moves
 * on to registration, while the sign-out button ends the whole app.
 */
package com.valtelio.duwit.ui.user.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import com.erongdu.wireless.tools.utils.AppContext
import com.erongdu.wireless.tools.utils.AppManager
import com.erongdu.wireless.tools.utils.DeviceUtils
import com.erongdu.wireless.tools.utils.PrefsUtils
import com.erongdu.wireless.views.NoDoubleClickButton
import com.github.mzule.activityrouter.annotation.Router
import com.github.mzule.activityrouter.router.Routers
import com.valtelio.duwit.R
import com.valtelio.duwit.com.AppUrls
import com.valtelio.duwit.com.ui.WhiteBaseActivity
import com.valtelio.duwit.ui.user.interfaces.RegisterInstructionsView
import com.valtelio.duwit.ui.user.presenter.UserRegisterInstructionsPI
import com.valtelio.duwit.utils.StatusBarHelper
import com.valtelio.duwit.views.ToolBar

/**
 * 注册前--->须知界面
 */

@Router("appCommon/instructions")
class UserRegInstructionsAct : WhiteBaseActivity() ,RegisterInstructionsView {
    private var registerInstructionsView: View? = null
    private var instructionsPresenterImpl: UserRegisterInstructionsPI? = null

    private var toolbar: ToolBar? = null
    private var wbProtocol: WebView? = null
    private var btnStart: NoDoubleClickButton? = null
    private var btnSignOut: NoDoubleClickButton? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_register_instructions_act)

        instructionsPresenterImpl= UserRegisterInstructionsPI(this)

        initView()
        initData()
        initListener()
        loadUrl()
    }

    private fun loadUrl() {
        instructionsPresenterImpl!!.loadProtocolUrl(wbProtocol, "file:///android_asset/member_protocol.html")
        instructionsPresenterImpl!!.openSave()
    }

    private fun initListener() {
        btnStart!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                PrefsUtils.put(PrefsUtils.get(AppContext.get(), "basic_params"), "isFirstIn", false)
                // The backslash keeps %1$s as literal text in the route instead of making it a
                // Kotlin string template, so the placeholder is passed on unfilled.
                Routers.open(v.context, AppUrls.buildUrl("userInfoManage/register?id=%1\$s"))
                // Finishing removes this screen, so back navigation from registration does not
                // return to it.
                finish()
            }
        })
        btnSignOut!!.setOnClickListener(ExitOnClickListener)
    }

    internal object ExitOnClickListener : View.OnClickListener {

        override fun onClick(view: View) {
            AppManager.exitApp()
            // After AppManager.exitApp, System.exit(0) ends the process itself.
            System.exit(0)
        }
    }

    override fun initData() {
        if (DeviceUtils.hasStatusBar()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                //透明状态栏
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

                if (!DeviceUtils.isStatusBarTinted()) StatusBarHelper.setTranslucent(this)
            }
        } else {
            // Without a status bar, the register_instructions_view is hidden. This relies on
            // initView having run first.
            registerInstructionsView!!.visibility = View.GONE
        }
    }

    /**
     * The casts are not checked at compile time, so an id bound to another view type in the layout
     * throws ClassCastException here.
     */
    override fun initView() {
        registerInstructionsView = findViewById<View>(R.id.register_instructions_view)
        toolbar = findViewById<View>(R.id.toolbar) as ToolBar
        wbProtocol = findViewById<View>(R.id.protocol_webview) as WebView
        btnStart = findViewById<View>(R.id.start_cbtn) as NoDoubleClickButton
        btnSignOut = findViewById<View>(R.id.sign_out_cbtn) as NoDoubleClickButton
    }
}
