/*
 * Profile form where the user enters a WeChat ID, chooses values from three spinners and toggles
 * interests in a fixed grid of 17 entries, then sends them with ApiClient.updateUser.
 * BaseActivity's initViews and initData drive setup: findViews must run before bindListeners, and
 * the interest list must exist before its adapter. On a configuration change the layout is
 * reloaded, the typed ID is kept in wechatId, and views and listeners are bound again. The back
 * key closes the screen through finishWithResult.
 */
package com.dalrozo.vj.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrozo.vj.adapter.FilterAdapter;
import com.dalrozo.vj.api.ApiClient;
import com.dalrozo.vj.model.UserInfo;
import com.dalrozo.vj.utils.ResourceUtils;
import com.dalrozo.vj.view.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;

public class UserInfoActivity extends BaseActivity {

	private TextView titleView;
	private EditText wechatEdit;
	private Spinner numberSpinner;
	private Spinner ageSpinner;
	private Spinner sexSpinner;
	private MyGridView interestGrid;
	private RelativeLayout submitButton;
	private RelativeLayout cancelButton;
	private TextView searchButton;
	private ImageView searchImage;
	/**
	 * Each entry stores its numeric tag id as a string in url and starts with valid set to false.
	 */
	ArrayList<UserInfo> interestList;
	private ApiClient apiClient = new ApiClient();

	ScrollView scrollContainer;

	/**
	 * Sent to updateUser as decimal strings; each starts at 1 until something changes it.
	 */
	int ageOption = 1;
	int sexOption = 1;
	int numberOption = 1;

	/**
	 * Scratch buffer that submitForm clears and refills on every submit to join interest keys with
	 * commas.
	 */
	StringBuffer selectedText = new StringBuffer();
	/**
	 * Only the keys are read here, and they become the tag list. A HashMap keeps no set order, so
	 * the tags may come out in a different order than the grid.
	 */
	HashMap<Integer, Integer> selectedInterests = new HashMap<Integer, Integer>();
	FilterAdapter interestAdapter;

	private void findViews() {
		titleView = (TextView) findViewById(ResourceUtils.getViewId(this, "title"));
		wechatEdit = (EditText) findViewById(ResourceUtils.getViewId(this, "wxhao"));
		numberSpinner = (Spinner) findViewById(ResourceUtils.getViewId(this, "spnum"));
		ageSpinner = (Spinner) findViewById(ResourceUtils.getViewId(this, "spage"));
		sexSpinner = (Spinner) findViewById(ResourceUtils.getViewId(this, "spsex"));
		interestGrid = (MyGridView) findViewById(ResourceUtils.getViewId(this, "recyclerview"));
		submitButton = (RelativeLayout) findViewById(ResourceUtils.getViewId(this, "submit"));
		cancelButton = (RelativeLayout) findViewById(ResourceUtils.getViewId(this, "cancel"));
		searchButton = (TextView) findViewById(ResourceUtils.getViewId(this, "search"));
		searchImage = (ImageView) findViewById(ResourceUtils.getViewId(this, "searchimg"));
		scrollContainer = (ScrollView) findViewById(ResourceUtils.getViewId(this, "scrollView"));
	}

	/**
	 * Validates and sends the form. A blank trimmed WeChat ID shows a toast and stops. An empty
	 * selection shows a second toast and stops. Otherwise the loading view is shown and updateUser
	 * runs with UserInfoSubmitCallback; the five trailing empty strings fill its remaining
	 * parameters.
	 */
	final void submitForm() {
		String id = wechatEdit.getText().toString().trim();
		String tags = "";
		if (TextUtils.isEmpty(id)) {
			showToast(this, "微信号不能为空");
		} else {
			// If selectedInterests were null, the selection check would be skipped and tags sent
			// as an empty string.
			if (selectedInterests != null) {
				// rebuild the list from the current selection on every submit
				selectedText.setLength(0);
				for (Integer key : selectedInterests.keySet()) {
					selectedText.append(key);
					selectedText.append(",");
				}
				// Drops the trailing comma. For example, keys 3 and 12 build "3,12," and send tags
				// "3,12".
				if (selectedText.toString().length() > 0) {
					tags = selectedText.toString().substring(0,
							selectedText.toString().length() - 1);
				} else {
					showToast(this, "请选择兴趣");
					return;
				}
			}
			showLoading();
			apiClient.updateUser(this, sexOption + "", ageOption + "",
					numberOption + "", id, tags, "", "", "", "", "",
					new UserInfoSubmitCallback(this));
		}
	}

