/*
 * Shows one share task and routes its shares. initData reads the task from the intent, wires the
 * buttons and registers a receiver for the two WeChat share actions. It then calls loadTask, which
 * loads the page and picks the enabled share channels. The receiver turns a reported share into a
 * shareAd request, openShareDialog builds its dialog from the item loadTask stored, and
 * onActivityResult passes a Weibo result on. The receiver stays registered from initData until
 * onDestroy.
 */
package com.dalrozo.vj.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrozo.vj.api.ApiClient;
import com.dalrozo.vj.model.Item;
import com.dalrozo.vj.utils.DeviceInfo;
import com.dalrozo.vj.utils.ResourceUtils;
import com.dalrozo.vj.utils.ShareUtils;

import java.util.ArrayList;

/**
 * Detail screen for one share task (the "qdidata" Item): shows its page in a WebView with the
 * share bar under it. A successful WeChat share, reported back by the host's broadcast, is sent
 * with shareAd and closes the screen with result 1000.
 */
public class TaskInfoActivity extends BaseActivity {

	/**
	 * Read from the intent in initData; its task id goes into every shareAd request.
	 */
	Item task;
	/**
	 * Set by loadTask; openShareDialog reads its share words, so loadTask must run first.
	 */
	Item shareItem;
	/**
	 * The "rid" extra, passed to shareAd as is; null if the extra is missing.
	 */
	String rid;
	Intent intent;
	WebView webView;
	/**
	 * Built on the first openShareDialog and reused, so its text stays as it was at that first
	 * opening.
	 */
	Dialog shareDialog;
	ShareUtils shareHelper;

	private TextView titleView;
	private RelativeLayout backButton;
	private TextView shareButton;
	private RelativeLayout bottomLayout;
	private RelativeLayout friendLayout;
	private RelativeLayout wallLayout;
	private RelativeLayout weiboLayout;
	private ImageView friendIcon;
	private ImageView wallIcon;
	private ImageView weiboIcon;
	private TextView shareCancelText;

	/**
	 * The host broadcasts "com.dalrozo.ifalemesdk" + transaction with the share's status.
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent data) {
			// A missing "status" reads as 0 and so counts as a failed share.
			if (data.getIntExtra("status", 0) == 1) {
				// Only the wall transaction gives channel "2"; the friend one, or a missing extra,
				// gives "1".
				String channel = "vj_taskinfo_wall".equals(data.getStringExtra("transaction")) ? "2" : "1";
				new ApiClient().shareAd(TaskInfoActivity.this, task.getTaskId(), rid, channel,
						new TaskShareCallback(TaskInfoActivity.this));
			} else {
				Toast.makeText(TaskInfoActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
			}
		}
	};

	/**
	 * Loads the task's page and shows the share bar with the channels its share types allow;
	 * WeChat channels need the host's WeChat callback and an installed WeChat.
	 */
	final void loadTask(Item item) {
		shareItem = item;
		webView.loadUrl(item.getShareUrl());
		// Worked out once per call: WeChat counts only when the host's callback is set and reports
		// WeChat installed.
		boolean weChat = DeviceInfo.callback != null && DeviceInfo.callback.isWXAppInstalled();
		// All three flags are cleared first, so only types in the current list turn a channel on.
		item.setFriendEnabled(false);
		item.setWallEnabled(false);
		item.setWeiboEnabled(false);
		// Tracks the Weibo choice for its icon, alongside the item's flag.
		boolean weibo = false;
		ArrayList<Integer> shares = item.getShareTypes();
		// With no share types, all three channels stay off and show their disabled icons.
		if (shares != null) {
			for (int i = 0; i < shares.size(); i++) {
				int type = shares.get(i);
				// Type 0 enables all three even without WeChat; 1 and 2 need WeChat; 5 enables
				// Weibo alone. For types [1, 5] without WeChat only Weibo is on; with WeChat,
				// friend and Weibo are on.
				if (type == 0 || (type == 1 && weChat)) {
					item.setFriendEnabled(true);
				}
				if (type == 0 || (type == 2 && weChat)) {
					item.setWallEnabled(true);
				}
				if (type == 0 || type == 5) {
					item.setWeiboEnabled(true);
					weibo = true;
				}
			}
		}
		// Disabled channels get the "_no" variant of each drawable.
		friendIcon.setImageResource(ResourceUtils.getDrawableId(this,
				item.isFriendShareEnabled() ? "vj_wx" : "vj_wx_no"));
		wallIcon.setImageResource(ResourceUtils.getDrawableId(this,
				item.isWallShareEnabled() ? "vj_wxwall" : "vj_wxwall_no"));
		weiboIcon.setImageResource(ResourceUtils.getDrawableId(this,
				weibo ? "vj_sina_weibo_logo" : "vj_sina_weibo_logo_no"));
		bottomLayout.setVisibility(View.VISIBLE);
	}

