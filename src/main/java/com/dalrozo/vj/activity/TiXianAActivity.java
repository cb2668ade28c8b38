/*
 * The screen waits for the type "2" list, then the grid shows it. A tap stores the chosen amount
 * and highlights it, and submitWithdraw sends that amount. AlipayRechargeCallback handles the
 * reply and closes the screen with result 3000 on success.
 */
package com.dalrozo.vj.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrozo.vj.adapter.TabAdapter;
import com.dalrozo.vj.api.ApiClient;
import com.dalrozo.vj.model.ExchangeItem;
import com.dalrozo.vj.utils.ResourceUtils;
import com.dalrozo.vj.view.MyGridView;

import java.util.ArrayList;

/**
 * Withdraws the balance to an Alipay account: loads the amounts (type "2"), lets one be picked and
 * sends it with the account and the receiver's name. The balance arrives as the "curcash" extra.
 */
public class TiXianAActivity extends BaseActivity {
	private TextView titleView;
	private TextView balanceView;
	private RelativeLayout backButton;
	private View submitButton;
	private MyGridView amountGrid;
	EditText nameInput;
	EditText accountInput;
	TabAdapter adapter;
	/**
	 * Must be set before refreshAccounts or selectAccount runs; grid positions index into it.
	 */
	ArrayList<ExchangeItem> accounts;
	/**
	 * The chosen amount; empty until the amounts have loaded.
	 */
	String minAmount = "";
	/**
	 * Only displayed; it takes no part in the request.
	 */
	String balance;

	final void refreshAccounts() {
		// A new adapter is built each time rather than the old one updated.
		adapter = new TabAdapter(this, accounts);
		amountGrid.setAdapter(adapter);
	}

	final void selectAccount(int position) {
		// The grid position must lie inside accounts; the amount is stored before the cell is
		// highlighted.
		minAmount = accounts.get(position).getAmount();
		adapter.setSelected(position);
	}

	final void submitWithdraw(String account, String receiver) {
		// Type "2" with the amount and two empty slots, then account and receiver; the Q and P
		// screens use the same call with other slots filled.
		new ApiClient().submitWithdraw(this, "2", minAmount, "", "", account, receiver,
				new AlipayRechargeCallback(this));
	}

	/**
	 * Takes the context to toast in, which the callback passes as this activity.
	 */
	final void showMessage(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public int getLayoutId() {
		return ResourceUtils.getLayoutId(this, "vj_activity_tixiana");
	}

	@Override
	public void initViews() {
		titleView = (TextView) findViewById(ResourceUtils.getViewId(this, "title"));
		balanceView = (TextView) findViewById(ResourceUtils.getViewId(this, "curcash"));
		backButton = (RelativeLayout) findViewById(ResourceUtils.getViewId(this, "back"));
		submitButton = findViewById(ResourceUtils.getViewId(this, "submit"));
		amountGrid = (MyGridView) findViewById(ResourceUtils.getViewId(this, "recyclerview"));
		nameInput = (EditText) findViewById(ResourceUtils.getViewId(this, "username"));
		accountInput = (EditText) findViewById(ResourceUtils.getViewId(this, "account"));
	}

	@Override
	public void initData() {
		balance = getIntent().getStringExtra("curcash");
		titleView.setText("支付宝提现");
		balanceView.setText(balance);
		backButton.setOnClickListener(new WithdrawCloseListener(this));
		submitButton.setOnClickListener(new WithdrawSubmitListener(this));
		amountGrid.setOnItemClickListener(new WithdrawAccountItemClickListener(this));
		// The grid stays empty until the type "2" list arrives through WithdrawAccountsCallback.
		showLoading();
		new ApiClient().getCarticalByType(this, "2", new WithdrawAccountsCallback(this));
	}
}
