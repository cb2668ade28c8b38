/*
 * An RxJava callback that casts each emitted value to Throwable and hands it to handleCheckError.
 * A value of any other type throws ClassCastException at the cast.
 */
package com.valvora.android.views;

import rx.functions.Action1;

final class BindPhoneErrorAction implements Action1 {

    private final BindPhoneDialog dialog;

    private BindPhoneErrorAction(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    public static Action1 create(BindPhoneDialog dialog) {
        return new BindPhoneErrorAction(dialog);
    }

    @Override
    public void call(Object error) {
        dialog.handleCheckError((Throwable) error);
    }
}
