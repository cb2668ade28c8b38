package com.valvora.android.activities;

import com.valvora.android.models.BaseModel;


/**
 * Carries the platform name captured at completion, so each reply is matched to its own platform
 * even when shares overlap.
 */
final class NewTaskShareSuccessAction
implements rx.functions.Action1 {
    private final NewTaskShareListener owner;
    private final String platformName;

    private NewTaskShareSuccessAction(NewTaskShareListener newTaskShareListener, String string) {
        this.owner = newTaskShareListener;
        this.platformName = string;
    }

    public static rx.functions.Action1 create(NewTaskShareListener newTaskShareListener, String string) {
        return new NewTaskShareSuccessAction(newTaskShareListener, string);
    }

    @Override
    public void call(Object object) {
        this.owner.onShareResult(this.platformName, (BaseModel)object);
    }
}
