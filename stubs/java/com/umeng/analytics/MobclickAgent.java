// Plain stand-in for the Umeng SDK (com.umeng): not the service itself; only the members the app calls.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    /** No analytics service here: the error is only logged. */
    public static void reportError(Context context, Throwable error) {
        Log.w("MobclickAgent", "reportError", error);
    }
}
