package cn.sharesdk.wechat.friends;

/**
 * Stand-in for ShareSDK's Wechat platform (Mob ShareSDK 2.x, served by no registry): its name.
 */
public class Wechat {
    public static final String NAME = "Wechat";
}
