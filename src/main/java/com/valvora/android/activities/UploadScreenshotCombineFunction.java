package com.valvora.android.activities;

final class UploadScreenshotCombineFunction implements rx.functions.Func2 {
  /**
   * Stateless, so one shared instance serves every caller. a() combines two Boolean results with
   * logicalAnd.
   */
  private static final UploadScreenshotCombineFunction INSTANCE
      = new UploadScreenshotCombineFunction();

  private UploadScreenshotCombineFunction() {
  }

  public static rx.functions.Func2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object first, Object second) {
    return UploadScreenshotActivity.logicalAnd((Boolean) first, (Boolean) second);
  }
}
