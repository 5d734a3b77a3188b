package app.account.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import y2.a_2;

/**
 * View binding of a spacer row: only its LinearLayout root.
 */
public final class SpacerBinding implements a_2 {

    @NonNull
    public final LinearLayout rootView;

    public SpacerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
