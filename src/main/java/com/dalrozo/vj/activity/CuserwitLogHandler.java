/*
 * Handles load results for the log list: every message hides the loading indicator and ends with
 * onRefreshComplete, and what 1 hands the records to the adapter.
 */
package com.dalrozo.vj.activity;

import android.os.Handler;
import android.os.Message;

class CuserwitLogHandler extends Handler {

  final CuserwitLogActivity activity;

  CuserwitLogHandler(CuserwitLogActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    activity.hideLoading();
    switch (msg.what) {
      case 0:
        // A null records list skips this, so load state 2 is set only for a non-null, empty list.
        if (activity.records != null && activity.records.size() == 0) {
          activity.listView.setLoadState(2);
        }
        break;
      case 1:
        activity.adapter.setRecords(activity.records);
        break;
      default:
        break;
    }
    activity.listView.onRefreshComplete();
  }
}
