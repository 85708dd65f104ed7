/*
 * Checks that the recommendation screen loads its url extra in the WebView and that a link opened
 * from the page is logged as a product click. The WebViewClient's shouldOverrideUrlLoading is
 * called directly, as a tapped link would call it.
 */
package com.valtelio.duwit.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class RecommendActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void showsThePageAndLogsAProductClick() {
        Intent intent = new Intent().putExtra("url", "http://127.0.0.1/h5/diversion.html");
        RecommendAct act = Robolectric.buildActivity(RecommendAct.class, intent).setup().get();
        assertEquals("http://127.0.0.1/h5/diversion.html", shadowOf(act.getWebView()).getLastLoadedUrl());

        // The link's id query value, 7, must end up as the id of the single click in the backend's
        // clicks list.
        shadowOf(act.getWebView()).getWebViewClient().shouldOverrideUrlLoading(act.getWebView(), "http://127.0.0.1/p?id=7");
        backend.idleUntil(() -> backend.state().list("clicks").size() == 1);
        assertEquals("7", backend.state().list("clicks").get(0).getAsJsonObject().get("id").getAsString());
    }
}
