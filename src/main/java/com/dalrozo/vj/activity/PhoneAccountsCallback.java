/*
 * Handles the phone recharge account list response for TiXianPActivity. The loading indicator is
 * hidden on either outcome. On a result of "1", activity.accounts is rebuilt from the data array,
 * minAmount is taken from the first entry, and the activity is asked to refresh.
 */
package com.dalrozo.vj.activity;

import com.dalrozo.vj.api.ApiCallback;
import com.dalrozo.vj.model.ExchangeItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class PhoneAccountsCallback extends ApiCallback<JSONObject> {
    final TiXianPActivity activity;

    PhoneAccountsCallback(TiXianPActivity tiXianPActivity) {
        activity = tiXianPActivity;
    }

    @Override
    public void onError(String msg, String errorCode) {
        activity.hideLoading();
    }

    @Override
    public void onSuccess(JSONObject result, boolean fromCache) {
        activity.hideLoading();
        // Any other result value leaves accounts untouched and skips refreshAccounts.
        if ("1".equals(result.optString("result"))) {
            try {
                JSONArray accountArray = result.optJSONArray("data");
                activity.accounts = new ArrayList<ExchangeItem>();
                for (int i = 0; i < accountArray.length(); i++) {
                    ExchangeItem item = new ExchangeItem();

                    item.parseJson(accountArray.optJSONObject(i));
                    activity.accounts.add(item);
                }

                // A missing or empty data array makes this code throw, so the catch sets accounts
                // to null, and refreshAccounts still runs afterwards.
                activity.minAmount = activity.accounts.get(0).getAmount();
            } catch (Exception e) {
                activity.accounts = null;
                e.printStackTrace();
            }
            activity.refreshAccounts();
        }
    }
}
