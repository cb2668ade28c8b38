/*
 * Attaches the invite-code screen's views to the activity after the base binder. The code field is
 * stored and every text change is passed to onTextChange. The confirm button is stored, and its
 * debounced clicks go to onClick. unbind calls the base unbind and then nulls both fields.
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

public class InviteCodeActivity$$ViewBinder<T extends InviteCodeActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.<View>findRequiredView(source, R.id.et_code, "field 'et_code' and method 'onTextChange'");
        target.et_code = finder.<EditText>castView(view, R.id.et_code, "field 'et_code'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
                target.onTextChange(text);
            }
        });
        view = finder.<View>findRequiredView(source, R.id.v_confirm, "field 'v_confirm' and method 'onClick'");
        target.v_confirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.et_code = null;
        target.v_confirm = null;
    }
}
