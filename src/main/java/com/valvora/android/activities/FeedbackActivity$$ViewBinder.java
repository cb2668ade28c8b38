/*
 * Connects the feedback screen's views to the activity after the base binder has run. It stores
 * the text field and the commit button in the activity's fields. Every text change goes to
 * onTextChange, and every debounced click goes to click. unbind runs the base unbind first and
 * then clears the same two fields, so the activity keeps no view references once unbound.
 */
package com.valvora.android.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valvora.android.R;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted description if the layout lacks this id, so a
        // renamed id shows up at bind time rather than as a null field.
        view = finder.<View>findRequiredView(source, R.id.et_feedback, "field 'et_feedback' and method 'onTextChange'");
        target.et_feedback = finder.<EditText>castView(view, R.id.et_feedback, "field 'et_feedback'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
                target.onTextChange(text);
            }
        });
        view = finder.<View>findRequiredView(source, R.id.v_commit, "field 'v_commit' and method 'click'");
        target.v_commit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.et_feedback = null;
        target.v_commit = null;
    }
}
