/*
 * An RxJava callback that casts each emitted value to Throwable and passes it to handleCodeError.
 * Values of other types throw ClassCastException.
 */
package com.valvora.android.views;

import rx.functions.Action1;

final class BindPhoneFailureAction implements Action1 {

    private final BindPhoneDialog dialog;

    private BindPhoneFailureAction(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    public static Action1 create(BindPhoneDialog dialog) {
        return new BindPhoneFailureAction(dialog);
    }

    @Override
    public void call(Object e) {
        dialog.handleCodeError((Throwable) e);
    }
}
