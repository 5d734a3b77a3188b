package util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates a layout with a fragment's LayoutInflater, as the generated view-binding lambdas do.
 */
public final class ViewInflater {
    private ViewInflater() {
    }

    /**
     * fragment.getLayoutInflater().inflate(layoutId, parent, attachToParent); message names the
     * inflater for Kotlin's null check.
     */
    public static View inflate(Fragment fragment, String message, int layoutId, ViewGroup parent, boolean attachToParent) {
        LayoutInflater inflater = fragment.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, message);
        return inflater.inflate(layoutId, parent, attachToParent);
    }
}
