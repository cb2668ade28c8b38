/*
 * Runs one tick of the code button's countdown. Each run lowers remainingSeconds first. While it
 * stays above 0, the run shows the formatted count and reposts ticker a second later; otherwise it
 * restores the idle text and re-enables the button.
 */
package com.valvora.android.views;

class CountdownTask implements Runnable {

    final CodeButton button;

    CountdownTask(CodeButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        // 剩余时间减一
        button.remainingSeconds--;

        // 剩余时间大于0, 继续倒计时
        if (button.remainingSeconds > 0) {
            button.setText(button.getContext().getString(button.formatResId, button.remainingSeconds));
            button.postDelayed(button.ticker, 1000L);
        }
        // 倒计时结束
        else {
            button.setText(button.idleText);
            button.setEnabled(true);
        }
    }
}
