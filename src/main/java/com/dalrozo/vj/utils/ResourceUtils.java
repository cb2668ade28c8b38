/*
 * Resolves resource ids by name at runtime within the calling context's own package, so code can
 * reach resources without compile-time R references. Each typed getter passes its resource type
 * name to getResourceId.
 */
package com.dalrozo.vj.utils;

import android.content.Context;

public class ResourceUtils {
	public static int getLayoutId(Context context, String name) {
		return getResourceId(context, "layout", name);
	}

	public static int getResourceId(Context context, String className,
			String name) {
		// 0 is returned both when the name is not found and when the lookup throws, so callers
		// must treat 0 as a missing resource.
		int id = 0;
		try {
			id = context.getResources().getIdentifier(name, className,
					context.getPackageName());
		} catch (Exception e) {
		}
		return id;
	}

	public static int getColorId(Context context, String name) {
		return getResourceId(context, "color", name);
	}

	public static int getViewId(Context context, String name) {
		return getResourceId(context, "id", name);
	}

	public static int getStyleId(Context context, String name) {
		return getResourceId(context, "style", name);
	}

	public static int getArrayId(Context context, String name) {
		return getResourceId(context, "array", name);
	}

	public static int getDimenId(Context context, String name) {
		return getResourceId(context, "dimen", name);
	}

	public static int getDrawableId(Context context, String name) {
		return getResourceId(context, "drawable", name);
	}

	public static int getAttrId(Context context, String name) {
		return getResourceId(context, "attr", name);
	}
}
