// Plain stand-in for the iFlytek speech SDK (com.iflytek.cloud): not the service itself; only the members the app calls.
package com.iflytek.cloud;

public interface InitListener {
    /** 0 when the engine is ready. */
    void onInit(int code);
}
