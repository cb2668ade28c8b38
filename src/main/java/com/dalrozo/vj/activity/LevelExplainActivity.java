/*
 * Shows the user level explanation screen, which has two tabs. One is a level list inside
 * levelValueLayout and the other is an experience section in a ScrollView. initData creates the
 * ApiClient, starts the level request and draws the tabs. LevelInfoCallback receives this
 * activity, and setupList fills the list from levelData. On a configuration change the layout is
 * inflated again, so every view field is looked up anew and the tab state in showLevelTab carries
 * over.
 */
package com.dalrozo.vj.activity;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalrozo.vj.adapter.LevelAdapter;
import com.dalrozo.vj.api.ApiClient;
import com.dalrozo.vj.model.LevelInfo;
import com.dalrozo.vj.utils.ResourceUtils;

@SuppressLint("NewApi")
public class LevelExplainActivity extends BaseActivity {
    private TextView titleView;
    TextView levelExplainView;
    TextView experienceExplainView;
    private ListView listView;
    ScrollView empiricalScroll;
    LinearLayout levelValueLayout;
    private ApiClient api;
    private RelativeLayout backButton;
    LevelInfo levelData;
    private LevelAdapter levelAdapter;
    /**
     * True shows the level section and gives its tab the white background. False shows the
     * experience section and swaps the backgrounds.
     */
    boolean showLevelTab = true;

    private void findViews() {
        titleView = ((TextView) findViewById(ResourceUtils.getViewId(this, "title")));
        levelExplainView = ((TextView) findViewById(ResourceUtils.getViewId(this, "level_explain")));
        experienceExplainView = ((TextView) findViewById(ResourceUtils.getViewId(this, "experience_explain")));
        backButton = ((RelativeLayout) findViewById(ResourceUtils.getViewId(this, "back")));

        listView = ((ListView) findViewById(ResourceUtils.getViewId(this, "listview")));
        empiricalScroll = ((ScrollView) findViewById(ResourceUtils.getViewId(this, "empirical_value")));
        levelValueLayout = ((LinearLayout) findViewById(ResourceUtils.getViewId(this, "level_value")));
    }

    /**
     * Also rebinds the back and tab click listeners on every call, so it must run after findViews
     * whenever the views are recreated.
     */
    @SuppressWarnings("deprecation")
    private void updateTabs() {
        titleView.setText("用户等级说明");
        if (showLevelTab) {
            levelValueLayout.setVisibility(View.VISIBLE);
            empiricalScroll.setVisibility(View.GONE);
            levelExplainView.setBackground(getResources().getDrawable(ResourceUtils.getDrawableId(this, "vj_level_white")));
            experienceExplainView.setBackground(getResources().getDrawable(ResourceUtils.getDrawableId(this, "vj_level_gray")));
        } else {
            levelValueLayout.setVisibility(View.GONE);
            empiricalScroll.setVisibility(View.VISIBLE);
            levelExplainView.setBackground(getResources().getDrawable(ResourceUtils.getDrawableId(this, "vj_level_gray")));
            experienceExplainView.setBackground(getResources().getDrawable(ResourceUtils.getDrawableId(this, "vj_level_white")));
        }
        backButton.setOnClickListener(new LevelExplainCloseListener(this));
        levelExplainView.setOnClickListener(new LevelWhiteTabListener(this));
        experienceExplainView.setOnClickListener(new LevelGrayTabListener(this));
    }

    /**
     * The loading state is shown before the request goes out, and api must already exist; initData
     * creates it just before calling this.
     */
    private void loadLevelData() {
        showLoading();
        api.getUserLevel(this, new LevelInfoCallback(this));
    }

    /**
     * Requires levelData to be non-null, because getLevels is called on it directly;
     * onConfigurationChanged checks this before calling.
     */
    final void setupList() {
        levelAdapter = new LevelAdapter(this, levelData.getLevels());
        listView.setSelector(new ColorDrawable(0));
        listView.setAdapter(levelAdapter);
    }

    @Override
    public int getLayoutId() {
        return ResourceUtils.getLayoutId(this, "vj_activity_levelexplain");
    }

    @Override
    public void initViews() {
        findViews();

    }

    @Override
    public void initData() {
        // Must come before loadLevelData, which uses api right away.
        api = new ApiClient();
        loadLevelData();
        updateTabs();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // setContentView replaces every view, so the old field references point at detached views
        // until findViews runs again.
        setContentView(ResourceUtils.getLayoutId(this, "vj_activity_levelexplain"));
        findViews();
        updateTabs();
        // Before the level data has been stored, levelData is null and the list is left without an
        // adapter here.
        if (levelData != null) {
            setupList();
        }

    }
}
