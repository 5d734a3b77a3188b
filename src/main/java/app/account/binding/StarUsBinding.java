package app.account.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;

import y2.a_2;

/**
 * Holds the rate-us dialog's views: the dismiss button and the five rank buttons in a ConstraintLayout root. All fields are final.
 */
public final class StarUsBinding implements a_2 {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View dismissButton;

    @NonNull
    public final View rank1Button;

    @NonNull
    public final View rank2Button;

    @NonNull
    public final View rank3Button;

    @NonNull
    public final View rank4Button;

    @NonNull
    public final View rank5Button;

    public StarUsBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull View dismissButton,
            @NonNull View rank1Button,
            @NonNull View rank2Button,
            @NonNull View rank3Button,
            @NonNull View rank4Button,
            @NonNull View rank5Button
    ) {
        this.rootLayout = rootLayout;
        this.dismissButton = dismissButton;
        this.rank1Button = rank1Button;
        this.rank2Button = rank2Button;
        this.rank3Button = rank3Button;
        this.rank4Button = rank4Button;
        this.rank5Button = rank5Button;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
