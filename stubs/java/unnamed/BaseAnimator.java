// Stand-in for XPopup's PopupAnimator (com.lxj.xpopup.animator): the base of the animator copies NoopAnimator and ScaleAlphaPopupAnimator.
package unnamed;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

/** Animates a popup's view in and out: initAnimator sets the start state, then animateShow/animateDismiss. */
public abstract class BaseAnimator {
    protected View target;
    protected PopupAnimation animation;

    public BaseAnimator() {
    }

    public BaseAnimator(View target, PopupAnimation animation) {
        this.target = target;
        this.animation = animation;
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
