package com.valvora.android.activities;

import java.util.List;

/**
 * Stateless, so one instance is shared; the input must be a List.
 */
final class LockFlattenFunction implements e.c.f_2 {

  private static final LockFlattenFunction INSTANCE = new LockFlattenFunction();

  private LockFlattenFunction() {
  }

  public static e.c.f_2 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object adList) {
    return e.h_2.a((List) adList);
  }
}
