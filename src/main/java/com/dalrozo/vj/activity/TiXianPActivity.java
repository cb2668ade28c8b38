/*
 * The screen waits for the type "3" list, then the grid shows it. A tap stores the chosen amount
 * and highlights it, and submitPhoneRecharge sends that amount. PhoneRechargeCallback handles the
 * reply.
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
 * Exchanges the balance for phone credit: loads the amounts (type "3"), lets one be picked and
 * sends it with the phone number. The balance arrives as the "curcash" extra.
 */
public class TiXianPActivity extends BaseActivity {
	private TextView titleView;
	private TextView balanceView;
	private RelativeLayout backButton;
	private View submitButton;
	private MyGridView amountGrid;
	EditText phoneInput;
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

	final void submitPhoneRecharge(String phone) {
		// Type "3" with the amount; the phone fills the first slot after the amount, and the other
		// three stay empty.
		new ApiClient().submitWithdraw(this, "3", minAmount, phone, "", "", "",
				new PhoneRechargeCallback(this));
	}

	/**
	 * Takes the context to toast in, which the callback passes as this activity.
	 */
	final void showMessage(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public int getLayoutId() {
		return ResourceUtils.getLayoutId(this, "vj_activity_tixianp");
	}

	@Override
	public void initViews() {
		titleView = (TextView) findViewById(ResourceUtils.getViewId(this, "title"));
		balanceView = (TextView) findViewById(ResourceUtils.getViewId(this, "curcash"));
		backButton = (RelativeLayout) findViewById(ResourceUtils.getViewId(this, "back"));
		submitButton = findViewById(ResourceUtils.getViewId(this, "submit"));
		amountGrid = (MyGridView) findViewById(ResourceUtils.getViewId(this, "recyclerview"));
		phoneInput = (EditText) findViewById(ResourceUtils.getViewId(this, "phonenum"));
	}

	@Override
	public void initData() {
		balance = getIntent().getStringExtra("curcash");
		titleView.setText("话费充值");
		balanceView.setText(balance);
		backButton.setOnClickListener(new PhoneRechargeCloseListener(this));
		submitButton.setOnClickListener(new PhoneRechargeSubmitListener(this));
		amountGrid.setOnItemClickListener(new PhoneAccountItemClickListener(this));
		// The grid stays empty until the type "3" list arrives through PhoneAccountsCallback.
		showLoading();
		new ApiClient().getCarticalByType(this, "3", new PhoneAccountsCallback(this));
	}
}
