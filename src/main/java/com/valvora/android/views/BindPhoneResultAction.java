/*
 * An RxJava callback that casts each emitted value to BaseModel and passes it to the dialog's
 * handleCodeResult. A value of another type throws ClassCastException at the cast.
 */
package com.valvora.android.views;

import com.valvora.android.models.BaseModel;

import rx.functions.Action1;

final class BindPhoneResultAction implements Action1 {

    private final BindPhoneDialog dialog;

    private BindPhoneResultAction(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    public static Action1 create(BindPhoneDialog dialog) {
        return new BindPhoneResultAction(dialog);
    }

    @Override
    public void call(Object result) {
        dialog.handleCodeResult((BaseModel) result);
    }
}
