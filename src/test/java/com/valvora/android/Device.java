/*
 * Makes a Robolectric sandbox behave enough like a device for the app, and lets tests drive it as
 * a user would. prepare grants the manifest's permissions, posts a sticky battery broadcast and
 * gives every declared service a binder built on first use. The other helpers work through the
 * main looper: idle moves its clock 100 ms, click and follow act and then idle, and waitFor and
 * until alternate looper runs with real sleeps so replies from background threads get handled.
 */
package com.valvora.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BatteryManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * What a device gives an app and Robolectric does not, for the start and the tests:
 * {@code Device.prepare(RuntimeEnvironment.getApplication())} before the first activity. It grants the runtime
 * permissions the manifest asks for (as a user would in the system dialog) and stands in for the system where
 * Robolectric lacks it; it adds nothing that the project should hold. The job tests also drive screens through the
 * helpers below, as a user would: tap, let the main looper run, wait for a reply, follow a started activity.
 */
public final class Device {
    private Device() {
    }

    /** Lets the main looper run (replies arrive from other threads) until done holds, for six seconds at most. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 300 rounds of 20 ms bound the wait to about six seconds of real time; a condition that
        // never holds, such as () -> false, always spends all of it.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            // idle() runs only what is already due, without moving the clock; the sleep gives
            // other threads time to post.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Handles what the last sleep let in; the caller is not told whether done held, so it
        // asserts for itself.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the given one started. */
    public static Activity follow(Activity from) throws Exception {
        // Removes that recorded start, so another call sees the next one; with none recorded the
        // intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        idle();
        return next;
    }

    /** A tap; Butter Knife's click listeners take the next tap only after the main looper has run. */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Runs the main looper through a tenth of a second (the splash waits 2.5 s before it opens Main). */
    public static void idle() {
        // Runs every task due within the next 100 ms of simulated time; the splash's 2.5 s delay
        // takes 25 calls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        return until(condition, 200);
    }

    /** Idles the main looper while replies arrive on background threads, until the condition holds (bounded). */
    public static boolean until(BooleanSupplier condition, int rounds) throws InterruptedException {
        // Unlike waitFor the condition is tested after each idle, so a true one still costs one
        // 100 ms step; the default 200 rounds give 20 s simulated and about 4 s real.
        for (int i = 0; i < rounds; i++) {
            idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** The texts of the visible views, one a line. */
    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * Every TextView in the tree, buttons and edit fields included, adds its text and a newline,
     * shown or not; an empty one adds only the newline.
     */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    public static void prepare(Application app) throws Exception {
        String[] permissions = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (permissions != null) {
            shadowOf(app).grantPermissions(permissions);
        }
        // A spinner tells its listener of a selection after layout, with the selected row, as on a device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The battery state the system keeps as a sticky broadcast on every device; Robolectric sends none.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        bindableServices(app);
    }

    /**
     * Android creates a service of the manifest when it is bound and hands its binder over; Robolectric hands over
     * only a binder it was given. So each declared service gets a binder that creates the service on first use.
     */
    private static void bindableServices(Application app) throws Exception {
        ServiceInfo[] services = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
        for (int i = 0; services != null && i < services.length; i++) {
            Intent bind = new Intent().setClassName(app, services[i].name);
            // Robolectric now hands this binder to any bindService connection for that component.
            shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(), new ServiceBinder(bind));
        }
    }

    /**
     * Forwards to the real service's binder, built on first use and cached per registration.
     */
    private static class ServiceBinder extends Binder {
        private final Intent bind;
        private IBinder service;

        ServiceBinder(Intent bind) {
            this.bind = bind;
        }

        /**
         * Builds the service with the bind intent, runs onCreate and keeps what onBind returns; a
         * null from onBind is not kept, so each later call creates a fresh service.
         */
        private IBinder service() {
            if (service == null) {
                try {
                    service = Robolectric.buildService(Class.forName(bind.getComponent().getClassName())
                            .asSubclass(Service.class), bind).create().get().onBind(bind);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            return service;
        }

        @Override
        public IInterface queryLocalInterface(String descriptor) {
            // A local Binder from the service gives callers its interface directly, as within one
            // process on a device; null sends them to transact.
            return service() == null ? null : service().queryLocalInterface(descriptor);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            return service() != null && service().transact(code, data, reply, flags);
        }
    }
}
