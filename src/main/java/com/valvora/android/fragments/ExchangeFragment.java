/*
 * Screen for exchanging the user's balance into cash. The type radio group picks one child of
 * vg_type to show and, for the fourth type, hides the amount choices and exchange button.
 * Submitting maps the checked type to 1–3, checks that the matching inputs are filled, reads the
 * amount from the checked money button's tag and calls ApiClient.cashExchange with a loading
 * indicator. The fragment registers on the event bus in initViews and unregisters in onDestroy.
 * UserBindingInfo and User events, also fed directly at start, refresh the binding panels,
 * balances and prefilled fields.
 */
package com.valvora.android.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;

import com.valvora.android.R;
import com.valvora.android.account.UserBindingInfo;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.BaseModel;
import com.valvora.android.models.User;
import com.valvora.android.util.EventBusHelper;
import com.valvora.android.views.BindPhoneDialog;
import com.valvora.android.views.BindWXDialog;
import com.valvora.android.views.ChangeWXNameDialog;

public class ExchangeFragment extends BaseFragment {
    @Bind(R.id.vg_has_bind_wx)
    ViewGroup vg_has_bind_wx;
    @Bind(R.id.vg_no_bind_wx)
    ViewGroup vg_no_bind_wx;
    @Bind(R.id.rg_type)
    RadioGroup rg_type;
    @Bind(R.id.vg_type)
    ViewGroup vg_type;
    @Bind(R.id.rg_money)
    RadioGroup rg_money;
    @Bind(R.id.v_exchange)
    View v_exchange;
    @Bind(R.id.et_qq)
    EditText et_qq;
    @Bind(R.id.et_phone)
    EditText et_phone;
    @Bind(R.id.et_alipay)
    EditText et_alipay;
    @Bind(R.id.et_name)
    EditText et_name;
    @Bind(R.id.tv_money)
    TextView tv_money;
    @Bind(R.id.tv_total)
    TextView tv_total;
    @Bind(R.id.tv_bind_wx_state)
    TextView tv_bind_wx_state;
    @Bind(R.id.v_change_wx_name)
    View v_change_wx_name;
    @Bind(R.id.tv_exchange_rule4)
    TextView tv_exchange_rule4;
    private BindWXDialog bindWxDialog;
    private ChangeWXNameDialog changeWxNameDialog;
    private BindPhoneDialog bindPhoneDialog;

    void onTypeChanged(RadioGroup group, int checkedId) {
        // Each type button's tag must hold the index of the vg_type child to show; a tag of "2"
        // shows the third child and hides all others. A missing or non-numeric tag throws.
        int position = Integer.valueOf(group.findViewById(checkedId).getTag().toString());
        for (int i = 0; i < vg_type.getChildCount(); i++) {
            vg_type.getChildAt(i).setVisibility(i == position ? View.VISIBLE : View.GONE);
        }
        // The fourth type has no amount or submit step, so both are hidden for it and shown again
        // for any other type.
        final boolean is10Checked = checkedId == R.id.rb_checkbox_type_4;
        rg_money.setVisibility(is10Checked ? View.GONE : View.VISIBLE);
        v_exchange.setVisibility(is10Checked ? View.GONE : View.VISIBLE);
    }

    void onExchangeResult(BaseModel baseModel) {
        if (baseModel.isResponseOK()) {
            showMessage(R.string.exchange_success);
        } else {
            showMessage(baseModel.getErrmsg());
        }
        // Loading is hidden on both the success and the server-error branch.
        hideLoading();
    }

    void onExchangeError(Throwable throwable) {
        showMessage(R.string.exchange_failed);
        hideLoading();
    }

    /**
     * Types 1 and 2 need one field, type 3 needs account and name, and -1 or any other value is
     * always invalid.
     */
    private boolean isInputValid(int type) {
        boolean result = true;
        if (type == 1) {
            result = !TextUtils.isEmpty(et_qq.getText());
        } else if (type == 2) {
            result = !TextUtils.isEmpty(et_phone.getText());
        } else if (type == 3) {
            result = !TextUtils.isEmpty(et_alipay.getText())
                    && !TextUtils.isEmpty(et_name.getText());
        } else {
            result = false;
        }
        return result;
    }

