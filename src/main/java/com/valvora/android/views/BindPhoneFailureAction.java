package com.valvora.android.views;

final class BindPhoneFailureAction implements e.c.b_2 {

    private final BindPhoneDialog dialog;

    private BindPhoneFailureAction(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    public static e.c.b_2 create(BindPhoneDialog dialog) {
        return new BindPhoneFailureAction(dialog);
    }

    @Override
    public void call(Object e) {
        dialog.handleCodeError((Throwable) e);
    }
}
