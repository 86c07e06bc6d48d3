// Stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip): only the members the app calls.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    /** A tab other than the current one was picked. */
    void onSelected(int index, int old);

    /** The current tab was picked again. */
    void onRepeat(int index);
}
