package app.account.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * One holder class shared by several small layouts (app page, dock icon, colour swatch, search
 * field, tab bar): a root and its one child view. The child has a name per layout (the fields
 * below; all hold the same view), and callers cast it to the class their layout has. All fields
 * are final.
 */
public final class AppPageBinding {

    /** The layout number the caller passed. */
    public final int variant;

    /** The child view under its layout names. */
    @NonNull
    public final View content;
    @NonNull
    public final View contentView;
    @NonNull
    public final View child;
    @NonNull
    public final View tabLayout;

    @NonNull
    private final View root;

    public AppPageBinding(int variant, @NonNull View child, @NonNull View root) {
        this.variant = variant;
        this.content = this.contentView = this.child = this.tabLayout = child;
        this.root = root;
    }

    /** The root view, typed as the caller's layout root. */
    @NonNull
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        return (T) root;
    }
}
