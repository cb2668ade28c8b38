/*
 * Rx success callback for the share-report request started in NewTaskShareListener.onComplete. It
 * keeps the platform name captured at share time and passes it, with the reply cast to BaseModel,
 * to onShareResult.
 */
package com.valvora.android.activities;

import com.valvora.android.models.BaseModel;

import rx.functions.Action1;

final class NewTaskShareSuccessAction
implements Action1 {
    private final NewTaskShareListener owner;
    private final String platformName;

    private NewTaskShareSuccessAction(NewTaskShareListener newTaskShareListener, String platformName) {
        this.owner = newTaskShareListener;
        this.platformName = platformName;
    }

    public static Action1 create(NewTaskShareListener newTaskShareListener, String platformName) {
        return new NewTaskShareSuccessAction(newTaskShareListener, platformName);
    }

    @Override
    public void call(Object object) {
        this.owner.onShareResult(this.platformName, (BaseModel)object);
    }
}
