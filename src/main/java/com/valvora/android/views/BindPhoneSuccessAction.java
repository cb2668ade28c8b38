/*
 * An RxJava callback that casts each emitted value to BaseModel and hands it to the dialog's
 * handleCheckResult. Any other type throws ClassCastException at the cast.
 */
package com.valvora.android.views;

import com.valvora.android.models.BaseModel;

import rx.functions.Action1;

final class BindPhoneSuccessAction implements Action1 {

    private final BindPhoneDialog dialog;

    private BindPhoneSuccessAction(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    public static Action1 create(BindPhoneDialog dialog) {
        return new BindPhoneSuccessAction(dialog);
    }

    @Override
    public void call(Object result) {
        dialog.handleCheckResult((BaseModel) result);
    }
}
