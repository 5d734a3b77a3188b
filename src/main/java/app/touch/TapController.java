package app.touch;

/**
 * Tap handler for SwitchingTouchListener: remembers the time of the last tap and whether the
 * current tap follows it closely enough to count as a double tap; subclasses say what a tap does.
 */
public abstract class TapController {
    /** Time of the last tap, from System.currentTimeMillis(). */
    public long lastTapTime;
    /** True while the tap being handled follows the previous one within the double-tap gap. */
    public boolean isDoubleTap;

    /** Called for each tap; isDoubleTap tells whether it is the second of a double tap. */
    public abstract void onTap();
}
