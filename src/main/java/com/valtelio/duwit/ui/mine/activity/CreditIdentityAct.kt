/*
 * Collects identity-verification input for a credit application: a photo of the front of an ID
 * card, a name, an ID number and a liveness check, then passes them to CreditIdentityPresenterImpl
 * for saving. Taking the ID photo first asks for camera permission through AndPermission and then
 * starts TakeCameraAct. The returned path is shown with Glide and sent for OCR, and the OCR result
 * fills the two text fields and opens a confirmation popup. The liveness SDK activity returns
 * through onActivityResult to getLiveness, which keeps the liveness id and a Base64 PNG of the
 * face. check() enables the submit button only when the photo path, both fields and the liveness
 * id are all set, and it runs again after each of these changes.
 */
package com.valtelio.duwit.ui.mine.activity

import ai.advance.liveness.lib.LivenessResult
import ai.advance.liveness.sdk.activity.LivenessActivity
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.erongdu.wireless.logic.ModifyUtils
import com.erongdu.wireless.tools.utils.DateUtil
import com.erongdu.wireless.tools.utils.AppContext
import com.erongdu.wireless.tools.utils.PrefsUtils
import com.erongdu.wireless.tools.utils.ToastUtils
import com.erongdu.wireless.views.NoDoubleClickButton
import com.erongdu.wireless.views.editText.ClearEditText
import com.github.mzule.activityrouter.annotation.Router
import com.github.mzule.activityrouter.router.Routers
import com.valtelio.duwit.MyApplication
import com.valtelio.duwit.R
import com.valtelio.duwit.com.RequestCodes
import com.valtelio.duwit.com.AppUrls
import com.valtelio.duwit.com.AlertDialogs
import com.valtelio.duwit.com.ui.BaseTranslucentActivity
import com.valtelio.duwit.ui.mine.bean.recive.CreditWorkInfoRec
import com.valtelio.duwit.ui.mine.bean.recive.OrcRec
import com.valtelio.duwit.ui.mine.bean.submit.CreditWorkSub
import com.valtelio.duwit.ui.mine.bean.submit.OrcSub
import com.valtelio.duwit.ui.user.bean.StatBean
import com.valtelio.duwit.utils.ReflectUtils
import com.valtelio.duwit.utils.InputStatTracker
import com.valtelio.duwit.utils.StringUtils
import com.valtelio.duwit.utils.ActivityUtils
import com.valtelio.duwit.views.ShowAttentionFPopView
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.PermissionListener
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.TreeMap
import unnamed.CreditIdentityPresenterImpl
import unnamed.CreditIdentityView
import unnamed.FileUploadUtil
import unnamed.LivenessHelper
import unnamed.RoundTransform
import unnamed.UrlUtils

/**
 * The router maps this route to the activity and passes state and type as string extras, which
 * onCreate copies into the fields of the same names.
 */
@Router(value = ["mine/creditWork"], stringParams = ["state", "type"])
/**
 * credit basic info act
 */
class CreditIdentityAct : BaseTranslucentActivity(), View.OnClickListener, CreditIdentityView {

    /**
     * Names the photo target before the permission request. The permission listener starts the
     * camera only when this is non-empty, and onActivityResult routes the photo to the ID-front
     * slot only when this contains "BagianDepanImg".
     */
    private var imagePath: String? = null
    private var imageFile: File? = null
    /**
     * Path of the ID-front photo. A non-empty value is one of the conditions check() and submit
     * need, and getFailure sets it back to an empty string so both treat the photo as missing
     * again.
     */
    private var bagianDepanPath: String? = null
    private var state: String? = null
    private var type: String? = null
    /**
     * Created in onCreate, and the !! uses elsewhere depend on that.
     */
    private var creditIdentityPresenter: CreditIdentityPresenterImpl? = null

    private var livenessId: String? = null // 活体 id
    private var livenessBase64Image: String? = null // 活体base64图片

    /**
     * Set to this in onCreate and used by the permission calls, jump and loadImg, where
     * isFinishing guards late callbacks.
     */
    private var creditWorkAct: CreditIdentityAct? = null
    /**
     * Kept between showDlog calls so a popup that is still showing is reused rather than stacked.
     */
    private var showAttentionPopView: ShowAttentionFPopView? = null

