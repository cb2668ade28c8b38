/*
 * Wires ScreenshotTaskActivity's view fields and click handling to the inflated layout, and clears
 * those fields again on unbind. bind first lets BaseActivity$$ViewBinder bind the base fields. It
 * then looks up each id in source, casts the view to the field's declared type and stores it on
 * target. Five views get a click listener built from this binder and the target. Two of them,
 * tv_status and v_upload, are also stored as fields. The other three, v_tips, v_cancel and
 * v_start, are looked up only so a listener can be attached.
 */
package com.valvora.android.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.valvora.android.R;
import com.valvora.android.views.ContentStatusView;

/**
 * @see ScreenshotTaskActivity 截图任务详情界面
 */
public class ScreenshotTaskActivity$$ViewBinder<T extends ScreenshotTaskActivity> extends BaseActivity$$ViewBinder<T> {

    /**
     * Must run after the layout has been inflated into source. Each findRequiredView throws if its
     * id is absent, and castView throws if the view is not of the field's type. The quoted text
     * names the field or method in that error message.
     */
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        // The id goes to castView as well as findRequiredView, so a failed cast can report which
        // view was wrong.
        target.vg_content = finder.castView(finder.findRequiredView(source, R.id.vg_content, "field 'vg_content'"), R.id.vg_content, "field 'vg_content'");
        target.csv_status = finder.castView(finder.findRequiredView(source, R.id.csv_status, "field 'csv_status'"), R.id.csv_status, "field 'csv_status'");
        target.vg_progress = finder.castView(finder.findRequiredView(source, R.id.vg_progress, "field 'vg_progress'"), R.id.vg_progress, "field 'vg_progress'");
        target.vg_progress_title = finder.castView(finder.findRequiredView(source, R.id.vg_progress_title, "field 'vg_progress_title'"), R.id.vg_progress_title, "field 'vg_progress_title'");
        target.pb_progress = finder.castView(finder.findRequiredView(source, R.id.pb_progress, "field 'pb_progress'"), R.id.pb_progress, "field 'pb_progress'");
        target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_money = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'"), R.id.tv_money, "field 'tv_money'");
        target.tv_time = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
        target.tv_check = finder.castView(finder.findRequiredView(source, R.id.tv_check, "field 'tv_check'"), R.id.tv_check, "field 'tv_check'");
        target.tv_level = finder.castView(finder.findRequiredView(source, R.id.tv_level, "field 'tv_level'"), R.id.tv_level, "field 'tv_level'");
        target.tv_leave = finder.castView(finder.findRequiredView(source, R.id.tv_leave, "field 'tv_leave'"), R.id.tv_leave, "field 'tv_leave'");
        target.tv_info = finder.castView(finder.findRequiredView(source, R.id.tv_info, "field 'tv_info'"), R.id.tv_info, "field 'tv_info'");
        // Looked up once and held in a local because the same view both fills tv_status and
        // receives a click listener.
        View view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status' and method 'click'");
        target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
        view.setOnClickListener(new ScreenshotTaskStatusClickListener(this, target));
        target.vg_action = finder.castView(finder.findRequiredView(source, R.id.vg_action, "field 'vg_action'"), R.id.vg_action, "field 'vg_action'");
        // Stored as a plain View, so no cast is needed before its listener is attached.
        target.v_upload = finder.findRequiredView(source, R.id.v_upload, "field 'v_upload' and method 'click'");
        target.v_upload.setOnClickListener(new ScreenshotTaskUploadClickListener(this, target));
        target.tv_leave_time = finder.castView(finder.findRequiredView(source, R.id.tv_leave_time, "field 'tv_leave_time'"), R.id.tv_leave_time, "field 'tv_leave_time'");
        ((View) finder.findRequiredView(source, R.id.v_tips, "method 'click'")).setOnClickListener(new ScreenshotTaskTipsClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.v_cancel, "method 'click'")).setOnClickListener(new ScreenshotTaskCancelClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.v_start, "method 'click'")).setOnClickListener(new ScreenshotTaskStartClickListener(this, target));
    }

    /**
     * Nulls every field that bind set, after the base binder clears its own. The three click-only
     * views have no field to clear.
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
