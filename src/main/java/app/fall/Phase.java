package app.fall;

/**
 * Stages of {@link FallDetector}: waiting, free fall seen, waiting for the impact to settle, and
 * confirming the phone then lies still.
 */
public enum Phase {
    IDLE,
    FREE_FALL,
    IMPACT_WAIT,
    STILL_CONFIRM
}
