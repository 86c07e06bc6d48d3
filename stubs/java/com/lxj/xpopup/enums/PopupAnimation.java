// Stand-in for the XPopup library (com.lxj.xpopup): only the members the files name.
package com.lxj.xpopup.enums;

/** Where a scale-and-fade popup animation grows from. */
public enum PopupAnimation {
    ScaleAlphaFromCenter, ScaleAlphaFromLeftTop, ScaleAlphaFromRightTop, ScaleAlphaFromLeftBottom,
    ScaleAlphaFromRightBottom
}
