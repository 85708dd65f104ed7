/*
 * Applies one fixed set of WebView settings and then loads the given URL. load enables JavaScript,
 * DOM storage, database and app cache, zoom without on-screen controls, and a wide viewport in
 * overview mode, then picks a hardware or software layer by API level before calling loadUrl.
 */
package com.valtelio.duwit.utils

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

class WebViewUtil {
    companion object WebViewLoader {
        @Suppress("DEPRECATION")
        @SuppressLint("SetJavaScriptEnabled")
        fun load(view: WebView?, url: String?) {
            // The view must be non-null; !! throws NullPointerException otherwise.
            with(view!!) {
                val settings = this.settings
                settings.javaScriptEnabled = true
                settings.setSupportZoom(true)
                settings.builtInZoomControls = true
                settings.setDisplayZoomControls(false)
                settings.setUseWideViewPort(true)
                settings.setDomStorageEnabled(true)
                settings.setBlockNetworkImage(false)
                settings.setAllowFileAccess(true)
                //不保存密码
                settings.setSavePassword(false)

                //硬件加速
                if (Build.VERSION.SDK_INT >= 21) {
                    // On API 21 and above mixed HTTP content is blocked and a hardware layer is
                    // used.
                    settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                    setLayerType(View.LAYER_TYPE_HARDWARE, null)
                } else if (Build.VERSION.SDK_INT >= 19) {
                    setLayerType(View.LAYER_TYPE_HARDWARE, null)
                } else if (Build.VERSION.SDK_INT < 19) {
                    // This check always holds when reached, so API levels below 19 render with a
                    // software layer.
                    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                }
                settings.setAppCacheEnabled(true)
                //设置缓存模式
                settings.setCacheMode(WebSettings.LOAD_DEFAULT)
                settings.setJavaScriptCanOpenWindowsAutomatically(true)
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)

                settings.setLoadWithOverviewMode(true)
                settings.setDatabaseEnabled(true)
                settings.setLoadsImagesAutomatically(true)
                settings.setDefaultTextEncodingName("utf-8")
                // Replaces the whole default user agent with the literal "Android", so the value
                // read back below is that string.
                settings.setUserAgentString("Android")

                // ua is only printed to standard output and is not applied to the settings.
                var ua = "UserAgentString" + getSettings().getUserAgentString()
                print(ua)

                if (Build.VERSION.SDK_INT >= 21) {
                    getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
                }

                // A null url leaves the view configured but loads nothing.
                if (url != null) {
                    loadUrl(url)
                }
            }
        }
    }
}
