// Plain stand-in for the Umeng SDK (com.umeng): not the service itself; only the members the app calls.
package com.umeng.socialize.bean;

/** The platforms the app signs in with. */
public enum SHARE_MEDIA {
    QQ, WEIXIN
}
