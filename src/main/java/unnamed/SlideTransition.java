/*
 * Page transformer that leaves pages at negative positions in place and shifts the others left by
 * width times position, e.g. a 1080-px page at 0.5 gets −540.
 */
package unnamed;

import android.view.View;

public class SlideTransition extends BasePageTransformer {

    @Override
    protected void applyTranslation(View page, float position) {
        if (position < 0){
            page.setTranslationX(0);
        }else {
            page.setTranslationX(-page.getWidth() * position);
        }
    }

}
