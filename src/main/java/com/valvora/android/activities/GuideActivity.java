/*
 * Shows a swipeable guide of four images with an indicator row whose children mark the current
 * page. onActivityReady inflates one ImageView per drawable and hands them to a ViewPagerAdapter.
 * It then selects the first indicator, hides the entry view, and attaches GuidePageChangeListener
 * with the activity and the same drawable array. Clicking the entry view behaves like Back.
 */
package com.valvora.android.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valvora.android.R;
import com.valvora.android.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    @Bind(R.id.vp) ViewPager    vp;
    @Bind(R.id.vg_points) ViewGroup vg_points;
    @Bind(R.id.v_in) View         v_in;

    /**
     * Marks only the child at index as selected and clears all the others. An index outside 0 to
     * childCount-1 leaves every child unselected.
     */
    void selectPoint(int index) {
        final int n = vg_points.getChildCount();
        for(int i = 0; i < n; i++) vg_points.getChildAt(i).setSelected(i == index);
    }

    @Override protected void onActivityReady(Bundle savedInstanceState) {
        final int[] backDrawables = {R.drawable.guide_02, R.drawable.guide_03, R.drawable.guide_04, R.drawable.guide_05};

        final List<View> views = new ArrayList<>();
        for(int view : backDrawables) {
            ImageView iv_guide = (ImageView) LayoutInflater.from(this).inflate(R.layout.include_guide_image, null);
            iv_guide.setImageResource(view);
            views.add(iv_guide);
        }

        vp.setAdapter(new ViewPagerAdapter(views));
        selectPoint(0);
        v_in.setVisibility(View.GONE);

        vp.addOnPageChangeListener(new GuidePageChangeListener(this, backDrawables));
    }

    @Override protected int getLayoutId() { return R.layout.activity_guide; }

    @OnClick(R.id.v_in) void click(View v) { onBackPressed(); }
}
