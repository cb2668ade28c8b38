/*
 * Success callback for checkUpdate that holds the activity and the noisy flag, stored here under
 * the name checkUpdate. It forwards each emitted item, cast to UpdateModel, to
 * ApiClient.handleUpdate, which picks the dialog, toast or message.
 */
package com.valvora.android.api;

import com.valvora.android.activities.BaseActivity;
import com.valvora.android.models.UpdateModel;

import rx.functions.Action1;

final class UpdateAction
    implements Action1
{
    private final BaseActivity activity;
    private final boolean checkUpdate;

    private UpdateAction(BaseActivity activity, boolean checkUpdate) {
        this.activity = activity;
        this.checkUpdate = checkUpdate;
    }

    public static Action1 create(BaseActivity activity, boolean checkUpdate) {
        return new UpdateAction(activity, checkUpdate);
    }

    @Override
    public void call(Object result) {
        ApiClient.handleUpdate(activity, checkUpdate, (UpdateModel) result);
    }
}
