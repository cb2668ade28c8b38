/*
 * RxJava success callback for the feedback commit: each emitted value is cast to BaseModel and
 * handed to FeedbackActivity.handleCommitResult, so the source observable must emit BaseModel
 * instances.
 */
package com.valvora.android.activities;

import com.valvora.android.models.BaseModel;

import rx.functions.Action1;

final class FeedbackSuccessAction implements Action1 {

  private final FeedbackActivity feedbackActivity;

  private FeedbackSuccessAction(FeedbackActivity feedbackActivity) {
    this.feedbackActivity = feedbackActivity;
  }

  public static Action1 create(FeedbackActivity feedbackActivity) {
    return new FeedbackSuccessAction(feedbackActivity);
  }

  @Override
  public void call(Object result) {
    feedbackActivity.handleCommitResult((BaseModel) result);
  }
}
