package com.valvora.android.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvora.android.views.ContentStatusView;

/**
 * Binds the activity's views and click handlers. The base binder runs first so its fields are set
 * before these.
 */
public class DownloadTaskActivity$$ViewBinder<T extends com.valvora.android.activities.DownloadTaskActivity> extends com.valvora.android.activities.BaseActivity$$ViewBinder<T>
{
    public DownloadTaskActivity$$ViewBinder()
    {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        super.bind(finder, target, source);
        // findRequiredView fails when the id is missing from the layout; the quoted text names the
        // field in that failure.
        View view = (View)finder.findRequiredView(source, 2131558515, "field \'vg_content\'");
        target.vg_content = (ViewGroup)finder.castView(view, 2131558515, "field \'vg_content\'");
        view = (View)finder.findRequiredView(source, 2131558530, "field \'csv_status\'");
        target.csv_status = (ContentStatusView)finder.castView(view, 2131558530, "field \'csv_status\'");
        view = (View)finder.findRequiredView(source, 2131558516, "field \'iv_logo\'");
        target.iv_logo = (ImageView)finder.castView(view, 2131558516, "field \'iv_logo\'");
        view = (View)finder.findRequiredView(source, 2131558517, "field \'tv_name\'");
        target.tv_name = (TextView)finder.castView(view, 2131558517, "field \'tv_name\'");
        view = (View)finder.findRequiredView(source, 2131558518, "field \'tv_download\'");
        target.tv_download = (TextView)finder.castView(view, 2131558518, "field \'tv_download\'");
        view = (View)finder.findRequiredView(source, 2131558519, "field \'tv_size\'");
        target.tv_size = (TextView)finder.castView(view, 2131558519, "field \'tv_size\'");
        view = (View)finder.findRequiredView(source, 2131558520, "field \'tv_money\'");
        target.tv_money = (TextView)finder.castView(view, 2131558520, "field \'tv_money\'");
        view = (View)finder.findRequiredView(source, 2131558521, "field \'vg_rules\'");
        target.vg_rules = (ViewGroup)finder.castView(view, 2131558521, "field \'vg_rules\'");
        view = (View)finder.findRequiredView(source, 2131558522, "field \'lv\'");
        target.lv = (ListView)finder.castView(view, 2131558522, "field \'lv\'");
        view = (View)finder.findRequiredView(source, 2131558523, "field \'rv\'");
        target.rv = (RecyclerView)finder.castView(view, 2131558523, "field \'rv\'");
        view = (View)finder.findRequiredView(source, 2131558524, "field \'tv_content\'");
        target.tv_content = (TextView)finder.castView(view, 2131558524, "field \'tv_content\'");
        // tv_action, v_progress_action and the cancel view all forward to the activity's onClick,
        // which tells them apart by view id.
        view = (View)finder.findRequiredView(source, 2131558525, "field \'tv_action\' and method \'onClick\'");
        target.tv_action = (TextView)finder.castView(view, 2131558525, "field \'tv_action\'");
        view.setOnClickListener(new DownloadTaskActionClickListener(this, target));
        view = (View)finder.findRequiredView(source, 2131558526, "field \'vg_progress\'");
        target.vg_progress = (ViewGroup)finder.castView(view, 2131558526, "field \'vg_progress\'");
        view = (View)finder.findRequiredView(source, 2131558528, "field \'pb_progress\'");
        target.pb_progress = (ProgressBar)finder.castView(view, 2131558528, "field \'pb_progress\'");
        view = (View)finder.findRequiredView(source, 2131558529, "field \'v_progress_action\' and method \'onClick\'");
        target.v_progress_action = view;
        view.setOnClickListener(new DownloadTaskProgressClickListener(this, target));
        // The cancel view is bound for clicks only; no field keeps it.
        view = (View)finder.findRequiredView(source, 2131558527, "method \'onClick\'");
        view.setOnClickListener(new DownloadTaskCancelClickListener(this, target));
    }

    /**
     * Clears every field set in bind so the activity keeps no view references afterwards. The base
     * binder clears its own fields.
     */
    @Override
    public void unbind(T target)
    {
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
     * Forwards action-button clicks to the target activity's onClick.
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
     * Forwards progress-button clicks to the target activity's onClick.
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
     * Forwards cancel clicks to the target activity's onClick.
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
