package K;

/** A rotation target's base rotation in degrees and whether its output is mirrored. */
public final class RotationSpec {

    public final int baseRotation;

    public final boolean mirrored;

    public RotationSpec(int baseRotation, boolean mirrored) {
        this.baseRotation = baseRotation;
        this.mirrored = mirrored;
    }
}
