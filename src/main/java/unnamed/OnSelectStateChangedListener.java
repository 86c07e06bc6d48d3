/*
 * Callback reporting a new selection state together with the affected item.
 */
package unnamed;

/**
 * 选择状态改变回掉
 */
public interface OnSelectStateChangedListener<T> {
    void OnSelectStateChanged(boolean isSelect, T data);
}
