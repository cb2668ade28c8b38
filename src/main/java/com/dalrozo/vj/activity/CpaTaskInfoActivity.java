/*
 * Shows the detail screen for one reward task carried in the launching intent and drives a single
 * action button through six states: download, downloading, install, open, continue and
 * already-downloaded. populateUi fills the header, gallery and step list from the task. initData
 * then wires the tabs and the button, and onResume rebuilds taskState from the download record
 * stored under the task's package name and re-registers the broadcast receiver. A tap goes to
 * onStateButtonClick, which either shows a toast or sends the task's request URL through ApiClient
 * with one of three callbacks. Download events reach the screen through the DownloadListener
 * methods and through the handler given to the downloader and receivers.
 */
package com.dalrozo.vj.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrozo.vj.db.DownloadDao;
import com.dalrozo.vj.model.CpaTask;
import com.dalrozo.vj.model.DownloadInfo;
import com.dalrozo.vj.model.DownloadIntentFactory;
import com.dalrozo.vj.api.ApiClient;
import com.dalrozo.vj.api.ImageLoaderHelper;
import com.dalrozo.vj.utils.AppChangeBrocastreceiver;
import com.dalrozo.vj.utils.DeviceInfo;
import com.dalrozo.vj.utils.DownloadListener;
import com.dalrozo.vj.utils.DownloadService;
import com.dalrozo.vj.utils.FileDownloadTask;
import com.dalrozo.vj.utils.FormatUtils;
import com.dalrozo.vj.utils.LogUtil;
import com.dalrozo.vj.utils.ResourceUtils;
import com.dalrozo.vj.utils.SpfUtils;
import com.dalrozo.vj.utils.StorageUtils;
import com.dalrozo.vj.utils.TaskDownloader;
import com.dalrozo.vj.utils.XlmobiDonwloadDataProviderReceiver;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CpaTaskInfoActivity extends BaseActivity implements DownloadListener{
	/**
	 * Holds the last toast shown, so the back key can cancel it rather than leave it on screen
	 * after the activity closes.
	 */
	Toast toast;
	// status
	// 0：立即下载
	// 1：下载中
	// 2：立即安装
	// 3：打开
	// 4：继续体验
	// 5：已下载过
	public XlmobiDonwloadDataProviderReceiver downloadReceiver;
	/**
	 * These values are the switch labels in onStateButtonClick and updateStateText. onResume maps
	 * stored download statuses 1, 3 and 5 to stateDownloading, stateInstall and stateContinueOpen.
	 */
	private final int stateDownload = 0;
	private final int stateDownloading = 1;
	private final int stateInstall = 2;
	private final int stateOpen = 3;
	private final int stateContinueOpen = 4;
	private final int stateDownloaded = 5;
	
	/**
	 * Starts at stateDownload and may become stateDownloaded in initData. It is recomputed on
	 * every onResume unless it is stateDownloaded.
	 */
	int taskState = stateDownload;
	/**
	 * Set true before each ApiClient request. While it is true, taps in the download, install,
	 * open and continue states do nothing.
	 */
	boolean installing = false;
	/**
	 * Filled from the task in populateUi. packageName is the task's schema URL, and apkFileName
	 * appends .apk to it.
	 */
	String taskId = "";
	private String packageName = "";
	private String apkFileName = "";
	DownloadDao downloadDao;
	DownloadInfo downloadData;
	/**
	 * Read only by the back key, which returns result code 1000 to the caller when this is true.
	 */
	boolean resultChanged = false;
	

	private RelativeLayout backLayout;
	private TextView titleBarView;
	private ImageView iconView;
	
	private LinearLayout tagLayout;
	private TextView titleView;
	private TextView fileSizeView;
	private TextView info1View;
	private TextView info2View;
	private TextView rewardView;
	
	TextView task11View;
	TextView task12View;
	private LinearLayout processLayout;
	
	private HorizontalScrollView scrollView;
	private LinearLayout galleryLayout;
	private TextView detailProfileView;
	
	private LinearLayout taskButtonLayout;
	TextView stateButtonText;
	
	private TextView cpaUnitText; // 单位
	private CpaTask taskInfo;

	/**
	 * Multiplies dp by the screen density and adds 0.5, so the int cast rounds to nearest. For
	 * example, 3 dp at density 1.5 is 4.5, plus 0.5 gives 5.0, so the result is 5 instead of a
	 * truncated 4.
	 */
	public static int dpToPx(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * Removes every whitespace character, including spaces inside words, and returns an empty
	 * string for null. For example, " Open app |\nPlay" becomes "Openapp|Play".
	 */
	public static String removeWhitespace(String str) {
		String result = "";
		if (str != null) {
			Pattern p = Pattern.compile("\\s*|\t|\r|\n");
			Matcher m = p.matcher(str);
			result = m.replaceAll("");
		}
		return result;
	}
	ProgressBar progressBar;
	/**
	 * initData reads titleBarView, cpaUnitText and the other view fields, so this binding has to
	 * happen before it runs.
	 */
	@Override
	public void initViews() {
		bindViews();
	}

	/**
	 * Each id is resolved from a resource name at run time, so renaming a view in the layout means
	 * changing the matching string here.
	 */
	private void bindViews() {
		backLayout = (RelativeLayout) findViewById(ResourceUtils.getViewId(this, "back"));
		titleBarView = (TextView) findViewById(ResourceUtils.getViewId(this, "title"));
		iconView = (ImageView) findViewById(ResourceUtils.getViewId(this, "iv"));
		tagLayout = (LinearLayout) findViewById(ResourceUtils.getViewId(this, "tag"));
		titleView = (TextView) findViewById(ResourceUtils.getViewId(this, "tv_title"));
		fileSizeView = (TextView) findViewById(ResourceUtils.getViewId(this, "tv_filesize"));
		info1View = (TextView) findViewById(ResourceUtils.getViewId(this, "tv_info1"));
		info2View = (TextView) findViewById(ResourceUtils.getViewId(this, "tv_info2"));
		processLayout = (LinearLayout) findViewById(ResourceUtils.getViewId(this, "taskflow"));
		rewardView = (TextView) findViewById(ResourceUtils.getViewId(this, "reward"));
		task11View = (TextView) findViewById(ResourceUtils.getViewId(this, "task11"));
		task12View = (TextView) findViewById(ResourceUtils.getViewId(this, "task12"));
		scrollView = (HorizontalScrollView) findViewById(ResourceUtils.getViewId(this, "scrollview"));
		galleryLayout = (LinearLayout) findViewById(ResourceUtils.getViewId(this, "gallery"));
		taskButtonLayout = (LinearLayout) findViewById(ResourceUtils.getViewId(this, "taskbtn"));
		stateButtonText = (TextView) findViewById(ResourceUtils.getViewId(this, "downloadstate"));
		detailProfileView = (TextView) findViewById(ResourceUtils.getViewId(this, "detailprofile"));
		cpaUnitText = (TextView) findViewById(ResourceUtils.getViewId(this, "cpaunit"));
		progressBar = (ProgressBar) findViewById(ResourceUtils.getViewId(this, "progressbar"));
	}

	/**
	 * Reads the task from the extra "qdiAliad", fills the UI, marks an installed task, and then
	 * wires the listeners. populateUi must run before the button can be used, because it sets
	 * taskId, packageName and apkFileName, which the handlers and onResume read.
	 */
	@Override
	public void initData() {
		taskInfo = (CpaTask) getIntent().getSerializableExtra("qdiAliad");
		titleBarView.setText("任务详情");
		// Takes the unit label from the static QdiActivity.reward as it is at this moment.
		cpaUnitText.setText(QdiActivity.reward);

		backLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Obtained before the installed check below and before onResume, both of which query it.
		downloadDao = DownloadDao.getInstance(this);
		populateUi();
		// The installed-package list is used only for a membership test: remove returns true when
		// the schema URL is one of the installed package names.
		ArrayList<String> packageLists = (ArrayList<String>) DeviceInfo
				.getInstalledPackages(CpaTaskInfoActivity.this);
		boolean isInstall=packageLists.remove(taskInfo.getSchemaUrl());
		//如果已安装，且数据库中没有存任务数据的话，置status为5
		if (isInstall&&downloadDao.findByPackageName(taskInfo.getSchemaUrl())==null&&taskInfo.getStep().equals(String.valueOf(0))&&!taskInfo.getDownloadMode().equals("1")) {
			taskState=stateDownloaded;
		}
		// The two tabs swap blue and gray colors and backgrounds and toggle between the text
		// description and the screenshot gallery. They never touch the step list.
		task11View.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				task11View.setTextColor(getResources().getColor(ResourceUtils.getColorId(CpaTaskInfoActivity.this, "vj_textblue")));
				task11View.setBackground(getResources().getDrawable(ResourceUtils.getDrawableId(CpaTaskInfoActivity.this, "vj_task_inner_tab_left_selected")));
				task12View.setTextColor(getResources().getColor(ResourceUtils.getColorId(CpaTaskInfoActivity.this, "vj_textgray")));
				task12View.setBackground(getResources().getDrawable(ResourceUtils.getDrawableId(CpaTaskInfoActivity.this, "vj_task_inner_tab_right")));
				detailProfileView.setVisibility(View.VISIBLE);
				scrollView.setVisibility(View.GONE);
			}
		});

		task12View.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				task12View.setTextColor(getResources().getColor(ResourceUtils.getColorId(CpaTaskInfoActivity.this, "vj_textblue")));
			     task12View.setBackground(getResources().getDrawable(ResourceUtils.getDrawableId(CpaTaskInfoActivity.this, "vj_task_inner_tab_right_selected")));
			     task11View.setTextColor(getResources().getColor(ResourceUtils.getColorId(CpaTaskInfoActivity.this, "vj_textgray")));
			     task11View.setBackground(getResources().getDrawable(ResourceUtils.getDrawableId(CpaTaskInfoActivity.this, "vj_task_inner_tab_left")));
				detailProfileView.setVisibility(View.GONE);
				scrollView.setVisibility(View.VISIBLE);
			}
		});

		// taskState is read at click time, so whichever value onResume or another method stored
		// last decides the action.
		stateButtonText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onStateButtonClick(taskState); 	
			}
		});
		
	}

	/**
	 * Dispatches a tap by state. Download, install and open each start a request with a different
	 * callback. Downloading only logs the tap, and already-downloaded shows a toast.
	 */
	void onStateButtonClick(int state) {
		switch (state) { 
		case stateDownload:
			if (!installing) {
				LogUtil.debug("taskdev","2");
				// A null result skips the busy check. Any non-null list, even an empty one, defers
				// to the shared current-task flag, which startDownload sets and handleCountDown
				// clears.
				List<DownloadInfo> downloadInfos=downloadDao.findByStatus(stateDownloading);
				if (downloadInfos != null) {
					LogUtil.debug("taskdev","3:"+downloadDao.findByStatus(stateDownloading).size());
					boolean isCurrentTask=SpfUtils.isCurrentTask();
					if (isCurrentTask) {
						toast = Toast.makeText(this, "您正在进行别的任务",
								Toast.LENGTH_LONG);
						toast.show();
					}else{
						connectApp();
					}
				}else{
					LogUtil.debug("taskdev","4");
					connectApp();
				}
			}
		
			break;
		case stateDownloading:
			LogUtil.debug("taskdev","clickStateBtn:state_downloading");
			break; 
		case stateInstall:
			if (!installing) {
				installApp();
			}
			break;
		// Tries to launch the installed app first. A successful launch reports through openApp,
		// and a failed one starts over through connectApp. openDownloadApk moves the state to
		// continue in both cases.
		case stateOpen:	
			if (!installing) {
				LogUtil.debug("taskdev","clickStateBtn:state_open:"+packageName);
				if(openDownloadApk(packageName)){
					openApp();
				}else{
					connectApp();
				}
				
			}
			break;
		// Takes the same path as the open state, so each continue tap relaunches the app and sends
		// another open request.
		case stateContinueOpen:
			if (!installing) {
				LogUtil.debug("taskdev","clickStateBtn:state_continue_open:"+packageName);
				if(openDownloadApk(packageName)){
					openApp();
				}else{
					connectApp();
				}
			}
			break;
		case stateDownloaded:
			toast = Toast.makeText(this, "此应用已下载过", 
					Toast.LENGTH_LONG);
			toast.show();
		default:
			break;
		}
	}

	// 安装已下载的apk，记录或文件不存在时删除记录并重新连接
	void installDownloadedApk(DownloadInfo info) {
		if (info == null) {
			try {
				downloadDao = DownloadDao.getInstance(this);
				downloadDao.deleteByPackageName(info.getPackageName());
				connectApp();
				return;
			} catch (Exception e) {
				connectApp();
				LogUtil.error("taskdev", e.getMessage());
				return;
			}
		}
		// A null or blank path does nothing. A path whose file no longer exists drops the stale
		// record and asks the server again through connectApp.
		String filePath = info.getFilePath();
		LogUtil.debug("taskdev", "package app  name:" + filePath);
		if (filePath != null && !"".equals(filePath.trim())) {
			File file = new File(filePath);
			LogUtil.debug("taskdev", "f.exists():" + file.exists());
			if (!file.exists()) {
				downloadDao.deleteByPackageName(info.getPackageName());
				connectApp();
			} else {
				try {
					// Waits half a second on the calling thread before handing the file to the
					// installer. An interrupt or a missing file is only printed, and taskState is
					// left as it was.
					Thread.sleep(500L);
					StorageUtils.installApk(file, this);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Shows the connecting label, blocks further taps, and requests the task URL, with the reply
	 * going to CpaTaskInfoCheckCallback. connectApp, openApp and installApp send the same URL and
	 * differ only in their label and callback.
	 */
	private void connectApp() {
		stateButtonText.setText("正在连接");
		installing = true;
		ApiClient client = new ApiClient();
		client.fetchUrl(this, taskInfo.getRequestUrl(),new CpaTaskInfoCheckCallback(CpaTaskInfoActivity.this));
	}

	// 点击打开按钮后再次调用接口
	private void openApp() {
		// Sets the label and flag as connectApp does, but the reply goes to
		// CpaTaskInfoLoadCallback.
		stateButtonText.setText("正在打开");
		installing = true;
		ApiClient client = new ApiClient();
		client.fetchUrl(this, taskInfo.getRequestUrl(),
				new CpaTaskInfoLoadCallback(CpaTaskInfoActivity.this));
	}

	//打开应用之后，将包名插入数据库
	final void insertOpenAppData() {
		LogUtil.debug("taskdev","openAppInsertData:"+""+downloadDao.findByPackageName(packageName));
		// Inserts only when no record exists, so repeated opens keep one row. The row holds the
		// app id, the schema URL as package name, and the download URL, and every other field
		// keeps DownloadInfo's defaults.
		if (downloadDao.findByPackageName(packageName)==null) {
			DownloadInfo downloadInfo=new DownloadInfo();
			downloadInfo.setAppId(taskInfo.getAppId());
			LogUtil.debug("taskdev","openAppInsertData:getSchemaURL:"+taskInfo.getSchemaUrl());
			downloadInfo.setPackageName(taskInfo.getSchemaUrl());
			LogUtil.debug("taskdev","openAppInsertData:"+taskInfo.getDownloadUrl());
			downloadInfo.setDownloadUrl(taskInfo.getDownloadUrl());
			downloadDao.insert(downloadInfo);
			LogUtil.debug("taskdev","openAppInsertData:dao"+""+downloadDao.findByPackageName(packageName));
		}
		
	}

	/**
	 * Marks a task as current in shared preferences before starting; onStateButtonClick checks
	 * this flag before letting another task begin. In mode "1" the downloader receives the real
	 * download URL, and otherwise it gets "0" in that slot. The state becomes downloading, but the
	 * label is not redrawn here.
	 */
	final void startDownload() {
		SpfUtils.setCurrentTask(Boolean.valueOf(true));
		TaskDownloader downloader = new TaskDownloader();
		if (taskInfo.getDownloadMode().equals("1")) {
			downloader.start(taskId, packageName, apkFileName, taskInfo.getDownloadUrl(), this, handler, taskInfo.getAppId());
		} else {
			downloader.start(taskId, packageName, apkFileName, "0", this, handler, taskInfo.getAppId());
		}
		taskState = stateDownloading;
	}

	/**
	 * In mode "1", hands the count-down to DownloadService by package name. In any other mode, it
	 * ends the task locally by deleting the record and clearing the current-task flag, so a later
	 * tap can start again.
	 */
	final void handleCountDown() {
		if (taskInfo.getDownloadMode().equals("1")) {
			Intent intent = new Intent();
			intent.setClass(this, DownloadService.class);
			intent.putExtra("packageName", taskInfo.getSchemaUrl());
			intent.putExtra("countDown", true);
			startService(intent);
		} else {
			downloadDao.deleteByPackageName(taskInfo.getSchemaUrl());
			SpfUtils.setCurrentTask(Boolean.valueOf(false));
		}
	}

	// 点击立即安装执行安装程序
	private void installApp() {
		// The reply goes to CpaTaskInfoPurchaseCallback. The label and flag are set first, so the
		// tap shows at once and repeat taps are ignored.
		stateButtonText.setText("正在安装");
		installing = true;
		ApiClient client = new ApiClient();
		client.fetchUrl(this, taskInfo.getRequestUrl(),
				new CpaTaskInfoPurchaseCallback(CpaTaskInfoActivity.this));
	}

	// 执行打开程序
	private boolean openDownloadApk(String packageName){
		LogUtil.debug("taskdev","openDownloadApk:"+packageName);
		boolean result;
		if(StorageUtils.launchApp(CpaTaskInfoActivity.this,packageName)){
			result=true;
		}else{
			result=false;
		}
		// The state changes to continue whether or not the launch worked. After a failed launch,
		// connectApp leaves it that way until onResume recomputes it.
		taskState=stateContinueOpen;
		return result;
	}
	// Gallery
	private View createGalleryImage(String url) {
		// Each screenshot sits centered in a wrapper of fixed width and full height, so the
		// horizontal gallery spaces images evenly. Both sizes come from dimension resources.
		LinearLayout lineLayout = new LinearLayout(this);
		int linearLayoutWidth = getResources().getDimensionPixelSize(
				ResourceUtils.getDimenId(this, "vj_taskinfo_imgs_linear_w"));

		lineLayout.setLayoutParams(new LinearLayout.LayoutParams(linearLayoutWidth,
				LinearLayout.LayoutParams.MATCH_PARENT));
		lineLayout.setGravity(Gravity.CENTER);

		ImageView imgView = new ImageView(this);
		ImageLoaderHelper.displayImage(imgView, url, this);
		// 设置阴影和宽、高
		imgView.setBackgroundColor(Color.rgb(95, 95, 95));
		// The 2-pixel padding lets the gray background show as a frame around the loaded image.
		imgView.setPadding(2, 2, 2, 2);
		int imgViewWidth = getResources().getDimensionPixelSize(
				ResourceUtils.getDimenId(this, "vj_taskinfo_imgs_iv_w"));
		int imgViewHeight = getResources().getDimensionPixelSize(
				ResourceUtils.getDimenId(this, "vj_taskinfo_imgs_iv_h"));
		imgView.setLayoutParams(new LinearLayout.LayoutParams(imgViewWidth, imgViewHeight));

		lineLayout.addView(imgView);
		return lineLayout;
	}

	// ----------------------------------UI init-------------------------

	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void showProcessStepsHighlight(int index) {
		// Rebuilds the rows from the "|"-separated process steps and highlights the row whose
		// zero-based position equals index. For example, with three steps and index 2, only the
		// third row gets black text and a blue badge. setBackground needs API 16, hence the
		// annotation, and getRewardAmounts needs an entry for each step or get(i) throws.
		String[] noticeSteps = removeWhitespace(this.taskInfo.getProcessSteps()).split("\\|");
		if (noticeSteps != null) {
			processLayout.removeAllViews();
			
			for (int i = 0; i < noticeSteps.length; i++) {
				View mView = LayoutInflater.from(this).inflate(
						ResourceUtils.getLayoutId(this, "vj_layout_cpa_task_process"), null);
				TextView leftView = (TextView) mView.findViewById(ResourceUtils.getViewId(this, "info_left"));
				TextView centerView = (TextView) mView.findViewById(ResourceUtils.getViewId(this, "info_center"));
				TextView rightView = (TextView) mView.findViewById(ResourceUtils.getViewId(this, "info_right"));
				
				leftView.setText(String.valueOf(i+1));
				centerView.setText(noticeSteps[i]);
				// With index 0 this branch and the last one give row 0 the same blue look.
				if(index == 0 && i == 0){
					centerView.setTextColor(getResources().getColor(ResourceUtils.getColorId(
		           			  this, "vj_textblack")));
					rightView.setTextColor(getResources().getColor(ResourceUtils.getColorId(
						   			  this, "vj_white")));
					rightView.setBackground(getResources().getDrawable(ResourceUtils.getDrawableId(this, "vj_task_blue_bg")));
				}else if(i != index){
					centerView.setTextColor(getResources().getColor(ResourceUtils.getColorId(
		           			  this, "vj_textgray")));
					rightView.setTextColor(getResources().getColor(ResourceUtils.getColorId(
			           			  this, "vj_textgray")));
					rightView.setBackground(getResources().getDrawable(ResourceUtils.getDrawableId(this, "vj_task_red_bg")));
				}else {
					centerView.setTextColor(getResources().getColor(ResourceUtils.getColorId(
		           			  this, "vj_textblack")));
					rightView.setTextColor(getResources().getColor(ResourceUtils.getColorId(
			           			  this, "vj_white")));
					rightView.setBackground(getResources().getDrawable(ResourceUtils.getDrawableId(this, "vj_task_blue_bg")));
				}
				rightView.setText("+"+ FormatUtils.format(taskInfo.getRewardAmounts().get(i)));
				
				processLayout.addView(mView);
			}
		}
	}
	
	/**
	 * Builds the same rows as the highlight variant, but index counts from one. Index 0 leaves
	 * every row gray, index 2 highlights the second row (i == 1), and a value above the step count
	 * highlights nothing.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void showProcessSteps(int index) {
		String[] noticeSteps = removeWhitespace(this.taskInfo.getProcessSteps()).split("\\|");
		if (noticeSteps != null) {
			processLayout.removeAllViews();
			
			for (int i = 0; i < noticeSteps.length; i++) {
				View mView = LayoutInflater.from(this).inflate(
						ResourceUtils.getLayoutId(this, "vj_layout_cpa_task_process"), null);
				TextView leftView = (TextView) mView.findViewById(ResourceUtils.getViewId(this, "info_left"));
				TextView centerView = (TextView) mView.findViewById(ResourceUtils.getViewId(this, "info_center"));
				TextView rightView = (TextView) mView.findViewById(ResourceUtils.getViewId(this, "info_right"));
				
				leftView.setText(String.valueOf(i+1));
				centerView.setText(noticeSteps[i]);
				if(index == 0){
					centerView.setTextColor(getResources().getColor(ResourceUtils.getColorId(
		           			  this, "vj_textgray")));
					rightView.setTextColor(getResources().getColor(ResourceUtils.getColorId(
			           			  this, "vj_textgray")));
					rightView.setBackground(getResources().getDrawable(ResourceUtils.getDrawableId(this, "vj_task_red_bg")));
				}else if(i != index-1){
					centerView.setTextColor(getResources().getColor(ResourceUtils.getColorId(
		           			  this, "vj_textgray")));
					rightView.setTextColor(getResources().getColor(ResourceUtils.getColorId(
			           			  this, "vj_textgray")));
					rightView.setBackground(getResources().getDrawable(ResourceUtils.getDrawableId(this, "vj_task_red_bg")));
				}else {
					centerView.setTextColor(getResources().getColor(ResourceUtils.getColorId(
		           			  this, "vj_textblack")));
					rightView.setTextColor(getResources().getColor(ResourceUtils.getColorId(
			           			  this, "vj_white")));
					rightView.setBackground(getResources().getDrawable(ResourceUtils.getDrawableId(this, "vj_task_blue_bg")));
				}
				rightView.setText("+"+ FormatUtils.format(taskInfo.getRewardAmounts().get(i)));
				
				processLayout.addView(mView);
			}
		}
	}

	/**
	 * Does the same view switch as the first tab's click handler, without changing the tab colors.
	 */
	final void showTaskDescription() {
		detailProfileView.setVisibility(View.VISIBLE);
		scrollView.setVisibility(View.GONE);
	}

	/**
	 * Lists the notice steps with the reward badge hidden. A line starting with 注 loses its number
	 * and turns red, but the counter still advances: for a, 注b, c the visible numbers are 1 and 3.
	 */
	final void showNoticeSteps() {
		String[] noticeSteps = removeWhitespace(this.taskInfo.getNoticeSteps()).split("\\|");
		if (noticeSteps != null) {
			processLayout.removeAllViews();
			
			for (int i = 0; i < noticeSteps.length; i++) {
				View mView = LayoutInflater.from(this).inflate(
						ResourceUtils.getLayoutId(this, "vj_layout_cpa_task_process"), null);
				TextView leftView = (TextView) mView.findViewById(ResourceUtils.getViewId(this, "info_left"));
				TextView centerView = (TextView) mView.findViewById(ResourceUtils.getViewId(this, "info_center"));
				TextView rightView = (TextView) mView.findViewById(ResourceUtils.getViewId(this, "info_right"));
				
				leftView.setText(String.valueOf(i+1));
				centerView.setText(noticeSteps[i]);
				rightView.setVisibility(View.GONE);
				processLayout.addView(mView);
				if(noticeSteps[i].startsWith("注")){
					leftView.setVisibility(View.GONE);
					centerView.setTextColor(getResources().getColor(ResourceUtils.getColorId(
		           			  this, "vj_textred")));
				}
			}
		}
	}

	/**
	 * Fills the header, gallery, steps and description from taskInfo and derives taskId,
	 * packageName and apkFileName. With a null task nothing is filled.
	 */
	@SuppressWarnings("deprecation")
	private void populateUi() {
		if (taskInfo != null) {
			ImageLoaderHelper.displayImage(iconView, taskInfo.getIconUrl(), this);

			titleView.setText(taskInfo.getTitle());
			fileSizeView.setText(taskInfo.getFileSize());

			// The info text is split on "|". One part fills only the first line; two or more fill
			// both lines, and any further parts are ignored. A null info throws inside the try and
			// leaves both lines untouched.
			try{
				String rewardDesc=taskInfo.getInfo();
				String[] texts = rewardDesc.split("\\|");
				if (texts.length == 1) {
					info1View.setText(texts[0]);
				}else{
					info1View.setText(texts[0]);
					info2View.setText(texts[1]);
				}
			}catch(Exception e){
				e.printStackTrace();
			}

			rewardView.setText(taskInfo.getReward());

			// An empty image string hides the gallery. Otherwise each part becomes an image,
			// including an empty part between two separators.
			if (!taskInfo.getImages().equals("")) {
				String[] imgs = taskInfo.getImages().split("\\|");
				if (imgs != null) {
					for (int i = 0; i < imgs.length; i++) {
						galleryLayout.addView(createGalleryImage(imgs[i]));
					}
				} else {
					scrollView.setVisibility(View.GONE);
				}
			} else {
				scrollView.setVisibility(View.GONE);
			}

			// 任务步骤显示
			String showType = taskInfo.getShowType();
			// The step is parsed before the show type is checked, so a non-numeric step throws
			// NumberFormatException here whatever the show type is.
			int step = Integer.parseInt(taskInfo.getStep());
			// Show type 1 lists notices only. Type 2 lists notices with the button at step 0 and
			// the one-based step view after that. Type 3 uses the zero-based highlight. Any other
			// value adds no rows and leaves the button as laid out.
			if ("1".equals(showType)) {// 1 显示注意事项
				showNoticeSteps();
				taskButtonLayout.setVisibility(View.GONE);
			} else if ("2".equals(showType)) {
				if ( step == 0) {
					taskButtonLayout.setVisibility(View.VISIBLE);
					showNoticeSteps();
				} else {
					taskButtonLayout.setVisibility(View.GONE);
					showProcessSteps(step);
				}
			} else if("3".equals(showType)) {
				taskButtonLayout.setVisibility(View.GONE);
				showProcessStepsHighlight(step);
			}

			// 任务详情
			detailProfileView.setText(taskInfo.getDetailProfile());

			taskId = taskInfo.getTaskId();
			packageName = taskInfo.getSchemaUrl();
			// For example, schema URL com.example.game gives com.example.game.apk.
			apkFileName = packageName + ".apk";
			// This is the initial label; onResume overwrites it through updateStateText.
			stateButtonText.setText("立即下载");
		}
	}

	@Override
	public int getLayoutId() {
		return ResourceUtils.getLayoutId(this, "vj_activity_cpa_taskinfo");
	}

	/**
	 * Back cancels the last toast, sets result code 1000 only when resultChanged is true,
	 * finishes, and consumes the event. Other keys go to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (toast != null) {
				toast.cancel();
			}
			if (resultChanged) {
				setResult(1000);
			}
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (taskState != stateDownloaded) {
		   // Registers the shared handler for app-change events and this activity as the download
		   // listener before the stored record is read.
		   AppChangeBrocastreceiver.register(handler);
		//初始化下载工具类
		   FileDownloadTask.setListener(this);
		   downloadData = downloadDao.findByPackageName(taskInfo.getSchemaUrl());
			// The receiver of an earlier resume is replaced, not left registered beside the new one.
			if (downloadReceiver != null) {
				unregisterReceiver(downloadReceiver);
			}
			downloadReceiver = new XlmobiDonwloadDataProviderReceiver(handler, taskInfo.getAppId(), 
					taskInfo.getSchemaUrl());
			// Listens for download success, failure and install report for this app id, plus the
			// two count-down results whose actions end with the schema URL.
			IntentFilter filter = new IntentFilter();
			filter.addAction(DownloadIntentFactory.getDownloadSuccessAction(this, taskInfo.getAppId()));
			filter.addAction(DownloadIntentFactory.getDownloadFailAction(this, taskInfo.getAppId()));
			filter.addAction(DownloadIntentFactory.getReportInstallAction(this, taskInfo.getAppId()));
			filter.addAction("com.message_count_down_faile" + taskInfo.getSchemaUrl());
			filter.addAction("com.message_count_down_succee" + taskInfo.getSchemaUrl());
			try {
				registerReceiver(downloadReceiver, filter);
			} catch (Exception e) {
				e.printStackTrace();
			}
			LogUtil.debug("taskdev","MessageUtil.getDownloadSuccessAction:"+DownloadIntentFactory.getDownloadSuccessAction(this, taskInfo.getAppId()));
			LogUtil.debug("taskdev","MessageUtil.getDownloadFaileAction:"+DownloadIntentFactory.getDownloadFailAction(this, taskInfo.getAppId()));
			
			LogUtil.debug("taskdev","MessageUtil.getResportInstallAction(this,SpfUtils.getDownloadTaskStatus().getTaskId())");
			LogUtil.debug("taskdev","downloadData:"+downloadData);
			LogUtil.debug("taskdev","getAllDownloadDatas:"+downloadDao.findByStatus(1).size()+":"+
					+downloadDao.findByStatus(2).size()+":"+downloadDao.findByStatus(3).size()+":"+
					downloadDao.findByStatus(4).size()+":"+downloadDao.findByStatus(5).size());
			// Open type 2 forces the open state whatever record is stored.
			if (2 == taskInfo.getOpenType()) {
				taskState = stateOpen;
			} else {
				if (downloadData != null) {
					LogUtil.debug("taskdev", "downloadData getDownloadStatu:" + downloadData.getDownloadStatus());
					int taskDownloadState=downloadData.getDownloadStatus();
					if (taskInfo.getSchemaUrl().equals(downloadData.getPackageName())) {
						// Stored status 1 keeps the downloading label, first dropping the record
						// when no task is marked current. Status 3 offers install, and status 4
						// deletes the record and offers download again, ignoring delete errors.
						// Status 5 offers continue, and any other status, such as 2, keeps the
						// previous taskState.
						switch (taskDownloadState) {
						case 1:
							boolean isCurrentTask=SpfUtils.isCurrentTask();
							if (!isCurrentTask) {
								
								downloadDao.deleteByPackageName(taskInfo.getSchemaUrl());
							}
							taskState = stateDownloading;
							
							break;
						case 3: 
							taskState = stateInstall;
							break;
						case 4:
							taskState = stateDownload;
							try {
								downloadDao.deleteByPackageName(taskInfo.getSchemaUrl());
							} catch (Exception e) {
								
							}
							break;
						case 5:
							taskState = stateContinueOpen;
							break;
						default:
							break;
						}
					} else {
						// A record for a different package counts as no record.
						taskState = stateDownload;
					}
				} else {
					taskState = stateDownload;
				}
			}
		
		}
		updateStateText(taskState);
		
	}
	/**
	 * Maps a state to its button label. The continue and already-downloaded states also show a
	 * long toast, so each onResume in those states shows it again.
	 */
	void updateStateText(int state) {
		switch (state) {
		case stateDownload:
			stateButtonText.setText("立即下载");
			break;

		case stateOpen:
			stateButtonText.setText("打开");
			break;

		case stateDownloading:
			stateButtonText.setText("下载中");
			break;
		case stateInstall:
			stateButtonText.setText("立即安装");
			break;
			
		case stateContinueOpen:
			  toast = Toast.makeText(this, "体验时间还不够哦，请点击继续体验3分钟后即获得奖励",
				Toast.LENGTH_LONG);
			toast.show();
			stateButtonText.setText("继续体验");
			break;
		case stateDownloaded:
			toast = Toast.makeText(this, "此应用已下载过", 
					Toast.LENGTH_LONG);
			toast.show();
			stateButtonText.setText("立即下载");
			// Keeps the download label but switches the button to the red background.
			stateButtonText.setBackgroundResource(ResourceUtils
					.getDrawableId(this, "vj_task_red_bg"));
		default:
			break;
		}
	}
	/**
	 * unregisterReceiver throws when no receiver was registered, as in the already-downloaded
	 * state, so the call is wrapped and the error only printed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			unregisterReceiver(downloadReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Built once with the activity and given to the downloader, the broadcast receiver and the
	 * app-change registration, so their messages all arrive through this one handler.
	 */
	Handler handler=new CpaTaskInfoHandler(this);


	/**
	 * runOnUiThread runs the runnable at once when called on the UI thread and queues it
	 * otherwise, so the runnables can update views. Each runnable receives the download id it was
	 * given.
	 */
	@Override
	public void onProgress(float pro, float speed, String id) {
		runOnUiThread(new CpaTaskInfoProgressRunnable(this, id, pro, speed));
		
	}


	/**
	 * Posts the start event the same way, with the download id.
	 */
	@Override
	public void onStart(String id) {
		runOnUiThread(new CpaTaskInfoShowDownloadingRunnable(this, id));
	}


	/**
	 * Posts the stop event the same way, with the download id.
	 */
	@Override
	public void onStop(String id) {
		runOnUiThread(new CpaTaskInfoCompleteRunnable(this, id));
		
	}

}
