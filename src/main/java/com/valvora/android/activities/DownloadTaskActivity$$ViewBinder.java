/*
 * Connects DownloadTaskActivity's view fields and click handling to its inflated layout, on top of
 * what the base activity binder attaches. bind first lets the parent binder do its part. It then
 * looks up each view by id, casts it to the field's declared type and stores it on the target.
 * Three views, tv_action, v_progress_action and v_cancel, also get a listener, and all three
 * listeners forward to the activity's single onClick, which tells them apart by view id. unbind
 * clears the stored fields again.
 */
package com.valvora.android.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvora.android.R;
import com.valvora.android.views.ContentStatusView;

public class DownloadTaskActivity$$ViewBinder<T extends com.valvora.android.activities.DownloadTaskActivity> extends com.valvora.android.activities.BaseActivity$$ViewBinder<T>
{
    public DownloadTaskActivity$$ViewBinder()
    {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        // Parent binding runs first so base-class fields are set before this class's fields;
        // unbind also calls its parent first.
        super.bind(finder, target, source);
        // findRequiredView fails with an error naming the quoted description if the id is missing
        // from the layout, so every id here must exist in the activity's layout; castView likewise
        // reports a view whose type does not match the field.
        View view = finder.findRequiredView(source, R.id.vg_content, "field \'vg_content\'");
        target.vg_content = finder.castView(view, R.id.vg_content, "field \'vg_content\'");
        view = finder.findRequiredView(source, R.id.csv_status, "field \'csv_status\'");
        target.csv_status = finder.castView(view, R.id.csv_status, "field \'csv_status\'");
        view = finder.findRequiredView(source, R.id.iv_logo, "field \'iv_logo\'");
        target.iv_logo = finder.castView(view, R.id.iv_logo, "field \'iv_logo\'");
        view = finder.findRequiredView(source, R.id.tv_name, "field \'tv_name\'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field \'tv_name\'");
        view = finder.findRequiredView(source, R.id.tv_download, "field \'tv_download\'");
        target.tv_download = finder.castView(view, R.id.tv_download, "field \'tv_download\'");
        view = finder.findRequiredView(source, R.id.tv_size, "field \'tv_size\'");
        target.tv_size = finder.castView(view, R.id.tv_size, "field \'tv_size\'");
        view = finder.findRequiredView(source, R.id.tv_money, "field \'tv_money\'");
        target.tv_money = finder.castView(view, R.id.tv_money, "field \'tv_money\'");
        view = finder.findRequiredView(source, R.id.vg_rules, "field \'vg_rules\'");
        target.vg_rules = finder.castView(view, R.id.vg_rules, "field \'vg_rules\'");
        view = finder.findRequiredView(source, R.id.lv, "field \'lv\'");
        target.lv = finder.castView(view, R.id.lv, "field \'lv\'");
        view = finder.findRequiredView(source, R.id.rv, "field \'rv\'");
        target.rv = finder.castView(view, R.id.rv, "field \'rv\'");
        view = finder.findRequiredView(source, R.id.tv_content, "field \'tv_content\'");
        target.tv_content = finder.castView(view, R.id.tv_content, "field \'tv_content\'");
        // The description names both the field and onClick because this view fills a field and
        // also gets a click listener.
        view = finder.findRequiredView(source, R.id.tv_action, "field \'tv_action\' and method \'onClick\'");
        target.tv_action = finder.castView(view, R.id.tv_action, "field \'tv_action\'");
        view.setOnClickListener(new DownloadTaskActionClickListener(this, target));
        view = finder.findRequiredView(source, R.id.vg_progress, "field \'vg_progress\'");
        target.vg_progress = finder.castView(view, R.id.vg_progress, "field \'vg_progress\'");
        view = finder.findRequiredView(source, R.id.pb_progress, "field \'pb_progress\'");
        target.pb_progress = finder.castView(view, R.id.pb_progress, "field \'pb_progress\'");
        view = finder.findRequiredView(source, R.id.v_progress_action, "field \'v_progress_action\' and method \'onClick\'");
        // No cast is needed because the field is declared as a plain View.
        target.v_progress_action = view;
        view.setOnClickListener(new DownloadTaskProgressClickListener(this, target));
        // v_cancel has no field on the activity, only a listener, which is why unbind has nothing
        // to clear for it.
        view = finder.findRequiredView(source, R.id.v_cancel, "method \'onClick\'");
        view.setOnClickListener(new DownloadTaskCancelClickListener(this, target));
    }

    @Override
    public void unbind(T target)
    {
        // Only fields are cleared; the click listeners stay attached to their views and still hold
        // the activity.
        super.unbind(target);
        target.vg_content = null;
        target.csv_status = null;
        target.iv_logo = null;
        target.tv_name = null;
        target.tv_download = null;
        target.tv_size = null;
        target.tv_money = null;
        target.vg_rules = null;
        target.lv = null;
        target.rv = null;
        target.tv_content = null;
        target.tv_action = null;
        target.vg_progress = null;
        target.pb_progress = null;
        target.v_progress_action = null;
    }

    /**
     * Holds the binder and the activity and forwards each click to DownloadTaskActivity.onClick;
     * the two listener classes below do the same, so all routing by view id happens in the
     * activity.
     */
    static class DownloadTaskActionClickListener implements View.OnClickListener {
                private DownloadTaskActivity$$ViewBinder setter;
                private DownloadTaskActivity targetType;

                public DownloadTaskActionClickListener(DownloadTaskActivity$$ViewBinder setter, DownloadTaskActivity targetType) {
                    this.setter = setter;
                    this.targetType = targetType;
                }

                @Override
                public void onClick(View view) {
                    this.targetType.onClick(view);
                }
            }

    /**
     * Same forwarding, attached to v_progress_action; the activity chooses pause or resume from
     * that view's selected state.
     */
    static class DownloadTaskProgressClickListener implements View.OnClickListener {
                private DownloadTaskActivity$$ViewBinder setter;
                private DownloadTaskActivity targetType;

                public DownloadTaskProgressClickListener(DownloadTaskActivity$$ViewBinder setter, DownloadTaskActivity targetType) {
                    this.setter = setter;
                    this.targetType = targetType;
                }

                @Override
                public void onClick(View view) {
                    this.targetType.onClick(view);
                }
            }

    /**
     * Attached to v_cancel; the activity's onClick checks this id before any task-apply step.
     */
    static class DownloadTaskCancelClickListener implements View.OnClickListener {
                private DownloadTaskActivity$$ViewBinder setter;
                private DownloadTaskActivity targetType;

                public DownloadTaskCancelClickListener(DownloadTaskActivity$$ViewBinder setter, DownloadTaskActivity targetType) {
                    this.setter = setter;
                    this.targetType = targetType;
                }

                @Override
                public void onClick(View view) {
                    this.targetType.onClick(view);
                }
            }

}
