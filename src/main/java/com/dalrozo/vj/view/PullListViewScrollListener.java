/*
 * Forwards both scroll callbacks, with their arguments unchanged, to the owning PullListView, so
 * that view keeps all scroll handling in its own methods.
 */
package com.dalrozo.vj.view;

import android.widget.AbsListView;

class PullListViewScrollListener implements AbsListView.OnScrollListener {
	final PullListView listView;

	PullListViewScrollListener(PullListView pullListView) {
		listView = pullListView;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		listView.handleScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		listView.handleScrollStateChanged(view, scrollState);
	}
}
