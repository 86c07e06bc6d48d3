/*
 * Page transformer that shrinks a page around its centre as it leaves the middle: scale is 1 −
 * |position| within [−1, 1], e.g. 0.75 at ±0.25, and pages outside that range are made fully
 * transparent.
 */
package unnamed;

import android.view.View;

public class ScaleTransformer extends BasePageTransformer {

    @Override
    protected void onTransform(View view, float position) {
        float scale;
        if (position < 0) {
            scale = 1 + position;
        } else {
            scale = Math.abs(1f - position);
        }
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setPivotX(view.getWidth() * 0.5f);
        view.setPivotY(view.getHeight() * 0.5f);
        view.setAlpha(position < -1f || position > 1f ? 0f : 1f - (scale - 1f));
    }
}
