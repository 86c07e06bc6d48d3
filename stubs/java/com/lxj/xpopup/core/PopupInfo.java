// Stand-in for the XPopup library (com.lxj.xpopup): only the members the app calls.
package com.lxj.xpopup.core;

import android.view.View;

/** The options an XPopup.Builder hands to the popup it shows. */
public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    /** Kept for the callers; these popups sit above the keyboard's resize anyway. */
    public boolean moveUpToKeyboard = true;
    /** The view an attach popup opens below. */
    public View atView;
}
