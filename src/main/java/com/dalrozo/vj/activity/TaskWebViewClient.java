/*
 * Keeps TaskInfoActivity's WebView navigation in place by loading each requested URL in the same
 * view and returning true. Once a page finishes loading, automatic image loading is switched on if
 * it was off.
 */
package com.dalrozo.vj.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class TaskWebViewClient extends WebViewClient {

    final TaskInfoActivity activity;

    TaskWebViewClient(TaskInfoActivity taskInfoActivity) {
        activity = taskInfoActivity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        if (!activity.webView.getSettings().getLoadsImagesAutomatically())
            activity.webView.getSettings().setLoadsImagesAutomatically(true);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
