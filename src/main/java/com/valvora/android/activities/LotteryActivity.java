/*
 * Runs a lottery wheel screen. Tapping the centre view disables it and asks the server for a
 * result. A successful result stores its subscript, which indexes both the twelve ring positions
 * and the twelve prize amounts, and starts a timed spin through stopRunnable. A nonzero prize
 * fades in the gift panel and calls ApiClient.sendSlotMessage, and btn_go fades the panel out. The
 * play count text follows User events from the event bus.
 */
package com.valvora.android.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valvora.android.R;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.LotteryModel;
import com.valvora.android.models.User;
import com.valvora.android.util.AnimationEndListener;
import com.valvora.android.util.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;

public class LotteryActivity extends BaseActivity {

    /**
     * Maps ring position (array index) to a child index in vg_lottery; the largest entry, 12,
     * means the group needs at least 13 children.
     */
    private final int[] sectorValues = {0, 1, 2, 3, 6, 8, 12, 11, 10, 9, 7, 4};
    /**
     * Prize per ring position, indexed by the server's subscript; 0 means no gift panel is shown.
     */
    private final int[] giftValues = {1, 0, 2, 0, 0, 5, 0, 100, 20, 0, 1000, 0};
    private final int spinCount = 10;
    private final int spinDuration = 400;
    private final int spinStep = 40;
    /**
     * Handler() binds to the looper of the thread that constructs the activity, which is where
     * stopRunnable runs.
     */
    Handler handler = new Handler();
    @Bind(R.id.vg_lottery) ViewGroup vg_lottery;
    @Bind(R.id.vg_gift) ViewGroup vg_gift;
    @Bind(R.id.tv_gift) TextView tv_gift;
    @Bind(R.id.tv_count) TextView tv_count;
    @Bind(R.id.v_mid) View v_mid;
    int currentIndex = 0;
    int lotteryCount;
    int lotteryStep;
    int subscript;
    int sectorAngle = 360 / sectorValues.length;

    private AnimationEndListener animatorListener = new LotteryGiftHideListener(this);

    private Runnable stopRunnable = new LotteryTickRunnable(this);

    void handleLotteryResult(LotteryModel result) {
        if (result.isResponseOK()) {
            subscript = result.getSubscript();
            startSpin();
        } else {
            v_mid.setEnabled(true);
            showMessage(result.getErrmsg());
        }
        dismissProgress();
    }

    void handleLotteryError(Throwable e) {
        v_mid.setEnabled(true);
        showToast(R.string.unknown_error);
        dismissProgress();
    }

    final void setSectorSelected(int index, boolean selected) {
        vg_lottery.getChildAt(index).setSelected(selected);
    }

    private void requestLottery() {
        startLoading();
        // Disabled before the request so repeated taps cannot start overlapping draws; both
        // failure paths re-enable it.
        v_mid.setEnabled(false);
        ApiClient.playSlot()
                .compose(bindUntilDestroy())
                .subscribe(this::handleLotteryResult, this::handleLotteryError);
    }

    final void showGift() {
        // subscript must lie in 0..11, as it indexes giftValues directly; for example, 7 gives 100
        // and shows the panel, while 1 gives 0 and shows nothing.
        int gift = giftValues[subscript];
        if (gift != 0) {
            tv_gift.setText(getString(R.string.msg_lottery_res, gift));
            vg_gift.setVisibility(View.VISIBLE);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofFloat(vg_gift, "alpha", 0f, 1),
                    ObjectAnimator.ofFloat(tv_gift, "scaleX", 0f, 1),
                    ObjectAnimator.ofFloat(tv_gift, "scaleY", 0f, 1)
            );
            set.setDuration(500).start();
            ApiClient.sendSlotMessage();
        }
    }

    private void hideGift() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(vg_gift, "alpha", 1, 0f),
                ObjectAnimator.ofFloat(tv_gift, "scaleX", 1, 0f),
                ObjectAnimator.ofFloat(tv_gift, "scaleY", 1, 0f)
        );
        set.addListener(animatorListener);
        set.setDuration(500).start();
    }

    private void startSpin() {
        v_mid.setEnabled(false);
        lotteryCount = spinDuration;
        lotteryStep = 0;
        handler.postDelayed(stopRunnable, lotteryCount);
    }

    final void stopSpin() {
        v_mid.setEnabled(true);
        // Removing pending posts means no further ticks arrive after a stop or destroy.
        handler.removeCallbacks(stopRunnable);
    }

    final int previousSector() {
        int index = currentIndex - 1;
        // Wraps backwards: currentIndex 0 yields position 11, which is child 4.
        if (index < 0) index = sectorValues.length - 1;
        return sectorValues[index];
    }

    final int nextSector() {
        // Wraps currentIndex to 0 once it passes the last position, but does not advance it.
        if (currentIndex >= sectorValues.length) currentIndex = 0;
        return sectorValues[currentIndex];
    }

    final void refreshSectors() {
        int i = 0;
        for (; i < sectorValues.length; i++) {
            // Only the ring position equal to subscript is selected; for example, subscript 7
            // selects child 11 and deselects the rest.
            setSectorSelected(sectorValues[i], subscript == i);
        }
    }

    @Override
    protected void onActivityReady(Bundle savedInstanceState) {
        setTitle(R.string.title_lottery);
        setSectorSelected(nextSector(), true);
        // The count is shown once from the cached user before registering, then updated by posted
        // User events.
        onEvent(ApiClient.getUser());
        EventBusHelper.register(this);
    }

    @OnClick({R.id.v_mid, R.id.btn_go})
    void click(View v) {
        switch (v.getId()) {
            case R.id.v_mid:
                requestLottery();
                break;
            case R.id.btn_go:
                hideGift();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lottery;
    }

    @Override
    protected void onDestroy() {
        // Unregistering and stopping the spin before super.onDestroy keeps events and ticks from
        // reaching a torn-down activity.
        EventBusHelper.unregister(this);
        stopSpin();
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(User user) {
        tv_count.setText(user.getGame_num());
    }
}
