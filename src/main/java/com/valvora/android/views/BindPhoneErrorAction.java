package com.valvora.android.views;

final class BindPhoneErrorAction implements rx.functions.Action1 {

    private final BindPhoneDialog dialog;

    private BindPhoneErrorAction(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    public static rx.functions.Action1 create(BindPhoneDialog dialog) {
        return new BindPhoneErrorAction(dialog);
    }

    @Override
    public void call(Object error) {
        dialog.handleCheckError((Throwable) error);
    }
}
