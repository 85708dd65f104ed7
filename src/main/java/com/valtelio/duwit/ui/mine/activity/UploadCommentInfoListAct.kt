/*
 * Shows the user's information records in a pull-to-refresh RecyclerView. onCreate sets the
 * layout, creates the presenter, binds the views, wires the adapter and swipe listeners, then asks
 * for the first page. Page results reach opinionInfo, and parsingData turns them into
 * InformationItemBean rows in a list the adapter shows. pageMo is shared by the swipe callbacks,
 * the placeholder reload, requestData and parsingData. It tracks whether the next load is a
 * refresh or a load-more, and whether more pages remain.
 */
package com.valtelio.duwit.ui.mine.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.erongdu.wireless.network.entity.PageMo
import com.erongdu.wireless.views.PlaceholderLayout
import com.github.mzule.activityrouter.annotation.Router
import com.valtelio.duwit.R
import com.valtelio.duwit.com.BaseSwipeLoadListener
import com.valtelio.duwit.com.ui.WhiteBaseActivity
import com.valtelio.duwit.ui.mine.adapter.InformationListAdapter
import com.valtelio.duwit.ui.mine.bean.InformationItemBean
import com.valtelio.duwit.ui.mine.bean.recive.InformationListRec
import unnamed.UploadCommentInfoView
import unnamed.UploadCommentPresenterImpl
import com.valtelio.duwit.utils.PlaceholderHelper
import com.valtelio.duwit.views.ToolBar
import unnamed.SwipeLoadHelper

@Router("mine/information_list")
class UploadCommentInfoListAct : WhiteBaseActivity(), UploadCommentInfoView {

    /**
     * Created in onCreate before any requestData call; requestData's !! would throw otherwise.
     */
    private var feedBackInfoPresenterImpl: UploadCommentPresenterImpl? = null
    private var mInformationListAdapter: InformationListAdapter? = null
    private var swiLoad: SwipeToLoadLayout? = null
    private var swipeTarget: RecyclerView? = null
    private var repayRecordView: View? = null
    private var toolBar: ToolBar? = null
    private var plState: PlaceholderLayout? = null
    /**
     * One list instance is passed to the adapter through setNewData. A refresh clears it and a
     * load-more appends to it.
     */
    private val mInformationItemVMList: ArrayList<InformationItemBean> = ArrayList()

    /**
     * Every lookup needs setContentView to have run, which onCreate does first.
     */
    override fun initialView() {

        with (this) {
            repayRecordView = findViewById<View>(R.id.repay_record_view)
            toolBar = findViewById<ToolBar>(R.id.toolBar)
            plState = findViewById<PlaceholderLayout>(R.id.pl_state)
            swiLoad = findViewById<SwipeToLoadLayout>(R.id.swi_load)
            swipeTarget = findViewById<RecyclerView>(R.id.swipe_target)
            repayRecordView!!.setVisibility(View.GONE)
        }
    }

    override fun initialData() {
        // Needs swipeTarget, which initialView binds; calling this first throws on the !!.
        swipeTarget!!.layoutManager = LinearLayoutManager(this)
        mInformationListAdapter = InformationListAdapter(this)
        swipeTarget!!.adapter = mInformationListAdapter
        mInformationListAdapter!!.setOnItemClickListener(ItemClickOpener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.information_list_act)
        feedBackInfoPresenterImpl = UploadCommentPresenterImpl(this)
        this.initialView()
        initialData()
        // attachLayout turns load-more off at the start. parsingData turns it back on only while
        // pageMo says more pages remain.
        SwipeLoadHelper.bind(this.swiLoad, object : BaseSwipeLoadListener() {
            override fun attachLayout(swipeLayout: SwipeToLoadLayout) {
                swiLoad!!.setLoadMoreEnabled(false)
            }

            override fun refresh() {
                // Marks the next request as a refresh, so parsingData replaces the rows instead of
                // appending.
                pageMo.refresh()
                requestData()
            }

            override fun loadMore() {
                // Moves pageMo to the following page before requesting, so the new rows are
                // appended.
                pageMo.loadMore()
                requestData()
            }
        })
        // Loads the first page at once, without waiting for a pull.
        requestData()
        // A reload from the placeholder restarts at the first page.
        plState!!.setOnReloadListener(object : PlaceholderLayout.OnReloadListener {
            override fun onReload(view: View) {
                pageMo.refresh()
                requestData()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so the title is set again whenever the screen returns to the
        // foreground.
        toolBar!!.setTitle(R.string.information_title)
    }

    override fun toInfoDetail() {

    }

    override fun opinionInfo(pageMos: PageMo, list: List<InformationListRec>) {
        // Takes the page state from the result, so isRefresh and isOver in parsingData match this
        // page.
        this.pageMo = pageMos
        parsingData(list)
    }

    /**
     * A null list changes no rows, but the load-more switch and placeholder check below still run.
     */
    private fun parsingData(list: List<InformationListRec>?) {
        if (list != null) {
            if (list.size == 0) {
                // An empty first page empties the list, so the placeholder below shows.
                if (pageMo.isRefresh) {
                    mInformationItemVMList!!.clear()
                    mInformationListAdapter!!.notifyDataSetChanged()
                }
            }else {
                // A refresh replaces the items and a load-more appends to them. An empty later
                // page skips this, so earlier items stay.
                if (pageMo.isRefresh) {
                    mInformationItemVMList!!.clear()
                }

                for (rec in list) {
                    // Null records are skipped, so the row count can be smaller than list.size.
                    if (rec != null) {
                        val mInformationItemBean: InformationItemBean = InformationItemBean()
                        mInformationItemBean.id = rec.id
                        mInformationItemBean.createTime = rec.createTime
                        mInformationItemBean.opinion = rec.opinion
                        mInformationItemBean.state = rec.state
                        mInformationItemVMList!!.add(mInformationItemBean)
                    }
                }

                // Passes the same backing list again, then forces a full redraw.
                mInformationListAdapter!!.setNewData(mInformationItemVMList)
                mInformationListAdapter!!.notifyDataSetChanged()
            }

        }

        // When pageMo reports isOver, pulling up no longer loads more.
        swiLoad!!.setLoadMoreEnabled(!pageMo.isOver)

        //说明是空的界面
        if (mInformationItemVMList!!.size == 0) {
            // Shown only when no rows remain after this page, for example after an empty refresh.
            PlaceholderHelper.getInstance().showPlaceholder(plState, 262)
        }
    }

    fun requestData() {
        // Sends the current pageMo to the presenter, together with the swipe layout and
        // placeholder views.
        feedBackInfoPresenterImpl!!.opinionPageList(pageMo, swiLoad!!, plState!!)
    }
}
