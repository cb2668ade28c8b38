/*
 * Holds the four text views of one withdrawal log row, cached in its tag.
 */
package com.dalrozo.vj.adapter;

import android.widget.TextView;

class WithdrawHolder {
	//提现类型
	public TextView typeText;
	//提现金额
	public TextView moneyText;
	//提现日期
	public TextView timeText;
	//提现状态
	public TextView statusText;
}
