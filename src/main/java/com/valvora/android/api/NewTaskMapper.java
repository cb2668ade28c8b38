/*
 * Shared stateless Func1 for getNewbieAds(): it casts each item to NewTaskModel and returns it
 * after ApiClient.handleNewbieTask updates the cached user on OK.
 */
package com.valvora.android.api;

import com.valvora.android.models.NewTaskModel;

import rx.functions.Func1;

final class NewTaskMapper implements Func1 {

    private static final NewTaskMapper INSTANCE = new NewTaskMapper();

    private NewTaskMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object result) {
        return ApiClient.handleNewbieTask((NewTaskModel) result);
    }

}