    /**
     * Kept apart from request code 1, which the camera result uses, so onActivityResult can tell
     * the two results apart.
     */
    private val REQUEST_CODE_LIVENESS = 10001

    /**
     * 动态获取摄像头权限监听器
     */
    private val permissionListener = object : PermissionListener {
        override fun onSucceed(requestCode: Int, grantPermissions: List<String>) {
            // The camera result comes back to onActivityResult with request code 1.
            if (StringUtils.isNotEmpty(imagePath)) {
                val intent = Intent(this@CreditIdentityAct, TakeCameraAct::class.java)
                // Only the ID-front target adds the CameraId extra, and every other target starts
                // the camera without it.
                if (imagePath == "BagianDepanImg.jpg") {// 拍摄身份证正面时指定摄像头
                    intent.putExtra("CameraId", 0)
                }
                startActivityForResult(intent, 1)
            }
        }

        override fun onFailed(requestCode: Int, deniedPermissions: List<String>) {
            // Only a denial for 530, the code used by upLoadBagianDepanPic, opens the settings
            // dialog with code 130. Choosing cancel closes the whole activity.
            if (requestCode == 530) {
                AndPermission.defaultSettingDialog(creditWorkAct!!, 130)
                        .setTitle(AppContext.getContext().getString(R.string.person_work_photo_premission_fail_title))
                        .setMessage(AppContext.getContext().getString(R.string.person_work_photo_premission_fail_content))
                        .setPositiveButton(AppContext.getContext().getString(R.string.person_work_photo_set))
                        .setNegativeButton(AppContext.getContext().getString(R.string.person_work_photo_cancel)) { _, _ -> creditWorkAct!!.finish() }
                        .show()
            }
        }
    }

    /**
     * Initialization layout elements
     */
    override fun initWidget() {
        // Each id must exist in credit_identity_act, and the lateinit view fields below throw if
        // they are used before this runs.
        leftIv = findViewById<ImageView>(R.id.left_iv)!!
        ivFaceFront = findViewById<ImageView>(R.id.iv_face_front)!! // 活体图片
        fotoFront = findViewById<ImageView>(R.id.foto_front)!!// 身份证照前置
        ivFotoFront = findViewById<ImageView>(R.id.iv_foto_front)!!// 身份证照前置Iv
        edPanNum = findViewById<ClearEditText>(R.id.ed_pan_num)!! //PAN
        edPanKtp = findViewById<ClearEditText>(R.id.ed_pan_ktp)!!//PAN-KTP
        rlFotoFront = findViewById<RelativeLayout>(R.id.rl_foto_front)!!
        rlFotoFace = findViewById<RelativeLayout>(R.id.rl_foto_face)!! // 活体第一个按钮
        btnSubmit = findViewById<NoDoubleClickButton>(R.id.btn_submit)!!
        fotoFrontView = findViewById<View>(R.id.foto_front_view)!!
        fotoFaceView = findViewById<View>(R.id.foto_face_view)!!
        fotoFrontLlt = findViewById<LinearLayout>(R.id.foto_front_llt)!!
        fotoFaceLlt = findViewById<LinearLayout>(R.id.foto_face_llt)!!
    }

    /**
     * Set the click listener for the layout element
     */
    override fun initListener() {
        fotoFrontLlt.setOnClickListener(this)
        rlFotoFront.setOnClickListener(this)
        btnSubmit.setOnClickListener(this)
        leftIv.setOnClickListener(this)
        fotoFaceLlt.setOnClickListener(this)
        rlFotoFace.setOnClickListener(this)
    }

