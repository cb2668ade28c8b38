/*
 * Dialog builder for linking a WeChat account. It shows the login model's weixin_key, which a long
 * press copies before trying to open the app with package com.tencent.mm. The bind button sends
 * the code and name through submitBind, and the reply goes to handleBindResult or handleBindError,
 * both of which end the activity's loading state. The step button opens BindWXStepActivity. On
 * success, unless skipBindPhone is set, a user without a bound phone is shown BindPhoneDialog
 * next.
 */
package com.valvora.android.views;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.valvora.android.R;
import com.valvora.android.activities.BaseActivity;
import com.valvora.android.activities.BindWXStepActivity;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.BaseModel;
import com.valvora.android.util.AppUtils;

public class BindWXDialog extends MaterialDialog.Builder
{
  private BaseActivity activity;

  @Bind({R.id.tv_wx_name})
  TextView tv_wx_name;

  @Bind({R.id.et_code})
  EditText et_code;

  @Bind({R.id.et_name})
  EditText et_name;

  private MaterialDialog bindDialog;
  private boolean skipBindPhone;

  public BindWXDialog(Activity activity)
  {
    this(activity, false);
  }

  public BindWXDialog(Activity activity, boolean skipBindPhone) {
    super(activity);
    // The caller must pass a BaseActivity; any other Activity fails this cast.
    this.activity = ((BaseActivity)activity);
    this.skipBindPhone = skipBindPhone;
    customView(R.layout.dialog_bind_wx, false);
    ButterKnife.bind(this, this.customView);
    this.tv_wx_name.setText(ApiClient.getLoginModel().getWeixin_key());
  }

  void handleBindResult(BaseModel baseModel) {
    if (baseModel.isResponseOK()) {
      // The phone prompt is opened before this dialog is dismissed, so the two briefly overlap.
      if ((!this.skipBindPhone) && (!ApiClient.getUser().hasBindPhone())) {
        new BindPhoneDialog(this.activity).show();
      }
      // Dismiss before refreshing; this needs the dialog to have been shown through show().
      this.bindDialog.dismiss();
      ApiClient.getUserSummary();
    }
    else {
      this.activity.showMessage(baseModel.getErrmsg());
    }
    this.activity.dismissProgress();
  }

  void handleBindError(Throwable throwable) {
    this.activity.showToast(R.string.net_error);
    this.activity.dismissProgress();
  }

  private void submitBind()
  {
    String code = this.et_code.getText().toString();
    String wxName = this.et_name.getText().toString();
    // Both code and name must be non-empty; otherwise only a toast appears and no request is sent.
    if ((TextUtils.isEmpty(code)) || (TextUtils.isEmpty(wxName)))
      this.activity.showToast(R.string.dl_bind_wx_empty);
    else {
      this.activity.startLoading();
      ApiClient.bindWechat(code, wxName).compose(this.activity.bindUntilDestroy()).subscribe(BindWXDialogSuccessAction.create(this), BindWXDialogErrorAction.create(this));
    }
  }

  @Override
  public MaterialDialog show()
  {
    // Stores the shown dialog because the close button and handleBindResult dismiss it through
    // this field.
    this.bindDialog = super.show();
    return this.bindDialog;
  }

  @OnClick({R.id.v_step, R.id.v_close, R.id.v_bind})
  void onClick(View paramView) {
    switch (paramView.getId()) {
    case R.id.v_step:
      this.activity.startActivity(new Intent(this.activity, BindWXStepActivity.class));
      break;
    case R.id.v_close:
      this.bindDialog.dismiss();
      break;
    case R.id.v_bind:
      submitBind();
    }
  }

  @OnLongClick({R.id.tv_wx_name})
  boolean onLongClick(View paramView)
  {
    // The copy and its toast happen even when the app launch fails; a failed launch adds a second,
    // not-installed toast.
    AppUtils.copyToClipboard(((TextView)paramView).getText().toString());
    this.activity.showToast(R.string.dl_bind_copy_success);
    if (!AppUtils.launchApp("com.tencent.mm")) {
      this.activity.showToast(R.string.dl_bind_wx_no_install);
    }

    // Returning false reports the long click as not consumed.
    return false;
  }
}
