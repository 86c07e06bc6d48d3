package com.calvedex.bambooreading.app;

import android.app.Application;

import unnamed.AppContextHolder;

/**
 * Gives the helpers that need a context (stored settings, toasts, the stand-ins) this
 * application's.
 */
public class BambooApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.init(this);
    }
}
