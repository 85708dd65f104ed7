/*
 * Runs the screen for setting or changing a login password, reached through a router path whose
 * "id", "type" and "isLogin" string extras decide which form is shown. onCreate builds the
 * presenter, binds the views, then initData picks a form, wires the listeners and reads the device
 * values that updateClick later sends. Text watchers enable the submit buttons only when the field
 * lengths fit, and updateClick checks the fields before it builds a UserForgotSub for the
 * presenter. The presenter reports back through the UserForgotPwdView callbacks onFailed, runTimer
 * and updatePwdSuccess.
 */
package com.valtelio.duwit.ui.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.erongdu.wireless.tools.encryption.MDUtil
import com.erongdu.wireless.tools.utils.AppContext
import com.erongdu.wireless.tools.utils.DeviceUtils
import com.erongdu.wireless.tools.utils.PhoneUtils
import com.erongdu.wireless.tools.utils.PrefsUtils
import com.erongdu.wireless.tools.utils.StringUtils
import com.erongdu.wireless.tools.utils.ToastUtils
import com.erongdu.wireless.views.NoDoubleClickButton
import com.erongdu.wireless.views.TimeButton
import com.erongdu.wireless.views.editText.ClearEditText
import com.github.mzule.activityrouter.annotation.Router
import com.valtelio.duwit.R
import com.valtelio.duwit.com.AlertDialogs
import com.valtelio.duwit.com.FeatureConfig
import com.valtelio.duwit.com.WebUrls
import com.valtelio.duwit.com.ui.WhiteBaseActivity
import com.valtelio.duwit.ui.user.bean.receive.OauthTokenMo
import com.valtelio.duwit.ui.user.bean.submit.UserForgotSub
import com.valtelio.duwit.ui.user.bean.submit.UserInputBean
import com.valtelio.duwit.utils.ActivityUtils
import com.valtelio.duwit.utils.ChannelUtils
import com.valtelio.duwit.utils.InputStatTracker
import com.valtelio.duwit.utils.PhoneUtil
import com.valtelio.duwit.utils.StatusBarHelper
import com.valtelio.duwit.utils.ValidateUtils
import com.valtelio.duwit.views.ToolBar
import unnamed.UserForgotPwdPI
import unnamed.UserForgotPwdView
import unnamed.UserLogic

/**
 * The router fills the intent extras "id", "type" and "isLogin" as strings, and initData reads
 * them back with getStringExtra.
 */
@Router(
    value = ["userInfoManage/forgotPwd"],
    stringParams = ["id", "type", "isLogin"]
)
class UserForgotPwdAct : WhiteBaseActivity(), UserForgotPwdView {

    /**
     * Built in onCreate before initView, so every click handler that forwards to the presenter can
     * rely on it being set.
     */
    private lateinit var forgotPwdPresenterImpl: UserForgotPwdPI
    /**
     * Read from PhoneUtil in initData; updateClick copies this or bqsTokenKey into sub.box when
     * feature 1 is enabled.
     */
    private var phone: String? = null
    private var bqsTokenKey: String? = null

    /**
     * Taken from the "id" extra. Any value other than empty or "-1" is prefilled into the phone
     * field, and "-1" also keeps that field editable in the default form.
     */
    private var userId: String? = null


    private lateinit var forgetView: View
    private lateinit var etForgotPhone: ClearEditText
    private lateinit var etCode: ClearEditText
    private lateinit var timeButton: TimeButton
    private lateinit var ivUserPwd: ImageView
    private lateinit var etUserPwd: ClearEditText
    private lateinit var btnUpdatePwd: NoDoubleClickButton

    //修改密码
    private lateinit var modifyOldPwd: ClearEditText
    private lateinit var modifyOldPwdHint: ImageView
    private lateinit var modifyNewPwd: ClearEditText
    private lateinit var modifyNewPwdHint: ImageView
    private lateinit var btnModify: NoDoubleClickButton
    /**
     * Sent unchanged as sub.isLogin, and only "0" makes updatePwdSuccess log the user in.
     */
    private var isLogin: String? = null

