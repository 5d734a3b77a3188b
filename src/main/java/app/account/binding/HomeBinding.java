/*
 * Holds final references to fifteen views of one screen under a ConstraintLayout root, mixing
 * lists, a scroll container, a seek bar, a toolbar and several text labels. The constructor takes
 * every view already inflated and stores it without checks, and getRoot returns the
 * ConstraintLayout. Because the fields are final, the object stays tied to one set of views for
 * its lifetime.
 */
package app.account.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.module.apps.widget.DockBar;
import com.ant.helper.launcher.widget.LetterIndexBar;

import y2.a_2;

public final class HomeBinding implements a_2 {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final com.ant.helper.launcher.module.apps.widget.DockBar dockBar;

    /**
     * This is a ConstraintLayout Group, so setting its visibility applies to every view it
     * references, and hiding it can hide views held in other fields.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final LetterIndexBar letterIndexBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same type as recyclerView, so only the constructor argument order decides which list each
     * field holds.
     */
    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final Toolbar toolbar;

    /**
     * titleText, subtitleText, statusText, countText and hintText share a type and are told apart
     * only by their parameter position.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView hintText;

    public HomeBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull DockBar dockBar,
            @NonNull Group group,
            @NonNull LetterIndexBar letterIndexBar,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView secondRecyclerView,
            @NonNull NestedScrollView scrollView,
            @NonNull AppCompatSeekBar seekBar,
            @NonNull Toolbar toolbar,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView statusText,
            @NonNull TextView countText,
            @NonNull TextView hintText
    ) {
        this.rootLayout = rootLayout;
        this.dockBar = dockBar;
        this.group = group;
        this.letterIndexBar = letterIndexBar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.scrollView = scrollView;
        this.seekBar = seekBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.countText = countText;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