	final void hideBottomBar() {
		bottomLayout.setVisibility(View.GONE);
	}

	/**
	 * Puts the share text on the clipboard, so it can be pasted into the WeChat post.
	 */
	final void prepareShare(String text) {
		// android.text.ClipboardManager is the older text-only API; setText replaces whatever was
		// on the clipboard.
		ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		cmb.setText(text);
	}

	final void openShareDialog() {
		// Inflated once; later calls only show it again.
		if (shareDialog == null) {
			shareDialog = new Dialog(this, ResourceUtils.getStyleId(this, "vj_loading_dialog"));
			View shareView = LayoutInflater.from(this).inflate(ResourceUtils.getLayoutId(this, "vj_dialog_share"), null);
			View closeButton = shareView.findViewById(ResourceUtils.getViewId(this, "close"));
			View submitButton = shareView.findViewById(ResourceUtils.getViewId(this, "submit"));
			TextView shareWordsText = (TextView) shareView.findViewById(ResourceUtils.getViewId(this, "share_fri_words"));
			shareDialog.setContentView(shareView);
			// The back key closes it, but a touch outside does not.
			shareDialog.setCancelable(true);
			shareDialog.setCanceledOnTouchOutside(false);
			// Needs shareItem, so loadTask must have run before the first call.
			shareWordsText.setText(shareItem.getShareWords());
			submitButton.setOnClickListener(new TaskSubmitClickListener(this));
			closeButton.setOnClickListener(new TaskCancelClickListener(this));
		}
		shareDialog.show();
	}

	@Override
	public int getLayoutId() {
		return ResourceUtils.getLayoutId(this, "vj_activity_taskinfo");
	}

	@Override
	public void initViews() {
		titleView = (TextView) findViewById(ResourceUtils.getViewId(this, "title"));
		backButton = (RelativeLayout) findViewById(ResourceUtils.getViewId(this, "back"));
		shareButton = (TextView) findViewById(ResourceUtils.getViewId(this, "share"));
		webView = (WebView) findViewById(ResourceUtils.getViewId(this, "webview"));
		bottomLayout = (RelativeLayout) findViewById(ResourceUtils.getViewId(this, "bottom"));
		friendLayout = (RelativeLayout) findViewById(ResourceUtils.getViewId(this, "friend"));
		wallLayout = (RelativeLayout) findViewById(ResourceUtils.getViewId(this, "wall"));
		weiboLayout = (RelativeLayout) findViewById(ResourceUtils.getViewId(this, "sinaweibo"));
		friendIcon = (ImageView) findViewById(ResourceUtils.getViewId(this, "friend_iv"));
		wallIcon = (ImageView) findViewById(ResourceUtils.getViewId(this, "wall_iv"));
		weiboIcon = (ImageView) findViewById(ResourceUtils.getViewId(this, "sinaweibo_iv"));
		shareCancelText = (TextView) findViewById(ResourceUtils.getViewId(this, "share_cancel"));
	}

	@Override
	public void initData() {
		intent = getIntent();
		// The "qdidata" extra must hold an Item; task is used right away for the title.
		task = (Item) intent.getSerializableExtra("qdidata");
		rid = intent.getStringExtra("rid");
		shareHelper = new ShareUtils(this);
		titleView.setText(task.getTitle());
		// Images load once the page has finished (TaskWebViewClient).
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadsImagesAutomatically(false);
		webView.setWebViewClient(new TaskWebViewClient(this));
		backButton.setOnClickListener(new TaskCloseClickListener(this));
		shareButton.setOnClickListener(new TaskReloadClickListener(this));
		bottomLayout.setOnClickListener(new TaskRefreshClickListener(this));
		shareCancelText.setOnClickListener(new TaskRetryClickListener(this));
		friendLayout.setOnClickListener(new TaskFriendShareListener(this));
		wallLayout.setOnClickListener(new TaskWallShareListener(this));
		weiboLayout.setOnClickListener(new TaskWeiboShareListener(this));
		// Each action is the "com.dalrozo.ifalemesdk" prefix plus a transaction name, the same
		// names the receiver compares to pick the channel.
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.dalrozo.ifalemesdkvj_taskinfo_friend");
		filter.addAction("com.dalrozo.ifalemesdkvj_taskinfo_wall");
		// From API 33 the receiver is registered as not exported, so it takes only broadcasts from
		// this app.
		if (Build.VERSION.SDK_INT >= 33) {
			registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(receiver, filter);
		}
		// Called last, once the views, listeners and receiver are ready.
		loadTask(task);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A Weibo share (WeiBoShareActivity, result 5000) is passed on so the list reloads.
		if (resultCode == 5000) {
			setResult(5000);
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in initData.
		unregisterReceiver(receiver);
	}
}