    private lateinit var toolbarStep: ToolBar
    private lateinit var llPwsSet: LinearLayout
    private lateinit var llModifyPwd: LinearLayout
    /**
     * Visibility flags for the three password fields, one per eye icon; false means the text is
     * hidden, which matches the starting icon state.
     */
    internal var setPwd = false
    internal var setPwdNew = false
    internal var setPwdOld = false

    /**
     * The order matters: the presenter and the views must exist before initData attaches listeners
     * that use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_forgot_pwd_act)
        forgotPwdPresenterImpl = UserForgotPwdPI(this)
        initView()
        initData()
        addData()
    }

    /**
     * Closes any dialog that is still showing so it does not outlive the paused screen.
     */
    override fun onPause() {
        super.onPause()
        AlertDialogs.dismissDialog()
    }

    override fun initView() {
        forgetView = findViewById<View>(R.id.forget_view) as View
        toolbarStep = findViewById<View>(R.id.toolbar_step1) as ToolBar
        llPwsSet = findViewById<View>(R.id.ll_set_pwd) as LinearLayout
        timeButton = findViewById<View>(R.id.timeButton) as TimeButton
        etUserPwd = findViewById<View>(R.id.user_pwd_et) as ClearEditText
        etForgotPhone = findViewById<View>(R.id.forgot_phone) as ClearEditText
        ivUserPwd = findViewById<View>(R.id.user_pwd_iv) as ImageView
        btnUpdatePwd = findViewById<View>(R.id.btn_update) as NoDoubleClickButton
        etCode = findViewById<View>(R.id.code) as ClearEditText
        llModifyPwd = findViewById<View>(R.id.ll_modify_pwd) as LinearLayout
        modifyOldPwd = findViewById<View>(R.id.modify_old_pwd) as ClearEditText
        modifyOldPwdHint = findViewById<View>(R.id.modify_old_pwd_hint) as ImageView
        modifyNewPwd = findViewById<View>(R.id.modify_new_pwd) as ClearEditText
        modifyNewPwdHint = findViewById<View>(R.id.modify_new_pwd_hint) as ImageView
        btnModify = findViewById<View>(R.id.btn_modify) as NoDoubleClickButton
    }

