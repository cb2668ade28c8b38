/*
 * Recycler adapter for a student earnings ranking, where each row shows a rank marker, an avatar,
 * a name and a money amount. The rank comes from the row position, not from the data, so rows show
 * ranks in the order the list supplies them.
 */
package com.valvora.android.activities;

import android.text.TextUtils;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.valvora.android.R;
import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.adapter.RecyclerViewHolder;
import com.valvora.android.models.StudentRank;

class StudentRankAdapter extends BaseRecyclerAdapter<StudentRank, StudentRankActivity.ViewHolder> {
    final StudentRankActivity activity;

    // 构造函数，直接调用父类的构造函数
    StudentRankAdapter(StudentRankActivity activity, int layoutId) {
        super(layoutId);
        this.activity = activity;
    }

    //实现抽象方法返回ViewHolder
    @Override
    protected RecyclerViewHolder newHolder(View v, int viewType) {
        return new StudentRankActivity.ViewHolder(activity, v);
    }

    @Override
    protected void bindItem(StudentRankActivity.ViewHolder holder, StudentRank info, int position, int viewType) {
        //根据position选择图标资源(只有前三名有图标)
        int rank = position == 0 ? R.drawable.bt_rank_1 :
                   position == 1 ? R.drawable.bt_rank_2 :
                   position == 2 ? R.drawable.bt_rank_3 : -1;
        // Positions 0 to 2 map to bt_rank_1 through bt_rank_3, and -1 marks every later row. For
        // example, position 2 shows bt_rank_3 and hides the text rank. Each branch sets both
        // views' visibility, because recycled rows keep their old state.
        if (rank != -1) { //รายได้สูงสุด 3อันดับ
            holder.iv_rank.setVisibility(View.VISIBLE);
            holder.iv_rank.setImageResource(rank);
            holder.tv_rank.setVisibility(View.GONE);
        } else { //其他
            holder.iv_rank.setVisibility(View.GONE);
            holder.tv_rank.setVisibility(View.VISIBLE);
            // Text ranks are one-based, so position 3 shows 4.
            holder.tv_rank.setText(String.valueOf(position + 1));
        }

        String avatar = info.getAvatar();
        // A null or empty avatar URL falls back to the bundled avatar drawable. Setting that image
        // explicitly also replaces one left behind in a recycled row.
        if (!TextUtils.isEmpty(avatar))
            ImageLoader.getInstance().displayImage(avatar, holder.iv_avatar);
        else
            holder.iv_avatar.setImageResource(R.drawable.avatar);
        holder.tv_name.setText(info.getName());
        holder.tv_money.setText(activity.getString(R.string.user_money, info.getMoney()));
    }
}
