/*
 * Holds the two text views and the badge image of one level row.
 */
package com.dalrozo.vj.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class LevelHolder {
	//经验值
	public TextView expText;
	//经验收益百分比
	public TextView rewardPercentText;
	//等级图标
	public ImageView headImage;						
}