    /**
     * Sets up the status bar, chooses between the set-password form and the modify-password form,
     * and attaches all click and text listeners.
     */
    override fun initData() {
        // A translucent status bar lets the layout extend under it; without immersive support the
        // forget_view area is hidden instead.
        if (DeviceUtils.isImmersiveSupported()) {
            //设置状态栏背景透明,并且让布局向上伸展覆盖住状态栏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                if (!DeviceUtils.isLightStatusBarSupported()) {
                    StatusBarHelper.setLightStatusBar(this)
                }
            }
        } else {
            forgetView.visibility = View.GONE
        }
        // A missing "type" extra is null, matches neither "0" nor "1", and so falls through to the
        // default branch.
        userId = intent.getStringExtra("id")
        // 1:修改密码，其他:忘记密码
        val type = intent.getStringExtra("type")
        isLogin = intent.getStringExtra("isLogin")
        if (!TextUtils.isEmpty(userId) && userId != "-1") {
            etForgotPhone.setText(userId)
        }
        // Type "0" shows the phone, code and new-password form and tracks input time for its three
        // fields.
        if ("0" == type) {
            llPwsSet.visibility = View.VISIBLE
            llModifyPwd.visibility = View.GONE
            toolbarStep.setTitle(this.getString(R.string.settings_pwd))
            InputStatTracker.trackInputDuration(statInfoList, etForgotPhone, "telepon")
            InputStatTracker.trackInputDuration(statInfoList, etCode, "kodeVerifikasi")
            InputStatTracker.trackInputDuration(statInfoList, etUserPwd, "kataSandiBaru")
        } else if ("1" == type) {
            // Type "1" shows the old/new password form and tracks input time only for those two
            // fields.
            llPwsSet.visibility = View.GONE
            llModifyPwd.visibility = View.VISIBLE
            toolbarStep.setTitle(this.getString(R.string.settings_pwd_title))
            InputStatTracker.trackInputDuration(statInfoList, modifyOldPwd, "kataSandiLama")
            InputStatTracker.trackInputDuration(statInfoList, modifyNewPwd, "kataSandiBaru")
        } else {
            // The default form has the same layout as type "0" but no input tracking, and the
            // phone field can be edited only when userId is "-1"; a prefilled phone is locked.
            llPwsSet.visibility = View.VISIBLE
            llModifyPwd.visibility = View.GONE
            toolbarStep.setTitle(this.getString(R.string.settings_pwd))
            etForgotPhone.isEnabled = userId == "-1"
        }
        // Read once here, so values that change later are not picked up by updateClick.
        phone = PhoneUtil.getPhone()
        bqsTokenKey = PhoneUtil.getBqsTokenKey()

        btnUpdatePwd.setOnClickListener {
            updateClick("0")
        }
        btnModify.setOnClickListener {
            updateClick("1")
        }

        ivUserPwd.setOnClickListener {
            pwdEditClick()
        }
        timeButton.setOnClickListener {
            getSmsCodeClick()
        }
        modifyNewPwdHint.setOnClickListener {
            pwdNewEtClick()
        }
        modifyOldPwdHint.setOnClickListener {
            pwdOldEtClick()
        }
        // Both buttons start disabled, and only the text watchers below enable them, so nothing
        // can be submitted before the fields are filled.
        btnUpdatePwd.isEnabled = false
        btnModify.isEnabled = false
        etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Enables the update button when the code has at least 6 characters and the new
                // password has 6 to 9. For example, code "123456" with password "abc123" enables
                // it, while a 10-character password disables it.
                btnUpdatePwd.isEnabled = (!StringUtils.isEmpty(charSequence)
                        && !StringUtils.isEmpty(etUserPwd.text.toString())
                        && charSequence.length >= 6
                        && (etUserPwd.getText().toString().length >= 6)
                        && (etUserPwd.getText().toString().length <= 9))

            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
        etUserPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Here charSequence is the password itself, so the same rule is checked from the
                // other field: password of 6 to 9 characters and code of at least 6.
                btnUpdatePwd.isEnabled = (!StringUtils.isEmpty(charSequence)
                        && !StringUtils.isEmpty(etUserPwd.text.toString())
                        && etCode.getText().length >= 6 && (etUserPwd.getText().toString().length >= 6)
                        && (etUserPwd.getText().toString().length <= 9))
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        modifyOldPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // The modify button needs both old and new passwords to be 6 to 9 characters long;
                // for example, old "abc123" with new "x1" stays disabled.
                btnModify.isEnabled = (!StringUtils.isEmpty(charSequence)
                        && charSequence.toString().length >= 6
                        && charSequence.toString().length <= 9
                        && (!StringUtils.isEmpty(modifyNewPwd.getText().toString())
                        && modifyNewPwd.getText().toString().length >= 6)
                        && (modifyNewPwd.getText().toString().length <= 9))
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        modifyNewPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Mirrors the old-password watcher, so editing either field recomputes the same
                // condition.
                btnModify.isEnabled = (!StringUtils.isEmpty(charSequence)
                        && charSequence.toString().length >= 6
                        && charSequence.toString().length <= 9
                        && (!StringUtils.isEmpty(modifyOldPwd.getText().toString())
                        && modifyOldPwd.getText().toString().length >= 6)
                        && (modifyOldPwd.getText().toString().length <= 9))

            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
    }


    /**
     * Any RESULT_OK closes this screen, whatever the requestCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            this@UserForgotPwdAct.finish()
        }
    }

    /**
     * updateClick turns off focusability before submitting; setting focusable in touch mode to
     * true makes each field focusable again so the user can correct the input.
     */
    override fun onFailed() {
        etUserPwd.isFocusable = false
        etUserPwd.isFocusableInTouchMode = true
        etUserPwd.requestFocus()
        modifyOldPwd.isFocusable = false
        modifyOldPwd.isFocusableInTouchMode = true
        modifyOldPwd.requestFocus()
        modifyNewPwd.isFocusable = false
        modifyNewPwd.isFocusableInTouchMode = true
        modifyNewPwd.requestFocus()
    }

    /**
     * Starts the countdown on the SMS button when the presenter calls this view method.
     */
    override fun runTimer() {
        timeButton.startTimer()
    }


    override fun updatePwdSuccess(mo: OauthTokenMo?) {
        // Only a logged-out flow ("0") with a returned token stores the trimmed phone as
        // "username" in the "basic_params" prefs and logs in with mode "4".
        if (isLogin == "0" && null != mo) {
            mo.username = etForgotPhone.text.toString().trim { it <= ' ' }
            val preferences = PrefsUtils.getPrefs(AppContext.getContext(), "basic_params")
            PrefsUtils.putString(preferences, "username", etForgotPhone.text.toString().trim { it <= ' ' })
            UserLogic.login(this@UserForgotPwdAct, mo, "4")
        }
        // Runs in every case, so the screen closes even when no login is done.
        finish()
    }

    /**
     * 更新密码点击事件
     */
    private fun updateClick(type: String) {

        // Type "0" checks the SMS code and new password; any other type checks the old and new
        // passwords. Each check that fails shows a toast and returns before anything is sent.
        if (type == "0") {

            if (TextUtils.isEmpty(etCode.getText().toString().trim { it <= ' ' })) {
                ToastUtils.showToast(R.string.register_code_hint)
                return
            }

            if (TextUtils.isEmpty(etUserPwd.getText().toString().trim { it <= ' ' })) {
                ToastUtils.showToast(AppContext.getContext().getString(R.string.login_pwd_hint))
                return
            }

            // Checked after the emptiness test, so an empty field gets the hint toast rather than
            // the format toast.
            if (!ValidateUtils.isAlphanumericCode(etUserPwd.getText().toString().trim { it <= ' ' })) {
                ToastUtils.showToast(AppContext.getContext().getString(R.string.forgot_pwd_tips))
                return
            }
            // Stops further editing while the request is in flight; onFailed restores focus.
            etUserPwd.isFocusable = false
        } else {
            if (TextUtils.isEmpty(modifyOldPwd.getText().toString().trim { it <= ' ' })) {
                ToastUtils.showToast(AppContext.getContext().getString(R.string.login_pwd_hint))
                return
            }
            if (!ValidateUtils.isAlphanumericCode(modifyOldPwd.getText().toString().trim { it <= ' ' })) {
                ToastUtils.showToast(AppContext.getContext().getString(R.string.forgot_pwd_tips))
                return
            }
            if (TextUtils.isEmpty(modifyNewPwd.getText().toString().trim { it <= ' ' })) {
                ToastUtils.showToast(AppContext.getContext().getString(R.string.login_pwd_hint))
                return
            }
            if (!ValidateUtils.isAlphanumericCode(modifyNewPwd.getText().toString().trim { it <= ' ' })) {
                ToastUtils.showToast(AppContext.getContext().getString(R.string.forgot_pwd_tips))
                return
            }
            // Both fields are locked here, and onFailed later restores their focus.
            modifyOldPwd.isFocusable = false
            modifyNewPwd.isFocusable = false
        }

        // The phone is sent in both modes; only the password fields differ by type.
        val sub = UserForgotSub()
        sub.mobile = etForgotPhone.text.toString().trim { it <= ' ' }
        if (type == "0") {
            sub.pwd = etUserPwd.getText().toString().trim { it <= ' ' }
            // Unlike the other fields, the SMS code is sent exactly as typed, without trimming.
            sub.smsCode = etCode.text.toString()
        } else {
            sub.oldPwd = modifyOldPwd.getText().toString().trim { it <= ' ' }
            sub.password = modifyNewPwd.getText().toString().trim { it <= ' ' }
        }
        sub.isLogin = isLogin
        sub.systemVersions = ChannelUtils.getSystemVersions()
        sub.phoneBrand = ChannelUtils.getPhoneBrand()
        sub.phoneType = ChannelUtils.getPhoneType()
        sub.versionName = ChannelUtils.getVersionName(this)

        // When both values are non-empty, the second assignment wins, so bqsTokenKey replaces
        // phone in sub.box.
        if (FeatureConfig.isEnabled(1) && !StringUtils.isEmpty(phone)) {
            sub.box = phone
        }
        if (FeatureConfig.isEnabled(1) && !StringUtils.isEmpty(bqsTokenKey)) {
            sub.box = bqsTokenKey
        }
        // Passes the type along so the presenter can tell the set-password request from the
        // modify-password request.
        forgotPwdPresenterImpl.updateUserPwd(sub, type)
    }

    /**
     * 添加数据
     */
    private fun addData() {
        // Fills a UserInputBean locally and does not store it or pass it on.
        val inputBean = UserInputBean()
        inputBean.appStoreCode = "6591-485415-4515"
        inputBean.registerAddr = "190.5.21"
        inputBean.registerCoordinate = "18.545"
    }

    /**
     * 新的的密文点击事件
     */
    private fun pwdNewEtClick() {
        // Flips the flag, so each tap switches between showing and hiding the new password.
        setPwdNew = if (setPwdNew) false else true
        setPwdEtRightIcon(setPwdNew, modifyNewPwdHint, modifyNewPwd)
    }

    /**
     * 原来密码点击事件
     */
    private fun pwdOldEtClick() {
        setPwdOld = if (setPwdOld) false else true
        setPwdEtRightIcon(setPwdOld, modifyOldPwdHint, modifyOldPwd)
    }

    /**
     * 密码点击事件
     */
    private fun pwdEditClick() {
        setPwd = if (setPwd) false else true
        setPwdEtRightIcon(setPwd, ivUserPwd, etUserPwd)
    }

    /**
     * 设置明密文
     * @param status       true 表示文本可见, false 表示隐藏
     * @param toggleIcon   明密文图标
     * @param mEt          密码输入框
     */
    private fun setPwdEtRightIcon(status: Boolean, toggleIcon: ImageView, mEt: EditText) {
        // With status true the field shows its text and gets the show_pwd icon; with false it
        // masks the text and gets hint_pwd.
        val mIvId = if (status) R.drawable.show_pwd else R.drawable.hint_pwd
        toggleIcon.setImageResource(mIvId)
        if (status)
            ActivityUtils.showPassword(mEt)
        else
            ActivityUtils.hidePassword(mEt)
    }

    /**
     * Stops with an error toast when the trimmed phone is not a valid phone number, so no request
     * goes out for bad input.
     */
    override fun getSmsCodeClick() {
        if (!PhoneUtils.isValidPhone(etForgotPhone.text.toString().trim { it <= ' ' })) {
            ToastUtils.showToast(AppContext.getContext().getString(R.string.forgot_phone_hint_step_1_error))
            return
        }

        // The request signature is built by concatenating this constant, the trimmed phone and the
        // verify page URL, in that order.
        val fixImei = "SMS_SIGN_KEY_PLACEHOLDER"
        val dynamicKey = StringBuilder(fixImei)
                .append(etForgotPhone.text.toString().trim { it <= ' ' })
                .append(WebUrls.updateLoginPwdVerifyPage)
                .toString()
        // The MD5 digest of that concatenation is the token sent with the phone and page URL;
        // changing any of the three parts changes the token.
        val token = MDUtil.encode(MDUtil.TYPE.MD5,
                dynamicKey)
        // The presenter receives the same trimmed phone and page URL that went into the token, so
        // all three values stay consistent.
        forgotPwdPresenterImpl.getSmsCode(etForgotPhone.text.toString().trim { it <= ' ' }, WebUrls.updateLoginPwdVerifyPage, token)
    }


}
