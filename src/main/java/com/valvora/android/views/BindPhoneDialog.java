/*
 * Dialog builder for binding a phone number in two server steps. The code button calls
 * requestCode, whose reply goes to handleCodeResult, which starts the button's countdown on
 * success. Confirm calls submitBind, whose reply goes to handleCheckResult. Each request starts
 * the activity's loading state, and each result or error handler ends it with dismissProgress. On
 * a successful bind, unless skipWxPrompt is set, the user's bind_wechat value can open a WeChat
 * follow-up dialog before this one closes.
 */
package com.valvora.android.views;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.valvora.android.R;
import com.valvora.android.activities.BaseActivity;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.BaseModel;

public class BindPhoneDialog extends MaterialDialog.Builder
{
  private BaseActivity activity;
  @Bind({R.id.et_phone})
  EditText et_phone;
  @Bind({R.id.et_code})
  EditText et_code;
  @Bind({R.id.cb})
  CodeButton cb;

  private MaterialDialog bindDialog;
  private boolean skipWxPrompt;

  public BindPhoneDialog(Activity paramActivity)
  {
    this(paramActivity, false);
  }

  public BindPhoneDialog(Activity activity, boolean skipWxPrompt) {
    super(activity);
    // The caller must pass a BaseActivity; any other Activity fails this cast.
    this.activity = ((BaseActivity)activity);
    this.skipWxPrompt = skipWxPrompt;
    customView(R.layout.dialog_bind_phone, false);
    // Binding needs customView to be set first, since the fields are looked up inside it.
    ButterKnife.bind(this, this.customView);
    this.cb.configure("BindPhone", R.string.fmt_second);
  }

  void handleCheckResult(BaseModel paramBaseModel)
  {
    // On failure the server's error text is shown and the dialog stays open for another try.
    if (paramBaseModel.isResponseOK())
    {
      if (!this.skipWxPrompt) {
        // 0 opens BindWXDialog, 2 opens ChangeWXNameDialog, and any other value opens nothing.
        int i = ApiClient.getUser().getBind_wechat();
        if (i == 0)
          new BindWXDialog(this.activity).show();
        else if (i == 2)
          new ChangeWXNameDialog(this.activity).show();
      }
      this.bindDialog.dismiss();
    }
    else {
      this.activity.showMessage(paramBaseModel.getErrmsg());
    }
    this.activity.dismissProgress();
  }

  void handleCheckError(Throwable paramThrowable) {
    this.activity.showToast(R.string.net_error);
    this.activity.dismissProgress();
  }

  void handleCodeResult(BaseModel paramBaseModel) {
    if (paramBaseModel.isResponseOK()) {
      this.activity.showToast(R.string.dl_bind_phone_get_success);
      this.cb.startCountdown();
    }
    else {
      this.activity.showMessage(paramBaseModel.getErrmsg());
    }
    this.activity.dismissProgress();
  }

  void handleCodeError(Throwable throwable) {
    this.activity.showToast(R.string.net_error);
    this.activity.dismissProgress();
  }

  private void requestCode() {
    String phone = this.et_phone.getText().toString();
    // An empty number only shows a toast; no request or loading state starts.
    if (TextUtils.isEmpty(phone))
      this.activity.showToast(R.string.dl_bind_phone_p_empty);
    else {
      this.activity.startLoading();
      // The request is composed with the activity's bindUntilDestroy transformer before
      // subscribing.
      ApiClient.sendBindPhone(phone).compose(this.activity.bindUntilDestroy()).subscribe(BindPhoneResultAction.create(this), BindPhoneFailureAction.create(this));
    }
  }

  private void submitBind()
  {
    String phone = this.et_phone.getText().toString();
    String code = this.et_code.getText().toString();
    // Both fields must be non-empty; otherwise only a toast appears.
    if ((TextUtils.isEmpty(phone)) || (TextUtils.isEmpty(code)))
      this.activity.showToast(R.string.dl_bind_phone_empty);
    else {
      this.activity.startLoading();
      ApiClient.bindPhone(phone, code).compose(this.activity.bindUntilDestroy()).subscribe(BindPhoneSuccessAction.create(this), BindPhoneErrorAction.create(this));
    }
  }

  @Override
  public MaterialDialog show()
  {
    // bindDialog stays null until this runs. Handlers and the close button dereference it, so show
    // the dialog through show().
    this.bindDialog = super.show();
    return this.bindDialog;
  }

  @OnClick({R.id.v_close, R.id.v_confirm, R.id.cb})
  void onClick(View paramView) {
    switch (paramView.getId()) {
    case R.id.v_close:
      this.bindDialog.dismiss();
      break;
    case R.id.cb:
      requestCode();
      break;
    case R.id.v_confirm:
      submitBind();
    }
  }
}
