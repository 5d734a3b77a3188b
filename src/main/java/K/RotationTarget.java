package K;

/** Something whose output rotation (0..359 degrees) can be set. */
public interface RotationTarget {

    void setRotation(int rotationDegrees, int unused);
}
