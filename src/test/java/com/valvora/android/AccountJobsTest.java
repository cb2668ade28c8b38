/*
 * Runs the host app's account flows from SplashActivity onward against one server for the whole
 * class, reading results both on screen and in the server's user records. Device's helpers follow
 * the started activity, click, collect visible texts and wait with until. launch, loginByPhone,
 * profile and clickRow chain those helpers into the common paths. ApiClient keeps the user in
 * static state and the server lives across tests, so device() clears the user before each test and
 * idleLast restores the server address after it. Tests that need a second user log in by phone.
 */
package com.valvora.android;

import static com.valvora.android.Device.click;
import static com.valvora.android.Device.follow;
import static com.valvora.android.Device.idle;
import static com.valvora.android.Device.texts;
import static com.valvora.android.Device.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.valvora.android.activities.GuideActivity;
import com.valvora.android.activities.LoginActivity;
import com.valvora.android.activities.MainActivity;
import com.valvora.android.activities.ProfileActivity;
import com.valvora.android.activities.SplashActivity;
import com.valvora.android.api.ApiClient;
import com.valvora.stubserver.AppApi;
import com.valvora.stubserver.ServerRule;


import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 10: app start, login and account (J1, J2, J3, J21–J25), from the launcher against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    @Before
    public void device() throws Exception {
        Device.prepare(RuntimeEnvironment.getApplication());
        // ApiClient keeps its store in a static field across tests: start each one logged out, as a fresh install.
        ApiClient.clearUser();
    }

    @After
    public void idleLast() {
        // Lets pending main-thread work finish before the address is reset, so that work does not
        // spill into the next test.
        idle();
        // Undoes the unreachable address that serverNotAnsweringOffersRetryThatLogsIn sets, even
        // when that test fails partway through.
        SERVER.server.setProperties();
    }

    @Test
    public void silentLoginOpensMainAsThatUser() throws Exception {
        Activity main = launch();
        AppApi.Account account = account();
        assertTrue(texts(main).contains(account.user.get("nickname").getAsString()));
        // The balance is matched as the exact string the server holds, so the screen must show
        // that same text.
        assertTrue(texts(main).contains(account.user.get("balance").getAsString()));
        // The calls Main makes right after the login (update check, day job) keep the session: no login-failed dialog.
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(20);
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only a dialog that is still showing with the login-failed title fails the test;
            // closed dialogs are ignored.
            assertFalse(dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(main.getString(R.string.dl_login_failed_title)));
        }
    }

    @Test
    public void serverNotAnsweringOffersRetryThatLogsIn() throws Exception {
        // No server answers on port 1 of the loopback address; init must run after the property
        // change for the client to use it.
        System.setProperty("valvora.api", "http://127.0.0.1:1/");
        ApiClient.init();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MaterialDialog dialog = until(() -> ShadowDialog.getLatestDialog() != null) ? (MaterialDialog) ShadowDialog.getLatestDialog() : null;
        assertNotNull(dialog);
        assertEquals(splash.getString(R.string.error_connect), ((TextView) dialog.getContentView()).getText().toString());
        // The address is restored and the client reinitialised before Retry is clicked, so the
        // retried login reaches the server.
        SERVER.server.setProperties();
        ApiClient.init();
        click(dialog.getActionButton(DialogAction.POSITIVE));
        assertTrue(until(() -> shadowOf(splash).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void phoneAndSmsCodeLogInWhenLoginIsRequired() throws Exception {
        // Forces the login screen instead of the silent login.
        ApiClient.setNeedLogin(true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity login = follow(splash);
        assertTrue(login instanceof LoginActivity);
        // The splash closes behind the login, so backing out of it leaves the app.
        assertTrue(splash.isFinishing());
        // cb is the send-code button; with the phone field empty it only shows a toast.
        click(login.findViewById(R.id.cb));
        assertEquals(login.getString(R.string.msg_plz_input_phone), ShadowToast.getTextOfLatestToast());
        TextView cb = login.findViewById(R.id.cb);
        // The button's text before sending, compared later with the text it shows while disabled
        // after a code goes out.
        String idle = cb.getText().toString();
        ((TextView) login.findViewById(R.id.et_phone)).setText("13800000002");
        click(cb);
        // Waits both for the server to hold a code for the number and for the button to turn
        // disabled.
        assertTrue(until(() -> SERVER.server.app.smsCodes.containsKey("13800000002") && !cb.isEnabled()));
        assertNotEquals(idle, cb.getText().toString());
        ((TextView) login.findViewById(R.id.et_code)).setText("0");
        click(login.findViewById(R.id.btn_login));
        assertTrue(until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        ((TextView) login.findViewById(R.id.et_code)).setText(SERVER.server.app.smsCodes.get("13800000002"));
        click(login.findViewById(R.id.btn_login));
        assertTrue(until(() -> shadowOf(login).peekNextStartedActivity() != null));
        assertTrue(follow(login) instanceof MainActivity);
        // The logged-in user must be the one the server holds for this phone.
        assertEquals(SERVER.server.app.byPhone("13800000002").id(), ApiClient.getUser().getUser_id());
        assertFalse(ApiClient.isNeedLogin());
    }

    @Test
    public void guideShownOnceWithFourPagesAndEnterClosesIt() throws Exception {
        Activity main = launch();
        Activity guide = follow(main);
        assertTrue(guide instanceof GuideActivity);
        ViewPager pager = guide.findViewById(R.id.vp);
        assertEquals(4, pager.getAdapter().getCount());
        // The enter view stays hidden until the last of the four pages, index 3.
        assertFalse(guide.findViewById(R.id.v_in).isShown());
        pager.setCurrentItem(3, false);
        idle();
        click(guide.findViewById(R.id.v_in));
        assertTrue(guide.isFinishing());
        // A second Main starts nothing, which shows the guide is not shown again.
        Activity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void inviterCodeRefusedOrAcceptedShowsInProfile() throws Exception {
        launch();
        // The inviter is the silent-login user from launch; its code and id are read before
        // logging in as another user by phone.
        String inviterCode = account().user.get("invite_code").getAsString();
        String inviterId = ApiClient.getUser().getUser_id();
        loginByPhone("13800000021");
        ProfileActivity profile = profile();
        Activity invite = clickRow(profile, R.string.profile_code);
        // Confirm stays disabled while the code field is empty.
        assertFalse(invite.findViewById(R.id.v_confirm).isEnabled());
        ((TextView) invite.findViewById(R.id.et_code)).setText("NOPE");
        click(invite.findViewById(R.id.v_confirm));
        assertTrue(until(() -> "邀请码无效".equals(ShadowToast.getTextOfLatestToast())));
        ((TextView) invite.findViewById(R.id.et_code)).setText(inviterCode);
        click(invite.findViewById(R.id.v_confirm));
        assertTrue(until(invite::isFinishing));
        // The server records the inviter on the new user, and the invite row then drops out of the
        // profile.
        assertEquals(inviterId, account().user.get("from_user_id").getAsString());
        assertFalse(texts(profile).contains(profile.getString(R.string.profile_code)));
    }

    @Test
    public void profileNicknameAlipayAndLogout() throws Exception {
        launch();
        ProfileActivity profile = profile();
        Activity nickname = clickRow(profile, R.string.profile_nickname);
        ((TextView) nickname.findViewById(R.id.et_nickname)).setText("Neo 1!");
        // The nickname field filters its input as it is set: "Neo 1!" keeps only "Neo1".
        assertEquals("Neo1", ((TextView) nickname.findViewById(R.id.et_nickname)).getText().toString());
        click(nickname.findViewById(R.id.v_save));
        assertTrue(until(nickname::isFinishing));
        assertEquals("Neo1", account().user.get("nickname").getAsString());
        assertEquals("Neo1", ApiClient.getUser().getNickname());

        Activity alipay = clickRow(profile, R.string.profile_alipay);
        // Confirm stays disabled until both account fields are filled.
        assertFalse(alipay.findViewById(R.id.v_confirm).isEnabled());
        ((TextView) alipay.findViewById(R.id.et_username)).setText("neo@example.com");
        ((TextView) alipay.findViewById(R.id.et_name)).setText("Neo");
        click(alipay.findViewById(R.id.v_confirm));
        // In this flow the dialog's negative action is the one that lets the save go on; the
        // screen then finishes.
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE));
        assertTrue(until(alipay::isFinishing));
        assertEquals("Neo", account().user.get("alipay_name").getAsString());
        // Once an account is set, the row shows the modify text.
        assertTrue(texts(profile).contains(profile.getString(R.string.modify)));

        click(profile.findViewById(R.id.tv_logout));
        idle();
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        assertTrue(until(() -> shadowOf(profile).peekNextStartedActivity() != null));
        assertTrue(follow(profile) instanceof LoginActivity);
        // A new splash also leads to login, so the logout lasts beyond the profile screen.
        assertTrue(follow(Robolectric.buildActivity(SplashActivity.class).setup().get()) instanceof LoginActivity);
    }

    @Test
    public void bindPhoneDialogFromProfile() throws Exception {
        launch();
        ProfileActivity profile = profile();
        // The phone row opens a dialog, not a screen, so clickRow returns null and the dialog is
        // read from ShadowDialog.
        clickRow(profile, R.string.profile_phone);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.cb));
        // Sending a code with an empty phone only shows a toast.
        assertEquals(profile.getString(R.string.dl_bind_phone_p_empty), ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.et_phone)).setText("13800000023");
        click(dialog.findViewById(R.id.cb));
        // The disabled send button shows the code request went out; the code is then read from the
        // server.
        assertTrue(until(() -> !dialog.findViewById(R.id.cb).isEnabled()));
        ((TextView) dialog.findViewById(R.id.et_code)).setText(SERVER.server.app.smsCodes.get("13800000023"));
        click(dialog.findViewById(R.id.v_confirm));
        assertTrue(until(() -> !dialog.isShowing()));
        assertEquals("13800000023", account().user.get("phone").getAsString());
        assertTrue(ApiClient.getUser().hasBindPhone());
        assertTrue(texts(profile).contains(profile.getString(R.string.modify)));
    }

    @Test
    public void bindWeChatThenPhoneThenChangeWeChatName() throws Exception {
        Activity main = launch();
        AppApi.Account account = account();
        String sid = ApiClient.getUser().getUser_sid();
        // The dialog that launch leaves open is the red-packet prompt; while nothing is bound, its
        // open button leads to the WeChat binding dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.v_open));
        Dialog wx = ShadowDialog.getLatestDialog();
        String key = ApiClient.getLoginModel().getWeixin_key();
        assertEquals(key, ((TextView) wx.findViewById(R.id.tv_wx_name)).getText().toString());
        click(wx.findViewById(R.id.v_step));
        // The step screen's text has the weixin key formatted into the step message.
        assertTrue(texts(follow(main)).contains(main.getString(R.string.bind_wx_step_message, key)));
        ((TextView) wx.findViewById(R.id.et_code)).setText(account.wechatCode);
        ((TextView) wx.findViewById(R.id.et_name)).setText("neo");
        click(wx.findViewById(R.id.v_bind));
        // Binding ends with the dialog closed and the client's bind_wechat at 2; the phone binding
        // dialog then follows.
        assertTrue(until(() -> !wx.isShowing() && ApiClient.getUser().getBind_wechat() == 2));
        Dialog phone = ShadowDialog.getLatestDialog();
        ((TextView) phone.findViewById(R.id.et_phone)).setText("13800000024");
        click(phone.findViewById(R.id.cb));
        assertTrue(until(() -> SERVER.server.app.smsCodes.containsKey("13800000024")));
        ((TextView) phone.findViewById(R.id.et_code)).setText(SERVER.server.app.smsCodes.get("13800000024"));
        click(phone.findViewById(R.id.v_confirm));
        assertTrue(until(() -> !phone.isShowing()));
        // After the phone is bound, a name dialog follows; the name entered there is stored as the
        // account's fullname.
        Dialog name = ShadowDialog.getLatestDialog();
        ((TextView) name.findViewById(R.id.et_name)).setText("Neo Wei");
        click(name.findViewById(R.id.v_bind));
        assertTrue(until(() -> !name.isShowing()));
        assertEquals("Neo Wei", account.fullname);
        assertEquals(1, account.user.get("bind_wechat").getAsInt());
        // The session id is unchanged across the three bindings, so none of them logged the user
        // out.
        assertEquals(sid, ApiClient.getUser().getUser_sid());
        assertFalse(ApiClient.isNeedLogin());
    }

    @Test
    public void redPacketPromptWhileUnboundItsButtonsBindOrClose() throws Exception {
        launch();
        Dialog packet = ShadowDialog.getLatestDialog();
        assertTrue(packet.isShowing());
        // The wait button only closes the prompt.
        click(packet.findViewById(R.id.v_wait));
        assertFalse(packet.isShowing());
        // With bind_wechat at 1 on the client, a new Main shows the prompt again, and its open
        // button now leads to phone binding.
        ApiClient.getUser().setBind_wechat(1);
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != packet && again.isShowing());
        click(again.findViewById(R.id.v_open));
        Dialog bindPhone = ShadowDialog.getLatestDialog();
        assertFalse(again.isShowing());
        assertNotNull(bindPhone.findViewById(R.id.et_phone));
        assertTrue(bindPhone.isShowing());
        ApiClient.getUser().setPhone("13800000025");
        // Once a phone is set on the client, a new Main shows no further dialog: the latest is
        // still the phone dialog.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(bindPhone, ShadowDialog.getLatestDialog());
    }

    /** Splash → silent login → Main, as the launcher runs it. */
    private static Activity launch() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits for the splash's silent login to start the next activity.
        assertTrue(until(() -> shadowOf(splash).peekNextStartedActivity() != null));
        // The splash closes behind Main, so back from Main leaves the app.
        assertTrue(splash.isFinishing());
        return follow(splash);
    }

    private static void loginByPhone(String phone) throws Exception {
        ApiClient.setNeedLogin(true);
        Activity login = follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        click(login.findViewById(R.id.cb));
        // Waits until the server holds a code for this phone before reading it.
        assertTrue(until(() -> SERVER.server.app.smsCodes.containsKey(phone)));
        ((TextView) login.findViewById(R.id.et_code)).setText(SERVER.server.app.smsCodes.get(phone));
        click(login.findViewById(R.id.btn_login));
        assertTrue(until(() -> shadowOf(login).peekNextStartedActivity() != null));
    }

    /** The Me tab's header opens the profile. */
    private static ProfileActivity profile() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Takes whatever Main starts on creation, such as the guide, so follow returns the profile
        // opened by the header click.
        shadowOf(main).getNextStartedActivity();
        click(main.findViewById(R.id.tv_user_info));
        return (ProfileActivity) follow(main);
    }

    /** Clicks the profile row titled by the string; returns the screen it opens, if any. */
    private static Activity clickRow(ProfileActivity profile, int title) throws Exception {
        RecyclerView rv = profile.findViewById(R.id.rv);
        String text = profile.getString(title);
        // Only rows laid out as children of the RecyclerView are searched; a row scrolled out of
        // view counts as missing.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                click(rv.getChildAt(i));
                idle();
                // Null when the row opened a dialog rather than an activity.
                return shadowOf(profile).peekNextStartedActivity() == null ? null : follow(profile);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static AppApi.Account account() {
        // The server's record for the user the client is logged in as, so it shows server-side
        // changes without a fetch.
        return SERVER.server.app.users.get(ApiClient.getUser().getUser_id());
    }
}
