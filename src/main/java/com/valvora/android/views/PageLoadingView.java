/*
 * A horizontal row that centres a spinner beside a message and keeps one of three int states; show
 * sets the state and swaps which child is visible, isFinished reads the state, and the
 * constructor's click listener passes taps to the failed-click listener only while the state is
 * FAILED.
 */
package com.valvora.android.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The row at the end of a paged list: a spinner while the next page loads, then either the
 * end-of-list message or a failure message that runs the failed-click listener when tapped. The
 * list asks for another page each time this row shows, until isFinished.
 */
public class PageLoadingView extends LinearLayout {
    private static final int LOADING = 0, END = 1, FAILED = 2;

    private final ProgressBar progress;
    private final TextView message;
    private OnClickListener failedClickListener;
    private int state = LOADING;

    public PageLoadingView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        message = new TextView(context);
        addView(progress);
        addView(message);
        // The row starts in LOADING, so only the spinner shows until a show call changes it.
        message.setVisibility(View.GONE);
        setOnClickListener(v -> {
            if (state == FAILED && failedClickListener != null) failedClickListener.onClick(v);
        });
    }

    public void setOnFailedClickListener(OnClickListener listener) {
        failedClickListener = listener;
    }

    public boolean isFinished() {
        return state == END;
    }

    public void showLoading() {
        show(LOADING, null);
    }

    public void showEnd(String text) {
        show(END, text);
    }

    public void showFailed(String text) {
        show(FAILED, text);
    }

    /**
     * The row's own visibility is never changed here, only its children's; a null text shows the
     * spinner, which is what showLoading passes.
     */
    private void show(int state, String text) {
        this.state = state;
        progress.setVisibility(text == null ? View.VISIBLE : View.GONE);
        message.setVisibility(text == null ? View.GONE : View.VISIBLE);
        message.setText(text);
    }
}
