/*
 * Lets the user type feedback and submit it through ApiClient.sendFeedback, with the commit button
 * enabled only while the text is non-empty. A successful response closes the screen, a rejected
 * one shows the server's error message, and a failed request shows a network toast. Both outcomes
 * call dismissProgress to match the startLoading issued on click.
 */
package com.valvora.android.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.valvora.android.R;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.BaseModel;

public class FeedbackActivity extends BaseActivity {

    @Bind(R.id.et_feedback) EditText et_feedback;
    @Bind(R.id.v_commit) View        v_commit;

    @Override protected void onActivityReady(Bundle savedInstanceState) {
        setTitle(R.string.str_feedback);
    }

    @Override protected int getLayoutId() { return R.layout.activity_feedback; }

    @OnTextChanged(R.id.et_feedback)
    void onTextChange(CharSequence text) { v_commit.setEnabled(!TextUtils.isEmpty(text)); }

    @OnClick(R.id.v_commit) void click(View v) {
        startLoading();
        ApiClient.sendFeedback(et_feedback.getText().toString()).compose(bindUntilDestroy())
                 .subscribe(this::handleCommitResult, this::handleCommitError);
    }

    void handleCommitResult(BaseModel resp) {
        if(resp.isResponseOK()) finish();
        else showMessage(resp.getErrmsg());
        dismissProgress();
    }

    void handleCommitError(Throwable throwable) {
        showToast(R.string.str_network_failed);
        dismissProgress();
    }
}
