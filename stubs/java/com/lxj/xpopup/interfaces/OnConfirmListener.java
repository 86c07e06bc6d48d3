// Stand-in for the XPopup library (com.lxj.xpopup): only the members the app calls.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
