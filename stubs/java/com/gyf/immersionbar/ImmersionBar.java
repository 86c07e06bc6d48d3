// Stand-in for the ImmersionBar library (com.gyf.immersionbar, support flavour): only the members the app calls.
package com.gyf.immersionbar;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

/** Makes the status (and optionally navigation) bar translucent and pads the title bar below it. */
public class ImmersionBar {
    /** Title bars already padded, so a second init() does not pad them twice. */
    private static final Map<View, Boolean> PADDED = new WeakHashMap<>();

    private final Activity activity;
    private View titleBar;
    private boolean darkFont, fullScreen, transparentNavigation, navigationDarkIcon;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a fresh instance, so settings from an earlier with() on the same activity
     * are not kept. The library returns one cached instance per activity.
     */
    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    public ImmersionBar titleBar(View view) {
        titleBar = view;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        darkFont = dark;
        return this;
    }

    /** Lets the content run under the navigation bar. */
    public ImmersionBar fullScreen(boolean full) {
        fullScreen = full;
        return this;
    }

    public ImmersionBar transparentNavigationBar() {
        transparentNavigation = true;
        return this;
    }

    public ImmersionBar navigationBarDarkIcon(boolean dark) {
        navigationDarkIcon = dark;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            if (transparentNavigation) {
                window.setNavigationBarColor(Color.TRANSPARENT);
            }
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (transparentNavigation) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        }
        if (fullScreen || transparentNavigation) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (navigationDarkIcon && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (titleBar != null && !PADDED.containsKey(titleBar)) {
            PADDED.put(titleBar, true);
            int top = dimen(activity.getResources(), "status_bar_height");
            ViewGroup.LayoutParams lp = titleBar.getLayoutParams();
            if (lp != null && lp.height > 0) {
                lp.height += top;
                titleBar.setLayoutParams(lp);
            }
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + top,
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        }
    }

    /** True when the screen shows a navigation bar: the real display is taller or wider than the usable one. */
    public static boolean hasNavigationBar(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return false;
        }
        DisplayMetrics real = new DisplayMetrics(), usable = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        activity.getWindowManager().getDefaultDisplay().getMetrics(usable);
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels;
    }

    public static int getNavigationBarHeight(Fragment fragment) {
        return dimen(fragment.getResources(), "navigation_bar_height");
    }

    private static int dimen(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
