/*
 * Drives the lock settings list: each LockSettingItem becomes a row showing either a tips count or
 * an on/off switch. Switch state comes from the user object for the key "WX" and from the
 * activity's prefs otherwise. Flipping a switch goes to handleSwitch. For "WX" the server answer
 * or error lands in bindSuccess or bindError, which re-sync the switch to user.isWXOn() after a
 * delay and dismiss the progress started by startLoading.
 */
package com.valvora.android.activities;

import android.content.Intent;
import android.view.View;

import com.valvora.android.R;
import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.adapter.RecyclerViewHolder;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.BaseModel;
import com.valvora.android.models.User;
import com.sevenheaven.iosswitch.ShSwitchView;
import com.umeng.message.PushAgent;

import rx.functions.Action1;

class LockSettingAdapter extends BaseRecyclerAdapter<LockSettingItem, LockSettingActivity.ViewHolder> {

	final LockSettingActivity activity;

	LockSettingAdapter(LockSettingActivity activity, int headerViewResourceId) {
		super(headerViewResourceId);
		this.activity = activity;
	}

	@Override
	protected RecyclerViewHolder newHolder(View view, int viewType) {
		// ViewHolder is an inner class of LockSettingActivity, so it is built through the activity
		// instance.
		return this.activity.new ViewHolder(view);
	}

	@Override
	protected void onItemClick(View view, LockSettingItem item, int position) {
		// Only the item titled lock_setting_white reacts to a tap, by opening WhiteStepActivity;
		// taps on any other item do nothing here.
		if (item.titleResId == R.string.lock_setting_white) {
			this.activity.startActivity(new Intent(this.activity, WhiteStepActivity.class));
		}
	}

	@Override
	protected void bindItem(LockSettingActivity.ViewHolder holder, LockSettingItem item, int position, int viewType) {
		holder.v_divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
		holder.tv_name.setText(item.titleResId);
		// A positive tipsCount makes an enabled tips row with the switch hidden; zero or less
		// disables the row and shows the switch instead.
		boolean showTips = item.tipsCount > 0;
		holder.itemView.setEnabled(showTips);
		holder.ssv.setVisibility(showTips ? View.GONE : View.VISIBLE);
		holder.tv_tips.setVisibility(showTips ? View.VISIBLE : View.GONE);
		if (showTips) {
			holder.tv_tips.setText(item.tipsCount);
		} else {
			User user = ApiClient.getUser();
			// The "WX" switch follows the user's flag; any other key reads its prefs entry and
			// defaults to on when nothing was stored.
			holder.ssv.setOn(item.key.equals("WX") ? user.isWXOn() : this.activity.prefs.getBoolean(item.key, true));
			// A new listener is set on every bind, so a recycled holder reports changes for the
			// item it was last bound to.
			holder.ssv.setOnSwitchStateChangeListener(SwitchChangeListener.create(this, item, holder, user));
		}
	}

	/**
	 * Runs when the WX update answers: it re-syncs the switch to user.isWXOn() and shows errmsg
	 * for a non-OK response. Progress is dismissed either way.
	 */
	private void bindSuccess(LockSettingActivity.ViewHolder holder, User user, BaseModel result) {
		refreshSwitch(holder.ssv, user.isWXOn());
		if (!result.isResponseOK()) {
			this.activity.showMessage(result.getErrmsg());
		}
		this.activity.dismissProgress();
	}

	private void bindError(LockSettingActivity.ViewHolder holder, User user, Throwable error) {
		refreshSwitch(holder.ssv, user.isWXOn());
		this.activity.showToast(R.string.common_error);
		this.activity.dismissProgress();
	}

