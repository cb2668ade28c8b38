/*
 * Withdrawal screen that shows the current cash and a starting amount for each of the QQ, Alipay
 * and phone options; each option opens its screen through its own listener. onResume fetches the
 * balance through ApiClient with WithDrawalInfoCallback, and showMoneyValues writes the four
 * string fields to the views. After a configuration change the layout is rebuilt and the last
 * values are drawn again without a new request.
 */
package com.dalrozo.vj.activity;

import android.content.res.Configuration;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrozo.vj.api.ApiClient;
import com.dalrozo.vj.utils.ResourceUtils;

public class WithDrawalActivity extends BaseActivity {
	private TextView titleView;
	private TextView curCashView;
	private RelativeLayout backButton;

	private RelativeLayout qqLayout;
	private TextView qqMoneyView;

	private RelativeLayout alipayLayout;
	private TextView alipayMoneyView;
	private RelativeLayout phoneLayout;
	private TextView phoneMoneyView;
	private TextView recordView;

	private ApiClient apiClient;

	/**
	 * These are empty until loaded, so an early showMoneyValues shows only the "元起" suffix.
	 */
	String curCashValue = "";
	String phoneMoneyValue = "";
	String qqMoneyValue = "";
	String alipayMoneyValue = "";

	/**
	 * Created during construction on the main thread, so it uses the main looper.
	 */
	Handler handler = new WithDrawalHandler(this);

	private void findViews() {
		titleView = (TextView) findViewById(ResourceUtils.getViewId(this, "title"));
		qqMoneyView = (TextView) findViewById(ResourceUtils.getViewId(this, "qqmoney"));
		alipayMoneyView = (TextView) findViewById(ResourceUtils.getViewId(this, "alipaymoney"));
		curCashView = (TextView) findViewById(ResourceUtils.getViewId(this, "curcash"));
		recordView = (TextView) findViewById(ResourceUtils.getViewId(this, "rawalrecord"));
		phoneMoneyView = (TextView) findViewById(ResourceUtils.getViewId(this, "phonemoney"));
		qqLayout = (RelativeLayout) findViewById(ResourceUtils.getViewId(this, "r_q"));
		alipayLayout = (RelativeLayout) findViewById(ResourceUtils.getViewId(this, "r_alipay"));
		phoneLayout = (RelativeLayout) findViewById(ResourceUtils.getViewId(this, "r_phone"));
		backButton = (RelativeLayout) findViewById(ResourceUtils.getViewId(this, "back"));
	}

	final void showMoneyValues() {
		curCashView.setText(curCashValue);
		// Each option shows its amount followed by "元起"; for example, qqMoneyValue "10" shows
		// "10元起".
		qqMoneyView.setText(qqMoneyValue + "元起");
		alipayMoneyView.setText(alipayMoneyValue + "元起");
		phoneMoneyView.setText(phoneMoneyValue + "元起");
	}

	/**
	 * Only the title and current cash are written here; the three option amounts are drawn by
	 * showMoneyValues.
	 */
	private void bindListeners() {
		titleView.setText("兑换提现");
		curCashView.setText(curCashValue);

		qqLayout.setOnClickListener(new WithDrawalToTiXianQListener(this));

		alipayLayout.setOnClickListener(new WithDrawalToTiXianAListener(this));

		phoneLayout.setOnClickListener(new WithDrawalToTiXianPListener(this));

		recordView.setOnClickListener(new WithDrawalToLogListener(this));

		backButton.setOnClickListener(new WithDrawalCloseListener(this));
	}

	/**
	 * Called from onResume, so the balance is fetched again each time the screen becomes visible,
	 * including on return from an option screen.
	 */
	private void loadBalance() {
		showLoading();
		apiClient = new ApiClient();
		apiClient.getAvailableMoney(activity,
				new WithDrawalInfoCallback(this));
	}

	// activity callbacks

	@Override
	public int getLayoutId() {
		return ResourceUtils.getLayoutId(this, "vj_activity_withdrawal");
	}

	@Override
	public void initViews() {
		findViews();
	}

	@Override
	public void initData() {
		showLoading();
		bindListeners();
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadBalance();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Rebinding reuses the cached value fields, so no request is needed here.
		setContentView(ResourceUtils.getLayoutId(this, "vj_activity_withdrawal"));
		findViews();
		bindListeners();
		showMoneyValues();
	}

}
