/*
 * Opens a page in a WebView from a URL template passed as the Url extra, first filling in the
 * current user's id and session id. JavaScript and wide viewport are enabled, downloads are handed
 * to another app through ACTION_VIEW, and Back walks the WebView history before leaving the
 * screen.
 */
package com.valvora.android.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.valvora.android.R;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.User;
import com.valvora.android.util.Logger;

public class WebActivity extends BaseActivity {

    private final Logger logger = new Logger(getClass());
    @Bind(R.id.wv)
    WebView wv;

    private WebChromeClient chromeClient = new WebTitleChromeClient(this);

    final void openDownloadUrl(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Only the URL is used; the other download details are ignored.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    protected void onActivityReady(Bundle savedInstanceState) {
        setTitle(R.string.web_title);
        wv = (WebView) findViewById(R.id.wv);
        wv.setWebChromeClient(chromeClient);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        wv.setWebViewClient(new WebViewClient());
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);

        String template = getIntent().getStringExtra("Url");

        User user = ApiClient.getUser();
        // Every occurrence of each placeholder is replaced; for example, a template ending in
        // ?u={user_id} becomes ?u=42 for user id 42. The Url extra must be present, since replace
        // is called on it directly.
        String url = template.replace("{user_id}", user.getUser_id())
                .replace("{user_sid}", user.getUser_sid());

        wv.setDownloadListener(WebDownloadListener.create(this));
        wv.loadUrl(url);
        // only the template is logged, so the session id stays out of the log
        logger.info("网址:" + template);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void onBackPressed() {
        // 判断当前WebView是否可返回
        if (wv.canGoBack()) {
            wv.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
