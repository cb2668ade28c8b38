package com.valvora.android.views;

final class BindPhoneErrorAction implements e.c.b_2 {

    private final BindPhoneDialog dialog;

    private BindPhoneErrorAction(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    public static e.c.b_2 create(BindPhoneDialog dialog) {
        return new BindPhoneErrorAction(dialog);
    }

    @Override
    public void call(Object error) {
        dialog.handleCheckError((Throwable) error);
    }
}
