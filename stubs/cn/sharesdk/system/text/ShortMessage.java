package cn.sharesdk.system.text;

/**
 * Stand-in for ShareSDK's ShortMessage platform (Mob ShareSDK 2.x, served by no registry): its name.
 */
public class ShortMessage {
    public static final String NAME = "ShortMessage";
}
