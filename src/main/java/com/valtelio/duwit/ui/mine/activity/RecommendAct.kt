/*
 * Loads the url extra into a WebView whose client inspects each navigation and passes any id query
 * parameter to the presenter's click log.
 */
package com.valtelio.duwit.ui.mine.activity

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.github.mzule.activityrouter.annotation.Router
import com.valtelio.duwit.R
import com.valtelio.duwit.com.ui.BaseActivity
import com.valtelio.duwit.utils.WebViewUtil
import unnamed.RecommendPresenterPI
import unnamed.RecommendView

/**
 * The recommended-products page (extra url). Opening a product link logs a click with the link's
 * id parameter.
 */
@Router("mine/recommend")
class RecommendAct : BaseActivity(), RecommendView {
    var webView: WebView? = null
    private val presenter = RecommendPresenterPI(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.recommend_act)
        webView = findViewById(R.id.recommend_web_view)
        webView!!.webViewClient = object : WebViewClient() {
            // Returning false lets the WebView load the link itself, so logging never holds up
            // navigation, and a link without id, such as ...?page=2, loads with no log. The first
            // page, opened through WebViewUtil.load, does not come through this method.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val id = Uri.parse(url).getQueryParameter("id")
                if (id != null) {
                    presenter.clickLog(id)
                }
                return false
            }
        }
        WebViewUtil.load(webView, intent.getStringExtra("url"))
    }
}
