/*
 * Page transformer that shrinks and fades pages by their distance from the centre, down to 0.85
 * scale and 0.5 alpha.
 */
package unnamed;

import android.view.View;

public class ScalePageTransformer extends BasePageTransformer {
  private static final float MIN_SCALE = 0.85f;
  private static final float MIN_ALPHA = 0.5f;

  @Override
  protected void transformPage(View page, float position) {
    if (position >= -1 || position <= 1) {
      final float height = page.getHeight();
      final float width = page.getWidth();
      // At position 0.1, scale is 0.9 and alpha is 0.5 + 0.05/0.15*0.5 ≈ 0.667. At 0.5 or beyond,
      // scale stays at 0.85 and alpha at 0.5.
      final float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));

      final float vertMargin = height * (1 - scale) / 2;
      final float horzMargin = width * (1 - scale) / 2;

      page.setPivotY(0.5f * height);
      page.setPivotX(0.5f * width);
      // Shifts by horzMargin minus half of vertMargin, with the sign mirrored for pages right of
      // centre.
      if (position < 0) {
        page.setTranslationX(horzMargin - vertMargin / 2);
      } else {
        page.setTranslationX(-horzMargin + vertMargin / 2);
      }
      page.setScaleX(scale);
      page.setScaleY(scale);
      page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
  }
}
