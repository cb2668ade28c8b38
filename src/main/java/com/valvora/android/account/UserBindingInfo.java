/*
 * Copies the current user's WeChat binding status and phone-binding flag into public fields once,
 * at construction.
 */
package com.valvora.android.account;

import com.valvora.android.api.ApiClient;
import com.valvora.android.models.User;

public class UserBindingInfo {
    /**
     * 微信绑定状态
     */
    public int bindWechat;
    /**
     * true: 已绑定手机号; false: 未绑定手机号;
     */
    public boolean bindPhone;

    public UserBindingInfo() {
        // getUser must return a non-null user here, or the constructor throws.
        final User user = ApiClient.getUser();
        this.bindWechat = user.getBind_wechat();
        this.bindPhone = user.hasBindPhone();
    }
}
