/*
 * Page transition in which a page at or left of the current position shows unchanged, while the
 * page arriving from the right fades and shrinks toward three quarters size as it is held in
 * place.
 */
package unnamed;

import android.view.View;

public class ZoomOutPageTransformer extends BasePageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    protected boolean isPagingEnabled() {
        return true;
    }

    @Override
    protected void transformPage(View page, float position) {
        // Pages beyond one width to the right match neither branch and keep whatever values they
        // had.
        if (position <= 0f) {
            page.setAlpha(1f);
            page.setTranslationX(0);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else if (position <= 1f) {
            // Example: position 0.5 gives scale 0.75 + 0.25 × 0.5 = 0.875, alpha 0.5, and a
            // translation of minus half the width that cancels the page's slide.
            float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - Math.abs(position));
            page.setAlpha(1 - position);
            page.setPivotY(page.getHeight() * 0.5f);
            page.setTranslationX(page.getWidth() * -position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
