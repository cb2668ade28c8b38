/*
 * Shows a list of LevelItem entries, one row per level, with a level badge, the experience needed
 * to level up and the reward bonus. The list is set once in the constructor. Rows are inflated
 * once and their views cached in a LevelHolder on the view tag.
 */
package com.dalrozo.vj.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrozo.vj.model.LevelItem;
import com.dalrozo.vj.utils.ResourceUtils;

import java.util.ArrayList;

public class LevelAdapter extends BaseAdapter {
	/**
	 * Never null: a null argument becomes an empty list, so getCount returns 0.
	 */
	private ArrayList<LevelItem> levels = null;
	private Context context = null;

	public LevelAdapter(Context context,ArrayList<LevelItem> levels) {
		this.context = context;
		if(levels!=null){
			this.levels = levels;
		}else{
			this.levels = new ArrayList<LevelItem>();
		}
	}

	@Override
	public int getCount() {
		return this.levels.size();
	}

	@Override
	public Object getItem(int position) {
		return this.levels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public View getView(int index, View convertView, ViewGroup parent) {

		LevelHolder holder = null;
		if (convertView == null) {
			// Inflating without a parent means the layout root's own layout params are not applied
			// against the list.
			convertView = LayoutInflater.from(context).inflate(ResourceUtils.getLayoutId(context, "vj_item_level"), null);
			holder = new LevelHolder();
			//收益百分比
			holder.rewardPercentText = (TextView) convertView.findViewById(ResourceUtils.getViewId(context, "exp_reward_percent"));
			//经验值
			holder.expText = (TextView) convertView.findViewById(ResourceUtils.getViewId(context, "exp"));
			//等级图标
			holder.headImage= (ImageView) convertView.findViewById(ResourceUtils.getViewId(context, "head"));
			
			convertView.setTag(holder);
		} else {
			holder = (LevelHolder) convertView.getTag();
		}
		LevelItem item = (LevelItem) levels.get(index);
		
		// The level text must parse as an integer, or parseInt throws NumberFormatException.
		// Levels 1 through 10 pick the badge drawables vj_lv1 through vj_lv10, so "3" shows
		// vj_lv3. Any other number sets no drawable.
		switch(Integer.parseInt(item.getLevel())){
		case 1:
			holder.headImage.setImageDrawable(context.getResources().getDrawable(ResourceUtils.getDrawableId(context, "vj_lv1")));
			break;
		case 2:
			holder.headImage.setImageDrawable(context.getResources().getDrawable(ResourceUtils.getDrawableId(context, "vj_lv2")));
			break;
		case 3:
			holder.headImage.setImageDrawable(context.getResources().getDrawable(ResourceUtils.getDrawableId(context, "vj_lv3")));
			break;
		case 4:
			holder.headImage.setImageDrawable(context.getResources().getDrawable(ResourceUtils.getDrawableId(context, "vj_lv4")));
			break;
		case 5:
			holder.headImage.setImageDrawable(context.getResources().getDrawable(ResourceUtils.getDrawableId(context, "vj_lv5")));
			break;
		case 6:
			holder.headImage.setImageDrawable(context.getResources().getDrawable(ResourceUtils.getDrawableId(context, "vj_lv6")));
			break;
		case 7:
			holder.headImage.setImageDrawable(context.getResources().getDrawable(ResourceUtils.getDrawableId(context, "vj_lv7")));
			break;
		case 8:
			holder.headImage.setImageDrawable(context.getResources().getDrawable(ResourceUtils.getDrawableId(context, "vj_lv8")));
			break;
		case 9:
			holder.headImage.setImageDrawable(context.getResources().getDrawable(ResourceUtils.getDrawableId(context, "vj_lv9")));
			break;
		case 10:
			holder.headImage.setImageDrawable(context.getResources().getDrawable(ResourceUtils.getDrawableId(context, "vj_lv10")));
			break;
		}
		// The raw values are prefixed with fixed labels. For example, exp "500" shows as the
		// upgrade-condition label followed by 500, and the reward percent likewise follows the
		// privilege label.
		holder.expText.setText("升级条件：经验值满"+item.getExp());
		holder.rewardPercentText.setText("特权：任务收益增加"+item.getRewardPercent());


		return convertView;
	}

}
