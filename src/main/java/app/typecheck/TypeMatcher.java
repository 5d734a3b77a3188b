/*
 * TargetContext whose equals is a type test rather than equality: kind 0 is equal to any Activity,
 * and any other kind to any View.
 */
package app.typecheck;

import android.app.Activity;
import android.view.View;

import typecheck.TargetContext;

public final class TypeMatcher implements TargetContext {

    // 0 matches activities, any other value matches views
    public final int kind;

    public TypeMatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                return obj instanceof Activity;
            default:
                return obj instanceof View;
        }
    }
}
