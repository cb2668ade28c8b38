/*
 * Set on a WebView as its DownloadListener, it passes each download the page starts to
 * WebActivity.openDownloadUrl, with all five details the WebView reports, unchanged. Only create
 * builds one.
 */
package com.valvora.android.activities;

import android.webkit.DownloadListener;

final class WebDownloadListener implements DownloadListener {
  private final WebActivity activity;

  private WebDownloadListener(WebActivity activity) {
    this.activity = activity;
  }

  public static DownloadListener create(WebActivity activity) {
    return new WebDownloadListener(activity);
  }

  @Override
  public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
      long contentLength) {
    activity.openDownloadUrl(url, userAgent, contentDisposition, mimeType, contentLength);
  }
}
