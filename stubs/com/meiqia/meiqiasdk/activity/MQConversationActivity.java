package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for the Meiqia SDK's chat screen (meiqiasdk 3.x, served by no registry). The chat
 * service is outside, so this is a plain screen: a title bar (back icon and text, title), an empty
 * body and a footer, under the ids the SDK's layout gives them.
 */
public class MQConversationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout title = new RelativeLayout(this);
        title.setId(id("title_rl"));
        ImageView back = new ImageView(this);
        back.setId(id("back_iv"));
        back.setOnClickListener(v -> finish());
        title.addView(back);
        TextView backText = new TextView(this);
        backText.setId(id("back_tv"));
        RelativeLayout.LayoutParams backTextParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backTextParams.addRule(RelativeLayout.RIGHT_OF, back.getId());
        title.addView(backText, backTextParams);
        TextView titleText = new TextView(this);
        titleText.setId(id("title_tv"));
        titleText.setText(getTitle());
        titleText.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        title.addView(titleText, titleParams);

        LinearLayout foot = new LinearLayout(this);
        foot.setId(id("chat_foot_ll"));
        foot.setOrientation(LinearLayout.VERTICAL);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(new View(this), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(foot, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /**
     * Ids are looked up by name at run time, and a name the app's resources don't define gives 0;
     * the SDK's screen takes these ids from its own layout.
     */
    private int id(String name) {
        return getResources().getIdentifier(name, "id", getPackageName());
    }
}
