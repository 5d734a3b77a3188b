package app.account.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import y2.a_2;

/**
 * Views of the app-info bottom sheet: five option buttons, the uninstall button, the colour row
 * include, the app logo and name, the background-mode text and the close text.
 */
public final class MaterialButtonsBinding implements a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialButton btnCustomAction;
    @NonNull
    public final MaterialButton btnDragMode;
    @NonNull
    public final MaterialButton btnSecondOption;
    @NonNull
    public final MaterialButton btnTheme;
    @NonNull
    public final MaterialButton btnThirdOption;
    @NonNull
    public final TextView btnUninstall;
    @NonNull
    public final IncludeRowBinding includeCardColor;
    @NonNull
    public final ImageView ivAppLogo;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final TextView tvBackgroundMode;
    @NonNull
    public final TextView tvClose;

    public MaterialButtonsBinding(@NonNull LinearLayout root, @NonNull MaterialButton btnCustomAction,
            @NonNull MaterialButton btnDragMode, @NonNull MaterialButton btnSecondOption,
            @NonNull MaterialButton btnTheme, @NonNull MaterialButton btnThirdOption,
            @NonNull TextView btnUninstall, @NonNull IncludeRowBinding includeCardColor,
            @NonNull ImageView ivAppLogo, @NonNull TextView tvAppName,
            @NonNull TextView tvBackgroundMode, @NonNull TextView tvClose) {
        this.root = root;
        this.btnCustomAction = btnCustomAction;
        this.btnDragMode = btnDragMode;
        this.btnSecondOption = btnSecondOption;
        this.btnTheme = btnTheme;
        this.btnThirdOption = btnThirdOption;
        this.btnUninstall = btnUninstall;
        this.includeCardColor = includeCardColor;
        this.ivAppLogo = ivAppLogo;
        this.tvAppName = tvAppName;
        this.tvBackgroundMode = tvBackgroundMode;
        this.tvClose = tvClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
