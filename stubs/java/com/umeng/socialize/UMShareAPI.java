// Plain stand-in for the Umeng SDK (com.umeng): not the service itself; only the members the app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Signs in with QQ or WeChat without the platforms: each platform gets one local identity on this
 * device (an openid kept in preferences, a name from it), and an access token from the last
 * authorization, so the app's own third-party path runs against its server.
 */
public class UMShareAPI {
    private static final String PREFS = "umeng_local_identity";
    /** Shared by every get(): the app sets it on one and signs in through another. */
    private static UMShareConfig config = new UMShareConfig();
    private final SharedPreferences prefs;
    private final Handler main = new Handler(Looper.getMainLooper());

    private UMShareAPI(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    public void setShareConfig(UMShareConfig shareConfig) {
        config = shareConfig;
    }

    /** Tells the listener onStart now and onComplete with the identity on the main thread. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        String openid = prefs.getString(platform + ".openid", null);
        if (openid == null) {
            openid = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        }
        String token = prefs.getString(platform + ".token", null);
        if (token == null || config.needAuthOnGetUserInfo()) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        prefs.edit().putString(platform + ".openid", openid).putString(platform + ".token", token).apply();
        final Map<String, String> data = new HashMap<>();
        data.put("openid", openid);
        data.put("access_token", token);
        data.put("name", (platform == SHARE_MEDIA.QQ ? "QQ用户" : "微信用户") + openid.substring(0, 6));
        data.put("iconurl", "");
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, 0, data);
            }
        });
    }

    /** Nothing is held for the activity here. */
    public void release() {
    }

    /** No platform app answers here; the result needs no handling. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
