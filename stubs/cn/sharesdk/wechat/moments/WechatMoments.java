package cn.sharesdk.wechat.moments;

/**
 * Stand-in for ShareSDK's WechatMoments platform (Mob ShareSDK 2.x, served by no registry): its name.
 */
public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
