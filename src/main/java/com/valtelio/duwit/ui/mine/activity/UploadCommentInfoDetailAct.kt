/*
 * Shows the detail of one submitted opinion entry, chosen by the "id" string extra that the router
 * fills from the route. onCreate inflates the layout, creates the presenter, binds the views,
 * prepares the picture grid and then asks the presenter to load the entry. The loaded entry
 * arrives through infoDetail, which stores it and fills the views. Photo paths from the entry
 * refill the shared picRecs list behind the grid adapter, and tapping a cell opens a popup with
 * that picture. initView must run before initData, because the adapter and the request use the
 * bound views and mId.
 */
package com.valtelio.duwit.ui.mine.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.RelativeLayout
import android.widget.TextView

import com.erongdu.wireless.tools.utils.AppContext
import com.github.mzule.activityrouter.annotation.Router
import com.valtelio.duwit.R
import com.valtelio.duwit.com.ui.WhiteBaseActivity
import com.valtelio.duwit.ui.mine.bean.recive.InformationDetailRec
import com.valtelio.duwit.ui.mine.bean.recive.PicRec
import com.valtelio.duwit.utils.example.Outer
import com.valtelio.duwit.utils.StringUtils
import com.valtelio.duwit.views.NoScrollGridView
import com.valtelio.duwit.views.ToolBar
import com.valtelio.duwit.views.ShowPicPopView

import unnamed.ShowBigPicAdapter
import unnamed.UploadCommentInfoDetailPI
import unnamed.UploadCommentInfoDetailView

/**
 * The %1$s placeholder becomes the "id" string extra that initView reads into mId.
 */
@Router(value = ["mine/information_detail?id=%1\$s"], stringParams = ["id"])
class UploadCommentInfoDetailAct : WhiteBaseActivity(),UploadCommentInfoDetailView{

    private lateinit var toolBar: ToolBar
    private lateinit var activity: UploadCommentInfoDetailAct
    private lateinit var picGridview: NoScrollGridView
    private lateinit var tvCreateTime: TextView
    private lateinit var tvQ: TextView
    private lateinit var tvOpinion: TextView
    private lateinit var tvConfirmTime: TextView
    private lateinit var rlConfirm: RelativeLayout
    private lateinit var tvA: TextView
    private lateinit var tvAnswer: TextView

    private lateinit var presenter: UploadCommentInfoDetailPI
    private lateinit var showBigPicAdapter: ShowBigPicAdapter
    private var informationDetailRec: InformationDetailRec? = null
    /**
     * Reset to null by its own close listener, so the next tap after closing builds a fresh popup.
     */
    var mShowPicPopView: ShowPicPopView? =null

    /**
     * A null rec leaves every view unchanged. State "10" hides the confirm time and the confirm
     * block, and any other state shows them.
     */
    private fun setData(rec: InformationDetailRec?) {
        rec?.let {
            tvOpinion.text = it.getOpinion()
            tvAnswer.text = it.getFeedback()
            tvCreateTime.text = it.getCreateTime()
            tvConfirmTime.text = it.getConfirmTime()
            if (it.getState() == "10") {
                tvConfirmTime.visibility = View.GONE
                rlConfirm.visibility = View.GONE
            } else {
                tvConfirmTime.visibility = View.VISIBLE
                rlConfirm.visibility = View.VISIBLE
            }
            // The photo string is comma-separated with trailing empty pieces dropped, so
            // "a.jpg,b.jpg," gives two entries while "a,,b" keeps an empty middle entry. An empty
            // string hides the grid but leaves picRecs as it was.
            if (StringUtils.isNotEmpty(it.getFeedbackPhoto())) {
                // Cleared first so a repeated load does not add the same photos twice.
                picRecs.clear()
                val str = it.getFeedbackPhoto()
                for (string in str!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
                    val rec = PicRec()
                    rec.setRealFilePath(string)
                    picRecs.add(rec)
                }
                picGridview.visibility=View.VISIBLE
                showBigPicAdapter.notifyDataSetChanged()
            }else{
                picGridview.visibility=View.GONE
            }


        }
    }

    override fun infoDetail(informationDetailRec: InformationDetailRec?) {
        this.informationDetailRec = informationDetailRec
        setData(informationDetailRec)
    }


    override fun initData() {
        initAdapter()

        // mId comes from initView, and reqData's non-null assertion throws if the intent carried
        // no id.
        reqData(mId)


    }

    private fun reqData(id: String?) {
        presenter.loadInfoDetail(id!!)
    }

    private fun initAdapter() {
        // Built over picRecs, which stays empty until setData fills it.
        showBigPicAdapter = ShowBigPicAdapter(activity, picRecs)
        picGridview.adapter = showBigPicAdapter
        showBigPicAdapter.notifyDataSetChanged()
        picGridview.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                var rec = parent.getItemAtPosition(position) as PicRec
                // Cells with an empty path are ignored.
                if (StringUtils.isNotEmpty(rec.getRealFilePath())) {

                    rec.getRealFilePath()?.let { bigPicShow(it) }


                }

            }



        }
    }

    override fun initView() {

        mId = this.intent.getStringExtra("id")
        activity = this
        toolBar = findViewById<View>(R.id.toolBar) as ToolBar
        tvCreateTime = findViewById<View>(R.id.tv_create_time) as TextView
        tvQ = findViewById<View>(R.id.tv_q) as TextView
        tvOpinion = findViewById<View>(R.id.tv_opinion) as TextView
        tvConfirmTime = findViewById<View>(R.id.tv_confirm_time) as TextView
        rlConfirm = findViewById<View>(R.id.rl_confirm) as RelativeLayout
        tvA = findViewById<View>(R.id.tv_a) as TextView
        tvAnswer = findViewById<View>(R.id.tv_answer) as TextView
        picGridview = findViewById<View>(R.id.picGridview) as NoScrollGridView



    }

    private var mId: String? = null
    /**
     * Shared by setData, which fills it, and the grid adapter, which displays it.
     */
    private val picRecs: ArrayList<PicRec> = ArrayList<PicRec>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.information_detail_activity)


        // Created before initData because the load request goes through the presenter.
        presenter = UploadCommentInfoDetailPI(this)
        initView()

        initData()

        initListener()
    }

    private fun initListener() {
        // Prints values from Outer().Inner() to standard output.
        println(Outer().Inner().getLevel())
        println(Outer().Inner().printAttribute())
    }
    /**
     * While a popup still exists, it is reused with the picture it was built with, and url only
     * applies when a new popup is created. The popup is built with the application context from
     * AppContext.get() and centred over the grid only if it is not already showing.
     */
    private fun bigPicShow(url: String) {
        if (null == mShowPicPopView){
            mShowPicPopView = ShowPicPopView(AppContext.get(), url, object : ShowPicPopView.OnCloseListener{
                override fun onClose() {
                    mShowPicPopView = null
                }
            })

        }
        if (!mShowPicPopView!!.isShowing){
            mShowPicPopView!!.showAtLocation(picGridview, Gravity.CENTER, 0, 0)

        }
        mShowPicPopView!!.isFocusable= true
    }
}
