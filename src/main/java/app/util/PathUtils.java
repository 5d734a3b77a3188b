package app.util;

import app.animation.AnimationSpec;

/** The floating window's default animation; kind selects the variant (0 = default slide). */
public final class PathUtils implements AnimationSpec {
    public final int kind;

    public PathUtils(int kind) {
        this.kind = kind;
    }
}
