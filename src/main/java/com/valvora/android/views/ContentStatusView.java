/*
 * A FrameLayout that stacks a spinner and a message in the same centred spot and shows at most one
 * of them through the private show method, while showContent hides the whole view instead; the
 * failed flag that show records decides whether a tap on the view reaches the failed-click
 * listener.
 */
package com.valvora.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stands over a screen's content while it loads: a spinner while loading, a message when the list
 * is empty or the load failed (a tap on a failed message runs the failed-click listener), and
 * nothing once the content shows.
 */
public class ContentStatusView extends FrameLayout {
    private final ProgressBar progress;
    private final TextView message;
    private OnClickListener failedClickListener;
    private boolean failed;

    public ContentStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = new ProgressBar(context);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        // Both children sit in the same centred spot, and show always makes exactly one of them
        // visible, so they never overlap on screen.
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(message, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            if (failed && failedClickListener != null) failedClickListener.onClick(v);
        });
        // Runs last because show touches both children, which must already exist; a new view
        // therefore starts with the spinner.
        showLoading();
    }

    public void setOnFailedClickListener(OnClickListener listener) {
        failedClickListener = listener;
    }

    public void showLoading() {
        show(null, false);
    }

    public void showEmpty(String text) {
        show(text, false);
    }

    public void showFailed(String text) {
        show(text, true);
    }

    public void showContent() {
        setVisibility(View.GONE);
    }

    /**
     * The text alone picks the child: null shows the spinner and hides the message, so a null text
     * shows the spinner whatever the failed flag says.
     */
    private void show(String text, boolean failed) {
        this.failed = failed;
        setVisibility(View.VISIBLE);
        progress.setVisibility(text == null ? View.VISIBLE : View.GONE);
        message.setVisibility(text == null ? View.GONE : View.VISIBLE);
        message.setText(text);
    }
}
