/*
 * RxJava success callback for BindWXDialog: each result is cast to BaseModel and goes to
 * handleBindResult, and any other type throws ClassCastException. Built only via create.
 */
package com.valvora.android.views;

import com.valvora.android.models.BaseModel;

import rx.functions.Action1;

final class BindWXDialogSuccessAction implements Action1 {

    private final BindWXDialog dialog;

    private BindWXDialogSuccessAction(BindWXDialog dialog) {
        this.dialog = dialog;
    }

    public static Action1 create(BindWXDialog dialog) {
        return new BindWXDialogSuccessAction(dialog);
    }

    @Override
    public void call(Object result) {
        dialog.handleBindResult((BaseModel) result);
    }
}
