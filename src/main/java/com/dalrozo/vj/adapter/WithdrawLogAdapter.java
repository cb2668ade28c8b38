/*
 * Lists withdrawal log records, one row each. Type and status codes become display labels, while
 * money and time are shown as given. setRecords replaces the list and redraws, and rows cache
 * their views in a WithdrawHolder on the view tag.
 */
package com.dalrozo.vj.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrozo.vj.model.UserLogItem;
import com.dalrozo.vj.utils.ResourceUtils;

import java.util.ArrayList;

public class WithdrawLogAdapter extends BaseAdapter {
	/**
	 * Never null: null input becomes an empty list.
	 */
	private ArrayList<UserLogItem> records = null;
	private Context context = null;

	public WithdrawLogAdapter(Context context,ArrayList<UserLogItem> records) {
		this.context = context;
		if(records!=null){
			this.records = records;
		}else{
			this.records = new ArrayList<UserLogItem>();
		}
	}

	public void setRecords(ArrayList<UserLogItem> records) {
		if(records!=null){
			this.records = records;
		}else{
			this.records = new ArrayList<UserLogItem>();
		}
		// Redraws so that the count and the rows follow the new list.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.records.size();
	}

	@Override
	public Object getItem(int position) {
		return this.records.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public View getView(int index, View convertView, ViewGroup parent) {

		WithdrawHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(ResourceUtils.getLayoutId(context, "vj_item_cuserwitlog"), null);
			holder = new WithdrawHolder();
			//提现类型
			holder.typeText = (TextView) convertView.findViewById(ResourceUtils.getViewId(context, "wit_type"));
			//提现金额
			holder.moneyText = (TextView) convertView.findViewById(ResourceUtils.getViewId(context, "wit_money"));
			//提现日期
			holder.timeText= (TextView) convertView.findViewById(ResourceUtils.getViewId(context, "time"));
			//提现状态
			holder.statusText= (TextView) convertView.findViewById(ResourceUtils.getViewId(context, "status"));		
			convertView.setTag(holder);
		} else {
			holder = (WithdrawHolder) convertView.getTag();
		}
		UserLogItem record = (UserLogItem) records.get(index);
		//提现类型:  1:Q币 2:支付宝 其他:话费
		String type = record.getType();
		// Types "1" and "2" each have their own label, and every other code, such as "3", falls to
		// the third label. A null type throws on equals.
		if(type.equals("1")){
			holder.typeText.setText("Q币");
		}else if(type.equals("2")){
			holder.typeText.setText("支付宝");
		}else{
			holder.typeText.setText("话费");
		}
		//设置金额	
		holder.moneyText.setText(record.getMoney());
		//设置提现时间
		holder.timeText.setText(record.getTime());
		//设置提现状态
		String status = record.getStatus();
		// Status "-1" shows a revoked label and "0" an in-progress label. Any other value, such as
		// "1", shows a completed label. The status must not be null.
		if(status.equals("-1")){
			holder.statusText.setText("撤销");
		}else if(status.equals("0")){
			holder.statusText.setText("进行中");
		}else{
			holder.statusText.setText("完成");
		}
		return convertView;
	}

}
