/*
 * Re-declares the XPopup selection callback, receiving the chosen position and item name.
 */
package unnamed;

public interface SelectListener extends com.lxj.xpopup.interfaces.OnSelectListener {
    void onSelect(int position, String itemName);
}
