package cn.sharesdk.tencent.qq;

/**
 * Stand-in for ShareSDK's QQ platform (Mob ShareSDK 2.x, served by no registry): its name.
 */
public class QQ {
    public static final String NAME = "QQ";
}
