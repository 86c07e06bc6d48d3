package unnamed;

public interface SelectListener {
    /**
     * Receives the chosen position together with that item's name.
     */
    void onSelect(int position, String itemName);
}
