/*
 * Animates a popup by scaling it from nothing to full size while fading it in, and the reverse on
 * dismiss, around a centre or corner chosen by the PopupAnimation value. initAnimator must run
 * first: it zeroes scale and alpha so the view starts hidden, and posts the pivot setup until
 * after layout. animateShow and animateDismiss then drive the view's property animator over the
 * duration from XPopup.getAnimationDuration().
 */
package unnamed;

import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Description: 弹窗弹出动画就是缩放一下
 */

public class ScaleAlphaPopupAnimator extends BaseAnimator {
    public ScaleAlphaPopupAnimator(View target, PopupAnimation popupAnimation) {
        super(target, popupAnimation);
    }

    @Override
    public void initAnimator() {
        target.setScaleX(0f);
        target.setScaleY(0f);
        target.setAlpha(0f);
        // Posting defers the pivot until the view has been measured; before then both measured
        // sizes are 0, and every corner would collapse to the top-left.
        target.post(new Runnable() {
            @Override
            public void run() {
                applyPivot();
            }
        });
    }

    private void applyPivot() {
        // PopupAnimation values not listed here leave the view's existing pivot unchanged.
        switch (animation) {
            case ScaleAlphaFromCenter:
                // Integer division, so a measured width of 301 gives a pivot of 150.
                target.setPivotX(target.getMeasuredWidth() / 2);
                target.setPivotY(target.getMeasuredHeight() / 2);
                break;
            case ScaleAlphaFromLeftTop:
                target.setPivotX(0);
                target.setPivotY(0);
                break;
            case ScaleAlphaFromRightTop:
                target.setPivotX(target.getMeasuredWidth());
                target.setPivotY(0);
                break;
            case ScaleAlphaFromLeftBottom:
                target.setPivotX(0);
                target.setPivotY(target.getMeasuredHeight());
                break;
            case ScaleAlphaFromRightBottom:
                target.setPivotX(target.getMeasuredWidth());
                target.setPivotY(target.getMeasuredHeight());
                break;
        }
    }

    @Override
    public void animateShow() {
        target.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(com.lxj.xpopup.XPopup.getAnimationDuration())
                .setInterpolator(new OvershootInterpolator(1f))
                .start();
    }

    @Override
    public void animateDismiss() {
        target.animate()
                .scaleX(0f)
                .scaleY(0f)
                .alpha(0f)
                .setDuration(com.lxj.xpopup.XPopup.getAnimationDuration())
                .setInterpolator(new FastOutSlowInInterpolator())
                .start();
    }

}