	/**
	 * For "WX" it shows loading and sends the new state with updateUserJit; bindUntilDestroy ties
	 * the request to the activity's lifetime. Any other key is stored in prefs at once.
	 */
	private void handleSwitch(LockSettingItem item, final LockSettingActivity.ViewHolder holder, final User user, boolean checked) {
		if (item.key.equals("WX")) {
			this.activity.startLoading();
			ApiClient.updateUserJit(checked)
				.compose(this.activity.bindUntilDestroy())
				.subscribe(SuccessAction.create(this, holder, user), ErrorAction.create(this, holder, user));
		} else {
			this.activity.prefs.putBoolean(item.key, checked);
			// The MsgSetting key also enables or disables the push agent, so push delivery matches
			// the stored flag.
			if (item.key.equals("MsgSetting")) {
				PushAgent agent = PushAgent.getInstance(this.activity);
				if (checked) {
					agent.enable();
				} else {
					agent.disable();
				}
			}
		}
	}

	private void refreshSwitch(ShSwitchView view, boolean state) {
		// Schedules only when isOn() differs from the wanted state; the change is posted on the list
		// view 400 ms later rather than set at once.
		if (view.isOn() != state) {
			this.activity.rv.postDelayed(SwitchStateRunnable.create(view, state), 400);
		}
	}

	/**
	 * Carries the item, holder and user captured at bind time into handleSwitch when the switch is
	 * flipped.
	 */
	private static class SwitchChangeListener implements ShSwitchView.OnSwitchStateChangeListener {

		private final LockSettingAdapter adapter;

		private final LockSettingItem item;

		private final LockSettingActivity.ViewHolder holder;

		private final User user;

		private SwitchChangeListener(LockSettingAdapter adapter, LockSettingItem item, LockSettingActivity.ViewHolder holder, User user) {
			this.adapter = adapter;
			this.item = item;
			this.holder = holder;
			this.user = user;
		}

		public static ShSwitchView.OnSwitchStateChangeListener create(LockSettingAdapter adapter, LockSettingItem item, LockSettingActivity.ViewHolder holder, User user) {
			return new SwitchChangeListener(adapter, item, holder, user);
		}

		@Override
		public void onSwitchStateChange(boolean currentState) {
			this.adapter.handleSwitch(this.item, this.holder, this.user, currentState);
		}
	}

	private static final class SuccessAction implements Action1 {

		private final LockSettingAdapter adapter;

		private final LockSettingActivity.ViewHolder holder;

		private final User user;

		private SuccessAction(LockSettingAdapter adapter, LockSettingActivity.ViewHolder holder, User user) {
			this.adapter = adapter;
			this.holder = holder;
			this.user = user;
		}

		public static Action1 create(LockSettingAdapter adapter, LockSettingActivity.ViewHolder holder, User user) {
			return new SuccessAction(adapter, holder, user);
		}

		@Override
		public void call(Object result) {
			this.adapter.bindSuccess(this.holder, this.user, (BaseModel) result);
		}
	}

	private static final class ErrorAction implements Action1 {

		private final LockSettingAdapter adapter;

		private final LockSettingActivity.ViewHolder holder;

		private final User user;

		private ErrorAction(LockSettingAdapter adapter, LockSettingActivity.ViewHolder holder, User user) {
			this.adapter = adapter;
			this.holder = holder;
			this.user = user;
		}

		public static Action1 create(LockSettingAdapter adapter, LockSettingActivity.ViewHolder holder, User user) {
			return new ErrorAction(adapter, holder, user);
		}

		@Override
		public void call(Object result) {
			this.adapter.bindError(this.holder, this.user, (Throwable) result);
		}
	}

	/**
	 * Posted by refreshSwitch. The target state is fixed when the task is posted and applied as-is
	 * when it runs.
	 */
	private static final class SwitchStateRunnable implements Runnable {

		private final ShSwitchView view;

		private final boolean state;

		private SwitchStateRunnable(ShSwitchView view, boolean state) {
			this.view = view;
			this.state = state;
		}

		public static Runnable create(ShSwitchView view, boolean state) {
			return new SwitchStateRunnable(view, state);
		}

		@Override
		public void run() {
			view.setOn(state);
		}
	}

}
