package app.account.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ant.helper.launcher.widget.lock.LockView;
import com.ant.helper.launcher.widget.lock.RectTextView;

import y2.a_2;

/**
 * Holds the desktop lock screen's views: the lock view, the back and action buttons and the
 * title, in a LinearLayout root. All fields are final.
 */
public final class LockScreenBinding implements a_2 {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LockView lockView;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final RectTextView actionButton;

    @NonNull
    public final TextView titleText;

    public LockScreenBinding(
            @NonNull LinearLayout root,
            @NonNull LockView lockView,
            @NonNull TextView backButton,
            @NonNull RectTextView actionButton,
            @NonNull TextView titleText
    ) {
        this.root = root;
        this.lockView = lockView;
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
