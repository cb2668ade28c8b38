/*
 * Base for the app's screens. onCreate inflates the subclass layout, binds views, runs the
 * subclass hook and registers a logout event listener. Every live instance is kept in a static
 * list, so screens can all be finished at once. It also offers titles, toasts, one reusable
 * progress dialog, a lazily created partial wake lock released on destroy, and an RxLifecycle
 * transformer that ends subscriptions at DESTROY.
 */
package com.valvora.android.activities;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;
import com.umeng.analytics.MobclickAgent;
import com.valvora.android.R;
import com.valvora.android.util.EventBusHelper;
import com.valvora.android.util.NavigationBarUtil;
import com.valvora.android.util.StatusBarUtils;
import com.valvora.android.util.ToastUtils;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends RxFragmentActivity {
    /**
     * Added to in onCreate and removed from in onDestroy, so it holds every BaseActivity created
     * and not yet destroyed.
     */
    private final static List<Activity> activityStack = new ArrayList<>();

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.v_back)
    View v_back;

    private Object eventListener = new LogoutDialogHandler(this);

    private MaterialDialog progressDialog;
    // when set, the progress dialog is dismissed shortly after the activity resumes
    boolean progressShowing;

    /**
     * Created on the first acquireWakeLock call and reused until releaseWakeLock clears it in
     * onDestroy.
     */
    private PowerManager.WakeLock wakeLock;

    private void releaseWakeLock() {
        if(wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    private void hideProgressIfShowing() {
        if(progressShowing) {
            dismissProgress();
        }
    }

    public void showToast(int resId) {
        ToastUtils.showToast(resId);
    }

    public void showTitle(int resId, boolean showBack) {
        updateTitle(getString(resId), showBack);
    }

    protected abstract void onActivityReady(Bundle savedInstanceState);

    public void showTitle(String title) {
        updateTitle(title, true);
    }

    public void updateTitle(String title, boolean showBack) {
        // tv_title and v_back are bound optionally, so layouts without them skip these.
        if(this.tv_title != null) this.tv_title.setText(title);
        if(this.v_back != null) this.v_back.setVisibility(showBack ? View.VISIBLE : View.GONE);
    }

    public void showProgress(boolean cancelable) {
        // The flag takes the cancelable argument; startLoading passes false, so onResume schedules
        // no delayed step for its dialog.
        this.progressShowing = cancelable;
        // One dialog per activity, built on first use and reused; it shows an indeterminate
        // spinner and ignores taps outside it.
        if(this.progressDialog == null) {
            this.progressDialog = new MaterialDialog.Builder(this)
                    .title(R.string.loading_dialog_title)
                    .content(R.string.loading_dialog_msg)
                    .progress(true, 0)
                    .canceledOnTouchOutside(false)
                    .build();
        }
        this.progressDialog.show();
    }

    public void showMessage(String msg) {
        ToastUtils.showToast(msg);
    }

    @OnClick(R.id.v_back)
    void back() { onBackPressed(); }

    protected abstract int getLayoutId();

    protected void finishAllExceptLock() {
        // finish() only schedules destruction, so the onDestroy removals happen after this loop.
        // LockActivity instances are left running.
        for(Activity activity : activityStack) {
            if(activity instanceof LockActivity) {
                continue;
            }

            activity.finish();
        }
    }

    protected void finishAll() {
        for(Activity activity : activityStack) {
            activity.finish();
        }
    }

    public <T> rx.Observable.Transformer<T, T> bindUntilDestroy() {
        // Observables composed with this transformer stop emitting when the activity reaches
        // DESTROY, so their callbacks never run on a destroyed screen.
        return this.bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void setTitle(int resId) {
        showTitle(resId, true);
    }

    public void startLoading() {
        this.showProgress(false);
    }

    public void dismissProgress() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        this.progressShowing = false;
    }

    protected void acquireWakeLock() {
        if(wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            // A partial wake lock keeps the CPU running but not the screen.
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WLK");
        }

        wakeLock.acquire();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityStack.add(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View v = this.getWindow().getDecorView();
        NavigationBarUtil.hideNavigationBar(v);

        // The layout must be set before ButterKnife.bind looks up views, and both must precede
        // onActivityReady so subclass fields are filled there.
        setContentView(getLayoutId());
        StatusBarUtils.setTranslucentStatus(this, this.findViewById(R.id.app_bar));
        ButterKnife.bind(this);

        PushAgent.getInstance(this).onAppStart();
        onActivityReady(savedInstanceState);

        EventBusHelper.register(this.eventListener);
    }

    @Override
    protected void onDestroy() {
        EventBusHelper.unregister(this.eventListener);

        super.onDestroy();
        activityStack.remove(this);

        releaseWakeLock();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        if(this.progressShowing) {
            // Posts BaseActivityRunnable after 1 * 1000 = 1000 ms; the Handler is made in onResume
            // on the main thread, so it posts to the main looper.
            new Handler().postDelayed(BaseActivityRunnable.create(this), 1 * 1000);
        }
    }
}
