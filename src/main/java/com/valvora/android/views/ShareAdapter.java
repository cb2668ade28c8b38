/*
 * Lists share targets in the share dialog and performs a share when one is tapped. Each item's
 * icon resource id doubles as its platform key. onItemClick maps that id to a ShareSDK platform
 * name, then shares the login model's share content and reports the result through the dialog's
 * shareListener.
 */
package com.valvora.android.views;

import android.view.View;

import com.valvora.android.R;
import com.valvora.android.adapter.BaseListAdapter;
import com.valvora.android.adapter.ListViewHolder;
import com.valvora.android.api.ApiClient;
import com.valvora.android.util.ShareHelper;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

class ShareAdapter extends BaseListAdapter<ShareItem, ShareDialog.ViewHolder> {

    final ShareDialog dialog;

    ShareAdapter(ShareDialog dialog, int layoutId) {
        super(layoutId);
        this.dialog = dialog;
    }

    @Override
    protected ListViewHolder createViewHolder(View convertView) {
        return new ShareDialog.ViewHolder(dialog, convertView);
    }

    @Override
    public void onItemClick(View view, ShareItem item, int position) {
        // The dialog closes before the platform is resolved, even when the icon matches no
        // platform.
        dialog.dismiss();

        String platformName = null;
        // Adding a share target needs both a case here and an item with that icon. An icon with no
        // case leaves platformName null.
        switch (item.iconResId) {
            case R.drawable.ic_wechat:
                platformName = Wechat.NAME;
                break;
            case R.drawable.ic_wechat_monents:
                platformName = WechatMoments.NAME;
                break;
            case R.drawable.ic_qzone:
                platformName = QZone.NAME;
                break;
            case R.drawable.ic_qq:
                platformName = QQ.NAME;
                break;
            case R.drawable.ic_sina_weibo:
                platformName = SinaWeibo.NAME;
                break;
            case R.drawable.ic_short_message:
                platformName = ShortMessage.NAME;
                break;
        }

        // A null name skips sharing without any message.
        if (platformName != null)
            ShareHelper.share(dialog.activity, ApiClient.getLoginModel().getShare(), platformName, dialog.shareListener);
    }

    @Override
    protected void bindViewHolder(ShareDialog.ViewHolder holder, ShareItem item, int position) {
        // The view holder shows the icon and label resource ids exactly as stored in the item.
        holder.iv_icon.setImageResource(item.iconResId);
        holder.tv_name.setText(item.labelResId);
    }
}
