/*
 * Builds the home screen as a single ListView. Its header holds the user's profile, a banner pager
 * with page dots, a vertical tips pager and fixed task entries; a paged task list and a loading
 * footer follow. initViews seeds all of it from the cached login model, and further pages come
 * from loadTasks starting at page 2, guarded by the loading flag. Tips are refetched every five
 * minutes while the fragment lives. Task and User events from the event bus update rows and the
 * profile. cashTips and taskTips are parallel lists read by the same index.
 */
package com.valvora.android.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.valvora.android.R;
import com.valvora.android.activities.BaseActivity;
import com.valvora.android.activities.LotteryActivity;
import com.valvora.android.activities.NewTaskActivity;
import com.valvora.android.activities.TasksActivity;
import com.valvora.android.activities.WallActivity;
import com.valvora.android.activities.WebActivity;
import com.valvora.android.adapter.BaseListAdapter;
import com.valvora.android.adapter.ListViewHolder;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.Banner;
import com.valvora.android.models.CashTips;
import com.valvora.android.models.HomeTipsModel;
import com.valvora.android.models.LoginModel;
import com.valvora.android.models.Task;
import com.valvora.android.models.TaskModel;
import com.valvora.android.models.TaskTips;
import com.valvora.android.models.User;
import com.valvora.android.util.DeviceInfo;
import com.valvora.android.util.EventBusHelper;
import com.valvora.android.util.ImageOptions;
import com.valvora.android.util.Logger;
import com.valvora.android.util.StatusBarUtils;
import com.valvora.android.util.TaskUtils;
import com.valvora.android.views.BannerViewPager;
import com.valvora.android.views.BindPhoneDialog;
import com.valvora.android.views.PageLoadingView;
import com.valvora.android.views.VerticalBannerViewPager;

