package app.account.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import y2.a_2;

/**
 * Holds a layout's views: two TextViews in a LinearLayout root. All fields are final.
 */
public final class TwoTextBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public TwoTextBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView firstText,
            @NonNull TextView secondText
    ) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
