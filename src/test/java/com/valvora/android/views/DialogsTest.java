package com.valvora.android.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.valvora.android.Device;
import com.valvora.android.R;
import com.valvora.android.activities.AboutActivity;
import com.valvora.android.api.ApiClient;
import com.valvora.stubserver.ServerRule;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's dialogs against the stand-in server, each shown over a screen of the app after the
 * device's silent login: binding a phone with an SMS code, changing the WeChat name, the new user's
 * red packet, which leads to WeChat binding, and the invite QR code.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    private AboutActivity activity;

    @Before
    public void logIn() throws Exception {
        Device.prepare(RuntimeEnvironment.getApplication());
        AtomicBoolean answered = new AtomicBoolean();
        ApiClient.login().subscribe(model -> answered.set(true), error -> answered.set(true));
        waitFor(answered::get);
        activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    /** Lays the shown dialog out, so that it is on screen before it is tapped. */
    static MaterialDialog shown(MaterialDialog dialog) {
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bindPhoneSendsTheCodeThenBindsTheNumber() throws Exception {
        String phone = "13800000001";
        BindPhoneDialog builder = new BindPhoneDialog(activity, true);
        MaterialDialog dialog = shown(builder.show());

        builder.et_phone.setText(phone);
        builder.cb.performClick();
        waitFor(() -> !builder.cb.isEnabled());
        // The code request only starts the countdown; the dialog stays for the code.
        assertFalse(builder.cb.isEnabled());
        assertTrue(dialog.isShowing());

        builder.et_code.setText(SERVER.server.app.smsCodes.get(phone));
        dialog.findViewById(R.id.v_confirm).performClick();
        waitFor(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
        assertEquals(phone, ApiClient.getUser().getPhone());
        assertEquals(ApiClient.getUser().getUser_id(), SERVER.server.app.byPhone(phone).id());
    }

    @Test
    public void changingTheWeChatNameKeepsTheSession() throws Exception {
        String uid = ApiClient.getUser().getUser_id();
        ChangeWXNameDialog builder = new ChangeWXNameDialog(activity);
        MaterialDialog dialog = shown(builder.show());

        builder.et_name.setText("Zhang San");
        dialog.findViewById(R.id.v_bind).performClick();
        waitFor(() -> !dialog.isShowing());

        assertFalse(dialog.isShowing());
        assertFalse(ApiClient.isNeedLogin());
        assertNotEquals("", uid);
        assertEquals(uid, ApiClient.getUser().getUser_id());
    }

    @Test
    public void theRedPacketLeadsToWeChatBinding() throws Exception {
        MaterialDialog packet = shown(new RedPacketDialog(activity).show());
        packet.findViewById(R.id.v_open).performClick();
        waitFor(() -> !packet.isShowing());
        assertFalse(packet.isShowing());
        Dialog binding = ShadowDialog.getLatestDialog();
        assertTrue(binding.isShowing());
        assertNotNull(binding.findViewById(R.id.tv_wx_name));

        binding.findViewById(R.id.v_close).performClick();
        waitFor(() -> !binding.isShowing());
        assertFalse(binding.isShowing());

        MaterialDialog later = shown(new RedPacketDialog(activity).show());
        later.findViewById(R.id.v_wait).performClick();
        waitFor(() -> !later.isShowing());
        assertFalse(later.isShowing());
    }

    @Test
    public void theQrCodeLoadsThenCloses() throws Exception {
        QrcodeDialog builder = new QrcodeDialog(activity);
        MaterialDialog dialog = shown(builder.show());
        waitFor(() -> builder.csv_status.getVisibility() == View.GONE);
        assertEquals(View.GONE, builder.csv_status.getVisibility());

        dialog.findViewById(R.id.v_close).performClick();
        waitFor(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
    }
}