    /**
     *Set the text listener for the layout component
     */
    override fun initChangedListener() {
        // Both watchers call check() on every text change, so the submit button follows the field
        // contents as the user types or as code calls setText.
        edPanNum.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                check()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        edPanKtp.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                check()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    /**
     * Implement the click method for this class to inherit the View.OnClickListener class
     */
    override fun onClick(v: View) {
        // The photo container and its placeholder layout both start the camera flow, and both face
        // views start liveness. Clicks on any other id do nothing.
        when (v.id) {
            R.id.foto_front_llt -> upLoadBagianDepanPic(v)
            R.id.rl_foto_front -> upLoadBagianDepanPic(v)
            R.id.btn_submit -> submit(v)
            R.id.left_iv -> finish()
            R.id.foto_face_llt -> face()
            R.id.rl_foto_face -> face()
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.credit_identity_act)
        creditIdentityPresenter = CreditIdentityPresenterImpl(this)
        creditWorkAct = this
        // Views must be bound before the listeners, the trackers and convert() use them.
        initWidget()//Initialize layout elements
        state = intent.getStringExtra("state")
        type = intent.getStringExtra("type")
        // Asks the presenter for identity data submitted earlier. convert() decides from it
        // whether the screen is locked.
        creditIdentityPresenter!!.loadWorkInfo()
        initListener()//Set click listener for element
        initChangedListener()
        // Each tracker records typing time for its field into statInfoList, the same list that
        // showDlog appends confirmation stats to.
        InputStatTracker.trackInputDuration(statInfoList, edPanNum, "pan_number")
        InputStatTracker.trackInputDuration(statInfoList, edPanKtp, "Nama Sesuai KTP")
    }

    /**
     * 如果界面不可以看，就将图片上传不了
     */
    override fun setViewEnable(enable: Boolean) {
        // convert() calls this with false to make data submitted earlier read-only, which covers
        // both photo targets, both fields and submit.
        fotoFrontLlt.isEnabled = enable
        rlFotoFront.isEnabled = enable
        edPanNum.isEnabled = enable
        edPanKtp.isEnabled = enable
        btnSubmit.isEnabled = enable
        rlFotoFace.isEnabled = enable
        fotoFaceLlt.isEnabled = enable
    }

    /**
     * 活体组件初始化
     */
    override fun face() {
        // The SDK is initialised with fresh parameters before every launch, and its result arrives
        // in onActivityResult under REQUEST_CODE_LIVENESS.
        val mParams = UrlUtils.getInstance().getLivenessParams()
        LivenessHelper.init(mParams)
        val intent = Intent(this, LivenessActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE_LIVENESS)
    }

    /**
     * 活体检测结果处理
     */
    override fun getLiveness() {
        // Only a successful result stores live_state, fills livenessId and the Base64 image, and
        // re-runs check(); otherwise its error message is toasted and earlier values stay as
        // they were.
        if (LivenessResult.isSuccess()) {
            // Marks liveness as passed under live_state in the basic_params preferences.
            PrefsUtils.putString(PrefsUtils.getPreferences(AppContext.getContext(), "basic_params"), "live_state", "SUCCESS")
            livenessId = LivenessResult.getLivenessId()
            val livenessBitmap = LivenessResult.getLivenessBitmap()
            // Passing false keeps the bitmap usable, because setImageBitmap shows the same bitmap
            // below.
            livenessBase64Image = StringUtils.encodeBase64(bmpToByteArray(livenessBitmap, false))
            ivFaceFront.visibility = View.VISIBLE
            ivFaceFront.setImageBitmap(livenessBitmap)
            fotoFaceView.visibility = View.VISIBLE
            fotoFaceLlt.visibility = View.VISIBLE
            // Swaps the placeholder for the preview views so the face shows as captured.
            rlFotoFace.visibility = View.GONE
            check()
        } else {
            ToastUtils.show(LivenessResult.getErrorMsg())
        }
    }

    /**
     * 点击进入身份证上传
     */
    override fun upLoadBagianDepanPic(view: View) {
        imagePath = "BagianDepanImg.jpg"
        // If permission is granted, permissionListener starts the camera. If it is denied, the
        // request code 530 brings up the settings dialog.
        requestCameraPermission(530)
    }

    /**
     * Photo obtained after successful
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Liveness results are handled only on RESULT_OK, so a cancelled check leaves earlier
        // liveness values in place. The steps below still run for every result.
        if (requestCode == REQUEST_CODE_LIVENESS && resultCode == Activity.RESULT_OK) {
            getLiveness()
        }
        // The camera returns result code 1002 with a path extra. An empty path or a missing target
        // toasts and returns before ModifyUtils is reached.
        if (requestCode == 1 && resultCode == 1002) {
            val path = data!!.getStringExtra("path")
            if (path!!.isEmpty()) {
                ToastUtils.show("aktifkan izin kamera")
                return
            }
            if (imagePath.isNullOrEmpty()) {
                ToastUtils.show("aktifkan izin kamera")
                return
            }
            // Shows the preview, stores the path and starts OCR on the same file.
            if (imagePath!!.contains("BagianDepanImg")) { //在上传身份证时获取到了正面
                ivFotoFront.visibility = View.VISIBLE
                fotoFrontView.visibility = View.VISIBLE
                fotoFrontLlt.visibility = View.VISIBLE
                rlFotoFront.visibility = View.GONE
                bagianDepanPath = path
                loadImg(ivFotoFront, bagianDepanPath)
                getOrcInformation(File(bagianDepanPath!!))
            }
        }
        // ModifyUtils gets every result as well. Its file callback repeats the ID-front steps
        // above, but only when the returned file exists.
        ModifyUtils.onActivityResult(this, requestCode, resultCode, data, object : ModifyUtils.PhotoCallback {
            @SuppressLint("ResourceAsColor")
            override fun onPhotoFile(file: File?, photoName: String) {
                if (file == null) {
                    ToastUtils.show("aktifkan izin kamera")
                    return
                }
                if (photoName.contains("BagianDepanImg")) { //在上传身份证时获取到了正面
                    imageFile = File(file.path)
                    if (imageFile!!.exists()) {
                        ivFotoFront.visibility = View.VISIBLE
                        fotoFrontView.visibility = View.VISIBLE
                        fotoFrontLlt.visibility = View.VISIBLE
                        rlFotoFront.visibility = View.GONE
                        bagianDepanPath = imageFile!!.path
                        loadImg(ivFotoFront, bagianDepanPath)
                        getOrcInformation(imageFile!!)
                    }
                }
            }

            override fun onPhotoBitmap(bitmap: Bitmap, photoName: String) {
            }
        })
    }

    /**
     * 显示已提交的身份信息
     */
    override fun convert(data: CreditWorkInfoRec) {
        // A flag of 0 shows the stored name, number and both images with every input disabled. Any
        // other value runs check(), which leaves submit disabled until all four inputs are
        // present.
        if (data.idStateCommitFlag == 0) {
            setViewEnable(false)
            edPanKtp.setText(data.realName)
            edPanNum.setText(data.idNo)

            ivFotoFront.visibility = View.VISIBLE
            fotoFrontView.visibility = View.GONE
            fotoFrontLlt.visibility = View.GONE
            rlFotoFront.visibility = View.GONE
            ivFaceFront.visibility = View.VISIBLE
            fotoFaceView.visibility = View.GONE
            fotoFaceLlt.visibility = View.GONE
            rlFotoFace.visibility = View.GONE
            loadImg(ivFotoFront, data.frontImg) //正面身份照片
            loadImg(ivFaceFront, data.livingImg)//活体
        } else {
            check()
        }
    }

    /**
     * 跳转到申请页面
     */
    override fun jump() {
        // Does nothing once the activity is finishing, so a late callback cannot open the next
        // screen twice.
        if (null == creditWorkAct || creditWorkAct!!.isFinishing) return
        //// 把授信信息分别填入url请求中
        val loanMoney = "1000000"
        val limitMoney = "1"
        val type = "70"
        val url = String.format("apply/two/instalments?loanMoney=%1\$s&limitMoney=%2\$s&type=%3\$s",
                loanMoney, limitMoney, type)
        // The next screen is opened for a result, but this activity finishes right away.
        Routers.openForResult(creditWorkAct!!, AppUrls.buildUrl(url), RequestCodes.requestCodeTwentyOne)
        creditWorkAct!!.finish()
    }

    /**
     * 图片加载
     */
    override fun loadImg(imageView: ImageView?, path: String?) {
        if (null == creditWorkAct || creditWorkAct!!.isFinishing) return
        // Glide loads the path or URL and shows a thumbnail at 10% size first, with
        // default_picture as the placeholder, then applies CenterCrop and then RoundTransform with
        // 5.
        Glide.with(creditWorkAct).load(path).thumbnail(0.1f).placeholder(R.drawable.default_picture).transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(MyApplication.getInstance()), RoundTransform(MyApplication.getInstance(), 5)).into(imageView!!)
    }

