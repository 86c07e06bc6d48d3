package com.calvedex.bambooreading.utils;

import unnamed.ToastUtils;

/**
 * A short toast with a message.
 */
public class ToastHelper {

    public static void toastMessage(String message) {
        ToastUtils.showShort(message);
    }
}
