package com.calvedex.bambooreading.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows or hides the soft keyboard for a view. Both may be called from any thread: the work runs
 * on the view's own thread.
 */
public class KeyboardUtils {

    public static void hideKeyboard(final View view) {
        view.post(new Runnable() {
            @Override
            public void run() {
                manager(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });
    }

    public static void showKeyboard(final View view) {
        view.post(new Runnable() {
            @Override
            public void run() {
                view.requestFocus();
                manager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    private static InputMethodManager manager(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