    /**
     * 验证输入框
     */
    override fun check() {
        // All four values must be non-empty. For example, a photo plus both fields typed but no
        // liveness id still leaves submit disabled.
        if (!TextUtils.isEmpty(bagianDepanPath) && !TextUtils.isEmpty(edPanKtp.text.toString())
                && !TextUtils.isEmpty(edPanNum.text.toString()) && !TextUtils.isEmpty(livenessId)) {
            btnSubmit.isEnabled = true
        } else {
            btnSubmit.isEnabled = false
        }
    }

    /**
     * 提交身份信息
     */
    override fun submit(view: View) {
        val upLoad = AppContext.getContext().getString(R.string.upload)
        val input = AppContext.getContext().getString(R.string.input)
        // Repeats the check() conditions in order and also needs the Base64 image. The first
        // missing item shows a message and stops the submit.
        if (TextUtils.isEmpty(bagianDepanPath)) {
            AlertDialogs.showMessage(ActivityUtils.getActivity(view), upLoad + AppContext.getContext().getString(R.string.credit_pan_card_lab))
            return
        }
        if (TextUtils.isEmpty(edPanKtp.text.toString())) {
            AlertDialogs.showMessage(ActivityUtils.getActivity(view), input + AppContext.getContext().getString(R.string.pan_ktp))
            return
        }
        if (TextUtils.isEmpty(edPanNum.text.toString())) {
            AlertDialogs.showMessage(ActivityUtils.getActivity(view), input + AppContext.getContext().getString(R.string.pan_number))
            return
        }

        if (TextUtils.isEmpty(livenessId)) {
            AlertDialogs.showMessage(ActivityUtils.getActivity(view), upLoad + AppContext.getContext().getString(R.string.credit_type_proof))
            return
        }
        if(TextUtils.isEmpty(livenessBase64Image)){
            AlertDialogs.showMessage(ActivityUtils.getActivity(view), upLoad + AppContext.getContext().getString(R.string.credit_type_proof))
            return
        }
        //提交身份证、活体和ocr
        val kycSub = CreditWorkSub()
        kycSub.setName(edPanKtp.text.toString())
        kycSub.setIdNo(edPanNum.text.toString())
        kycSub.setLivenessId(livenessId)
        kycSub.setLivenessBase64Image(livenessBase64Image)
        creditIdentityPresenter!!.saveOrUpdateKYC(kycSub)
    }

