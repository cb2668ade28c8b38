package com.valvora.android.sdkextras.sharesdk;

/**
 * 授权取消事件通知
 */
public class AuthorizeCancelEvent {
}
