package app.animation;

/**
 * Enter/exit animation of a floating window, as returned by FloatWindow.createAnimator and handed
 * to the window config.
 */
public interface AnimationSpec {
}
