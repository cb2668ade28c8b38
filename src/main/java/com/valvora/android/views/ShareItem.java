/*
 * Holds a share entry's icon and label resource ids. ShareAdapter also uses the icon id to choose
 * the platform.
 */
package com.valvora.android.views;

class ShareItem {

    final ShareDialog dialog;
    public int iconResId;
    public int labelResId;

    public ShareItem(ShareDialog dialog, int iconResId, int labelResId) {
        this.dialog = dialog;
        this.iconResId = iconResId;
        this.labelResId = labelResId;
    }
}