    /**
     * Bitmap turn Byte[]
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray? {
        val output = ByteArrayOutputStream()
        // Android ignores the quality value for PNG because the format is lossless.
        bmp.compress(Bitmap.CompressFormat.PNG, 90, output)
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        // The bytes are already copied into result, so a failure on close is only logged.
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 重置身份证正面照片
     */
    override fun getFailure() {
        // Puts the placeholder back and clears the path, so check() and submit treat the ID photo
        // as missing.
        ivFotoFront.visibility = View.GONE
        fotoFrontView.visibility = View.GONE
        fotoFrontLlt.visibility = View.GONE
        rlFotoFront.visibility = View.VISIBLE
        bagianDepanPath = ""
    }

    /**
     * 填入 ocr 识别结果
     */
    override fun getOrcInfo(mOrcRec: OrcRec) {
        // Only non-null OCR values overwrite a field. The confirmation popup appears only when
        // both values are present and the activity is still alive.
        if (mOrcRec.idNumber != null) {
            edPanNum.setText(mOrcRec.idNumber)
        }
        if (mOrcRec.name != null) {
            edPanKtp.setText(mOrcRec.name)
        }
        if (creditWorkAct != null && !creditWorkAct!!.isFinishing
                && mOrcRec.idNumber != null && mOrcRec.name != null) {
            showDlog(mOrcRec.name!!, mOrcRec.idNumber!!)
        }
        check()
    }

