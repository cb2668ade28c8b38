/*
 * A click listener that asks the PullListView to load more items, but only when it reports that it
 * can.
 */
package com.dalrozo.vj.view;

import android.view.View;

class PullListViewClickListener implements View.OnClickListener {
	final PullListView listView;

	PullListViewClickListener(PullListView pullListView) {
		listView = pullListView;
	}

	@Override
	public void onClick(View v) {
		if (listView.canLoadMore())
			listView.getMore();
	}
}
