// Plain stand-in for the Umeng SDK (com.umeng): not the service itself; only the members the app calls.
package com.umeng.socialize;

public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;

    /** Whether getPlatformInfo authorizes afresh each time (a new access token) or reuses the last. */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }

    boolean needAuthOnGetUserInfo() {
        return needAuthOnGetUserInfo;
    }
}