    /**
     * The outcome goes to permissionListener together with this request code.
     */
    private fun requestCameraPermission(requestCode: Int) {
        // Dynamic permission acquisition If you need to request multiple permissions ,use arrays
        AndPermission.with(creditWorkAct!!)
                .requestCode(requestCode)
                .permission(Manifest.permission.CAMERA)
                .callback(permissionListener)
                .start()
    }

    /**
     * ocr识别身份证
     */
    override fun getOrcInformation(frontImage: File) {
        // The OrcSub is turned into a map by reflection and sorted by key. dynamicParams then
        // extends it, and the result is sorted again so the signature is computed over keys in a
        // fixed order.
        val orcSub = OrcSub()
        orcSub.setImage(frontImage)
        val param = ReflectUtils.toMap(orcSub)
        val params = TreeMap(param)
        val requestParams = UrlUtils.getInstance().dynamicParams(params)
        val signTree = TreeMap(requestParams)

        // Only token, Product and signMsg go into this map. The image itself goes through the
        // request map built from requestParams.
        val header: HashMap<String, String> = HashMap()
        header["token"] = UrlUtils.getInstance().getToken()
        header["Product"] = "DUWIT"

        header["signMsg"] = UrlUtils.getInstance().signParams(signTree) //sign签名
        @Suppress("UNCHECKED_CAST")
        creditIdentityPresenter!!.ocr(header, FileUploadUtil.getRequestMap(requestParams as TreeMap<String, File>))
    }

    /**
     * 弹出身份信息确认框
     */
    override fun showDlog(ktp: String, nik: String) {
        // Captured when the popup is built. For example, a confirm 12,400 ms later gives a
        // duration of "12" seconds.
        val showDialogTime = System.currentTimeMillis()
        val statBean = StatBean()
        statBean.type = "toast"
        statBean.componentName = "Informasi Identitas"
        // A popup is built for each reading unless the last one is still open. Its ktp/nik,
        // listener, statBean and showDialogTime come from the call that built it.
        if (showAttentionPopView == null || !showAttentionPopView!!.isShowing) {
            // The confirm listener writes the edited values back into both fields, and their
            // watchers then run check().
            showAttentionPopView = ShowAttentionFPopView(AppContext.getContext(), ktp, nik, object : ShowAttentionFPopView.OnConfirmListener {
                override fun onConfirm(ktp: String, nik: String) {
                    edPanKtp.setText(ktp)
                    edPanNum.setText(nik)

                    val duration = (System.currentTimeMillis() - showDialogTime) / 1000
                    statBean.duration = "" + duration.toString()
                    statBean.componentValue = "SIMPAN"
                    statBean.finishTime = DateUtil.format(DateUtil.Format.SECOND, System.currentTimeMillis())
                    statInfoList.add(statBean)
                }
            })
        }
        // An open popup is not shown again. A new one is centred over the window through leftIv as
        // the anchor.
        if (!showAttentionPopView!!.isShowing) {
            showAttentionPopView!!.showAtLocation(leftIv, Gravity.CENTER, 0, 0)
        }
        // Focus is set again on every call, including when the popup is reused.
        showAttentionPopView!!.setFocusable(true)
    }

    /**
     * Bound in initWidget. Reading any of these before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rlFotoFront: RelativeLayout
    private lateinit var rlFotoFace: RelativeLayout
    private lateinit var btnSubmit: NoDoubleClickButton
    private lateinit var ivFotoFront: ImageView
    private lateinit var fotoFront: ImageView
    private lateinit var fotoFrontView: View
    private lateinit var fotoFaceView: View
    private lateinit var fotoFrontLlt: LinearLayout
    private lateinit var fotoFaceLlt: LinearLayout
    private lateinit var leftIv: ImageView
    private lateinit var edPanKtp: ClearEditText
    private lateinit var edPanNum: ClearEditText
    private lateinit var ivFaceFront: ImageView
}
