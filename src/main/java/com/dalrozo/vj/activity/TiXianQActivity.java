/*
 * The screen waits for the type "1" price list, then the grid shows it. A tap stores the price,
 * shows it as the cost and highlights it, and submitQqRecharge sends that price.
 * QqRechargeCallback handles the reply.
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
 * Exchanges the balance for QQ coins: loads the price list (type "1"), lets one price be picked
 * and sends it with the QQ number. The balance arrives as the "curcash" extra.
 */
public class TiXianQActivity extends BaseActivity {
	private TextView titleView;
	private TextView balanceView;
	private RelativeLayout backButton;
	private View submitButton;
	private MyGridView priceGrid;
	EditText qqInput;
	TextView costText;
	TabAdapter adapter;
	/**
	 * Must be set before showExchangeItems or selectItem runs; grid positions index into it.
	 */
	ArrayList<ExchangeItem> exchangeItems;
	/**
	 * The chosen price; empty until the price list has loaded.
	 */
	String costValue = "";
	/**
	 * Only displayed; it takes no part in the request.
	 */
	String balance;

	final void showExchangeItems() {
		// A new adapter is built each time rather than the old one updated.
		adapter = new TabAdapter(this, exchangeItems);
		priceGrid.setAdapter(adapter);
	}

	final void selectItem(int position) {
		costValue = exchangeItems.get(position).getAmount();
		// For an amount of "10" the label reads "需消费：10元".
		costText.setText("需消费：" + costValue + "元");
		adapter.setSelected(position);
	}

	final void submitQqRecharge(String qq) {
		// The QQ number fills the second slot after the price; the phone, account and receiver
		// slots stay empty.
		new ApiClient().submitWithdraw(this, "1", costValue, "", qq, "", "",
				new QqRechargeCallback(this));
	}

	/**
	 * Takes the context to toast in, which the callback passes as this activity.
	 */
	final void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public int getLayoutId() {
		return ResourceUtils.getLayoutId(this, "vj_activity_tixianq");
	}

	@Override
	public void initViews() {
		titleView = (TextView) findViewById(ResourceUtils.getViewId(this, "title"));
		balanceView = (TextView) findViewById(ResourceUtils.getViewId(this, "curcash"));
		backButton = (RelativeLayout) findViewById(ResourceUtils.getViewId(this, "back"));
		submitButton = findViewById(ResourceUtils.getViewId(this, "submit"));
		priceGrid = (MyGridView) findViewById(ResourceUtils.getViewId(this, "recyclerview"));
		qqInput = (EditText) findViewById(ResourceUtils.getViewId(this, "qq"));
		costText = (TextView) findViewById(ResourceUtils.getViewId(this, "money"));
	}

	@Override
	public void initData() {
		balance = getIntent().getStringExtra("curcash");
		titleView.setText("Q币充值");
		balanceView.setText(balance);
		backButton.setOnClickListener(new QqRechargeCloseListener(this));
		submitButton.setOnClickListener(new QqRechargeSubmitListener(this));
		priceGrid.setOnItemClickListener(new TiXianQItemClickListener(this));
		// The grid stays empty until the type "1" list arrives through TiXianQPriceCallback.
		showLoading();
		new ApiClient().getCarticalByType(this, "1", new TiXianQPriceCallback(this));
	}
}
