/*
 * RxJava callback that receives a Bitmap array and passes it, together with the two image views
 * captured at creation, to LockActivity.applyBlurImages.
 */
package com.valvora.android.activities;

import android.graphics.Bitmap;
import android.widget.ImageView;

import rx.functions.Action1;

final class LockBitmapsAction implements Action1 {

  private final LockActivity activity;

  private final ImageView imageView;

  private final ImageView secondImageView;

  private LockBitmapsAction(LockActivity activity, ImageView imageView, ImageView secondImageView) {
    this.activity = activity;
    this.imageView = imageView;
    this.secondImageView = secondImageView;
  }

  public static Action1 create(LockActivity activity, ImageView imageView,
      ImageView secondImageView) {
    return new LockBitmapsAction(activity, imageView, secondImageView);
  }

  @Override
  public void call(Object bitmaps) {
    // The emitted value must be a Bitmap[]; any other type fails the cast before the activity is
    // reached.
    activity.applyBlurImages(imageView, secondImageView, (Bitmap[]) bitmaps);
  }
}
