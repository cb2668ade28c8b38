/*
 * Handles a page-load response for QdiActivity by writing paging flags, session key, share config
 * and task lists into the activity. It then posts message 0 on success or 1 on failure to the
 * activity's handler, which makes the matching UI changes.
 */
package com.dalrozo.vj.activity;

import com.dalrozo.vj.api.ApiCallback;
import com.dalrozo.vj.model.QdiPage;

import org.json.JSONObject;

/**
 * pageType chooses which paging flags are read: 1 sets only pageIndex, 2 only loadMoreEnabled, and 3
 * sets both.
 */
class QdiLoadCallback extends ApiCallback<JSONObject> {

	final QdiActivity activity;
	private final int pageType;

	QdiLoadCallback(QdiActivity activity, int pageType) {
		this.activity = activity;
		this.pageType = pageType;
	}

	@Override
	public void onError(final String code, final String message) {
		// The failure path marks the list as failed directly and also posts message 1, which sets
		// the same state and ends the pull-to-refresh.
		activity.hideLoading();
		activity.handler.sendEmptyMessage(1);
		activity.listView
				.setLoadState(2);
	}

	@Override
	public void onSuccess(final JSONObject response, final boolean cached) {
		activity.hideLoading();

		// reward is static and is written before the result check, so a failed response still
		// replaces it; a missing "unit" gives an empty string.
		QdiActivity.reward = response.optString("unit");

		if (response.optString("result").equals("1")) {
			// isNextPage is read for every pageType, even 1 where it is not used; loadMoreEnabled
			// becomes true only for the exact string "1".
			String isNextPage = response.optJSONObject("optional_resp")
					.optString("isNextPage");
			switch (pageType) {
			case 1:
				activity.pageIndex = response.optJSONObject("option")
						.optInt("isdownloadadnextpage");
				break;
			case 2:
				if ("1".equals(isNextPage)) {
					activity.loadMoreEnabled = true;
				} else {
					activity.loadMoreEnabled = false;
				}
				break;
			case 3:
				if ("1".equals(isNextPage)) {
					activity.loadMoreEnabled = true;
				} else {
					activity.loadMoreEnabled = false;
				}
				activity.pageIndex = response.optJSONObject("option")
						.optInt("isdownloadadnextpage");
				break;
			default:
				break;
			}

			activity.sessionKey = response.optString("rid");

			QdiPage result = new QdiPage();
			result.parse(response);
			activity.shareConfig = result.getShareConfig();
			// requestType 1 replaces both lists with this page, and any other value appends to
			// them. An existing list that is null gets nothing appended, so it stays null until a
			// requestType 1 load.
			if (activity.requestType == 1) {
				activity.wallItems = result.getWallItems();
				activity.friendItems = result.getFriendItems();
			} else {
				if (activity.wallItems != null
						&& result.getWallItems() != null)
					activity.wallItems.addAll(result.getWallItems());
				if (activity.friendItems != null
						&& result.getFriendItems() != null)
					activity.friendItems.addAll(result.getFriendItems());
			}
			// Message 0 moves the list update to the handler, which reads the fields set above.
			activity.handler.sendEmptyMessage(0);
		} else {
			activity.handler.sendEmptyMessage(1);
		}
	}

}