	/**
	 * Sets result code 4000 and then finishes.
	 */
	final void finishWithResult() {
		setResult(4000);
		finish();
	}

	/**
	 * Spinner positions that bindListeners restores. They start at 0 and nothing in this class
	 * assigns them.
	 */
	int sexIndex;
	int ageIndex;
	int numberIndex;

	/**
	 * Keeps the typed ID across a configuration change so bindListeners can put it back. It is
	 * null on the first bind, which leaves the field empty.
	 */
	private String wechatId;

	/**
	 * Wires every view found by findViews, so it must run after findViews and after
	 * interestAdapter is created.
	 */
	@SuppressLint("NewApi")
	private void bindListeners() {
		cancelButton.setOnClickListener(new UserInfoSubmitClickListener(this));
		submitButton.setOnClickListener(new UserInfoOptionClickListener(this));
		interestGrid.setAdapter(interestAdapter);
		interestGrid.setOnItemClickListener(new UserInfoItemToggleListener(this));

		// 使用ArrayAdapter适配器,simple_spinner_item为自带的布局样式，负责控件的显示
		ArrayAdapter<CharSequence> numberAdapter = ArrayAdapter
				.createFromResource(
						UserInfoActivity.this,
						ResourceUtils.getArrayId(UserInfoActivity.this,
								"vj_spnum"),
						android.R.layout.simple_spinner_item);
		numberAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		numberSpinner
				.setOnItemSelectedListener(new UserInfoNumberSpinnerListener(this));

		// 使用ArrayAdapter适配器,simple_spinner_item为自带的布局样式，负责控件的显示
		ArrayAdapter<CharSequence> ageAdapter = ArrayAdapter
				.createFromResource(
						UserInfoActivity.this,
						ResourceUtils.getArrayId(UserInfoActivity.this,
								"vj_planets"),
						android.R.layout.simple_spinner_item);
		ageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ageSpinner
				.setOnItemSelectedListener(new UserInfoAgeSpinnerListener(this));

		// 使用ArrayAdapter适配器,simple_spinner_item为自带的布局样式，负责控件的显示
		ArrayAdapter<CharSequence> sexAdapter = ArrayAdapter
				.createFromResource(
						UserInfoActivity.this,
						ResourceUtils.getArrayId(UserInfoActivity.this,
								"vj_spsex"),
						android.R.layout.simple_spinner_item);
		sexAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sexSpinner
				.setOnItemSelectedListener(new UserInfoSexSpinnerListener(this));

		// Adapters are attached before the setSelection calls below, which need items in place to
		// select.
		ageSpinner.setAdapter(ageAdapter);
		numberSpinner.setAdapter(numberAdapter);
		sexSpinner.setAdapter(sexAdapter);

		searchButton.setOnClickListener(new UserInfoShowPanelListener(this));

		searchImage.setOnClickListener(new UserInfoHidePanelListener(this));

		wechatEdit.setText(wechatId);
		ageSpinner.setSelection(ageIndex);
		numberSpinner.setSelection(numberIndex);
		sexSpinner.setSelection(sexIndex);

		// Gives the same list back to the adapter, so toggle state kept in its items survives a
		// rebind after a configuration change.
		interestAdapter.setItems(interestList);
	}

