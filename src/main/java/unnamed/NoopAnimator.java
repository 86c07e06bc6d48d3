package unnamed;

/**
 * Animator whose show, dismiss and init steps all do nothing.
 */
public class NoopAnimator extends BaseAnimator {

    @Override
    public void animateShow() { }

    @Override
    public void animateDismiss() { }

    @Override
    public void initAnimator() { }
}
