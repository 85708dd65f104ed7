/*
 * Lists messages in a pull-to-refresh RecyclerView and opens a detail screen when one is tapped.
 * onCreate creates the presenter and looks up the views in initView. initData then wires refresh,
 * retry and item clicks. Pull-to-refresh, placeholder retry and every onResume all call
 * requestMsgList. The presenter answers through messageList, which replaces the adapter's data. A
 * tapped message reaches the detail screen through SessionCache, not through the route URL.
 */
package com.valtelio.duwit.ui.mine.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.erongdu.wireless.views.PlaceholderLayout
import com.github.mzule.activityrouter.annotation.Router
import com.github.mzule.activityrouter.router.Routers
import com.valtelio.duwit.R
import com.valtelio.duwit.com.AppUrls
import com.valtelio.duwit.com.BaseSwipeLoadListener
import com.valtelio.duwit.com.ui.BaseActivity
import com.valtelio.duwit.ui.mine.bean.recive.BorrowMessageRec
import com.valtelio.duwit.views.ToolBar

import unnamed.MessageCenterPI
import unnamed.MessageListAdapter
import unnamed.MessageListView
import unnamed.SessionCache
import unnamed.SwipeLoadHelper

@Router("mine/messagelist")
class MessageCenterAct : BaseActivity(), MessageListView {

    private var messageListAdapter: MessageListAdapter? = null
    private var swipeTarget: RecyclerView? = null
    private var toolBar: ToolBar? = null
    private var swiLoad: SwipeToLoadLayout? = null
    private var plState: PlaceholderLayout? = null
    /**
     * Set to this in initView. openMessageDetail only routes while it is non-null.
     */
    private var messageListAct: MessageCenterAct? = null

    private var messageCenterPresenterImpl: MessageCenterPI? = null

    /**
     * Backing list for the adapter. It is cleared and refilled on each response, so repeated loads
     * replace entries instead of appending duplicates.
     */
    private val borrowMessageRec = ArrayList<BorrowMessageRec>()

    private fun openMessageDetail(rec: BorrowMessageRec?) {
        if (rec == null) {
            return
        }
        // The message is cached before the route opens, so the detail screen can read it from the
        // session.
        SessionCache.getInstance().setBorrowMessage(rec)
        messageListAct?.let { Routers.open(it, AppUrls.buildUrl(String.format("mine/Mine_MessageDetail"))) }
    }

    /**
     * Writes "no:9" and then "no:20" to standard output. It does not touch the UI or the message
     * list.
     */
    private fun printSamplePerson() {
        var person = com.valtelio.duwit.utils.example.Person()
        person.name = "alex"
        person.age = 9
        println("no:${person.age}")
        person.age = 20
        println("no:${person.age}")
    }

    override fun initData() {
        SwipeLoadHelper.bind(swiLoad, object : BaseSwipeLoadListener() {
            override fun attachLayout(swipeLayout: SwipeToLoadLayout) {
                // Load-more is switched off once the layout attaches, and loadMore is empty, so
                // only refresh triggers a request.
                swiLoad!!.setLoadMoreEnabled(false)
            }

            override fun refresh() {
                requestMsgList()
            }

            override fun loadMore() {
            }

        })

        // Retrying from the placeholder issues the same request as a pull-to-refresh.
        plState!!.setOnRetryListener { requestMsgList() }

        val manager = LinearLayoutManager(this)
        swipeTarget!!.setLayoutManager(manager)
        messageListAdapter = MessageListAdapter(this)
        swipeTarget!!.setAdapter(messageListAdapter)
        // The item is cast as nullable, so a null position result is logged and then ignored
        // instead of opening an empty detail screen.
        messageListAdapter!!.setOnItemClickListener { adapter, view, position ->
            val rec = adapter.getItem(position) as BorrowMessageRec?
            Log.i("lf", "item=$rec")
            if (rec != null) {
                openMessageDetail(rec)
            }
        }
    }

    override fun initView() {
        messageListAct = this
        toolBar = findViewById<View>(R.id.toolBar) as ToolBar
        plState = findViewById<View>(R.id.pl_state) as PlaceholderLayout
        swiLoad = findViewById<View>(R.id.swi_load) as SwipeToLoadLayout
        swipeTarget = findViewById<View>(R.id.swipe_target) as RecyclerView
    }

    /**
     * Presenter callback. The same list instance is passed to setNewData each time, followed by an
     * explicit notify to redraw.
     */
    override fun messageList(list: List<BorrowMessageRec>) {
        borrowMessageRec.clear()
        borrowMessageRec.addAll(list)
        messageListAdapter!!.setNewData(borrowMessageRec)
        messageListAdapter!!.notifyDataSetChanged()
    }

    override fun toMessageDetail() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.message_list_act)
        messageCenterPresenterImpl = MessageCenterPI(this)
        initView()
        initData()

        printSamplePerson()
    }

    /**
     * Runs after onCreate on first start and again on every return, so the list is reloaded each
     * time the screen becomes visible.
     */
    override fun onResume() {
        super.onResume()
        requestMsgList()
    }

    /**
     * The swipe layout and placeholder are passed to the presenter with the request. initView must
     * have run first, or the !! dereferences fail.
     */
    fun requestMsgList() {
        messageCenterPresenterImpl!!.getMessageList(swiLoad!!, plState!!)
    }
}
