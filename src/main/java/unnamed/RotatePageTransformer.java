/*
 * Rotates each page about its vertical axis by 90 degrees per unit of position, hinging on the
 * edge facing the centre page.
 */
package unnamed;

import android.view.View;

public class RotatePageTransformer extends BasePageTransformer {
    @Override
    public boolean isPagingEnabled() {
        return true;
    }

    @Override
    protected void onTransform(View view, float position) {
        view.setPivotX(position < 0 ? view.getWidth() : 0);
        view.setPivotY(view.getHeight() * 0.5f);
        view.setRotationY(position * 90f);
    }
}
