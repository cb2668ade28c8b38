package com.valvora.android.activities;

final class UploadScreenshotCombineFunction implements e.c.g_2 {
  /**
   * Stateless, so one shared instance serves every caller. a() combines two Boolean results with
   * logicalAnd.
   */
  private static final UploadScreenshotCombineFunction INSTANCE
      = new UploadScreenshotCombineFunction();

  private UploadScreenshotCombineFunction() {
  }

  public static e.c.g_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object first, Object second) {
    return UploadScreenshotActivity.logicalAnd((Boolean) first, (Boolean) second);
  }
}
