package com.valtelio.duwit.com.ui

import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.github.mzule.activityrouter.annotation.Router
import com.valtelio.duwit.R
import com.valtelio.duwit.utils.WebViewUtil
import unnamed.SessionCache

/**
 * Shows a web page: extras title, url and postData (posted to the url when not empty). An empty
 * url means the caller left the full address in SessionCache under "url".
 */
@Router(value = ["appCommon/webView"], stringParams = ["title", "url", "postData"])
class WebViewAct : BaseActivity() {
    var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_view_act)
        findViewById<TextView>(R.id.web_title_tv)!!.text = intent.getStringExtra("title")
        webView = findViewById(R.id.web_view)
        webView!!.webViewClient = WebViewClient()
        var url = intent.getStringExtra("url")
        if (TextUtils.isEmpty(url)) {
            url = SessionCache.getInstance().getValue("url", "") as String
        }
        val postData = intent.getStringExtra("postData")
        if (TextUtils.isEmpty(postData)) {
            WebViewUtil.load(webView, url)
        } else {
            WebViewUtil.load(webView, null)
            webView!!.postUrl(url!!, postData!!.toByteArray())
        }
    }
}
