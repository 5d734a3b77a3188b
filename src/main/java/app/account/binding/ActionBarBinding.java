package app.account.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import y2.a_2;

/**
 * Holds a layout's views: an action button, a LinearLayout, a toolbar and a TextView in a
 * LinearLayout root. All fields are final.
 */
public final class ActionBarBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView textView;

    public ActionBarBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull Button actionButton,
            @NonNull LinearLayout linearLayout,
            @NonNull Toolbar toolbar,
            @NonNull TextView textView
    ) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
