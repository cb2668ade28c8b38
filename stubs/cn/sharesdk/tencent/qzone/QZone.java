package cn.sharesdk.tencent.qzone;

/**
 * Stand-in for ShareSDK's QZone platform (Mob ShareSDK 2.x, served by no registry): its name.
 */
public class QZone {
    public static final String NAME = "QZone";
}
