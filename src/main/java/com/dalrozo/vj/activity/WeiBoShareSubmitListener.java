/*
 * Builds the post from the trimmed text with the share URL appended and no separator, so "hi "
 * becomes "hi" directly followed by the URL, then hands it to postShare.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class WeiBoShareSubmitListener implements View.OnClickListener {

  final WeiBoShareActivity activity;

  WeiBoShareSubmitListener(WeiBoShareActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    String text =
        activity.statusEdit.getText().toString().trim() + activity.shareInfo.getShareUrl();
    activity.postShare(text);
  }

}
