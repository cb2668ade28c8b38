/*
 * Edits the user's nickname. The field starts with the current name and is stripped of disallowed
 * characters as the user types. The save button sends the new name. A clear button empties the
 * field. Saving an empty name only shows a hint, and saving an unchanged name closes the screen
 * without a request.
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
import com.valvora.android.util.Logger;

import java.util.regex.Pattern;

public class NicknameActivity extends BaseActivity {

    @Bind(R.id.v_save)
    View v_save;

    @Bind(R.id.et_nickname)
    EditText et_nickname;

    private final Logger log = new Logger(getClass());

    /**
     * Matches any single character outside the CJK range U+4E00 to U+9FA5, ASCII letters, digits,
     * underscore and hyphen.
     */
    private final Pattern invalidCharPattern = Pattern.compile("[^\\u4E00-\\u9FA5a-zA-Z0-9_-]");

    void onSaveResult(BaseModel model) {
        if (model.isResponseOK()) {
            finish();
        } else {
            showMessage(model.getErrmsg());
        }
        // The progress started by startLoading is dismissed on both branches; a failed response
        // keeps the screen open with the server's message.
        dismissProgress();
    }

    void onSaveError(Throwable e) {
        showToast(R.string.http_failed);
        dismissProgress();
    }

    private void releaseWakeLock() {
        final String newName = et_nickname.getText().toString();
        if (TextUtils.isEmpty(newName)) {
            showToast(R.string.nickname_hint);
        } else if (newName.equals(ApiClient.getUser().getNickname())) {
            finish();
        } else {
            startLoading();
            ApiClient.updateUserName(newName).compose(bindUntilDestroy())
                    .subscribe(this::onSaveResult, this::onSaveError);
        }
    }

    @Override
    protected void onActivityReady(Bundle savedInstanceState) {
        setTitle(R.string.nickname);
        et_nickname.setText(ApiClient.getUser().getNickname());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nickname;
    }

    @OnClick({R.id.v_save, R.id.v_alt})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_alt:
                et_nickname.setText("");
                break;
            case R.id.v_save:
                releaseWakeLock();
                break;
        }
    }

    @OnTextChanged(R.id.et_nickname)
    void onTextChanged(CharSequence s) {
        // For input "ab c!" this gives "abc". The setText below fires this method again, but the
        // second pass finds nothing to strip, so it stops there.
        String newName = invalidCharPattern.matcher(s).replaceAll("");
        if (!newName.equals(s.toString())) {
            et_nickname.setText(newName);
            // setText moves the cursor, so it is placed back at the end of the cleaned text.
            et_nickname.setSelection(newName.length());
        }
    }
}
