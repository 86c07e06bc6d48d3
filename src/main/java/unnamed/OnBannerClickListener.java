package unnamed;

/**
 * Receives the position of a clicked banner item.
 */
public interface OnBannerClickListener {
    /**
     * Called when the banner is clicked.
     */
    void OnBannerClick(int position);
}
