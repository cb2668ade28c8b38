/*
 * Receives ShareSDK share outcomes for NewTaskActivity and reports each completed share to the
 * server. onComplete starts loading and calls ApiClient.backNewbieAd with the platform name, bound
 * to the activity's lifetime. The reply reaches onShareResult through NewTaskShareSuccessAction,
 * and failures reach onShareError through NewTaskShareErrorAction. Cancelled shares are ignored,
 * and share errors only show a toast.
 */
package com.valvora.android.activities;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.valvora.android.R;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.BaseModel;

import java.util.HashMap;

class NewTaskShareListener
implements PlatformActionListener {
    final NewTaskActivity activity;

    NewTaskShareListener(NewTaskActivity newTaskActivity) {
        this.activity = newTaskActivity;
    }

    final void onShareResult(String platformName, BaseModel baseModel) {
        // On a good reply, a platform-specific toast is shown and the matching share flag on
        // activity.model is set to 1; an unrecognised platform name changes neither. Progress is
        // dismissed on every path.
        if (baseModel.isResponseOK()) {
            if (platformName.equals(WechatMoments.NAME)) {
                this.activity.showToast(R.string.new_task_share_moment_progress);
                this.activity.model.setShare_wechat(1);
            } else if (platformName.equals(QZone.NAME)) {
                this.activity.showToast(R.string.new_task_share_qzone_progress);
                this.activity.model.setShare_qzone(1);
            } else if (platformName.equals(SinaWeibo.NAME)) {
                this.activity.showToast(R.string.new_task_share_sina_progress);
                this.activity.model.setShare_weibo(1);
            }
            this.activity.hideProgressIfShowing();
        } else {
            this.activity.showMessage(baseModel.getErrmsg());
        }
        this.activity.dismissProgress();
    }

    final void onShareError(Throwable throwable) {
        this.activity.showToast(R.string.net_error);
        this.activity.dismissProgress();
    }

    @Override
    public void onCancel(Platform platform, int action) {
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        this.activity.startLoading();
        // The platform name is captured here so the success action can tell onShareResult which
        // flag to set.
        String name = platform.getName();
        ApiClient.backNewbieAd(name).compose(this.activity.bindUntilDestroy()).subscribe(NewTaskShareSuccessAction.create(this, name), NewTaskShareErrorAction.create(this));
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        this.activity.showToast(R.string.share_error);
    }
}
