/*
 * Recycler adapter for NewTaskActivity's task list. bindItem renders each TaskItem's logo, name,
 * tips and reward, and onItemClick chooses what a tap does from the item's nameRes. A tap opens a
 * binding dialog, starts InviteCodeActivity, or shares the login model's share content through
 * ShareHelper, and the share outcome goes to the activity's platformListener.
 */
package com.valvora.android.activities;

import android.content.Intent;
import android.view.View;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.valvora.android.R;
import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.adapter.RecyclerViewHolder;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.User;
import com.valvora.android.util.ShareHelper;
import com.valvora.android.views.BindPhoneDialog;
import com.valvora.android.views.BindWXDialog;
import com.valvora.android.views.ChangeWXNameDialog;

class NewTaskAdapter
extends BaseRecyclerAdapter<TaskItem, NewTaskActivity.ViewHolder> {
    final NewTaskActivity activity;

    NewTaskAdapter(NewTaskActivity newTaskActivity, int layoutId) {
        super(layoutId);
        this.activity = newTaskActivity;
    }

    @Override
    protected RecyclerViewHolder newHolder(View view, int viewType) {
        return new NewTaskActivity.ViewHolder(this.activity, view);
    }

    @Override
    protected void onItemClick(View view, TaskItem taskItem, int position) {
        String string = null;
        String string2 = null;
        // WeChat task order: bind_wechat 0 opens the bind dialog and 2 opens the rename dialog.
        // Any other value falls through to the phone check, and only when both are done is a
        // progress toast shown.
        if (taskItem.nameRes == R.string.new_task_wx) {
            User user = ApiClient.getUser();
            int n2 = user.getBind_wechat();
            if (n2 == 0) {
                new BindWXDialog(this.activity).show();
            } else if (n2 == 2) {
                new ChangeWXNameDialog(this.activity).show();
            } else if (!user.hasBindPhone()) {
                new BindPhoneDialog(this.activity).show();
            } else {
                this.activity.showToast(R.string.new_task_wx_progress);
            }
        } else if (taskItem.nameRes == R.string.new_task_code) {
            // The invite-code screen needs a bound phone, so without one the user gets a toast and
            // a BindPhoneDialog, and the method returns before starting the screen.
            if (!ApiClient.getUser().hasBindPhone()) {
                this.activity.showToast(R.string.new_task_bind_phone);
                new BindPhoneDialog(this.activity, true).show();
                return;
            }
            Intent intent = new Intent(this.activity, InviteCodeActivity.class);
            this.activity.startActivity(intent);
        } else {
            if (taskItem.nameRes == R.string.new_task_share_moment) {
                string = WechatMoments.NAME;
            }
            if (taskItem.nameRes == R.string.new_task_share_qzone) {
                string = QZone.NAME;
            }
            // string2 takes the moments or QZone name, and the Sina check may then override it. An
            // item matching none of the three leaves it null, as do both earlier branches, so no
            // share starts.
            string2 = string;
            if (taskItem.nameRes == R.string.new_task_share_sina) {
                string2 = SinaWeibo.NAME;
            }
        }
        if (string2 != null) {
            ShareHelper.share(this.activity, ApiClient.getLoginModel().getShare(), string2, this.activity.platformListener);
        }
    }

    @Override
    protected void bindItem(NewTaskActivity.ViewHolder holder, TaskItem taskItem, int position, int viewType) {
        holder.iv_logo.setImageResource(taskItem.logoRes);
        holder.tv_name.setText(taskItem.nameRes);
        holder.tv_tips.setText(taskItem.tipsRes);
        // Completed rows are disabled and show the completion text in place of the formatted
        // reward amount.
        holder.itemView.setEnabled(!taskItem.completed);
        holder.tv_money.setText(taskItem.completed ? this.activity.getString(R.string.new_task_complete) : this.activity.getString(R.string.new_task_money_fmt, taskItem.reward));
    }
}
