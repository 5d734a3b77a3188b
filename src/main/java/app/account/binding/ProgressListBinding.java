package app.account.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import y2.a_2;

/**
 * Views of the account-authorisation dialog: a list with a loading bar in a frame, an action
 * button and the hint shown when the list is empty.
 */
public final class ProgressListBinding implements a_2 {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout listFrame;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView emptyView;

    public ProgressListBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout listFrame,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
            @NonNull TextView actionButton, @NonNull TextView emptyView) {
        this.rootLayout = rootLayout;
        this.listFrame = listFrame;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
