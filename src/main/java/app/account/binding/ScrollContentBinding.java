package app.account.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import y2.a_2;

/**
 * The launcher-settings bottom sheet's views (SettingDialog): close button, vivo section, doc link,
 * and the set-default / set-launcher buttons, inside a scroll view.
 */
public final class ScrollContentBinding implements a_2 {

    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final FrameLayout btnClose;

    @NonNull
    public final LinearLayout llVivo;

    @NonNull
    public final TextView tvDocLink;

    @NonNull
    public final TextView btnSetDefault;

    @NonNull
    public final TextView btnSetLauncher;

    public ScrollContentBinding(@NonNull NestedScrollView root, @NonNull FrameLayout btnClose, @NonNull LinearLayout llVivo, @NonNull TextView tvDocLink, @NonNull TextView btnSetDefault, @NonNull TextView btnSetLauncher) {
        this.root = root;
        this.btnClose = btnClose;
        this.llVivo = llVivo;
        this.tvDocLink = tvDocLink;
        this.btnSetDefault = btnSetDefault;
        this.btnSetLauncher = btnSetLauncher;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }
}
