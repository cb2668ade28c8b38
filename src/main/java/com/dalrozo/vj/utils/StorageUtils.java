/*
 * Wraps the storage and package-manager checks used around downloads. It reports whether external
 * storage is mounted and whether a volume has more than a given number of megabytes free. It also
 * starts the installer for an APK or the launcher activity of a package. installApk and launchApp
 * do nothing on null inputs, and launchApp reports whether it started anything.
 */
package com.dalrozo.vj.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileNotFoundException;

public class StorageUtils {
	public static void installApk(File file, Context context)
			throws FileNotFoundException {
		if (file != null && context != null) {
			Intent intent = new Intent();
			// NEW_TASK lets a context that is not an activity start the installer screen.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction("android.intent.action.VIEW");
			Uri data = Uri.fromFile(file);
			String type = "application/vnd.android.package-archive";
			intent.setDataAndType(data, type);
			context.startActivity(intent);
		}
	}

	public static boolean isExternalStorageMounted() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	@SuppressWarnings("deprecation")
	public static boolean hasEnoughSpace(int type, int needed)
			throws RuntimeException {
		String path = null;
		// type 0 means external storage, and only while it is mounted; type 1 means /data.
		if (type == 0) {
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				path = Environment.getExternalStorageDirectory().getPath();
			}
		} else {
			if (type == 1)
				path = "/data";
		}
		// No path (storage not mounted, or an unknown type) has no space to give.
		if (path == null) {
			return false;
		}
		StatFs stat = new StatFs(path);
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		long spaceFree = blockSize * availableBlocks;
		long waterSpaceMark = 1048576L;
		// Free bytes are floored to whole MiB and must strictly exceed needed. For example, 51200
		// free blocks of 4096 bytes give 200, so needed 200 returns false and needed 199 returns
		// true.
		return spaceFree / waterSpaceMark > needed;
	}

	public static boolean launchApp(Context context, String packageName) {
		boolean result = false;
		if (packageName != null && !"".equals(packageName.trim())) {
			if (context != null) {
				try {
					// Looking up the application info first makes an unknown package throw
					// NameNotFoundException, which leaves the result false.
					context.getPackageManager().getApplicationInfo(packageName,
							8192);
					Intent localIntent = new Intent();
					localIntent = context.getPackageManager()
							.getLaunchIntentForPackage(packageName);
					// A package with no launcher activity has no intent to start.
					if (localIntent != null) {
						context.startActivity(localIntent);
						result = true;
					}
				} catch (PackageManager.NameNotFoundException ignored) {
				}
			}
		}
		return result;
	}
}
