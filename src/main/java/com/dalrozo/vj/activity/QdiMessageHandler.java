/*
 * Applies QdiLoadCallback's results to QdiActivity's UI on the handler's thread. Message 0 updates
 * the title, adapter data, "more" flag and footer. Message 1 only shows the failed load state.
 * Every message, including unknown codes, ends the refresh.
 */
package com.dalrozo.vj.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

class QdiMessageHandler extends Handler {
	
	final QdiActivity activity;
	
	
	QdiMessageHandler(QdiActivity previous) {
		this.activity = previous;
	}
	
	@SuppressLint("NewApi") @Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity.hideLoading();
		switch (msg.what) {
		case 0:
			activity.filterFriendList();
			// If reward is exactly "元" the title uses a fixed text, otherwise the unit is
			// appended. A null reward leaves the title unchanged.
			if (QdiActivity.reward != null
					&& QdiActivity.reward.equals("元")) {
				activity.titleText.setText("免费获取收益");
			} else if (QdiActivity.reward != null) {
				activity.titleText.setText("免费获取" + QdiActivity.reward);
			}
			activity.adapter.setTaskItems(activity.wallItems);
			activity.adapter.setTasks(activity.friendItems);
			activity.reportExposure();
			if (activity.pageIndex == 1) {
				activity.adapter.moreVisible = true;
			} else {
				activity.adapter.moreVisible = false;
			}
			activity.adapter.notifyDataSetChanged();
			if (activity.friendItems != null
					&& activity.shareItem == null) {
				activity.listView.hideFooter();
			}
			activity.listView.setLoadState(1);
			break;
		case 1:
			activity.listView.setLoadState(2);
			break;
		}
		activity.listView.onRefreshComplete();
	}

}
