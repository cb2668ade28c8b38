/*
 * Routes a tap on the Qdi list to a detail screen. Rows are offset by one, friend tasks come first
 * and wall items follow them. Each detail screen is started for result with request code 1000 and
 * the session key as "rid".
 */
package com.dalrozo.vj.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalrozo.vj.model.CpaTask;
import com.dalrozo.vj.model.Item;

/**
 * @描述: [qdi列表的item点击]
 */
class QdiItemClickListener implements AdapterView.OnItemClickListener {

    final QdiActivity activity;

    QdiItemClickListener(QdiActivity qdiActivity) {
        activity = qdiActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Taps are ignored entirely while the blur overlay is visible.
        if (!activity.blurVisible) {
            if(activity.friendItems!=null && activity.friendItems.size()>0){
                // Example: with 2 friend items, position 2 gives index 1 and opens
                // CpaTaskInfoActivity, while position 3 fails this test and maps to wallItems
                // index 3 - 1 - 2 = 0.
                if(activity.friendItems.size()>position-1){
                    CpaTask cpaTask = activity.friendItems.get(position-1);
                    Intent intent = new Intent(activity,CpaTaskInfoActivity.class);
                    intent.putExtra("qdiAliad", cpaTask);
                    intent.putExtra("rid", activity.sessionKey);
                    activity.startActivityForResult(intent, 1000);
                }else{
                    Item item = activity.wallItems.get(position-1 - activity.friendItems.size());
                    Intent intent = new Intent(activity, TaskInfoActivity.class);
                    intent.putExtra("qdidata", item);
                    intent.putExtra("rid", activity.sessionKey);
                    intent.putExtra("optional_resp",activity.shareConfig);
                    activity.startActivityForResult(intent, 1000);
                }
            }else{
                // Without friend items, the wall list is indexed by position - 1; an out-of-range
                // index is caught and only logged.
                try {
                    Item item = activity.wallItems.get(position - 1);
                    Intent intent = new Intent(activity, TaskInfoActivity.class);
                    intent.putExtra("qdidata", item);
                    intent.putExtra("rid", activity.sessionKey);
                    intent.putExtra("optional_resp",activity.shareConfig);
                    activity.startActivityForResult(intent, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
