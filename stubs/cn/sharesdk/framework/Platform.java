package cn.sharesdk.framework;

/**
 * Stand-in for ShareSDK's Platform (Mob ShareSDK 2.x, served by no registry): a share target known
 * by its name, as handed to a PlatformActionListener.
 */
public class Platform {
    public static final int ACTION_SHARE = 9;

    private final String name;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
