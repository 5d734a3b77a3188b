package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ant.helper.launcher.R;

/**
 * One holder class shared by several item layouts (dock edit tile, account and setting rows,
 * card roots): a root and four child views. Each child slot has a name per layout; callers cast a
 * slot to the class their layout has. {@link #variant} is the layout number the caller passed (0
 * for the dock edit tile). All fields are final.
 */
public final class IconItemBinding {

    @NonNull
    public final ViewGroup root;

    public final int variant;

    /** Dock edit tile: remove button, app container, plus placeholder, app icon. */
    @NonNull
    public final View button;
    @NonNull
    public final View content;
    @NonNull
    public final View placeholder;

    /** The icon: the app icon of the dock edit tile, else the setting row's icon (first child). */
    @NonNull
    public final View icon;

    /** Setting rows: title and subtitle (second and third child). */
    @NonNull
    public final View title;
    @NonNull
    public final View subtitle;

    /** Account auth row: avatar (third child) and e-mail text (fourth child). */
    @NonNull
    public final View iconView;
    @NonNull
    public final View emailText;

    /** Account button row: contact row (first), delete-account button (second), callback button (third). */
    @NonNull
    public final View contactRow;
    @NonNull
    public final View delAccountButton;
    @NonNull
    public final View callbackButton;

    /** The dock edit tile: root, remove button, container, plus placeholder and app icon. */
    public IconItemBinding(@NonNull ViewGroup root, @NonNull View button, @NonNull View content,
            @NonNull View placeholder, @NonNull View icon) {
        this.root = root;
        this.variant = 0;
        this.button = this.contactRow = button;
        this.content = this.title = this.delAccountButton = content;
        this.placeholder = this.subtitle = this.iconView = this.callbackButton = placeholder;
        this.icon = this.emailText = icon;
    }

    /** The other layouts: root, four children in id order, and the layout number. */
    public IconItemBinding(@NonNull ViewGroup root, @NonNull View first, @NonNull View second,
            @NonNull View third, @NonNull View fourth, int variant) {
        this.root = root;
        this.variant = variant;
        this.button = this.icon = this.contactRow = first;
        this.content = this.title = this.delAccountButton = second;
        this.placeholder = this.subtitle = this.iconView = this.callbackButton = third;
        this.emailText = fourth;
    }

    /**
     * The "add app" card of a launcher page (layout item_launcher_app_card, variant 1), inflated
     * without a parent: the icon, the title, the content container and the media thumbnail.
     */
    @NonNull
    public static IconItemBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.item_launcher_app_card, null, false);
        return new IconItemBinding((ViewGroup) root,
                TimeWidgetPanelBinding.find(root, R.id.mIcon),
                TimeWidgetPanelBinding.find(root, R.id.tvAppName),
                TimeWidgetPanelBinding.find(root, R.id.mContainer),
                TimeWidgetPanelBinding.find(root, R.id.ivMediaThumbnail), 1);
    }
}
