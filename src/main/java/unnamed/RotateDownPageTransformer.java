package unnamed;

import android.view.View;

/**
 * 旋转的 PageTransformer
 */
public class RotateDownPageTransformer extends BasePageTransformer {

    private static final float MAX_ROTATION = -15.0f;

    @Override
    protected boolean isPagingEnabled() {
        return true;
    }

    @Override
    protected void transformPage(View view, float position) {
        // The pivot sits at the top centre, so pages swing about their top edge. For example,
        // position 1 gives -15 degrees and -1 gives 15.
        view.setPivotX(view.getWidth() * 0.5f);
        view.setPivotY(0);
        view.setTranslationX(0.0f);
        view.setRotation(MAX_ROTATION * position);
    }

}
