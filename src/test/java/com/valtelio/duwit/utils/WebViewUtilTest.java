/*
 * Runs the WebView loader on a real Robolectric WebView, then reads back the settings it applied
 * and, through the shadow, the last URL it loaded. One test checks that scripts and DOM storage
 * are on, that the user agent is set to a fixed string, and that the given asset page is loaded.
 * The other test checks that a secure page never allows mixed content.
 */
package com.valtelio.duwit.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewUtilTest {

    @Test
    public void loadTurnsOnScriptsAndLoadsTheUrl() {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        WebViewUtil.WebViewLoader.load(view, "file:///android_asset/member_protocol.html");
        assertTrue(view.getSettings().getJavaScriptEnabled());
        assertTrue(view.getSettings().getDomStorageEnabled());
        assertEquals("Android", view.getSettings().getUserAgentString());
        assertEquals("file:///android_asset/member_protocol.html", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void loadKeepsPlainHttpContentOutOfASecurePage() {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        WebViewUtil.WebViewLoader.load(view, "https://pay.example.com/BNI");
        // The mixed-content mode is checked after loading an https page, the case where plain-http
        // content inside the page would matter.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.getSettings().getMixedContentMode());
    }
}
