/*
 * Handles pull-to-refresh in onTouchEvent: a drag that starts with the header on screen widens the
 * header's top padding, and a release far enough down calls OnRefreshListener. Scroll reports set
 * atEnd, and when scrolling stops there, getMore fires OnGetMoreListener if canLoadMore allows it.
 * The refreshing, loading and noMore flags are cleared only by the public state setters, so the
 * owner must call one of them after each load.
 */
package com.dalrozo.vj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list with one header row that refreshes when pulled down and a footer row that loads more,
 * when the end is reached or the footer is tapped.
 */
public class PullListView extends ListView {

	public interface OnRefreshListener {
		void onRefresh();
	}

	public interface OnGetMoreListener {
		void onLoadMore();
	}

	/**
	 * Compared with half the finger travel, so the finger must move more than 240 px.
	 */
	private static final int PULL_DISTANCE = 120;
	private TextView header;
	private TextView footer;
	private OnRefreshListener onRefreshListener;
	private OnGetMoreListener onGetMoreListener;
	private boolean refreshing = false;
	private boolean loading = false;
	private boolean noMore = false;
	private boolean atEnd = false;
	/**
	 * -1 when the gesture began with the list scrolled, which disables the pull.
	 */
	private float downY = -1;

	public PullListView(Context context) {
		super(context);
		init(context);
	}

	public PullListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PullListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		header = new TextView(context);
		header.setGravity(Gravity.CENTER);
		header.setPadding(0, 0, 0, 0);
		header.setText("下拉刷新");
		addHeaderView(header, null, false);
		footer = new TextView(context);
		footer.setGravity(Gravity.CENTER);
		footer.setPadding(0, 20, 0, 20);
		footer.setText("加载更多");
		footer.setOnClickListener(new PullListViewClickListener(this));
		// Header and footer both count in totalItemCount, so atEnd means the footer row is on
		// screen.
		addFooterView(footer, null, false);
		setOnScrollListener(new PullListViewScrollListener(this));
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		onRefreshListener = listener;
	}

	public void setOnGetMoreListener(OnGetMoreListener listener) {
		onGetMoreListener = listener;
	}

	/** Back to the first state: nothing loading, more may come. */
	public void resetState() {
		refreshing = false;
		loading = false;
		noMore = false;
		header.setPadding(0, 0, 0, 0);
		header.setText("下拉刷新");
		footer.setVisibility(VISIBLE);
		footer.setText("加载更多");
	}

	/** 1: nothing more to load. */
	public void setFooterState(int state) {
		loading = false;
		noMore = state == 1;
		footer.setVisibility(VISIBLE);
		footer.setText(noMore ? "没有更多了" : "加载更多");
	}

	public void hideFooter() {
		// Only hides the view; canLoadMore ignores visibility, so reaching the end can still call
		// getMore.
		footer.setVisibility(GONE);
	}

	/** The end of a load: 1 loaded, 2 failed or empty. */
	public void setLoadState(int state) {
		loading = false;
		if (footer.getVisibility() == VISIBLE) {
			footer.setText(state == 1 ? "加载更多" : "暂无数据");
		}
	}

	public void onRefreshComplete() {
		refreshing = false;
		loading = false;
		header.setPadding(0, 0, 0, 0);
		header.setText("下拉刷新");
	}

	public boolean canLoadMore() {
		return onGetMoreListener != null && !loading && !refreshing && !noMore;
	}

	public void getMore() {
		// Does not check canLoadMore and needs a listener set, so callers must check first.
		loading = true;
		footer.setText("加载中…");
		onGetMoreListener.onLoadMore();
	}

	void handleScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Example: first 5, 6 visible, 11 total gives 11 >= 11, so atEnd is true; an empty list
		// stays false.
		atEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
	}

	void handleScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && atEnd && canLoadMore()) {
			getMore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
			break;
		case MotionEvent.ACTION_MOVE:
			if (downY >= 0 && !refreshing && ev.getY() > downY) {
				// Half the drag: 300 px down gives 150 padding, which is past 120, so the header
				// shows the release text.
				int pulled = (int) ((ev.getY() - downY) / 2);
				header.setPadding(0, pulled, 0, 0);
				header.setText(pulled > PULL_DISTANCE ? "松开刷新" : "下拉刷新");
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Tested from the release point, so dragging back up before lifting cancels the
			// refresh; CANCEL counts as a release.
			if (downY >= 0 && !refreshing && (ev.getY() - downY) / 2 > PULL_DISTANCE && onRefreshListener != null) {
				refreshing = true;
				header.setText("刷新中…");
				onRefreshListener.onRefresh();
			} else if (!refreshing) {
				header.setPadding(0, 0, 0, 0);
			}
			downY = -1;
			break;
		}
		return super.onTouchEvent(ev);
	}
}
