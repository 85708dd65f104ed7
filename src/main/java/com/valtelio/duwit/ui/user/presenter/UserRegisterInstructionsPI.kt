package com.valtelio.duwit.ui.user.presenter

import android.webkit.WebView
import com.valtelio.duwit.ui.user.interfaces.RegisterInstructionsView
import com.valtelio.duwit.utils.WebViewUtil

/**
 * Loads the member protocol for the registration instructions screen.
 */
class UserRegisterInstructionsPI(private val view: RegisterInstructionsView) {

    fun loadProtocolUrl(webView: WebView?, url: String) {
        WebViewUtil.load(webView, url)
    }

    /**
     * Called once the page is shown; the app keeps no record of the opening, so nothing is saved.
     */
    fun openSave() {
    }
}
