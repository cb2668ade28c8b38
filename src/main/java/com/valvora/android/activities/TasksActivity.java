/*
 * Builds a three-page tabbed task screen. Two of the pages are TasksFragment instances told apart
 * only by their Type argument, and the third is a TasksRecordFragment. The tab strip is bound to
 * the pager, which opens on the page named by the intent.
 */
package com.valvora.android.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.valvora.android.R;
import com.valvora.android.fragments.TasksFragment;
import com.valvora.android.fragments.TasksRecordFragment;
import com.valvora.android.views.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class TasksActivity extends BaseActivity {
    @Bind(R.id.stl_tabs) SmartTabLayout stl_tabs;
    @Bind(R.id.vp) ViewPager vp;

    @Override protected void onActivityReady(Bundle state) {
        setTitle(R.string.title_activity_tasks);
        // Type 2 goes to the timer tab and Type 3 to the screenshot tab; the record tab gets no
        // arguments.
        Bundle timer = new Bundle();
        timer.putInt("Type", 2);
        Bundle screen = new Bundle();
        screen.putInt("Type", 3);
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(R.string.tab_timer, TasksFragment.class, timer)
                .add(R.string.tab_screenshot, TasksFragment.class, screen)
                .add(R.string.tab_record, TasksRecordFragment.class)
                .create());
        vp.setAdapter(adapter);
        // The limit equals the page count, so all three fragments stay alive when tabs are
        // switched.
        vp.setOffscreenPageLimit(adapter.getCount());
        stl_tabs.setViewPager(vp);
        // Opens on the Position extra, which defaults to 1, the screenshot tab, and jumps there
        // without a scroll animation.
        vp.setCurrentItem(getIntent().getIntExtra("Position", 1), false);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_tasks;
    }
}
