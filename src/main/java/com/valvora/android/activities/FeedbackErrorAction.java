/*
 * RxJava error callback for the feedback commit: it casts the received object to Throwable and
 * passes it to FeedbackActivity.handleCommitError; a non-Throwable value would fail the cast.
 */
package com.valvora.android.activities;

import rx.functions.Action1;

final class FeedbackErrorAction implements Action1 {

  private final FeedbackActivity feedbackActivity;

  private FeedbackErrorAction(FeedbackActivity feedbackActivity) {
    this.feedbackActivity = feedbackActivity;
  }

  public static Action1 create(FeedbackActivity feedbackActivity) {
    return new FeedbackErrorAction(feedbackActivity);
  }

  @Override
  public void call(Object error) {
    feedbackActivity.handleCommitError((Throwable) error);
  }
}
