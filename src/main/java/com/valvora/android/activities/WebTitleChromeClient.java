/*
 * Chrome client for a WebView that passes every title the page reports to WebActivity.showTitle.
 */
package com.valvora.android.activities;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows each loaded page's title in the screen's title bar.
 */
class WebTitleChromeClient extends WebChromeClient {
    final WebActivity activity;

    WebTitleChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The base call comes first, so WebChromeClient's own handling runs before the activity
        // sees the title.
        super.onReceivedTitle(view, title);
        activity.showTitle(title);
    }
}
