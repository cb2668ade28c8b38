/*
 * Shared, stateless Func2 that casts both inputs to Boolean and returns
 * UploadScreenshotActivity.logicalAnd of the two. Non-Boolean inputs fail with ClassCastException.
 */
package com.valvora.android.activities;

import rx.functions.Func2;

final class UploadScreenshotCombineFunction implements Func2 {
  private static final UploadScreenshotCombineFunction INSTANCE
      = new UploadScreenshotCombineFunction();

  private UploadScreenshotCombineFunction() {
  }

  public static Func2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object first, Object second) {
    return UploadScreenshotActivity.logicalAnd((Boolean) first, (Boolean) second);
  }
}
