package com.valvora.android.views;

final class BindPhoneFailureAction implements rx.functions.Action1 {

    private final BindPhoneDialog dialog;

    private BindPhoneFailureAction(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    public static rx.functions.Action1 create(BindPhoneDialog dialog) {
        return new BindPhoneFailureAction(dialog);
    }

    @Override
    public void call(Object e) {
        dialog.handleCodeError((Throwable) e);
    }
}
