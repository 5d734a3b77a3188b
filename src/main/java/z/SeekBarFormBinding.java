package z;

/** Told when the device rotation changes; applies it to the rotation targets. */
public interface SeekBarFormBinding {

    void applyRotation(RotationEvent event);
}
