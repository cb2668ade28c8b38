/*
 * Logs in and builds an AboutActivity to host the dialog. It then shows QrcodeDialog and waits for
 * the status view to hide, which marks the code as loaded. Closing is checked by clicking v_close
 * and waiting for the dialog to stop showing.
 */
package com.valvora.android.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.valvora.android.Device.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.valvora.android.Device;
import com.valvora.android.R;
import com.valvora.android.activities.AboutActivity;
import com.valvora.android.api.ApiClient;
import com.valvora.stubserver.ServerRule;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The invite QR code dialog, shown over a screen of the app after the device's silent login: it
 * loads the user's code from the stand-in server, then closes.
 */
@RunWith(RobolectricTestRunner.class)
public class QrcodeDialogTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    /**
     * Host for the dialog, built again after each login.
     */
    private AboutActivity activity;

    @Before
    public void logIn() throws Exception {
        Device.prepare(RuntimeEnvironment.getApplication());
        AtomicBoolean answered = new AtomicBoolean();
        // Either outcome ends the wait.
        ApiClient.login().subscribe(model -> answered.set(true), error -> answered.set(true));
        waitFor(answered::get);
        // Built only after the login, so the dialog starts with a logged-in user.
        activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    /** Lays the shown dialog out, so that it is on screen before it is tapped. */
    private static MaterialDialog shown(MaterialDialog dialog) {
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void theQrCodeLoadsThenCloses() throws Exception {
        // The builder is kept for csv_status; show() returns the MaterialDialog that holds the
        // close button.
        QrcodeDialog builder = new QrcodeDialog(activity);
        MaterialDialog dialog = shown(builder.show());
        waitFor(() -> builder.csv_status.getVisibility() == View.GONE);
        assertEquals(View.GONE, builder.csv_status.getVisibility());

        // Closing is checked twice: the wait ends once the dialog stops showing, and the assertion
        // fails if it timed out instead.
        dialog.findViewById(R.id.v_close).performClick();
        waitFor(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
    }
}
