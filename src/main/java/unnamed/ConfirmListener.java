/*
 * Extends XPopup's OnConfirmListener and re-declares its no-argument onConfirm.
 */
package unnamed;

public interface ConfirmListener extends com.lxj.xpopup.interfaces.OnConfirmListener {

    void onConfirm();
}
