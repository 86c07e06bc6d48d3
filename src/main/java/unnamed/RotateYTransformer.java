/*
 * Page transformer that turns pages about their vertical axis, up to 30 degrees one page away, and
 * shifts each sideways against the perspective.
 */
package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;

public class RotateYTransformer extends BasePageTransformer {

    private static final Matrix matrix = new Matrix();
    private static final Camera camera = new Camera();
    private static final float[] points = new float[2];

    /**
     * Rotates a camera by |angle| about the page centre and projects the corner (width, height).
     * It returns how far that corner's x moved, signed by the angle. The static matrix, camera and
     * points are overwritten on every call.
     */
    protected static final float computeTranslationX(final float angle, final int width, final int height) {
        matrix.reset();
        camera.save();
        camera.rotateY(Math.abs(angle));
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-0.5f * width, -0.5f * height);
        matrix.postTranslate(0.5f * width, 0.5f * height);
        points[0] = width;
        points[1] = height;
        matrix.mapPoints(points);
        return (width - points[0]) * (angle > 0.0f ? 1.0f : -1.0f);
    }

    @Override
    protected void transformPage(View page, float position) {
        final float maxRotate = 30.0f;
        // position -0.5 gives 15 degrees, and position 1 gives -30.
        final float rotate = maxRotate * Math.abs(position) * (position < 0.0f ? 1.0f : -1.0f);
        page.setTranslationX(computeTranslationX(rotate, page.getWidth(), page.getHeight()));
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(0.0f);
        page.setRotationY(rotate);
    }
}
