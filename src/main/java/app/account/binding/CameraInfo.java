package app.account.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.widget.LetterIndexBar;

import y2.a_2;

/**
 * Holds a layout's views: a letter index bar, a loading indicator, a list, a toggle, a toolbar and
 * a TextView in a ConstraintLayout root (the app-guard list). All fields are final.
 */
public final class CameraInfo implements a_2 {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LetterIndexBar letterIndexBar;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView textView;

    public CameraInfo(
            @NonNull ConstraintLayout rootLayout,
            @NonNull LetterIndexBar letterIndexBar,
            @NonNull ProgressBar loadingView,
            @NonNull RecyclerView recyclerView,
            @NonNull SwitchCompat toggle,
            @NonNull Toolbar toolbar,
            @NonNull TextView textView
    ) {
        this.rootLayout = rootLayout;
        this.letterIndexBar = letterIndexBar;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.toggle = toggle;
        this.toolbar = toolbar;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
