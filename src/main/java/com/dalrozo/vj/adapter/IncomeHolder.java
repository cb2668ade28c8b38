/*
 * Holds the five text views of one income row, cached in the row's tag.
 */
package com.dalrozo.vj.adapter;

import android.widget.TextView;

class IncomeHolder {
	//任务标题
	public TextView titleText;
	//收益日期
	public TextView timeText;
	//收益金额
	public TextView moneyText;
	//状态
	public TextView stateText;
	//经验百分比
	public TextView percentText;									
}
