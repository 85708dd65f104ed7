/*
 * Collects a feedback report made of a typed opinion, one chosen question type and one photo, and
 * sends it as a signed request through a presenter. The presenter fetches the question-type
 * dictionary, and its answer arrives in feedBackDic, which refills the list behind the grid
 * adapter. Text changes, grid taps and photo results each update one of the three fields that
 * change() checks before enabling submit. Tapping a photo area requests the camera permission and
 * opens the camera screen with request code 1; onActivityResult shows the returned path with
 * Glide. Submitting disables the button until one of the presenter's submit callbacks runs, and
 * each onResume fetches the unread count for a badge on the toolbar's right view.
 */
package com.valtelio.duwit.ui.mine.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.erongdu.wireless.logic.PhotoLogic
import com.erongdu.wireless.network.entity.HttpResult
import com.erongdu.wireless.tools.utils.TextUtil
import com.github.mzule.activityrouter.annotation.Router
import com.github.mzule.activityrouter.router.Routers
import com.valtelio.duwit.R
import com.valtelio.duwit.com.AlertDialogs
import com.valtelio.duwit.com.AppUrls
import com.valtelio.duwit.network.api.MineService
import com.valtelio.duwit.ui.mine.bean.recive.ReadCountRec
import com.valtelio.duwit.utils.ReflectUtils
import com.valtelio.duwit.utils.StringUtils
import com.valtelio.duwit.utils.example.Website
import java.io.File
import java.util.TreeMap
import retrofit2.Call
import retrofit2.Response
import unnamed.FileUploadUtil
import unnamed.HttpCallback
import unnamed.RetrofitClient
import unnamed.UrlUtils

@Router(value = ["mine/settings/idea"])
public class UploadCommentAct : com.valtelio.duwit.com.ui.WhiteBaseActivity(), unnamed.UploadCommentView {
    private var etInputFeedback: EditText? = null
    /**
     * Path of the chosen photo, set by either the camera result or a cropped file; change()
     * requires it, and submit wraps it in a File with a non-null assertion.
     */
    private var photoImgPath: String? = null
    /**
     * Set to this activity in initView and used as the context for dialogs, Glide, permission
     * requests and routing.
     */
    private var feedBackAct: UploadCommentAct? = null
    private var mShowAttentionTwoPopView: com.valtelio.duwit.views.ShowAttentionTwoPopView? = null
    /**
     * Latest text of the input, stored by the text watcher so change() can test it without reading
     * the view.
     */
    private var idea: String? = null
    private var toolBar: com.valtelio.duwit.views.ToolBar? = null
    private var typeGridview: com.valtelio.duwit.views.NoScrollGridView? = null
    private var mQuestionTypeListAdapter: unnamed.QuestionTypeInfoListAdapter? = null
    private var ivPhotos: ImageView? = null
    private var rlSelectPhoto: RelativeLayout? = null
    private var ivPanFront: ImageView? = null
    private var mRelativeLayout: RelativeLayout? = null
    private var btnSubmit: com.erongdu.wireless.views.NoDoubleClickTextView? = null
    private var dic: com.valtelio.duwit.ui.mine.bean.recive.DicRec? = null
    private var feedBackPresenterImpl: unnamed.UploadCommentPI? = null
    /**
     * Type name of the grid entry last tapped; it stays set until another entry is tapped.
     */
    private var mTypeName: String? = null
    /**
     * Created once and never replaced, so the adapter built in initData keeps seeing the list that
     * initDic refills in place.
     */
    private val questionTypes = java.util.ArrayList<com.valtelio.duwit.ui.mine.bean.recive.QuestionTypeRec>()
    /**
     * Marker set by uploadPhoto before the permission request; the listener opens the camera only
     * when it equals that file name.
     */
    private var imagePath: String? = null
    private var mBadgeView: q.rorbin.badgeview.QBadgeView? = null
    /**
     * One listener serves every permission request, and the request code and imagePath decide what
     * each outcome does.
     */
    private val mListener = object : com.yanzhenjie.permission.PermissionListener {
        override fun onSucceed(requestCode: Int,
                               grantPermissions: MutableList<String>) {
            // Request code 1 is what onActivityResult matches, together with result code 1002, to
            // read the photo path back from the camera screen.
            if (StringUtils.isNotEmpty(imagePath) && "uploadPhotoImg.jpg" == imagePath) {
                var intent: Intent = Intent(this@UploadCommentAct, com.valtelio.duwit.ui.mine.activity.TakeCameraAct::class.java)
                intent.putExtra("CameraId", 0)
                this@UploadCommentAct.startActivityForResult(intent, 1)
            }
        }

        override fun onFailed(requestCode: Int,
                              deniedPermissions: MutableList<String>) {
            // The settings dialog is shown only for request code 2, the camera request of
            // uploadPhoto. Cancelling it closes this screen.
            if (requestCode == 2) {
                com.yanzhenjie.permission.AndPermission.defaultSettingDialog(feedBackAct!!, 130).setTitle("Kegagalan aplikasi izin").setMessage("Hak kamera atau kartu SD ditolak oleh Anda, silakan buka halaman pengaturan untuk mengotorisasi secara manual, jika tidak, fungsi tidak dapat digunakan dengan benar!").setPositiveButton("Oke, lanjutkan dan siapkan.").setNegativeButton("membatalkan", object : android.content.DialogInterface.OnClickListener {
                    override fun onClick(di: android.content.DialogInterface,
                                         which: Int) {
                        this@UploadCommentAct!!.feedBackAct!!.finish()
                    }
                }).show()
            }
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.mine_settings_idea_act)
        // The presenter receives this view, so getDic and submitIdea answer through feedBackDic
        // and the submitOn callbacks.
        this.feedBackPresenterImpl = unnamed.UploadCommentPI(this)
        // initView must run first, because initData dereferences every view that initView looks
        // up.
        this.initView()
        this.initData()
        testData()
    }

