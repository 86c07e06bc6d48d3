package unnamed;

/**
 * Listens for a custom drag event
 */
public interface DragListener {
    /**
     * Called while the view is being dragged.
     * @param axis axis of the drag
     * @param progress progress of the drag along the axis
     * @param dragMax max of drag
     */
    void onDragChange(int axis, float progress, float dragMax);

    /**
     * Call this if the dragged view is released.
     */
    void onRelease();
}
