/*
 * Shows a pull-to-refresh list of tasks fetched through ApiClient and lets the user pick an item
 * and share it over the channels that item allows, then reports the share back to the server.
 * initData checks phone and storage permissions on API 23+ and either runs initAfterPermission or
 * shows a settings dialog. initAfterPermission sets up helpers, stores the last known location in
 * static fields, builds the adapter and listeners in setupViews, and requests the first page.
 * Share results come back as broadcasts to MyReceiver, which calls submitShare for the item last
 * chosen in showShareItem. The receiver registered in initData is released in onDestroy.
 */
package com.dalrozo.vj.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrozo.vj.adapter.TaskAdapter;
import com.dalrozo.vj.db.DownloadDao;
import com.dalrozo.vj.api.ApiClient;
import com.dalrozo.vj.listener.ActivityCallback;
import com.dalrozo.vj.listener.IVJAPI;
import com.dalrozo.vj.model.CpaTask;
import com.dalrozo.vj.model.Item;
import com.dalrozo.vj.model.ShareConfig;
import com.dalrozo.vj.utils.DeviceInfo;
import com.dalrozo.vj.utils.LogUtil;
import com.dalrozo.vj.utils.ResourceUtils;
import com.dalrozo.vj.utils.ShareUtils;
import com.dalrozo.vj.utils.SpfUtils;
import com.dalrozo.vj.view.PullListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QdiActivity extends BaseActivity implements ActivityCallback, PullListView.OnRefreshListener, PullListView.OnGetMoreListener {

    /**
     * Never assigned in this class; setupViews reads it to build the title, and a null value
     * leaves the title text unchanged.
     */
    public static String reward = "";
    /**
     * Static and shared by all instances; fetchLocation overwrites it, and loadList sends it as a
     * string to getNearbyList.
     */
    public static String longitude = "";
    public static String latitude = "";
    protected String tag = "QdiActivity";
    /**
     * Read only by onLoadMore and never changed here; while it is false, paging requests are
     * skipped and the footer is set to state 1.
     */
    boolean loadMoreEnabled = true;
    /**
     * Chooses the vj_select_ok or vj_select_no image in setupViews, but only while the SpfUtils
     * boolean flag is set.
     */
    boolean selected = false;
    /**
     * Forced to false by setupViews when the SpfUtils flag is off, so the overlay stays hidden.
     */
    boolean blurVisible = true;
    ImageView selectImage;
    TextView titleText;
    PullListView listView;
    TaskAdapter adapter;
    RelativeLayout blurBackground;
    ArrayList<Item> wallItems;
    /**
     * Replaced by filterFriendList with a filtered copy before it reaches the adapter, so it never
     * holds tasks the filter drops.
     */
    ArrayList<CpaTask> friendItems;
    Dialog shareDialog;
    /**
     * These constants are compile-time values so they can be switch labels in loadList, and they
     * are also sent to the server as the type argument.
     */
    public final int typeInit = 1;
    public final int typeRefresh = 2;
    public final int typeLoadMore = 3;
    /**
     * Page counters: both start at 1, onRefresh resets both to 1, and onLoadMore increases
     * loadMorePage.
     */
    public int refreshPage = 1;
    public int loadMorePage = 1;
    /**
     * The item whose share buttons are showing; set by showShareItem and needed by
     * updateShareIcons, resetShareIcons, onShareClick and submitShare.
     */
    Item shareItem;
    ShareConfig shareConfig;
    private ImageView friendIcon;
    private ImageView wallIcon;
    private ImageView weiboIcon;
    public RelativeLayout friendLayout;
    public RelativeLayout wallLayout;
    public RelativeLayout weiboLayout;
    public TextView shareCancelText;
    private ApiClient apiClient;
    ShareUtils shareHelper;
    private TextView shareWordsText;
    private View submitButton;
    private MyReceiver receiver;
    private boolean hasPhonePermission = false;
    private boolean hasStoragePermission = false;
    private LinearLayout listContainer;
    private RelativeLayout closeButton;
    int pageIndex;
    private RelativeLayout coordinatorLayout;
    private RelativeLayout backLayout;
    private LinearLayout selectLayout;
    private LinearLayout showContainer;
    String sessionKey;
    /**
     * Holds the page number that loadList sends as the first request argument.
     */
    int requestType = 1;
    /**
     * Counts every request loadList sends; it is never reset here.
     */
    int requestCount = 0;
    public RelativeLayout bottomLayout;
    Handler handler = new QdiMessageHandler(this);

    /**
     * Turns one share-type code into enabled flags and active icons on shareItem; it runs after
     * resetShareIcons, so only the listed codes end up enabled. Codes 1 and 2 depend on
     * DeviceInfo.callback.isWXAppInstalled, and codes other than 0, 1, 2 and 5 change nothing.
     */
    private void updateShareIcons(int type) {
        switch (type) {

            case 0:
                shareItem.setWallEnabled(true);
                wallIcon.setImageResource(ResourceUtils.getDrawableId(this, "vj_wxwall"));
                shareItem.setFriendEnabled(true);
                friendIcon.setImageResource(ResourceUtils.getDrawableId(this, "vj_wx"));
                shareItem.setWeiboEnabled(true);
                weiboIcon.setImageResource(ResourceUtils.getDrawableId(this, "vj_sina_weibo_logo"));
                break;

            case 1:
                // Example: for share types [1, 5] with isWXAppInstalled false, the friend flag
                // stays false and only the weibo channel is enabled.
                if (DeviceInfo.callback.isWXAppInstalled()) {
                    shareItem.setFriendEnabled(true);
                    friendIcon.setImageResource(ResourceUtils.getDrawableId(this, "vj_wx"));
                } else {
                    shareItem.setFriendEnabled(false);
                }
                break;

            case 2:
                if (DeviceInfo.callback.isWXAppInstalled()) {
                    shareItem.setWallEnabled(true);
                    wallIcon.setImageResource(ResourceUtils.getDrawableId(this, "vj_wxwall"));
                } else {
                    shareItem.setWallEnabled(false);
                }
                break;

            case 5:
                shareItem.setWeiboEnabled(true);
                weiboIcon.setImageResource(ResourceUtils.getDrawableId(this, "vj_sina_weibo_logo"));
                break;
        }
    }

    private void reportShare(String channel) {
        // The channel argument is an item id, and the reply goes to QdiEmptyCallback.
        apiClient.reportShow(activity, channel, new QdiEmptyCallback(this));
    }

    final void submitShare(String type) {
        // Uses a new ApiClient rather than the field, so this call works even when
        // initAfterPermission never created apiClient.
        ApiClient apiClient = new ApiClient();
        // The type is "1" or "2" as chosen by MyReceiver, and it is sent with the chosen item's
        // task id and sessionKey.
        apiClient.shareAd(this, shareItem.getTaskId(), sessionKey, type, new QdiShareCallback(this));
    }

    private void bindViews() {
        // Every view id is looked up by name through ResourceUtils, so this must run after a
        // layout has been set: initViews calls it, and onConfigurationChanged calls it after
        // setContentView.
        coordinatorLayout = (RelativeLayout) findViewById(ResourceUtils.getViewId(this, "coordinator"));
        listView = (PullListView) findViewById(ResourceUtils.getViewId(this, "listview"));
        closeButton = (RelativeLayout) findViewById(ResourceUtils.getViewId(this, "close"));
        showContainer = (LinearLayout) findViewById(ResourceUtils.getViewId(this, "show"));
        selectLayout = (LinearLayout) findViewById(ResourceUtils.getViewId(this, "select"));
        selectImage = (ImageView) findViewById(ResourceUtils.getViewId(this, "selectimg"));
        backLayout = (RelativeLayout) findViewById(ResourceUtils.getViewId(this, "back"));
        titleText = (TextView) findViewById(ResourceUtils.getViewId(this, "title"));
        listContainer = (LinearLayout) findViewById(ResourceUtils.getViewId(this, "list"));
        blurBackground = (RelativeLayout) findViewById(ResourceUtils.getViewId(this, "blurbg"));
        submitButton = findViewById(ResourceUtils.getViewId(this, "submit"));
        friendLayout = (RelativeLayout) findViewById(ResourceUtils.getViewId(this, "friend"));
        wallLayout = (RelativeLayout) findViewById(ResourceUtils.getViewId(this, "wall"));
        bottomLayout = (RelativeLayout) findViewById(ResourceUtils.getViewId(this, "bottom"));
        weiboLayout = (RelativeLayout) findViewById(ResourceUtils.getViewId(this, "sinaweibo"));
        friendIcon = (ImageView) findViewById(ResourceUtils.getViewId(this, "friend_iv"));
        wallIcon = (ImageView) findViewById(ResourceUtils.getViewId(this, "wall_iv"));
        weiboIcon = (ImageView) findViewById(ResourceUtils.getViewId(this, "sinaweibo_iv"));
        shareCancelText = (TextView) findViewById(ResourceUtils.getViewId(this, "share_cancel"));
    }

    @SuppressLint("NewApi")
    private void setupViews() {
        // reward equal to "元" gets a fixed title; any other non-null reward is appended to the
        // title prefix.
        if (reward != null && reward.equals("元"))
            titleText.setText("免费获取收益");
        else if (reward != null)
            titleText.setText("免费获取" + reward);
        listContainer.setVisibility(View.VISIBLE);
        // The stored temp token picks the list background: "2" gives vj_list, anything else
        // vj_list1.
        if (SpfUtils.getTempToken().equals("2")) {
            listContainer.setBackground(getResources().getDrawable(ResourceUtils.getDrawableId(this, "vj_list")));
        } else {
            listContainer.setBackground(getResources().getDrawable(ResourceUtils.getDrawableId(this, "vj_list1")));
        }
        // A new adapter is built on each call, so calling this again after a configuration change
        // rebinds the current data to the new views.
        adapter = new TaskAdapter(this, wallItems);

        // The friend list is filtered before it is handed to the adapter, so the adapter only gets
        // tasks that passed filterFriendList.
        filterFriendList();
        adapter.setTaskItems(wallItems);
        adapter.setTasks(friendItems);
        adapter.notifyDataSetChanged();

        // The list state is reset only when friend data exists and no item has been picked yet.
        if (friendItems != null && shareItem == null) {
            listView.resetState();
        }

        // A transparent ColorDrawable as selector hides the list's default press highlight.
        listView.setSelector(new ColorDrawable(0));
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(this);
        listView.setOnGetMoreListener(this);
        listView.setOnItemClickListener(new QdiItemClickListener(this));
        listContainer.setOnClickListener(new QdiIncomeClickListener(this));
        backLayout.setOnClickListener(new QdiCloseClickListener(this));
        selectLayout.setOnClickListener(new QdiSelectToggleListener(this));
        closeButton.setOnClickListener(new QdiAgreeClickListener(this));
        bottomLayout.setOnClickListener(new QdiRefreshClickListener(this));
        friendLayout.setOnClickListener(new QdiFriendShareListener(this));
        wallLayout.setOnClickListener(new QdiWallShareListener(this));
        weiboLayout.setOnClickListener(new QdiWeiboShareListener(this));
        shareCancelText.setOnClickListener(new QdiRetryClickListener(this));
        submitButton.setOnClickListener(new QdiToggleAgreeListener(this));
        // The SpfUtils boolean flag decides whether the blur overlay and the select image are used
        // at all.
        if (SpfUtils.getBooleanFlag()) {
            if (blurVisible) {
                blurBackground.setVisibility(View.VISIBLE);
            } else {
                blurBackground.setVisibility(View.GONE);
            }
            if (selected) {
                selectImage.setImageDrawable(getResources().getDrawable(ResourceUtils.getDrawableId(this, "vj_select_ok")));
            } else {
                selectImage.setImageDrawable(getResources().getDrawable(ResourceUtils.getDrawableId(this, "vj_select_no")));
            }
        } else {
            blurBackground.setVisibility(View.GONE);
            blurVisible = false;
        }
    }

    private void registerShareReceiver() {
        receiver = new MyReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.dalrozo.ifalemesdkvj_list_wall");
        intentFilter.addAction("com.dalrozo.ifalemesdkvj_list_friend");
        // From API 33, a receiver registered at runtime must declare whether it is exported;
        // RECEIVER_NOT_EXPORTED accepts only broadcasts from this app.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * Does the full setup only when IVJAPI.midStute is true; otherwise the back button is just
     * given an exit listener.
     */
    private void initAfterPermission() {
        if (IVJAPI.midStute) {
            enabled = true;
            if (IVJAPI.state != null) {
                IVJAPI.state.appidStatus(3);
            }
            // The order matters: helpers and SpfUtils are set up before setupViews reads them,
            // fetchLocation fills the coordinates before loadList sends them, and apiClient is
            // created before loadList uses it.
            shareHelper = new ShareUtils(this);
            DeviceInfo.init(this);
            SpfUtils.init(this);
            listener.attach(this);
            fetchLocation();
            showLoading();
            apiClient = new ApiClient();
            setupViews();
            loadList(typeLoadMore);
        } else {
            backLayout.setOnClickListener(new QdiExitClickListener(this));
        }
    }

    private void checkPhonePermission() {
        // The result is stored in a field so initData and onRequestPermissionsResult can test it
        // after the call.
        if (DeviceInfo.checkPermission(this, "android.permission.READ_PHONE_STATE")) {
            hasPhonePermission = true;
        } else {
            hasPhonePermission = false;
        }
    }

    private void checkStoragePermission() {
        if (DeviceInfo.checkPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            hasStoragePermission = true;
        } else {
            hasStoragePermission = false;
        }
    }

    private void requestStoragePermission() {
        // Both branches make the same request with code 1, and the code-1 branch of
        // onRequestPermissionsResult continues from there.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
    }

    final void openAppSettings() {
        // Opens this app's system details page and then finishes the activity.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.parse("package:" + this.getPackageName());
        intent.setData(uri);
        startActivity(intent);
        finish();
    }

    /**
     * The dialog cannot be cancelled, so the user must choose between the finish listener and the
     * retry listener.
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("权限申请");
        builder.setMessage("请在设置-应用-微传客-权限管理中开启电话、存储、位置信息权限，否则无法正常使用");
        builder.setNegativeButton("退出", new QdiFinishDialogListener(this));
        builder.setPositiveButton("去设置", new QdiRetryDialogListener(this));
        builder.setCancelable(false);
        builder.show();
    }

    // Keeps only the tasks that still apply, judged by type, status and whether the app is already installed
    final void filterFriendList() {
        // The installed package list is changed by remove, so a package name matches only one
        // task. Example: two type "3" tasks with the same installed package; the first removes the
        // name and is dropped, the second no longer finds it and is kept.
        DownloadDao downloadDao = DownloadDao.getInstance(this);
        ArrayList<String> packages = (ArrayList<String>) DeviceInfo.getInstalledPackages(this);
        ArrayList<CpaTask> cpaTasks = new ArrayList<>();
        if (friendItems != null) {
            for (int i = 0; i < friendItems.size(); i++) {
                // Type "2" tasks are kept when status is not "0", or when the package is not
                // installed; when installed, they are kept if DownloadDao has a record, otherwise
                // only when installFlag is not "1".
                if (friendItems.get(i).getType().equals("2")) {
                    if (friendItems.get(i).getStatus().equals("0")) {
                        if (packages.remove(friendItems.get(i).getPackageName())) {
                            if (downloadDao.findByPackageName(friendItems.get(i).getPackageName()) != null) {
                                cpaTasks.add(friendItems.get(i));
                            } else {
                                if (!friendItems.get(i).getInstallFlag().equals("1")) {
                                    cpaTasks.add(friendItems.get(i));
                                }
                            }
                        } else {
                            cpaTasks.add(friendItems.get(i));
                        }
                    } else {
                        cpaTasks.add(friendItems.get(i));
                    }
                } else if (friendItems.get(i).getType().equals("1")) {
                    if (friendItems.get(i).getStatus().equals("0")) {
                        if (packages.remove(friendItems.get(i).getPackageName())) {
                            if (downloadDao.findByPackageName(friendItems.get(i).getPackageName()) != null) {
                                cpaTasks.add(friendItems.get(i));
                            } else {
                                if (!friendItems.get(i).getInstallFlag().equals("1")) {
                                    cpaTasks.add(friendItems.get(i));
                                }
                            }
                        } else {
                            cpaTasks.add(friendItems.get(i));
                        }
                    }
                } else {
                    // Tasks of any other type are kept only when their package is not installed.
                    if (!packages.remove(friendItems.get(i).getPackageName())) {
                        cpaTasks.add(friendItems.get(i));
                    }
                }
            }
        }
        // A null friendItems becomes an empty list here.
        friendItems = cpaTasks;
    }

    /**
     * Reports each list item once: the reported flag is set before the call, so later calls skip
     * the item whether or not the request worked.
     */
    final void reportExposure() {
        if (friendItems != null) {
            for (int i = 0; i < friendItems.size(); i++) {
                CpaTask item = friendItems.get(i);
                if (!item.isReported()) {
                    item.setReported(true);
                    reportShare(item.getId());
                }
            }
        }
        if (wallItems != null) {
            for (int i = 0; i < wallItems.size(); i++) {
                Item item = wallItems.get(i);
                if (!item.isReported()) {
                    item.setReported(true);
                    reportShare(item.getId());
                }
            }
        }
    }

    /**
     * Turns off every channel and shows the inactive icons, so showShareItem can enable only the
     * item's own share types.
     */
    private void resetShareIcons() {
        shareItem.setWallEnabled(false);
        wallIcon.setImageResource(ResourceUtils.getDrawableId(this, "vj_wxwall_no"));
        shareItem.setFriendEnabled(false);
        friendIcon.setImageResource(ResourceUtils.getDrawableId(this, "vj_wx_no"));
        shareItem.setWeiboEnabled(false);
        weiboIcon.setImageResource(ResourceUtils.getDrawableId(this, "vj_sina_weibo_logo_no"));
    }

    @Override
    public int getLayoutId() {
        return ResourceUtils.getLayoutId(this, "vj_activity_qdi");
    }

    @Override
    public void initViews() {
        bindViews();
    }

    @Override
    public void initData() {
        // Before API 23, permissions are granted at install time, so setup goes ahead without
        // checks.
        if (Build.VERSION.SDK_INT >= 23) {
            checkPhonePermission();
            checkStoragePermission();
            if (hasPhonePermission && hasStoragePermission) {
                initAfterPermission();
            } else {
                showPermissionDialog();
            }
        } else {
            initAfterPermission();
        }
        // The receiver is registered on both paths, even while the permission dialog is showing,
        // so onDestroy always has one to unregister after initData has run.
        registerShareReceiver();
    }

    @Override
    public void onRefresh() {
        // Both page counters go back to 1, and the load uses typeLoadMore, which always asks for
        // page 1.
        requestType = 1;
        loadMorePage = 1;
        refreshPage = 1;
        loadList(typeLoadMore);
    }

    public void loadList(int type) {
        // Picks the page to send. Example: onLoadMore raises loadMorePage from 1 to 2 and passes
        // typeRefresh, so page "2" is sent with type "2"; typeLoadMore also clears the
        // current-task flag and sends page "1".
        switch (type) {
            case typeInit:
                requestType = refreshPage;
                break;
            case typeRefresh:
                requestType = loadMorePage;
                break;
            case typeLoadMore:
                SpfUtils.setCurrentTask(false);
                requestType = 1;
                break;
        }
        // The type is passed to QdiLoadCallback as well, so the reply handler knows which kind of
        // request it answers.
        apiClient.getNearbyList(this, requestType + "", longitude + "", latitude + "", type + "", new QdiLoadCallback(this, type));
        requestCount++;
    }

    public void onShareClick() {
        String shareWords = shareItem.getShareWords();
        // With no share words, the item is shared at once under transaction "vj_list_wall", which
        // MyReceiver maps to submitShare("2").
        if (shareWords == null || shareWords.equals("")) {
            if (DeviceInfo.callback != null) {
                shareHelper.shareImageWithFallback("vj_list_wall", shareItem.getShareTitle(), shareItem.getShareContent(), shareItem.getShareImage(), shareItem.getShareUrl());
            } else {
                LogUtil.debug("TaskInfoActivity", "iwapi is null");
            }
        } else {
            // The dialog is built only once and reused; later calls just update the text and show
            // it again.
            if (shareDialog == null) {
                shareDialog = new Dialog(this, ResourceUtils.getStyleId(this, "vj_loading_dialog"));
                View shareView = LayoutInflater.from(this).inflate(ResourceUtils.getLayoutId(this, "vj_dialog_share"), null);
                // These lines reassign the closeButton, blurBackground and submitButton fields to
                // views in the dialog, so later code that uses those fields reaches the dialog's
                // views, not the activity layout.
                closeButton = (RelativeLayout) shareView.findViewById(ResourceUtils.getViewId(this, "close"));
                blurBackground = (RelativeLayout) shareView.findViewById(ResourceUtils.getViewId(this, "blurbg"));
                submitButton = (TextView) shareView.findViewById(ResourceUtils.getViewId(this, "submit"));
                shareWordsText = (TextView) shareView.findViewById(ResourceUtils.getViewId(this, "share_fri_words"));
                shareDialog.setContentView(shareView);
                shareDialog.setCancelable(true);
                shareDialog.setCanceledOnTouchOutside(false);
                submitButton.setOnClickListener(new QdiSubmitClickListener(this));
                closeButton.setOnClickListener(new QdiCancelClickListener(this));
            }
            shareWordsText.setText(shareWords);
            shareDialog.show();
        }
    }

    public void hideBottomBar() {
        bottomLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMore() {
        // Each allowed call moves to the next page before the request, so the page number grows
        // even if the request then fails.
        if (loadMoreEnabled) {
            loadMorePage++;
            loadList(typeRefresh);
        } else {
            listView.setFooterState(1);
        }
    }

    void fetchLocation() {
        // Without the fine location permission the coordinates are set to empty strings.
        int result = checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION");
        if (result == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager =
                    (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            List<String> providers = locationManager.getProviders(true);
            Iterator<String> iterator = providers.iterator();
            // Tries the GPS provider's last known fix first and falls back to the network
            // provider; no new location update is requested.
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                // Coordinates are stored as decimal strings for loadList to send.
                latitude = String.valueOf(location.getLatitude());
                longitude = String.valueOf(location.getLongitude());
            } else {
                latitude = "";
                longitude = "";
            }
        } else {
            latitude = "";
            longitude = "";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either of the two result codes shows the loading view and reloads the first page; any
        // other code does nothing.
        if (resultCode == 1000) {
            showLoading();
            loadList(typeLoadMore);
        } else if (resultCode == 5000) {
            showLoading();
            loadList(typeLoadMore);
        }
    }

    //横竖屏转换
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Inflating the layout again makes the old view references stale, so bindViews and
        // setupViews must run again to reattach data and listeners.
        setContentView(ResourceUtils.getLayoutId(this, "vj_activity_qdi"));
        enabled = true;
        if (IVJAPI.midStute) {
            bindViews();
            setupViews();
        } else {
            // When midStute is false, only the back button is wired, as in initAfterPermission.
            backLayout.setOnClickListener(new QdiBackClickListener(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in initData.
        unregisterReceiver(receiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 checks storage after phone permission is granted: it asks for storage
        // next, or sets up when storage is already granted.
        if (requestCode == 0) {
            // Only results with exactly one entry are handled; an empty result array changes
            // nothing.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkStoragePermission();
                if (!hasStoragePermission) {
                    requestStoragePermission();
                } else {
                    initAfterPermission();
                }
            } else if (grantResults.length == 1) {
                showPermissionDialog();
            }
        } else if (requestCode == 1) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initAfterPermission();
            } else if (grantResults.length == 1) {
                showPermissionDialog();
            }
        }
    }

    @Override
    public void onItemClick(Item item) {
        showShareItem(item);
    }

    /**
     * Example: share types [0] enable all three channels; a null list leaves all of them disabled
     * but still shows the bottom bar.
     */
    public void showShareItem(Item item) {
        shareItem = item;
        resetShareIcons();
        ArrayList<Integer> shares = item.getShareTypes();
        if (shares != null) {
            for (int i = 0; i < shares.size(); i++) {
                int type = (int) shares.get(i);
                updateShareIcons(type);
            }
        }
        bottomLayout.setVisibility(View.VISIBLE);
    }

    public void copyToClipboard(String text) {
        // The system clipboard service also extends the older android.text.ClipboardManager, so
        // this cast and setText work.
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cmb.setText(text);
    }

    // Receives share results and submits the successful ones
    static class MyReceiver extends BroadcastReceiver {

        /**
         * Holds the activity for the receiver's lifetime so onReceive can call submitShare and
         * show a toast on it.
         */
        final QdiActivity activity;

        public MyReceiver(QdiActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing status extra reads as 0, so it shows the failure toast; status values
            // other than 0 and 1 are ignored.
            int status = intent.getIntExtra("status", 0);
            final String transaction = intent.getStringExtra("transaction");
            LogUtil.debug("jdoe", "transaction:" + transaction);
            switch (status) {
            case 1:
                // Transaction "vj_list_wall" submits share type "2" and "vj_list_friend" submits
                // type "1"; other transactions submit nothing.
                if (transaction.equals("vj_list_wall")) {
                    activity.submitShare("2");
                } else if (transaction.equals("vj_list_friend")) {
                    activity.submitShare("1");
                }
                break;
            case 0:
                Toast.makeText(activity, "分享失败",1000).show();
                break;
            }
        }
    }
}
