/*
 * Shows short toasts through the application context, resolving a string resource first. Null or
 * empty text shows nothing.
 */
package com.valvora.android.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.valvora.android.MZApplication;

public class ToastUtils {

    public static void showToast(int res) {
        showToast(MZApplication.context.getString(res));
    }

    public static void showToast(String text) {
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(MZApplication.context, text, Toast.LENGTH_SHORT).show();
        }
    }

}
