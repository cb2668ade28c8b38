package com.valvora.android.activities;

import com.valvora.android.models.BaseModel;

/**
 * Passes a commit result to the feedback screen; the argument must be a BaseModel or the cast
 * throws.
 */
final class FeedbackSuccessAction implements e.c.b_2 {

  private final FeedbackActivity feedbackActivity;

  private FeedbackSuccessAction(FeedbackActivity feedbackActivity) {
    this.feedbackActivity = feedbackActivity;
  }

  public static e.c.b_2 create(FeedbackActivity feedbackActivity) {
    return new FeedbackSuccessAction(feedbackActivity);
  }

  @Override
  public void call(Object result) {
    feedbackActivity.handleCommitResult((BaseModel) result);
  }
}