	/**
	 * Builds the 17 choices in grid order, with ids "1" to "17" in url.
	 */
	private void buildInterestList() {
		interestList = new ArrayList<UserInfo>();
		UserInfo item1 = new UserInfo();
		item1.setValid(false);
		item1.setUrl("1");
		item1.setTitle("教育");
		interestList.add(item1);

		UserInfo item2 = new UserInfo();
		item2.setValid(false);
		item2.setUrl("2");
		item2.setTitle("旅游");
		interestList.add(item2);

		UserInfo item3 = new UserInfo();
		item3.setValid(false);
		item3.setUrl("3");
		item3.setTitle("金融");
		interestList.add(item3);

		UserInfo item4 = new UserInfo();
		item4.setValid(false);
		item4.setUrl("4");
		item4.setTitle("汽车");
		interestList.add(item4);

		UserInfo item5 = new UserInfo();
		item5.setValid(false);
		item5.setUrl("5");
		item5.setTitle("房产");
		interestList.add(item5);

		UserInfo item6 = new UserInfo();
		item6.setValid(false);
		item6.setUrl("6");
		item6.setTitle("家居");
		interestList.add(item6);

		UserInfo item7 = new UserInfo();
		item7.setValid(false);
		item7.setUrl("7");
		item7.setTitle("服饰鞋帽");
		interestList.add(item7);

		UserInfo item8 = new UserInfo();
		item8.setValid(false);
		item8.setUrl("8");
		item8.setTitle("餐饮美食");
		interestList.add(item8);

		UserInfo item9 = new UserInfo();
		item9.setValid(false);
		item9.setUrl("9");
		item9.setTitle("生活服务");
		interestList.add(item9);

		UserInfo item10 = new UserInfo();
		item10.setValid(false);
		item10.setUrl("10");
		item10.setTitle("商务服务");
		interestList.add(item10);

		UserInfo item11 = new UserInfo();
		item11.setValid(false);
		item11.setUrl("11");
		item11.setTitle("美容");
		interestList.add(item11);

		UserInfo item12 = new UserInfo();
		item12.setValid(false);
		item12.setUrl("12");
		item12.setTitle("互联网");
		interestList.add(item12);

		UserInfo item13 = new UserInfo();
		item13.setValid(false);
		item13.setUrl("13");
		item13.setTitle("体育运动");
		interestList.add(item13);

		UserInfo item14 = new UserInfo();
		item14.setValid(false);
		item14.setUrl("14");
		item14.setTitle("医疗健康");
		interestList.add(item14);

		UserInfo item15 = new UserInfo();
		item15.setValid(false);
		item15.setUrl("15");
		item15.setTitle("孕产育儿");
		interestList.add(item15);

		UserInfo item16 = new UserInfo();
		item16.setValid(false);
		item16.setUrl("16");
		item16.setTitle("游戏");
		interestList.add(item16);

		UserInfo item17 = new UserInfo();
		item17.setValid(false);
		item17.setUrl("17");
		item17.setTitle("政法");
		interestList.add(item17);
	}

	// ----------------
	// 以下是实现自己的Toast方法
	// ----------------
	final void showToast(Context mContext, String msg) {
		Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
	}

	// ----------------
	// 以上是实现自己的Toast方法
	// ----------------

	@Override
	public int getLayoutId() {
		// The layout id is looked up by name through ResourceUtils instead of a generated R
		// constant.
		return ResourceUtils.getLayoutId(this, "vj_activity_userinfo");
	}

	@Override
	public void initViews() {
		findViews();
	}

	/**
	 * Order matters: the list must exist before FilterAdapter receives it, and the adapter must
	 * exist before bindListeners attaches it.
	 */
	@Override
	public void initData() {
		buildInterestList();
		interestAdapter = new FilterAdapter(this, interestList);
		bindListeners();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back always closes the screen with result 4000 instead of the default back handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishWithResult();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Reads the ID before setContentView replaces the views so the typed text is kept. Spinner
		// positions come back from the index fields, and selectedInterests survives because it is
		// a field.
		wechatId = wechatEdit.getText().toString().trim();
		setContentView(ResourceUtils.getLayoutId(this, "vj_activity_userinfo"));
		findViews();
		bindListeners();
	}

}