import rx.Observable;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment {

	private final Logger logger = new Logger(getClass());
	/**
	 * Five minutes in milliseconds: 1000 * 60 * 5 = 300000, used both as the first delay and as
	 * the period of the tips poll.
	 */
	private final int REFRESH_INTERVAL = 1000 * 60 * 5;

	@Bind(R.id.lv) ListView lv;
	HeaderHolder header;

	ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * createTipsView reads cashTips and taskTips at the same index, with the page count taken from
	 * cashTips, so taskTips must hold at least as many entries.
	 */
	List<CashTips> cashTips = new ArrayList<>();
	List<TaskTips> taskTips = new ArrayList<>();

	private BaseListAdapter<Task, ViewHolder> adapter;
	/**
	 * True while a page request is in flight so repeated loadTasks calls don't overlap; both
	 * onTasksLoaded and onTasksError reset it.
	 */
	private boolean loading = false;
	/**
	 * Next page to request. It starts at 2 because the first page of tasks comes with the login
	 * model, and it grows by one only after a successful load.
	 */
	private int page = 2;

	/* 构造 */
	public HomeFragment() {
		// Created in the constructor so the adapter exists before initViews adds the login model's
		// tasks to it.
		adapter = new HomeTaskAdapter(this, R.layout.item_nomal_task);
	}

	/**
	 * Footer at the end of the list that shows loading, end-of-list or failure text; tapping it
	 * after a failure retries the page.
	 */
	PageLoadingView loadingView;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_home;
	}

	@Override
	protected void initViews(View view, Bundle savedInstanceState) {
		// Inflated with lv as the parent but not attached (false), so layout params come from the
		// list; it is attached later with addHeaderView.
		header = new HeaderHolder(this, LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home_header, lv, false));
		StatusBarUtils.applyFragmentPadding(this, header.vg_profile);

		/* 1，发布新任务 */
		bindTaskItem(new ViewHolder(this, header.v_new_task), R.drawable.ptrw, R.string.main_issue_title, R.string.main_issue_label, "1.00");
		/* 2，签到任务 */
		bindTaskItem(new ViewHolder(this, header.v_sign_task), R.drawable.zhuce, R.string.fragment_home_promote_reg, R.string.fragment_home_finish_tiker, "50");
		/* 事件 */
		header.v_new_task.setOnClickListener(this::openNewTask);
		// One listener object serves both the sign-task entry and v_sign, so both open the tasks
		// screen at position 1.
		View.OnClickListener listened = this::openSignTasks;
		header.v_sign_task.setOnClickListener(listened);
		header.v_sign.setOnClickListener(listened);
		header.v_tasks.setOnClickListener(this::openTasks);
		header.v_lottery.setOnClickListener(this::openLottery);
		header.v_walls.setOnClickListener(this::openWalls);
		header.tv_phone.setOnClickListener(this::onPhoneClick);
		// The header and footer are added before setAdapter further down, which older Android
		// versions require.
		lv.addHeaderView(header.rootView);

		loadingView = new PageLoadingView(getActivity());
		loadingView.setOnFailedClickListener(this::onRetryClick);
		lv.addFooterView(loadingView);

		/* 初始化数据 */
		LoginModel loginModel = ApiClient.getLoginModel();
		/* -- 用户信息 */
		onEvent(loginModel.getUser());
		/* -- Tips */
		startTipsRefresh(loginModel.getCashTopList(), loginModel.getTaskTopList());
		/* -- Banners */
		showBanners(loginModel.getSlideList());
		/* -- 任务列表 */
		List<Task> data = loginModel.getTaskList();
		// A first page with fewer than 10 items means nothing more can be loaded, so the footer
		// switches to the end message. For example, 7 tasks show the end text while 10 leave it
		// open. The test counts the unfiltered list, before installed tasks are filtered out.
		if (data.size() < 10) {
			loadingView.showEnd(getString(R.string.app_load_end));
		}
		adapter.addItems(TaskUtils.filterInstalledTasks(data));
		// The activity is cast to BaseActivity, so this fragment must be hosted by one;
		// refreshTasks gets the adapter's whole item list together with the adapter.
		TaskUtils.refreshTasks((BaseActivity) getActivity(), adapter.getItems(), adapter);
		lv.setAdapter(adapter);

		// Registered last, once header and adapter are ready, since both onEvent handlers write
		// into them.
		EventBusHelper.register(this);
	}

	@Override
	public void onDestroy() {
		// Unregisters before super.onDestroy, so no Task or User event reaches the fragment after
		// it is destroyed.
		EventBusHelper.unregister(this);
		super.onDestroy();
	}

	/* 点击重试 */
	private void onRetryClick(View view) {
		loadingView.showLoading();
		loadTasks();
	}

	/* 未绑定手机时弹出绑定对话框 */
	void onPhoneClick(View view) {
		// The dialog opens only when the current user has no bound phone; otherwise the tap does
		// nothing.
		if (!ApiClient.getUser().hasBindPhone()) {
			new BindPhoneDialog(getActivity()).show();
		}
	}

	void openWalls(View view) {
		startActivity(new Intent(getActivity(), WallActivity.class));
	}

	void openLottery(View view) {
		startActivity(new Intent(getActivity(), LotteryActivity.class));
	}

	void openTasks(View view) {
		// The "Position" extra picks the page TasksActivity opens on: 0 here, 1 from
		// openSignTasks.
		startActivity(new Intent(getActivity(), TasksActivity.class).putExtra("Position", 0));
	}

	final void openSignTasks(View view) {
		startActivity(new Intent(getActivity(), TasksActivity.class).putExtra("Position", 1));
	}

	final void openNewTask(View view) {
		startActivity(new Intent(getActivity(), NewTaskActivity.class));
	}

	/* 绑定Task item */
	private void bindTaskItem(ViewHolder holder, int logoResId, int nameResId, int infoResId, String money) {
		// Every fixed entry gets the same app_task_auditted tag text. money is formatted into
		// fragment_home_coin, for example "1.00" for the new-task entry and "50" for the sign-task
		// entry.
		holder.tv_tag.setText(R.string.app_task_auditted);
		holder.iv_logo.setImageResource(logoResId);
		holder.tv_name.setText(nameResId);
		holder.tv_info.setText(infoResId);
		holder.tv_money.setText(getString(R.string.fragment_home_coin, money));
	}

	/* 加载下一页任务 */
	final void loadTasks() {
		// Ignores the call while a request is pending; the flag is reset in onTasksLoaded or
		// onTasksError.
		if (!loading) {
			loading = true;
			// page supplies the page number; the result goes to onTasksLoaded and an exception to
			// onTasksError.
			ApiClient.getAdList(1, page).compose(bindUntilDestroy()).subscribe(this::onTasksLoaded, this::onTasksError);
		}
	}

	void onTipsLoaded(HomeTipsModel model) {
		// On an OK response the vertical pager gets a new page listener built from the model; a
		// non-OK response leaves the current tips in place.
		if (model.isResponseOK()) {
			header.vbvp.setSinglePageListener(new HomeTipsPageListener(this, model));
		}
	}

	void onTasksLoaded(TaskModel model) {
		if (model.isResponseOK()) {
			List<Task> data = model.getAdlist();
			// Same end-of-list rule as the first page: fewer than 10 raw items shows the end text.
			if (data.size() < 10) {
				loadingView.showEnd(getString(R.string.app_load_end));
			}
			adapter.addItems(TaskUtils.filterInstalledTasks(data));
			adapter.notifyDataSetChanged();
			TaskUtils.refreshTasks((BaseActivity) getActivity(), adapter.getItems(), adapter);
			// page advances only after a successful response, so a retry after a failure requests
			// the same page again.
			page++;
		} else {
			// A non-OK response shows the server's error message in the footer, while a thrown
			// error shows the generic network error in onTasksError.
			loadingView.showFailed(model.getErrmsg());
		}
		// Cleared on both paths so the next loadTasks call can run.
		loading = false;
	}

	/**
	 * 任务列表异常
	 */
	void onTasksError(Throwable e) {
		loadingView.showFailed(getString(R.string.app_network_error));
		loading = false;
	}

	/* 更新任务状态 */
	@Subscribe
	public void onEvent(Task task) {
		// Event-bus entry for a single changed task; refreshTask applies it through the adapter.
		TaskUtils.refreshTask((BaseActivity) getActivity(), task, adapter);
	}

	/* 更新用户信息 */
	@Subscribe
	public void onEvent(User user) {
		// initViews also calls this handler directly with the login user, not only the event bus.
		String avatar = user.getAvatar();
		// An empty avatar keeps whatever image the view already shows.
		if (!TextUtils.isEmpty(avatar)) {
			imageLoader.displayImage(avatar, header.iv_avatar);
		}
		header.tv_nickname.setText(user.getNickname());
		if (!TextUtils.isEmpty(user.getPhone())) {
			// When a phone is set, the label shows the device brand and model instead of the
			// number; with no phone the text is left unchanged.
			header.tv_phone.setText(DeviceInfo.getBrand() + " " + DeviceInfo.getModel());
		}
		header.tv_money.setText(user.getBalance());
	}

	/* 展示Banner */
	private void showBanners(List<Banner> list) {
		// The pager count equals the banner count, and each page view is built on demand from the
		// same list.
		header.bvp.setItems(list.size(), position -> createBannerView(list, position));
		for (int i = 0;i < list.size();i++) {
			// One dot per banner is inflated without a parent and appended to vg_points, so dot i
			// matches banner i.
			View v = LayoutInflater.from(getActivity()).inflate(R.layout.v_point, null);
			header.vg_points.addView(v);
		}
		// Marks the first dot as selected before any page change arrives; with no banners,
		// updatePoints finds no dots and does nothing.
		updatePoints(0);
		header.bvp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				updatePoints(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		// Clicks pass the same list, so the position indexes the banner that was shown.
		header.bvp.setOnBannerClickListener(position -> onBannerClick(list, position));
	}

	/* 创建Banner视图 */
	final View createBannerView(List list, int position) {
		ImageView view = (ImageView) LayoutInflater.from(getActivity()).inflate(R.layout.banner_home, null);
		// The parameter is a raw List, so each entry is cast to Banner before its image is loaded
		// with exactlyStretchedOptions.
		imageLoader.displayImage(((Banner) list.get(position)).getImage(), view, ImageOptions.exactlyStretchedOptions);
		return view;
	}

	/**
	 * 处理Banner点击
	 */
	void onBannerClick(List list, int position) {
		Banner banner = (Banner) list.get(position);
		// A non-empty link takes precedence and opens WebActivity with that URL. Only without a
		// link does an attached task open, through the adapter's click handling with a null view
		// and position -1, since the banner is not a list row.
		if (!TextUtils.isEmpty(banner.getLink())) {
			startActivity(new Intent(getActivity(), WebActivity.class).putExtra("Url", banner.getLink()));
		} else if (banner.getTask() != null) {
			adapter.onItemClick(null, banner.getTask(), -1);
		}
	}

	/**
	 * 创建Tips视图
	 */
	View createTipsView(int position) {
		// Each page gets a fresh TipsHolder and takes the cash and task tips at the same position.
		TipsHolder holder = new TipsHolder(this, LayoutInflater.from(getActivity()).inflate(R.layout.home_tips, null));
		CashTips cash = cashTips.get(position);
		holder.tv_cash_nickname.setText(cash.getUsername());
		holder.tv_cash_time.setText(cash.getFinishtime());
		holder.tv_cash_type.setText(cash.getPrefix());
		holder.tv_cash_money.setText(cash.getMoney());
		holder.tv_cash_state.setText(cash.getSuffix());
		TaskTips task = taskTips.get(position);
		holder.tv_task_nickname.setText(task.getUsername());
		holder.tv_task_time.setText(task.getFinishtime());
		holder.tv_task_type.setText(task.getPrefix());
		holder.tv_task_money.setText(task.getMoney());
		holder.tv_task_state.setText(task.getSuffix());
		return holder.rootView;
	}

	/**
	 * 只保留指定位置的Tips
	 */
	void retainTipsAt(int position) {
		// Both entries are read before the lists are cleared. For example, with three pages and
		// position 1, each list shrinks to its former second element.
		CashTips cash = cashTips.get(position);
		TaskTips task = taskTips.get(position);
		cashTips.clear();
		taskTips.clear();
		cashTips.add(cash);
		taskTips.add(task);
	}

	/**
	 * 设置指定位置为选定状态
	 */
	private void updatePoints(int position) {
		// Exactly one dot, the one whose index equals position, ends up selected; all others are
		// cleared.
		int count = header.vg_points.getChildCount();
		for (int i = 0;i < count;i++) {
			header.vg_points.getChildAt(i).setSelected(position == i);
		}
	}

	/**
	 * 展示Tips
	 */
	final void refreshTipsPager() {
		// The page count comes from cashTips alone, and createTipsView builds each page on demand.
		header.vbvp.setItems(cashTips.size(), this::createTipsView);
	}


	/************************************************************
	 *  Tips Action
	 ***********************************************************/

	/**
	 * 保存Tips并定时刷新
	 */
	private void startTipsRefresh(List<CashTips> cashTips, List<TaskTips> taskTips) {
		// Copies the login model's tips into this fragment's lists, which refreshTipsPager and
		// createTipsView read later.
		this.cashTips.addAll(cashTips);
		this.taskTips.addAll(taskTips);
		refreshTipsPager();
		// The first tick fires after REFRESH_INTERVAL rather than at once, since the login model
		// already supplied the first tips. buildRefreshObservable turns each tick into a notice
		// request, and flatMap merges the responses into onTipsLoaded.
		Observable.interval(REFRESH_INTERVAL, REFRESH_INTERVAL, TimeUnit.MILLISECONDS)
			.compose(bindUntilDestroy())
			.flatMap(this::buildRefreshObservable)
		/* 定时拉取Tips */
			.subscribe(this::onTipsLoaded, this::onTipsError);
	}

	/**
	 * Tips请求
	 */
	Observable<HomeTipsModel> buildRefreshObservable(Long onNext) {
		// The tick value is unused; each tick only starts a new getNotice request.
		return ApiClient.getNotice().compose(bindUntilDestroy());
	}

	/**
	 * 更新Tips异常
	 */
	void onTipsError(Throwable e) {
		// A failure is only logged, and the tips already on screen stay as they are.
		logger.info("刷新Tips出错");
	}

	/**
	 * Holds the text views of one tips page; createTipsView builds a new one for each page and
	 * keeps the fragment alongside the views.
	 */
	static class TipsHolder extends ListViewHolder {
		@Bind(R.id.tv_cash_nickname) TextView tv_cash_nickname;

		@Bind(R.id.tv_cash_time) TextView tv_cash_time;

		@Bind(R.id.tv_cash_type) TextView tv_cash_type;

		@Bind(R.id.tv_cash_money) TextView tv_cash_money;

		@Bind(R.id.tv_cash_state) TextView tv_cash_state;

		@Bind(R.id.tv_task_nickname) TextView tv_task_nickname;

		@Bind(R.id.tv_task_time) TextView tv_task_time;

		@Bind(R.id.tv_task_type) TextView tv_task_type;

		@Bind(R.id.tv_task_money) TextView tv_task_money;

		@Bind(R.id.tv_task_state) TextView tv_task_state;

		final com.valvora.android.fragments.HomeFragment fragment;

		public TipsHolder(com.valvora.android.fragments.HomeFragment fragment, View itemView) {
			super(itemView);
			this.fragment = fragment;
		}
	}

	/**
	 * Holds one task row's views. It is used for the two fixed header entries and is also the
	 * holder type of the task adapter.
	 */
	static class ViewHolder extends ListViewHolder {
		@Bind(R.id.iv_logo) ImageView iv_logo;

		@Bind(R.id.tv_name) TextView tv_name;

		@Bind(R.id.tv_tag) TextView tv_tag;

		@Bind(R.id.tv_info) TextView tv_info;

		@Bind(R.id.tv_money) TextView tv_money;

		@Bind(R.id.v_over) View v_over;

		final com.valvora.android.fragments.HomeFragment fragment;

		public ViewHolder(com.valvora.android.fragments.HomeFragment fragment, View itemView) {
			super(itemView);
			this.fragment = fragment;
		}
	}

	/**
	 * Wraps the inflated header layout; initViews creates it once, and all later code reaches the
	 * header's views through this holder.
	 */
	static class HeaderHolder extends ListViewHolder {
		@Bind(R.id.vg_profile) ViewGroup vg_profile;

		@Bind(R.id.iv_avatar) ImageView iv_avatar;

		@Bind(R.id.tv_nickname) TextView tv_nickname;

		@Bind(R.id.tv_phone) TextView tv_phone;

		@Bind(R.id.tv_money) TextView tv_money;

		@Bind(R.id.bvp) BannerViewPager bvp;

		@Bind(R.id.vbvp) VerticalBannerViewPager vbvp;

		@Bind(R.id.v_new_task) View v_new_task;

		@Bind(R.id.v_sign_task) View v_sign_task;

		@Bind(R.id.v_tasks) View v_tasks;

		@Bind(R.id.v_lottery) View v_lottery;

		@Bind(R.id.vg_points) ViewGroup vg_points;

		@Bind(R.id.v_walls) View v_walls;

		@Bind(R.id.v_sign) View v_sign;

		final com.valvora.android.fragments.HomeFragment fragment;

		public HeaderHolder(com.valvora.android.fragments.HomeFragment fragment, View itemView) {
			super(itemView);
			this.fragment = fragment;
		}
	}
}
