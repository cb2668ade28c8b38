/*
 * Gives screens a shared base: onCreate applies a style looked up by name, sets the subclass's
 * layout, then calls initViews before initData. It also owns one lazily built loading dialog that
 * showLoading and hideLoading share, and can show a confirm/cancel login-permission alert.
 */
package com.dalrozo.vj.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import com.dalrozo.vj.listener.BaseListener;
import com.dalrozo.vj.utils.ResourceUtils;

public abstract class BaseActivity extends Activity implements View.OnClickListener {

	public static BaseListener listener = new BaseListener();
	public boolean enabled = false;
	public Activity activity;
	private Dialog loadingDialog;
	AlertDialog.Builder dialogBuilder;

	Callback callback;

	/**
	 * 加载布局。
	 */
	public abstract int getLayoutId();

	/**
	 * 初始化视图。
	 */
	public abstract void initViews();

	/**
	 * 初始化数据。
	 */
	public abstract void initData();

	/**
	 * Builds the dialog only on the first call and reuses it later; a call while it is already
	 * showing does nothing, so repeated calls never stack dialogs.
	 */
	public void showLoading() {
		if (loadingDialog == null || !loadingDialog.isShowing()) {
			if (loadingDialog == null) {
				loadingDialog = new Dialog(this,
						ResourceUtils.getStyleId(this, "vj_loading_dialog"));
				loadingDialog.setContentView(LayoutInflater.from(this).inflate(
						ResourceUtils.getLayoutId(this, "vj_dialog_layout"),
						null));
				// The back key may cancel it, but taps outside it do not.
				loadingDialog.setCancelable(true);
				loadingDialog.setCanceledOnTouchOutside(false);
			}
			loadingDialog.show();
		}
	}

	/**
	 * Does nothing if the dialog was never built or is already hidden.
	 */
	public void hideLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	public void showLoginPermissionDialog() {
		// Any failure while building or showing the alert is only printed, not passed to the
		// caller.
		try {
			dialogBuilder = new AlertDialog.Builder(this);
			dialogBuilder.setMessage("请授权微信登录");
			dialogBuilder.setTitle("提示");
			dialogBuilder.setPositiveButton("确认", new ConfirmDialogListener(
					this));
			dialogBuilder.setNegativeButton("取消",
					new BaseDialogDismissListener(this));
			dialogBuilder.create().show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Empty by default, so clicks do nothing unless a subclass overrides this.
	 */
	@Override
	public void onClick(View v) {

	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The theme is set before setContentView so the inflated layout uses it.
		setTheme(ResourceUtils.getStyleId(this, "vj_falemeTheme"));
		setContentView(getLayoutId());
		// initViews runs after the layout is set, so it can look up the layout's views.
		initViews();
		initData();
	}
}