    private void setupRuleLink() {
        String rule4 = getString(R.string.exchange_rule4);
        String link = getString(R.string.exchange_rule4_link);
        int start, end;
        // The link text must occur inside the rule text; otherwise indexOf yields -1 and setSpan
        // throws on the negative start.
        start = rule4.indexOf(link);
        end = start + link.length();
        SpannableString spannableString = new SpannableString(rule4);
        spannableString.setSpan(new ExchangeMeiqiaSpan(this), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_exchange_rule4.setText(spannableString);
        // Transparent highlight stops the tapped span from flashing a color, and the movement
        // method is what lets the TextView deliver taps to the span.
        tv_exchange_rule4.setHighlightColor(Color.TRANSPARENT);
        tv_exchange_rule4.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void submitExchange() {
        // 获取兑换类型
        int type = getExchangeType();
        // 不合法，并友好提醒
        if (!isInputValid(type)) {
            showMessage(R.string.input_valid_hint);
            return;
        }
        // account_name stays null except for the alipay type.
        String account = null;
        String account_name = null;
        if (type == 1) {
            // qq
            account = et_qq.getText().toString();
        } else if (type == 2) {
            // phone
            account = et_phone.getText().toString();
        } else if (type == 3) {
            // alipay
            account = et_alipay.getText().toString();
            account_name = et_name.getText().toString();
        }
        // get money id
        View checkedButton = rg_money.findViewById(rg_money
                .getCheckedRadioButtonId());
        int money = Integer.valueOf(checkedButton.getTag().toString());
        // cash exchange
        showLoading();
        // The request is dropped once the fragment is destroyed, through bindUntilDestroy.
        ApiClient.cashExchange(type, money, account, account_name)
                .compose(bindUntilDestroy()).subscribe(this::onExchangeResult, this::onExchangeError);
    }

    /**
     * The fourth type and an unchecked group both map to -1.
     */
    private int getExchangeType() {
        int checkedId = rg_type.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_checkbox_type_1) {
            // qq
            return 1;
        } else if (checkedId == R.id.rb_checkbox_type_2) {
            // phone
            return 2;
        } else if (checkedId == R.id.rb_checkbox_type_3) {
            // alipay
            return 3;
        } else {
            // no supported type checked
            return -1;
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        setTitle(R.string.cash_exchange);
        rg_type.setOnCheckedChangeListener(this::onTypeChanged);
        // Registered before the direct calls below, so later events also reach this fragment. The
        // two calls fill the views from a fresh UserBindingInfo and the cached user before any
        // event arrives.
        EventBusHelper.register(this);
        onEvent(new UserBindingInfo());
        onEvent(ApiClient.getUser());
        setupRuleLink();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exchange;
    }

    @OnClick({
            R.id.v_exchange,
            R.id.v_change_wx_name,
            R.id.v_bind_wx
    })
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_exchange:
                submitExchange();
                break;
            case R.id.v_bind_wx:
                // bind the remaining wx or phone account
                User user = ApiClient.getUser();
                // A bind_wechat of 0 means WeChat is not bound yet, so that dialog comes first;
                // otherwise the phone dialog is shown.
                if (user.getBind_wechat() == 0) {
                    // Each dialog is created lazily on first use and reused afterwards.
                    if (bindWxDialog == null) {
                        bindWxDialog = new BindWXDialog(getActivity());
                    }
                    bindWxDialog.show();
                } else {
                    if (bindPhoneDialog == null) {
                        bindPhoneDialog = new BindPhoneDialog(getActivity());
                    }
                    bindPhoneDialog.show();
                }
                break;
            case R.id.v_change_wx_name:
                if (changeWxNameDialog == null) {
                    changeWxNameDialog = new ChangeWXNameDialog(getActivity());
                }
                changeWxNameDialog.show();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super so no event handler runs on a destroyed fragment.
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(UserBindingInfo bindingInfo) {
        // wx and phone
        boolean bindWxAndBindPhone = bindingInfo.bindWechat != 0 &&
                bindingInfo.bindPhone;
        // The bound panel shows only when bindWechat is nonzero and bindPhone is true. Otherwise
        // the unbound panel shows and tv_bind_wx_state is left as it was.
        vg_has_bind_wx.setVisibility(bindWxAndBindPhone ? View.VISIBLE : View.GONE);
        vg_no_bind_wx.setVisibility(bindWxAndBindPhone ? View.GONE : View.VISIBLE);
        if (bindWxAndBindPhone) {
            // bindWechat 2 shows the change-name view and the bound text. 3 gives the
            // not-synchronized hint, and any other nonzero value gives the cannot-modify text.
            boolean needChangeWxName = bindingInfo.bindWechat == 2;
            v_change_wx_name.setVisibility(!needChangeWxName ? View.GONE : View.VISIBLE);
            if (needChangeWxName) {
                tv_bind_wx_state.setText(R.string.already_bind_wx_account);
            } else {
                // can not modify wx name
                if (bindingInfo.bindWechat == 3) {
                    tv_bind_wx_state.setText(R.string.wx_not_synchronized_hint);
                } else {
                    tv_bind_wx_state.setText(R.string.can_not_modify_wx);
                }
            }
        }
    }

    @Subscribe
    public void onEvent(User user) {
        tv_money.setText(getString(R.string.view_int_format, user.getBalance()));
        tv_total.setText(getString(R.string.view_int_format, user.getCash_total()));
        // default value phone and member-alipay, name
        if (!TextUtils.isEmpty(user.getPhone())) {
            et_phone.setText(user.getPhone());
        }
        // Alipay account and name are filled and locked only when both exist, so a half-filled
        // profile leaves both fields editable.
        if (!TextUtils.isEmpty(user.getAlipay()) && !TextUtils.isEmpty(user.getAlipay_name())) {
            et_alipay.setText(user.getAlipay());
            et_alipay.setEnabled(false);
            et_name.setText(user.getAlipay_name());
            et_name.setEnabled(false);
        }
    }
}
