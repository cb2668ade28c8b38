/*
 * Shows a pull-to-refresh list of withdrawal log entries fetched from ApiClient one page at a
 * time. initViews binds the list, back button and title. initData then shows the loading state,
 * attaches a WithdrawLogAdapter, registers this activity as the refresh listener and sends the
 * first request. Results come back through UserLogCallback, which receives this activity.
 */
package com.dalrozo.vj.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrozo.vj.adapter.WithdrawLogAdapter;
import com.dalrozo.vj.api.ApiClient;
import com.dalrozo.vj.model.UserLogItem;
import com.dalrozo.vj.utils.ResourceUtils;
import com.dalrozo.vj.view.PullListView;

import java.util.ArrayList;

public class CuserwitLogActivity extends BaseActivity
        implements PullListView.OnRefreshListener {
    PullListView listView;
    private TextView titleView;
    private RelativeLayout backButton;
    ArrayList<UserLogItem> records;
    WithdrawLogAdapter adapter;
    private ApiClient api;
    /**
     * Page number sent to getWithdrawLog as a decimal string, for example 1 becomes "1". It starts
     * at 1, and onRefresh sets it back to 1 before reloading.
     */
    private int pageIndex = 1;
    Handler handler = new CuserwitLogHandler(this);

    private void loadRecords() {
        // A new ApiClient is created for every request, so each refresh replaces the one held in
        // api.
        api = new ApiClient();
        api.getWithdrawLog(this, pageIndex + "", new UserLogCallback(this));
    }

    @Override
    public int getLayoutId() {
        return ResourceUtils.getLayoutId(this, "vj_activity_cuserwitlog");
    }

    @Override
    public void initViews() {
        listView = ((PullListView) findViewById(ResourceUtils.getViewId(this, "listview")));
        backButton = ((RelativeLayout) findViewById(ResourceUtils.getViewId(this, "back")));
        titleView = ((TextView) findViewById(ResourceUtils.getViewId(this, "title")));
    }

    @Override
    public void initData() {
        titleView.setText("提现记录");
        showLoading();
        // ColorDrawable(0) is fully transparent, so pressed rows show no selector highlight.
        listView.setSelector(new ColorDrawable(0));
        adapter = new WithdrawLogAdapter(this, records);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(this);
        loadRecords();
        backButton.setOnClickListener(new CuserwitLogCloseListener(this));
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadRecords();
    }
}
