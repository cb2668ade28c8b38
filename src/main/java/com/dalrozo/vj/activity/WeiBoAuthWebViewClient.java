/*
 * WebView client for the authorization page: it turns image loading on once a page finishes and,
 * for a load aimed at the configured redirect URL, saves the text after the first "=" as shareUid
 * and calls unbindWeibo.
 */
package com.dalrozo.vj.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalrozo.vj.config.AppConstants;
import com.dalrozo.vj.utils.LogUtil;

class WeiBoAuthWebViewClient extends WebViewClient {

  final WeiBoShareActivity activity;

  WeiBoAuthWebViewClient(WeiBoShareActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    if (!activity.webView.getSettings().getLoadsImagesAutomatically()) {
      activity.webView.getSettings().setLoadsImagesAutomatically(true);
    }
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    LogUtil.log("liming", "shouldOverrideUrlLoading:" + url);
    if (url.startsWith(AppConstants.redirectUrl)) {
      // A redirect ending in "?uid=42" yields "42"; with no "=", indexOf gives -1 and the whole
      // URL is taken.
      int pos1 = url.indexOf("=");
      activity.shareUid = url.substring(pos1 + 1, url.length());
      activity.unbindWeibo();
    }
    // Returning true for every URL means the WebView never follows a link by itself.
    return true;
  }

}
