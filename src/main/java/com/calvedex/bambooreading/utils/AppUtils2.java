package com.calvedex.bambooreading.utils;

import android.content.Context;
import android.widget.Toast;

import unnamed.ToastUtils;

/**
 * Short toasts: one for a finished action, shown from the caller's context, and a plain message.
 */
public class AppUtils2 {

    public static void toastSuccess(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void toastMessage(String message) {
        ToastUtils.showShort(message);
    }
}
