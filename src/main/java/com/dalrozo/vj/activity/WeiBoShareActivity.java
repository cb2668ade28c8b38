/*
 * Shares an Item to Sina Weibo. If SpfUtils reports the stored authorization expired, a WebView
 * opens the Weibo OAuth page and WeiBoAuthWebViewClient handles it; otherwise an edit box with the
 * item's text is shown for posting. postShare uploads the status with the item's image, and
 * submitShare calls shareAd with the item uid, the rid from the intent and type "5". initData
 * reads the intent and needs the views that initViews found.
 */
package com.dalrozo.vj.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrozo.vj.api.ApiClient;
import com.dalrozo.vj.config.AppConstants;
import com.dalrozo.vj.model.Item;
import com.dalrozo.vj.utils.ResourceUtils;
import com.dalrozo.vj.utils.SpfUtils;

public class WeiBoShareActivity extends BaseActivity {

	Item shareInfo;

	String shareUid;
	private String shareRid;
	WebView webView;

	private ApiClient apiClient;
	
	EditText statusEdit;
	private LinearLayout sendLayout;
	private TextView titleView;

	private Intent intent;

	private RelativeLayout backButton;

	/**
	 * The caller supplies the text; WeiBoShareRefreshCallback receives the upload result.
	 */
	final void postShare(String statusText) {
		showLoading();
		new ApiClient().uploadWeiboStatus(this, statusText,
				shareInfo.getImageUrl(), new WeiBoShareRefreshCallback(this));

	}

	private void findViews() {
		backButton = (RelativeLayout) findViewById(ResourceUtils.getViewId(this, "back"));
		sendLayout = (LinearLayout) findViewById(ResourceUtils.getViewId(this, "send"));
		webView = (WebView) findViewById(ResourceUtils.getViewId(this, "webview"));
		statusEdit = (EditText) findViewById(ResourceUtils.getViewId(this, "status_et"));
		titleView = (TextView) findViewById(ResourceUtils.getViewId(this, "title"));
	}

	private String statusText;

	private void showWebAuth() {
		webView.setVisibility(View.VISIBLE);
		statusEdit.setVisibility(View.GONE);
		titleView.setText("微博授权");
		sendLayout.setVisibility(View.GONE);
	}

	final void showShareEdit() {
		webView.setVisibility(View.GONE);
		statusEdit.setVisibility(View.VISIBLE);
		titleView.setText("分享到新浪微博");
		sendLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Runs on first load and after every configuration change, so the expiry check repeats and a
	 * new ApiClient is created each time.
	 */
	private void setupContent() {
		statusEdit.setText(statusText);
		apiClient = new ApiClient();
		if (SpfUtils.isExpired()) {
			showWebAuth();
			setupWebView();
		} else {
			showShareEdit();
		}

		sendLayout.setOnClickListener(new WeiBoShareSubmitListener(this));

		backButton.setOnClickListener(new WeiBoShareCloseListener(this));
	}

	final void submitShare() {
		new ApiClient().shareAd(this, shareInfo.getUid(), shareRid,
				"5",
				new WeiBoShareResultCallback(this));
	}

	private void setupWebView() {
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		webView.requestFocusFromTouch();
		settings.setJavaScriptEnabled(true);
		settings.setBuiltInZoomControls(true);
		settings.setSupportZoom(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		// The weibo.api system property can override the base URL. response_type=code asks for an
		// OAuth2 authorization code sent to redirectUrl.
		String url = System.getProperty("weibo.api", "https://api.weibo.com/") + "oauth2/authorize?client_id="
				+ AppConstants.appId + "&scope=all&redirect_uri="
				+ AppConstants.redirectUrl
				+ "&display=mobile&response_type=code&forcelogin=true";
		webView.loadUrl(url);

		webView.setWebViewClient(new WeiBoAuthWebViewClient(this));
	}

	final void unbindWeibo() {
		apiClient.requestAccessToken(this, shareUid,
				new WeiBoAccessTokenCallback(this));
	}


	// activity callbacks

	@Override
	public int getLayoutId() {
		return ResourceUtils.getLayoutId(this, "vj_activity_weiboshare");
	}

	@Override
	public void initViews() {
		findViews();
	}
	
	@Override
	public void initData() {
		intent = getIntent();
		// The intent must carry a serialized Item under "data"; without it shareInfo is null and
		// getText throws.
		shareInfo = (Item) intent.getSerializableExtra("data");
		shareRid = intent.getStringExtra("rid");
		statusText = shareInfo.getText();
		setupContent();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		setContentView(ResourceUtils.getLayoutId(this, "vj_activity_weiboshare"));
		// statusEdit still refers to the replaced view because findViews runs after this, so the
		// typed text is saved before the views are rebound.
		statusText = statusEdit.getText().toString().trim();
		findViews();
		setupContent();
	}
}
