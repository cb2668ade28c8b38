/*
 * Wraps HomeFragment as a raw RxJava Action1 so that each value passed to call goes to
 * onTasksLoaded.
 */
package com.valvora.android.fragments;

import com.valvora.android.models.TaskModel;

import rx.functions.Action1;

final class HomeTaskAction implements Action1 {
    private final HomeFragment fragment;

    private HomeTaskAction(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static Action1 create(HomeFragment homeFragment) {
        return new HomeTaskAction(homeFragment);
    }

    @Override
    public void call(Object obj) {
        // The argument must be a TaskModel, or the cast throws.
        this.fragment.onTasksLoaded((TaskModel) obj);
    }
}
