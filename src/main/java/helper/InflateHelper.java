package helper;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import util.ViewInflater;

/**
 * Inflates a layout with a fragment's LayoutInflater (the same job as {@link ViewInflater}).
 */
public final class InflateHelper {
    private InflateHelper() {
    }

    /** fragment.getLayoutInflater().inflate(layoutId, parent, attachToParent). */
    public static View inflate(Fragment fragment, String message, int layoutId, ViewGroup parent, boolean attachToParent) {
        return ViewInflater.inflate(fragment, message, layoutId, parent, attachToParent);
    }
}
