// Stand-in for the page transformer base that the seven transformer copies in unnamed/ extend (no served library holds it).
package unnamed;

import android.view.View;

/**
 * The hooks of a ViewPager page transform. transformPage runs applyTranslation, then onTransform;
 * a subclass overrides whichever step it changes. A page that is not paging is held in place
 * (its slide cancelled). Not a ViewPager.PageTransformer itself: the subclasses override
 * transformPage as protected.
 */
public abstract class BasePageTransformer {

    protected boolean isPagingEnabled() {
        return false;
    }

    protected void transformPage(View page, float position) {
        applyTranslation(page, position);
        onTransform(page, position);
    }

    protected void applyTranslation(View page, float position) {
        page.setTranslationX(isPagingEnabled() ? 0f : -page.getWidth() * position);
    }

    protected void onTransform(View page, float position) {
    }
}
