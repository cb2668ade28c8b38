/*
 * RxJava error callback for BindWXDialog: the failure is cast to Throwable and passed to
 * handleBindError. Instances come only from create.
 */
package com.valvora.android.views;

import rx.functions.Action1;

final class BindWXDialogErrorAction implements Action1 {

    private final BindWXDialog dialog;

    private BindWXDialogErrorAction(BindWXDialog dialog) {
        this.dialog = dialog;
    }

    public static Action1 create(BindWXDialog dialog) {
        return new BindWXDialogErrorAction(dialog);
    }

    @Override
    public void call(Object error) {
        dialog.handleBindError((Throwable) error);
    }
}
