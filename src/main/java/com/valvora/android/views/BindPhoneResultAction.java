package com.valvora.android.views;

import com.valvora.android.models.BaseModel;

final class BindPhoneResultAction implements e.c.b_2 {

    private final BindPhoneDialog dialog;

    private BindPhoneResultAction(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    public static e.c.b_2 create(BindPhoneDialog dialog) {
        return new BindPhoneResultAction(dialog);
    }

    @Override
    public void call(Object result) {
        dialog.handleCodeResult((BaseModel) result);
    }
}
