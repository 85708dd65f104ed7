/*
 * Opens the detail screen for a tapped list row. It casts the row's adapter item to
 * InformationItemBean and puts its id into a detail route. It then opens that route through
 * Routers, using the tapped view's context.
 */
package com.valtelio.duwit.ui.mine.activity

import android.content.Context
import android.view.View
import com.github.mzule.activityrouter.router.Routers
import com.valtelio.duwit.com.AppUrls
import com.valtelio.duwit.ui.mine.bean.InformationItemBean
import unnamed.BaseQuickAdapter
import unnamed.BaseViewHolder

object ItemClickOpener : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
        val mInformationItemBean: InformationItemBean? = adapter.getItem(i) as InformationItemBean?

        val context:Context = view.context

        // The !! throws if row i holds no item. For example, id 42 gives
        // "mine/information_detail?id=42" before AppUrls.buildUrl runs.
        var url : String = String.format("mine/information_detail?id=%1\$s", mInformationItemBean!!.id)
        Routers.open(context, AppUrls.buildUrl(url));
    }
}
