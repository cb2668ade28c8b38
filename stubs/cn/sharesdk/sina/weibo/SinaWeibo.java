package cn.sharesdk.sina.weibo;

/**
 * Stand-in for ShareSDK's SinaWeibo platform (Mob ShareSDK 2.x, served by no registry): its name.
 */
public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
