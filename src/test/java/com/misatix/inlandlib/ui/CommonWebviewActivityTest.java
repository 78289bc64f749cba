/*
 * Opens the static web screen with the extras built by `CommonWebviewActivity.setParms`. It checks
 * that the title shows in the navigation bar and that the link is the URL handed to the `WebView`.
 * A click on the left navigation icon, with no page history, must finish the activity.
 * Robolectric's shadow `WebView` only records the loaded URL, so no page is fetched.
 */
package com.misatix.inlandlib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.misatix.data.business.base.mvp.webview.CommonStaticLoadWebviewActivity;

/**
 * The web page screen: the link and title handed over by setParms are shown and loaded, and back
 * with no page history leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonWebviewActivityTest {

    @Test
    public void opensTheLinkUnderItsTitleAndBackLeaves() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonStaticLoadWebviewActivity.class);
        // `setParms` returns a bundle, which is copied onto an intent for the static-load
        // subclass.
        intent.putExtras(CommonWebviewActivity.setParms("http://127.0.0.1:1/help.html", "帮助中心"));
        ActivityController<CommonStaticLoadWebviewActivity> controller =
                Robolectric.buildActivity(CommonStaticLoadWebviewActivity.class, intent).setup();
        CommonStaticLoadWebviewActivity activity = controller.get();

        TextView title = activity.findViewById(app.inland.lib.R.id.tv_navigation_bar_center);
        assertEquals("帮助中心", title.getText().toString());
        // The `WebView` is reached through `agentWeb`; its shadow's last loaded URL must be the
        // link exactly as passed.
        WebView webView = activity.agentWeb.getWebCreator().getWebView();
        assertEquals("http://127.0.0.1:1/help.html", shadowOf(webView).getLastLoadedUrl());

        // Nothing has loaded, so there is no page to go back to and the click closes the screen.
        activity.findViewById(app.inland.lib.R.id.iv_navigation_bar_left).performClick();
        assertTrue(activity.isFinishing());
    }
}
