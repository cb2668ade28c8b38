/*
 * Reads details of the running app through MZApplication.context, which must be set before any
 * call: the package name, the version code and name from the package manager, a channel tag
 * encoded in an asset file name, and the UMENG_CHANNEL manifest meta-data value. Every lookup
 * except the package name swallows exceptions and returns its default.
 */
package com.valvora.android.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.valvora.android.MZApplication;

public class AppInfo {

    /**
     * 获取应用程序包名
     */
    public static String getPackageName() {
        return MZApplication.context.getPackageName();
    }

    /**
     * 获取应用程序版本号
     */
    public static int getVersionCode() {
        // Stays 0 when the package lookup throws.
        int versionCode = 0;
        try {
            versionCode = MZApplication.context.getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) {
        }
        return versionCode;
    }

    /**
     * 获取应用程序版本名
     */
    public static String getVersionName() {
        String versionName = "";
        try {
            versionName = MZApplication.context.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        return versionName;
    }

    /**
     * 获取填充安利来源
     */
    public static String getFromChannel() {
        String fromChannel = "";
        try {
            // Takes the first root asset, in listing order, whose name starts with "from."; an
            // asset named "from.abc" gives "abc", and with no match the result stays empty.
            String[] assets = MZApplication.context.getAssets().list("");
            for (String asset : assets) {
                if (asset.startsWith("from.")) {
                    fromChannel = asset.substring("from.".length(), asset.length());
                    break;
                }
            }
        } catch (Exception e) {
        }
        return fromChannel;
    }

    /**
     * 获取填充的Umeng渠道
     */
    public static String getUmengChannel() {
        String channel = "";
        try {
            ApplicationInfo ai = MZApplication.context.getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // Without any manifest meta-data, metaData is null and the resulting exception keeps
            // the empty default; a bundle lacking the key yields null instead.
            channel = ai.metaData.getString("UMENG_CHANNEL");
        } catch (Exception e) {
        }
        return channel;
    }
}
