/*
 * A button that counts down before another verification code can be requested. It keeps the start
 * time in a preferences store under a key the caller gives, so a later button configured with the
 * same key resumes the countdown. configure must run before startCountdown, because it sets the
 * key and the text format that updateCountdown reads.
 */
package com.valvora.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.valvora.android.R;
import com.valvora.android.util.PreferencesStore;

/**
 * 验证码按钮
 */
public class CodeButton extends TextView {

    private final int durationSeconds = 60;
    private String key;

    private PreferencesStore prefs = new PreferencesStore("code");

    Runnable ticker = new CountdownTask(this);

    String idleText;
    int formatResId;

    int remainingSeconds;

    public CodeButton(Context context) {
        super(context);
        initText();
    }

    public CodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initText();
    }

    public CodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initText();
    }

    private void initText() {
        idleText = getContext().getString(R.string.code_again);
    }

    private void updateCountdown() {
        long start = prefs.getLong(key, 0);
        // Seconds left are 60 minus the whole seconds since the stored start. For example, a start
        // 15,400 ms ago gives 60 - 15 = 45. Because of abs, a start time in the future counts the
        // same as one in the past.
        int remaining = (int) (durationSeconds - Math.abs(System.currentTimeMillis() - start) / 1000);
        // When no time is left, this method changes nothing and does not re-enable the button.
        if (remaining > 0) {
            setEnabled(false);
            remainingSeconds = remaining;
            CodeButton.this.setText(getContext().getString(formatResId, remainingSeconds));
            postDelayed(ticker, 1000);
        }
    }

    public void startCountdown() {
        if (prefs == null) {
            throw new NullPointerException("是否初始化？");
        }
        // Stores the current time first, so updateCountdown computes a full 60 seconds.
        prefs.putLong(key, System.currentTimeMillis());
        updateCountdown();
    }

    public void configure(String key, int formatResId) {
        this.formatResId = formatResId;
        this.key = key;
        updateCountdown();
    }

}
