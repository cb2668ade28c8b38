/*
 * Shows the user's income summary, level progress and a three-tab record list (share, browse,
 * download). The layout is full-screen or half-screen, chosen by SpfUtils.getTempToken(). Each
 * onResume starts a getMyCash request through IncomeDataCallback and immediately redraws with
 * whatever data is already held. income, incomeRecords and rewardItems are package-visible, and
 * IncomeDataCallback and IncomeUpdateHandler each receive this activity. setupTabs is the single
 * redraw path: it picks the partial or full bind, rebuilds IncomeAdapter for tabIndex and rebinds
 * every listener.
 */
package com.dalrozo.vj.activity;

import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalrozo.vj.adapter.IncomeAdapter;
import com.dalrozo.vj.api.ApiClient;
import com.dalrozo.vj.model.IncomeInfo;
import com.dalrozo.vj.model.IncomeRecord;
import com.dalrozo.vj.model.WithdrawItem;
import com.dalrozo.vj.utils.MoneyUtils;
import com.dalrozo.vj.utils.ResourceUtils;
import com.dalrozo.vj.utils.SpfUtils;
import com.dalrozo.vj.view.ListViewForScrollView;

import java.util.ArrayList;

public class MyincomeActivity extends BaseActivity {
	private LinearLayout headInfo;
	private ApiClient api;
	IncomeInfo income;
	ArrayList<IncomeRecord> incomeRecords;
	ArrayList<WithdrawItem> rewardItems;
	IncomeAdapter incomeAdapter;
	/**
	 * Appended after the user ID label prefix in both bind methods.
	 */
	String userId;
	private TextView userIdView;
	private TextView withdrawalView;
	private TextView totalNormalRevView;
	private TextView totalRevView;
	private TextView revView;
	TextView shareView;
	TextView browseView;
	TextView downloadView;
	private ListViewForScrollView recordList;
	private TextView titleView;
	private LinearLayout topLayout;
	private RelativeLayout backButton;
	private TextView levelExplainView;
	private TextView levelView;
	private TextView expRewardPercentView;
	private TextView expView;
	private TextView nextLevelExpView;
	private ScrollView scrollView;
	private ImageView infoIcon;
	private RelativeLayout closeButton;
	RelativeLayout blurBackground;
	/**
	 * setupTabs only ever makes blurBackground visible when this is true; it never hides it.
	 */
	boolean showBlur = false;
	/**
	 * Selects the highlighted tab and the rows the adapter shows. 0 is share and 1 is browse; any
	 * other value colours the download tab.
	 */
	int tabIndex = 0;
	Handler handler = new IncomeUpdateHandler(this);

	private void findViews() {
		userIdView = ((TextView) findViewById(ResourceUtils.getViewId(
				MyincomeActivity.this, "userid")));
		withdrawalView = ((TextView) findViewById(ResourceUtils.getViewId(
				MyincomeActivity.this, "withdrawal")));
		totalNormalRevView = ((TextView) findViewById(ResourceUtils
				.getViewId(MyincomeActivity.this, "total_normal_rev")));
		totalRevView = ((TextView) findViewById(ResourceUtils.getViewId(
				MyincomeActivity.this, "total_rev")));
		revView = ((TextView) findViewById(ResourceUtils.getViewId(
				MyincomeActivity.this, "rev")));
		shareView = ((TextView) findViewById(ResourceUtils.getViewId(
				MyincomeActivity.this, "share")));
		browseView = ((TextView) findViewById(ResourceUtils.getViewId(
				MyincomeActivity.this, "browse")));
		downloadView = ((TextView) findViewById(ResourceUtils.getViewId(
				MyincomeActivity.this, "download")));
		recordList = ((ListViewForScrollView) findViewById(ResourceUtils
				.getViewId(MyincomeActivity.this, "listview")));
		titleView = ((TextView) findViewById(ResourceUtils.getViewId(
				MyincomeActivity.this, "title")));
		topLayout = ((LinearLayout) findViewById(ResourceUtils.getViewId(
				MyincomeActivity.this, "top")));
		backButton = ((RelativeLayout) findViewById(ResourceUtils.getViewId(
				MyincomeActivity.this, "back")));

		levelExplainView = ((TextView) findViewById(ResourceUtils.getViewId(
				MyincomeActivity.this, "level_explain")));
		levelView = ((TextView) findViewById(ResourceUtils.getViewId(
				MyincomeActivity.this, "lv")));
		expRewardPercentView = ((TextView) findViewById(ResourceUtils
				.getViewId(MyincomeActivity.this, "exp_reward_percent")));
		expView = ((TextView) findViewById(ResourceUtils.getViewId(
				MyincomeActivity.this, "exp")));
		nextLevelExpView = ((TextView) findViewById(ResourceUtils.getViewId(
				MyincomeActivity.this, "next_lv_exp")));
		scrollView = ((ScrollView) findViewById(ResourceUtils.getViewId(
				MyincomeActivity.this, "scrollView")));
		infoIcon = ((ImageView) findViewById(ResourceUtils.getViewId(
				MyincomeActivity.this, "info")));
		closeButton = ((RelativeLayout) findViewById(ResourceUtils.getViewId(
				MyincomeActivity.this, "close")));
		blurBackground = ((RelativeLayout) findViewById(ResourceUtils
				.getViewId(MyincomeActivity.this, "blurbg")));
		headInfo = ((LinearLayout) findViewById(ResourceUtils.getViewId(
				MyincomeActivity.this, "head_info")));
	}

