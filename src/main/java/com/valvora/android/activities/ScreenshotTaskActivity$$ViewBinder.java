package com.valvora.android.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.valvora.android.views.ContentStatusView;

/**
 * @see ScreenshotTaskActivity 截图任务详情界面
 */
public class ScreenshotTaskActivity$$ViewBinder<T extends ScreenshotTaskActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // Base class fields are bound first.
        super.bind(finder, target, source);
        target.vg_content = (ViewGroup) finder.castView((View) finder.findRequiredView(source, 2131558515, "field 'vg_content'"), 2131558515, "field 'vg_content'");
        target.csv_status = (ContentStatusView) finder.castView((View) finder.findRequiredView(source, 2131558530, "field 'csv_status'"), 2131558530, "field 'csv_status'");
        target.vg_progress = (ViewGroup) finder.castView((View) finder.findRequiredView(source, 2131558526, "field 'vg_progress'"), 2131558526, "field 'vg_progress'");
        target.vg_progress_title = (ViewGroup) finder.castView((View) finder.findRequiredView(source, 2131558579, "field 'vg_progress_title'"), 2131558579, "field 'vg_progress_title'");
        target.pb_progress = (ProgressBar) finder.castView((View) finder.findRequiredView(source, 2131558528, "field 'pb_progress'"), 2131558528, "field 'pb_progress'");
        target.tv_name = (TextView) finder.castView((View) finder.findRequiredView(source, 2131558517, "field 'tv_name'"), 2131558517, "field 'tv_name'");
        target.tv_money = (TextView) finder.castView((View) finder.findRequiredView(source, 2131558520, "field 'tv_money'"), 2131558520, "field 'tv_money'");
        target.tv_time = (TextView) finder.castView((View) finder.findRequiredView(source, 2131558542, "field 'tv_time'"), 2131558542, "field 'tv_time'");
        target.tv_check = (TextView) finder.castView((View) finder.findRequiredView(source, 2131558581, "field 'tv_check'"), 2131558581, "field 'tv_check'");
        target.tv_level = (TextView) finder.castView((View) finder.findRequiredView(source, 2131558582, "field 'tv_level'"), 2131558582, "field 'tv_level'");
        target.tv_leave = (TextView) finder.castView((View) finder.findRequiredView(source, 2131558583, "field 'tv_leave'"), 2131558583, "field 'tv_leave'");
        target.tv_info = (TextView) finder.castView((View) finder.findRequiredView(source, 2131558585, "field 'tv_info'"), 2131558585, "field 'tv_info'");
        // tv_status is both a field and a click target, so one lookup serves both.
        View view = (View) finder.findRequiredView(source, 2131558586, "field 'tv_status' and method 'click'");
        target.tv_status = (TextView) finder.castView(view, 2131558586, "field 'tv_status'");
        view.setOnClickListener(new ScreenshotTaskClickListenerOne(this, target));
        target.vg_action = (ViewGroup) finder.castView((View) finder.findRequiredView(source, 2131558587, "field 'vg_action'"), 2131558587, "field 'vg_action'");
        // v_upload is kept as a plain View, so no cast is needed.
        target.v_upload = (View) finder.findRequiredView(source, 2131558580, "field 'v_upload' and method 'click'");
        target.v_upload.setOnClickListener(new ScreenshotTaskClickListenerTwo(this, target));
        // The lookups after this one set no field and only attach click listeners. With tv_status
        // and v_upload that makes five, one per id in @OnClick.
        target.tv_leave_time = (TextView) finder.castView((View) finder.findRequiredView(source, 2131558588, "field 'tv_leave_time'"), 2131558588, "field 'tv_leave_time'");
        ((View) finder.findRequiredView(source, 2131558584, "method 'click'")).setOnClickListener(new ScreenshotTaskClickListenerThree(this, target));
        ((View) finder.findRequiredView(source, 2131558527, "method 'click'")).setOnClickListener(new ScreenshotTaskClickListenerFour(this, target));
        ((View) finder.findRequiredView(source, 2131558589, "method 'click'")).setOnClickListener(new ScreenshotTaskClickListenerFive(this, target));
    }

    /**
     * Nulls each field set in bind so the activity holds no views afterwards. The click listeners
     * stay on the views.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.vg_content = null;
        target.csv_status = null;
        target.vg_progress = null;
        target.vg_progress_title = null;
        target.pb_progress = null;
        target.tv_name = null;
        target.tv_money = null;
        target.tv_time = null;
        target.tv_check = null;
        target.tv_level = null;
        target.tv_leave = null;
        target.tv_info = null;
        target.tv_status = null;
        target.vg_action = null;
        target.v_upload = null;
        target.tv_leave_time = null;
    }
}
