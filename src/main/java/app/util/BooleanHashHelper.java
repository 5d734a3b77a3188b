package app.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small shared helpers: inflating a layout from a context, one step of a data-class hash with a
 * float field, and the shown fraction of a shutter row.
 */
public final class BooleanHashHelper {

    private BooleanHashHelper() {
    }

    /** LayoutInflater.from(context).inflate(layoutId, root, attach); label names the inflater. */
    public static View inflate(Context context, String label, int layoutId, ViewGroup root, boolean attach) {
        LayoutInflater inflater = LayoutInflater.from(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflater, label);
        return inflater.inflate(layoutId, root, attach);
    }

    /** (accumulated + hash of value) * multiplier, as in a data class hashCode. */
    public static int mixFloat(float value, int accumulated, int multiplier) {
        return (accumulated + Float.hashCode(value)) * multiplier;
    }

    /**
     * Fraction of the width shown for row at the given progress distance: each row starts
     * offset later than the one above it; span is the distance of a full reveal.
     */
    public static float rowProgress(float row, float offset, float distance, float span) {
        return (distance - offset * row) / span;
    }
}