	/**
	 * Fills both the revenue totals and the level block. Each block is guarded by its own null
	 * check and try, so a failure in one does not stop the other.
	 */
	final void bindFullIncome() {
		if (income != null) {
			if (income.getTotalInfo() != null) {
				try {
					totalNormalRevView.setText(income.getTotalInfo()
							.getNormalRevenue());
					// The total is normal revenue plus revenue, parsed as doubles. For example,
					// "12.50" and "3.25" give 15.75, passed to MoneyUtils.format as "15.75". A
					// non-numeric string throws NumberFormatException; the normal-revenue text set
					// just before stays, but the total and user ID labels are left unchanged.
					Double revAmount = Double.parseDouble(income.getTotalInfo()
							.getRevenue());
					Double normalRevAmount = Double.parseDouble(income
							.getTotalInfo().getNormalRevenue());
					totalRevView.setText(MoneyUtils.format(String
							.valueOf(normalRevAmount + revAmount)));
					userIdView.setText("用户ID：" + userId);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
			if (income.getLevelInfo() != null) {
				try {
					levelView.setText("Lv" + income.getLevelInfo().getLevel());
					expRewardPercentView.setText("增加"
							+ income.getLevelInfo().getRewardPercent()
							+ "收益奖励");
					expView.setText(income.getLevelInfo().getExp());
					// Level is compared as a string. "10" hides the next-level line, and nothing
					// here makes it visible again, so it stays hidden until the layout is inflated
					// again.
					if (income.getLevelInfo().getLevel().equals("10")) {
						nextLevelExpView.setVisibility(View.GONE);
					} else {
						nextLevelExpView.setText("再获得"
								+ income.getLevelInfo().getNextExp() + "经验可升级");
					}
					// For level "0" this replaces the reward text set above, so this check must
					// stay after that setText.
					if (income.getLevelInfo().getLevel().equals("0")) {
						expRewardPercentView.setText("升级后有额外奖励");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
	}

	/**
	 * Same level handling as bindFullIncome, but without revenue figures. Here the total info only
	 * gates the user ID label.
	 */
	final void bindPartialIncome() {
		if (income != null) {
			if (income.getTotalInfo() != null) {
				try {
					userIdView.setText("用户ID：" + userId);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
			if (income.getLevelInfo() != null) {
				try {
					levelView.setText("Lv" + income.getLevelInfo().getLevel());
					expRewardPercentView.setText("增加"
							+ income.getLevelInfo().getRewardPercent()
							+ "收益奖励");
					expView.setText(income.getLevelInfo().getExp());
					if (income.getLevelInfo().getLevel().equals("10")) {
						nextLevelExpView.setVisibility(View.GONE);
					} else {
						nextLevelExpView.setText("再获得"
								+ income.getLevelInfo().getNextExp() + "经验可升级");
					}
					if (income.getLevelInfo().getLevel().equals("0")) {
						expRewardPercentView.setText("升级后有额外奖励");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
	}

	@SuppressWarnings("deprecation")
	private void setupTabs() {
		// Token "2" matches the half layout from getLayoutId, and only that layout shows headInfo.
		if (SpfUtils.getTempToken().equals("2")) {
			headInfo.setVisibility(View.VISIBLE);
		} else {
			headInfo.setVisibility(View.GONE);
		}
		// Each redraw scrolls back to the top.
		scrollView.smoothScrollTo(0, 0);
		titleView.setText("任务记录");
		if (SpfUtils.getTempToken().equals("2")) {
			bindPartialIncome();
		} else {
			bindFullIncome();
			// Only the full layout gets the withdrawal click listener.
			withdrawalView.setOnClickListener(new OpenWithdrawalListener(this));
		}
		// A new adapter is built on every call from the current lists, so one that was bound
		// earlier is replaced.
		incomeAdapter = new IncomeAdapter(this, incomeRecords, tabIndex,
				rewardItems);
		recordList.setSelector(new ColorDrawable(0));
		recordList.setAdapter(incomeAdapter);
		backButton.setOnClickListener(new BackClickListener(this));
		shareView.setOnClickListener(new IncomeShareTabListener(this));
		browseView.setOnClickListener(new IncomeBrowseTabListener(this));
		downloadView.setOnClickListener(new IncomeDownloadTabListener(this));
		infoIcon.setOnClickListener(new ShowPanelClickListener(this));
		headInfo.setOnClickListener(new ExpandPanelListener(this));
		closeButton.setOnClickListener(new CollapsePanelListener(this));
		levelExplainView.setOnClickListener(new OpenLevelExplainListener(this));
		if (showBlur) {
			blurBackground.setVisibility(View.VISIBLE);
		}
		if (tabIndex == 0) {
			shareView.setTextColor(getResources().getColor(
					ResourceUtils.getColorId(this, "vj_blue")));
			browseView.setTextColor(getResources().getColor(
					ResourceUtils.getColorId(this, "vj_black_medium")));
			downloadView.setTextColor(getResources().getColor(
					ResourceUtils.getColorId(this, "vj_black_medium")));
		} else if (tabIndex == 1) {
			shareView.setTextColor(getResources().getColor(
					ResourceUtils.getColorId(this, "vj_black_medium")));
			browseView.setTextColor(getResources().getColor(
					ResourceUtils.getColorId(this, "vj_blue")));
			downloadView.setTextColor(getResources().getColor(
					ResourceUtils.getColorId(this, "vj_black_medium")));
		} else {
			shareView.setTextColor(getResources().getColor(
					ResourceUtils.getColorId(this, "vj_black_medium")));
			browseView.setTextColor(getResources().getColor(
					ResourceUtils.getColorId(this, "vj_black_medium")));
			downloadView.setTextColor(getResources().getColor(
					ResourceUtils.getColorId(this, "vj_blue")));
		}
		// With income present, update is called with the same value as tabIndex for 0, 1 or 2. Any
		// other tabIndex, or a null income, leaves the adapter with its constructor data.
		if (income != null) {
			switch (tabIndex) {
			case 0:
				incomeAdapter.update(incomeRecords, 0, rewardItems);
				break;
			case 1:
				incomeAdapter.update(incomeRecords, 1, rewardItems);
				break;
			case 2:
				incomeAdapter.update(incomeRecords, 2, rewardItems);
				break;
			}
		}
		// rewardItems can be null before any data is stored. size() then throws
		// NullPointerException, and the catch hides the download tab, just as it does for an empty
		// list.
		try {
			if (rewardItems.size() == 0) {
				downloadView.setVisibility(View.GONE);
			} else {
				downloadView.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			downloadView.setVisibility(View.GONE);
		}
	}

	private void loadIncome() {
		api = new ApiClient();
		api.getMyCash(this, new IncomeDataCallback(this));
	}

	@Override
	public int getLayoutId() {
		// "2" selects the half-screen layout
		if (SpfUtils.getTempToken().equals("2")) {
			return ResourceUtils.getLayoutId(this, "vj_activity_half_myincome");
		} else {
			return ResourceUtils.getLayoutId(this, "vj_activity_myincome");
		}
	}

	@Override
	public void initViews() {
		findViews();

	}

	@Override
	public void initData() {
		showLoading();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// This must choose the same layout as getLayoutId, or findViews looks up ids from the
		// wrong layout.
		if (SpfUtils.getTempToken().equals("2")) {
			setContentView(ResourceUtils.getLayoutId(this,
					"vj_activity_half_myincome"));
		} else {
			setContentView(ResourceUtils.getLayoutId(this,
					"vj_activity_myincome"));
		}
		findViews();
		// Redraws with the data already held instead of requesting it again.
		setupTabs();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The request is sent first, but setupTabs runs at once without waiting for it. On the
		// first resume, income is still null and the list holds no records.
		loadIncome();
		setupTabs();
	}
}