    private fun reqDic(view: View?) {
        // The answer arrives later through feedBackDic, which fills the grid.
        feedBackPresenterImpl!!.getDic(com.valtelio.duwit.com.DictCodes.instance.getQuestionType())
    }

    override fun feedBackDic(rec: com.valtelio.duwit.ui.mine.bean.recive.DicRec?) {
        dic = rec
        initDic()
    }

    private fun change() {
        // Called from the text watcher, grid taps and both photo paths. Example: with text "slow
        // app" and a type picked but no photo, photoImgPath is empty and the button stays
        // disabled; choosing a photo calls this again and enables it.
        btnSubmit!!.setEnabled((!TextUtil.isEmpty(idea)) && (!TextUtil.isEmpty(mTypeName)) && (!TextUtil.isEmpty(photoImgPath)))
    }

    protected override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the information list refreshes the unread badge.
        unRead()
    }

    override fun initView() {
        this.feedBackAct = this
        this.toolBar = findViewById<View>(R.id.toolBar) as com.valtelio.duwit.views.ToolBar
        this.typeGridview = findViewById<View>(R.id.typeGridview) as com.valtelio.duwit.views.NoScrollGridView
        this.etInputFeedback = findViewById<View>(R.id.input_feedback) as EditText
        this.ivPhotos = findViewById<View>(R.id.iv_photo) as ImageView
        this.rlSelectPhoto = findViewById<View>(R.id.rl_select_photo) as RelativeLayout
        this.ivPanFront = findViewById<View>(R.id.pan_front) as ImageView
        this.btnSubmit = findViewById<View>(R.id.btn_submit) as com.erongdu.wireless.views.NoDoubleClickTextView
        // Starts disabled because idea, type and photo are all unset; apart from the submit
        // callbacks, change() is what enables it.
        btnSubmit!!.setEnabled(false)
    }

    private fun initDic() {
        if (dic != null) {
            // Clearing first means a repeated dictionary answer replaces the entries instead of
            // appending duplicates.
            questionTypes.clear()
            if (dic!!.getQuestionTypeList() != null) {
                val questionTypeList = dic!!.getQuestionTypeList()
                val size = questionTypeList!!.size
                // Each dictionary entry's value becomes the name of one unchecked type.
                for (i in 0..size - 1) {
                    val questionType = com.valtelio.duwit.ui.mine.bean.recive.QuestionTypeRec()
                    questionType.check = false
                    questionType.typeName = questionTypeList.get(i).value
                    questionTypes.add(questionType)
                }
                mQuestionTypeListAdapter!!.notifyDataSetChanged()
            }
        }
    }

    private fun testData() {
        val website: Website = Website("ttt")
        val country: String? = website.country
        println(country)
        website.printTest()
    }

    override fun initData() {
        toolBar!!.addAction(object : com.erongdu.wireless.views.appbar.TitleBar.IconAction(R.drawable.xiaoxi) {

            override fun onAction(view: View) {
                toFeedBackInformation()
            }
        })
        reqDic(mRelativeLayout)
        // The adapter wraps questionTypes itself, so initDic only has to refill that list and
        // notify.
        mQuestionTypeListAdapter = unnamed.QuestionTypeInfoListAdapter(feedBackAct!!, questionTypes)
        typeGridview!!.setAdapter(mQuestionTypeListAdapter)
        mQuestionTypeListAdapter!!.notifyDataSetChanged()
        typeGridview!!.setOnItemClickListener(object : android.widget.AdapterView.OnItemClickListener {
            override fun onItemClick(parent: android.widget.AdapterView<*>,
                                     view: View,
                                     position: Int,
                                     id: Long) {
                val rec = parent.getItemAtPosition(position) as com.valtelio.duwit.ui.mine.bean.recive.QuestionTypeRec
                // Selection is single: every entry is unchecked before the tapped one is checked.
                // Tapping the second entry after the first leaves only the second checked and
                // mTypeName set to its name.
                clearState()
                rec.setCheck(true)
                mTypeName = rec.getTypeName()
                mQuestionTypeListAdapter!!.notifyDataSetChanged()
                change()
            }
        })
        // The preview and the empty selector start the same camera flow, so a chosen photo can be
        // replaced by tapping it.
        ivPhotos!!.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View) {
                openPhoto()
            }
        })
        rlSelectPhoto!!.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View) {
                openPhoto()
            }
        })
        btnSubmit!!.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View) {
                submitInfo(v)
            }
        })
        etInputFeedback!!.addTextChangedListener(object : android.text.TextWatcher {

            override fun beforeTextChanged(s: CharSequence,
                                           start: Int,
                                           count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(s: CharSequence,
                                       start: Int,
                                       before: Int,
                                       count: Int) {
                // Stores the whole text on each change, so idea always matches the field.
                idea = s.toString()
                change()
            }

            override fun afterTextChanged(s: android.text.Editable) {
            }
        })
        com.valtelio.duwit.utils.InputStatTracker.trackInputDuration(statInfoList, this.etInputFeedback, "feedBack")
    }

    override fun submitInfo(view: android.view.View) {
        submit(view)
    }

    private fun clearState() {
        for (rec in questionTypes) {
            rec.setCheck(false)
        }
    }

    override fun openPhoto() {
        uploadPhoto()
    }

    override fun toFeedBackInformation() {
        // The path has no format arguments, so String.format returns it unchanged before the
        // router opens it.
        Routers.open(this.feedBackAct, AppUrls.buildUrl(String.format("mine/information_list")))
    }

    override fun onActivityResult(requestCode: Int,
                                  resultCode: Int,
                                  data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from the camera screen carry a "path" extra; every other result goes to
        // PhotoLogic, whose callback handles crop results.
        if (requestCode == 1 && resultCode == 1002) {
            val portrait = data!!.getStringExtra("path")
            ivPhotos!!.setVisibility(android.view.View.VISIBLE)
            rlSelectPhoto!!.setVisibility(android.view.View.GONE)
            photoImgPath = portrait
            // Glide loads a thumbnail at a tenth of the size first and shows the default picture
            // until the image arrives.
            Glide.with(this.feedBackAct).load(portrait).thumbnail(0.1f).placeholder(R.drawable.default_picture).into(ivPhotos!!)
            change()
        } else {
            PhotoLogic.handleResult(this, requestCode, resultCode, data, object : PhotoLogic.PhotoCallback {

                override fun onCropFile(file: java.io.File,
                                        photoName: String) {
                    // Only crops named for this screen's photo are taken, and only when the file
                    // exists; anything else leaves the state unchanged.
                    if (photoName.contains("uploadPhotoImg")) {
                        val cropImg = File(file.path)
                        if (cropImg.exists()) {
                            photoImgPath = cropImg.path
                            ivPhotos!!.setVisibility(android.view.View.VISIBLE)
                            rlSelectPhoto!!.setVisibility(android.view.View.GONE)
                            Glide.with(this@UploadCommentAct.feedBackAct).load(photoImgPath).thumbnail(0.1f).placeholder(R.drawable.default_picture).into(ivPhotos!!)
                            change()
                        }
                    }
                }

                override fun onBitmap(bitmap: Bitmap,
                                      photoName: String) {
                }
            })
        }
    }

    private fun uploadPhoto() {
        // Request code 2 is the code that onFailed matches to offer the settings dialog.
        imagePath = "uploadPhotoImg.jpg"
        requestPermission(2)
    }

    fun back(view: android.view.View) {
        if (feedBackAct != null && !feedBackAct!!.isFinishing()) {
            feedBackAct!!.finish()
        }
    }

    fun showDialog() {
        // The popup is built once with the application context and reused; later calls show it
        // again only when it is hidden.
        if (mShowAttentionTwoPopView == null) {
            mShowAttentionTwoPopView = com.valtelio.duwit.views.ShowAttentionTwoPopView(com.erongdu.wireless.tools.utils.AppContext.getContext(),
                    object : com.valtelio.duwit.views.ShowAttentionTwoPopView.OnConfirmListener {

                        override fun onConfirm() {
                            // Confirming passes requestCodeTwentyTwo to the caller as the result
                            // code before closing.
                            feedBackAct!!.setResult(com.valtelio.duwit.com.RequestCodes.requestCodeTwentyTwo)
                            feedBackAct!!.finish()
                        }

                    })
        }
        if (!mShowAttentionTwoPopView!!.isShowing()) {
            mShowAttentionTwoPopView!!.showAtLocation(typeGridview,
                    Gravity.CENTER, 0, 0)
        }
        mShowAttentionTwoPopView!!.setFocusable(true)
    }

    private fun requestPermission(permissionCode: Int) {
        com.yanzhenjie.permission.AndPermission.with(this.feedBackAct!!).requestCode(permissionCode).permission(Manifest.permission.CAMERA).callback(mListener).start()
    }

    fun submit(view: android.view.View) {
        // Invalid characters stop the submit with a message, and the button and input stay as they
        // were.
        if (hasInvalidChar(etInputFeedback!!.getText().toString())) {
            AlertDialogs.showMessageDismiss(view.getContext(), view.getContext().getResources().getString(R.string.mine_settings_idea_wrong))
        } else {
            // The input stops taking focus and the button is disabled until a presenter callback
            // restores them.
            etInputFeedback!!.setFocusable(false)
            btnSubmit!!.setEnabled(false)
            val ideaSub = com.valtelio.duwit.ui.mine.bean.submit.IdeaSub()
            ideaSub.opinion = etInputFeedback!!.getText().toString()
            ideaSub.questionType = mTypeName
            // The button is enabled only after change() has found a photo path, so this assertion
            // holds for submits started from it.
            ideaSub.photoImg = File(photoImgPath!!)
            // Copying into TreeMaps orders the keys, so signParams receives the dynamic parameters
            // sorted by name.
            val objectMap = ReflectUtils.toMap(ideaSub)
            val tree = TreeMap<String, Any>(objectMap)
            val requestParams = UrlUtils.getInstance().dynamicParams(tree)
            val signTree = TreeMap<String, Any>(requestParams)
            val header = java.util.HashMap<String?, String?>()
            header.put("token", UrlUtils.getInstance().getToken())
            header.put("Product", "DUWIT")
            header.put("signMsg", UrlUtils.getInstance().signParams(signTree))
            // The same requestParams map that was signed is sent as the request body, so the
            // signed parameters and the sent parameters match.
            feedBackPresenterImpl!!.submitIdea(header, FileUploadUtil.getRequestMap(requestParams as TreeMap<String, File>))
        }
    }

    override fun submitOnSuccess() {
        // On success the input stays unfocusable, and the dialog then lets the user leave the
        // screen.
        btnSubmit!!.setEnabled(true)
        if (feedBackAct != null && !feedBackAct!!.isFinishing()) {
            showDialog()
        }
    }

    override fun submitOnFailed() {
        // The two failure callbacks do the same thing: the button comes back and the input becomes
        // editable and focused, so the user can correct and resend.
        btnSubmit!!.setEnabled(true)
        etInputFeedback!!.setFocusable(true)
        etInputFeedback!!.setFocusableInTouchMode(true)
        etInputFeedback!!.requestFocus()
    }

    override fun submitOnFailure() {
        btnSubmit!!.setEnabled(true)
        etInputFeedback!!.setFocusable(true)
        etInputFeedback!!.setFocusableInTouchMode(true)
        etInputFeedback!!.requestFocus()
    }

    fun unRead() {
        // A missing body or missing data leaves the badge as it is.
        RetrofitClient.getService(MineService::class.java).unRead().enqueue(object : HttpCallback<HttpResult<ReadCountRec>>() {
            override fun onSuccess(call: Call<HttpResult<ReadCountRec>>,
                                   response: Response<HttpResult<ReadCountRec>>) {
                if (response.body() != null && response.body()!!.data != null) {
                    // No badge is drawn while the unread count is zero. The badge is bound once, and
                    // later answers only change its number, which hides it at zero.
                    if (mBadgeView != null) {
                        mBadgeView!!.setBadgeNumber(response.body()!!.data.unReadCount)
                    } else if (response.body()!!.data.unReadCount != 0) {
                        mBadgeView = q.rorbin.badgeview.QBadgeView(com.valtelio.duwit.MyApplication.getInstance()).bindTarget(toolBar!!.getRightView()).setBadgeNumber(response.body()!!.data.unReadCount).setBadgeGravity(Gravity.END or Gravity.TOP).setBadgeBackgroundColor(feedBackAct!!.resources.getColor(R.color.color_ee0202)).setBadgeTextColor(feedBackAct!!.resources.getColor(R.color.white)).setBadgeTextSize(8f, true).setBadgePadding(1f, true).setGravityOffset(0f,
                                8f, true)
                    }
                }
            }
        })
    }

    companion object {
        /**
         * 检查是否含有特殊字符
         *
         * @param source 内容
         * @return 含有特殊字符时返回 true
         */
        fun hasInvalidChar(source: String): Boolean {
            // Checks one UTF-16 unit at a time and stops at the first disallowed one. Example: a
            // string whose third unit is the control character 0x08 is rejected at index 2,
            // because 0x08 is below 0x20 and is not tab, newline or carriage return.
            for (i in 0..source.length - 1) {
                if (!isValidChar(source[i])) {
                    return true
                }
            }
            return false
        }

        /**
         * 是否为允许的字符
         *
         * @param c c
         * @return 允许时返回 true
         */
        private fun isValidChar(c: Char): Boolean {
            // Allowed units are NUL, tab, newline, carriage return, 0x20 through 0xD7FF and 0xE000
            // through 0xFFFD. Surrogate units 0xD800 to 0xDFFF fall outside both ranges, so
            // characters stored as surrogate pairs, such as most emoji, count as invalid.
            return c.toInt() == 0 || c.toInt() == 0x9 || // tab
                    c.toInt() == 0xA || // enter
                    c.toInt() == 0xD || c.toInt() >= 0x20 && c.toInt() <= 0xD7FF || c.toInt() >= 0xE000 && c.toInt() <= 0xFFFD || c.toInt() >= 0x10000 && c.toInt() <= 0x10FFFF
        }
    }
}
