/*
 * Backs a list that shows either income records or withdrawal items, chosen by the mode value.
 * Mode 2 lists withdrawals, and any other mode lists income records. The constructor and update
 * set the mode and both lists together, and update also triggers a redraw. getCount and getView
 * read whichever list the current mode selects, and rows cache their views in an IncomeHolder on
 * the view tag.
 */
package com.dalrozo.vj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrozo.vj.model.IncomeRecord;
import com.dalrozo.vj.model.WithdrawItem;

import com.dalrozo.vj.utils.ResourceUtils;

import java.util.ArrayList;

public class IncomeAdapter extends BaseAdapter {
	private ArrayList<IncomeRecord> incomes = null;
	private ArrayList<WithdrawItem> withdrawals = null;
	private Context context = null;
	/**
	 * Mode 0 shows income with a "+" sign and a review state. Mode 2 shows withdrawals. Any other
	 * value shows the record's amount and hides the state view.
	 */
	private int mode;

	public IncomeAdapter(Context context,ArrayList<IncomeRecord> incomes,int mode,ArrayList<WithdrawItem> withdrawals) {
		this.context = context;
		this.mode = mode;
		if(incomes!=null){
			this.incomes = incomes;	
		}else{
			this.incomes = new  ArrayList<IncomeRecord>();
		}
		if(withdrawals!=null){
			this.withdrawals = withdrawals;
		}else{
			this.withdrawals = new ArrayList<WithdrawItem>();
		}	
	}
	
	/**
	 * The mode and both lists are replaced before notifyDataSetChanged, so the count and the rows
	 * read the same list. Null lists become empty ones.
	 */
	public void update(ArrayList<IncomeRecord> incomes, int mode,ArrayList<WithdrawItem> withdrawals){
		this.mode = mode;
		if(withdrawals!=null){
			this.withdrawals = withdrawals;
		}else{
			this.withdrawals = new ArrayList<WithdrawItem>();
		}	
		if (incomes!=null){
			this.incomes = incomes;
		}else{
			this.incomes = new  ArrayList<IncomeRecord>();
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// For example, mode 2 with three withdrawals and ten incomes gives a count of 3, and mode
		// 0 with the same data gives 10.
		return mode==2?this.withdrawals.size():this.incomes.size();
	}

	@Override
	public Object getItem(int position) {
		return this.incomes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		IncomeHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(ResourceUtils.getLayoutId(context, "vj_item_myincome"), null);
			holder = new IncomeHolder();
			//任务标题
			holder.titleText = (TextView) convertView.findViewById(ResourceUtils.getViewId(context, "title"));
			//任务日期
			holder.timeText= (TextView) convertView.findViewById(ResourceUtils.getViewId(context, "time"));
			//任务收益
			holder.moneyText= (TextView) convertView.findViewById(ResourceUtils.getViewId(context, "money"));
			//任务状态
			holder.stateText= (TextView) convertView.findViewById(ResourceUtils.getViewId(context, "state"));
			//经验值百分比
			holder.percentText= (TextView) convertView.findViewById(ResourceUtils.getViewId(context, "exp_lv_percent"));
			convertView.setTag(holder);
		} else {
			holder = (IncomeHolder) convertView.getTag();
		}
		
		
		if (mode!=2){
			IncomeRecord income = (IncomeRecord)incomes.get(index);
			//设置标题
			holder.titleText.setText(income.getTitle());
			//设置经验百分比
			if(income.getExpPercent() != null){
				// A percent of "0", or the literal text "null", hides the view. Any other value is
				// shown with a leading "+", so "5%" becomes "+5%".
				if(income.getExpPercent().equals("0")){
					holder.percentText.setVisibility(View.GONE);
				}else if(income.getExpPercent().equals("null")){
					holder.percentText.setVisibility(View.GONE);
				}else{
					holder.percentText.setVisibility(View.VISIBLE);
					holder.percentText.setText("+"+income.getExpPercent());
				}
			}
			
			//--判断mode 设置holder中大部分参数
			if (mode==0){
				//设置收益
				holder.moneyText.setText("+"+income.getIncome());
				holder.stateText.setVisibility(View.VISIBLE);
				// State "0" shows a pending-review label and state "1" a confirmed label.
				if(income.getState().equals("0")){
					holder.stateText.setText("待审核");
				}else if(income.getState().equals("1")){
					holder.stateText.setText("已确认");
				}
			}else{
				holder.stateText.setVisibility(View.GONE);
				//设置收益
				holder.moneyText.setText(income.getAmount());
			}	
			//设置收益时间
			holder.timeText.setText(income.getTime().substring(0, 10));
		}else{
			WithdrawItem withdrawal = (WithdrawItem)withdrawals.get(index);
			// INVISIBLE, unlike the GONE used in the other non-zero modes, keeps the state view's
			// space in the row. Both income and withdrawal times are cut to their first ten
			// characters, such as the date part of "yyyy-MM-dd HH:mm:ss", so a time string must be
			// at least that long.
			holder.stateText.setVisibility(View.INVISIBLE);
			//设置收益
			holder.moneyText.setText("+"+withdrawal.getMoney());
			//设置标题
			holder.titleText.setText(withdrawal.getTitle());
			//设置收益时间
			holder.timeText.setText(withdrawal.getTime().substring(0, 10));
			//设置经验百分比
			holder.percentText.setVisibility(View.GONE);
		}	
		return convertView;
	}

}
