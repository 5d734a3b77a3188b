package app.account.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * One holder class shared by several small item layouts (app-guard rows, contact cards, shortcut
 * and colour tiles, the workspace drag bar): a root and three child views. Each child slot has a
 * name per layout (the fields below are those names; all names of a slot hold the same view), and
 * callers cast a slot to the class their layout has. All fields are final.
 */
public final class TelteBexBinding {

    /** The layout's root; {@link #getRoot()} gives it typed as the caller's root class. */
    @NonNull
    public final ViewGroup root;

    /** First child: contact button, app-guard entry, shortcut icon, avatar, tile container, app icon. */
    @NonNull
    public final View contactButton;
    @NonNull
    public final View telteBexView;
    @NonNull
    public final View iconView;
    @NonNull
    public final View avatar;
    @NonNull
    public final View container;
    @NonNull
    public final View icon;

    /** Second child: subtitle, auto-task entry, contact name, contact icon, tile image, toggle. */
    @NonNull
    public final View subtitleText;
    @NonNull
    public final View autoTaskView;
    @NonNull
    public final View name;
    @NonNull
    public final View ivContactIcon;
    @NonNull
    public final View image;
    @NonNull
    public final View toggle;

    /** Third child: title, app-guard status, shortcut label, SOS flag, contact name, tile label, app title. */
    @NonNull
    public final View titleText;
    @NonNull
    public final View telteBexStatus;
    @NonNull
    public final View labelView;
    @NonNull
    public final View sosFlag;
    @NonNull
    public final View tvContactName;
    @NonNull
    public final View label;
    @NonNull
    public final View title;

    public TelteBexBinding(@NonNull ViewGroup root, @NonNull View first, @NonNull View second, @NonNull View third) {
        this.root = root;
        this.contactButton = this.telteBexView = this.iconView = this.avatar = this.container = this.icon = first;
        this.subtitleText = this.autoTaskView = this.name = this.ivContactIcon = this.image = this.toggle = second;
        this.titleText = this.telteBexStatus = this.labelView = this.sosFlag = this.tvContactName = this.label
                = this.title = third;
    }

    /** Same as the four-view constructor; layout only tells the call sites apart. */
    public TelteBexBinding(@NonNull ViewGroup root, @NonNull View first, @NonNull View second, @NonNull View third,
            int layout) {
        this(root, first, second, third);
    }

    /** The root view, typed as the caller's layout root (a FrameLayout or a LinearLayout). */
    @NonNull
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        return (T) root;
    }
}
