/*
 * Data for one settings row: a title string resource, a tips count that puts the row in tips mode
 * when positive, and a preference key.
 */
package com.valvora.android.activities;

class LockSettingItem {

  final LockSettingActivity activity;

  public int titleResId;

  public int tipsCount;

  public String key;

  public LockSettingItem(LockSettingActivity activity, int titleResId, int tipsCount, String key) {
    this.activity = activity;
    this.titleResId = titleResId;
    this.tipsCount = tipsCount;
    this.key = key;
  }

}
