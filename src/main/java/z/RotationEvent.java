package z;

/** A device rotation change: the new rotation in degrees. */
public final class RotationEvent {

    public final int degrees;

    public RotationEvent(int degrees) {
        this.degrees = degrees;
    }
}
