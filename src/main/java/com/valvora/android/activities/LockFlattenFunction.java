/*
 * Single shared function that turns a List into an Observable emitting its elements one by one,
 * suited to flatMap; an empty list completes at once.
 */
package com.valvora.android.activities;

import java.util.List;

import rx.functions.Func1;

final class LockFlattenFunction implements Func1 {

  private static final LockFlattenFunction INSTANCE = new LockFlattenFunction();

  private LockFlattenFunction() {
  }

  public static Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object adList) {
    return rx.Observable.from((List) adList);
  }
}
