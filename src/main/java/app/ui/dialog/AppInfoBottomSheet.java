/*
 * Shows a bottom sheet with an app's name, icon and action buttons, or with a contact's name and
 * avatar when the entry's dataType is 1. The constructor does all the setup. It decides whether
 * the uninstall button may appear, styles the sheet and its buttons from a DesktopPalette, and
 * wires each button to a SheetActionClickListener whose action code selects what happens. Work
 * done each time the sheet is shown, such as expanding it and building the background color row,
 * lives in DialogShowListener kind 0.
 */
package app.ui.dialog;

import app.common.lazy.AppUtils;

import app.fall.coroutine.BindingFactory;

import app.launcher.workspace.BuiltinApps;

import app.profile.model.AppLauncher;
import app.profile.model.UserProfile;

import app.binding.AppMenuAction;
import app.binding.LauncherAction;

import app.dispatch2.TaskDispatcher;

import app.desktop.DesktopPalette;

import app.account.binding.MaterialButtonsBinding;

import app.tts2.IconResolver;

import app.blur.BlurUtils;

import colors.ColorUtils;

import views.ViewUtils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ant.helper.launcher.Launcher;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import core.Lazy2;
import kotlin.LazyThreadSafetyMode;

import java.util.List;

public final class AppInfoBottomSheet extends BottomSheetDialog {
    public static final int INITIAL_STATE = 0;
    public final AppLauncher app;
    public final Context context;
    public final Function1 onOptionSelected;
    public final Function0 onUninstallRequested;
    public final Function1 onThemeSelected;
    /**
     * Uses NONE mode, so the binding is inflated on the first getBinding call without locking, and
     * all access should come from one thread.
     */
    public final Lazy binding$delegate;
    public final Lazy2 colors$delegate;

    public AppInfoBottomSheet(AppLauncher appInfo, Launcher context, AppMenuAction onOptionSelected, LauncherAction onUninstallRequested, AppMenuAction onThemeSelected) {
        super(context, 2132017468);
        this.app = appInfo;
        this.context = context;
        this.onOptionSelected = onOptionSelected;
        this.onUninstallRequested = onUninstallRequested;
        this.onThemeSelected = onThemeSelected;
        this.binding$delegate = AppUtils.createLazy(LazyThreadSafetyMode.NONE, new BindingFactory(context, 19));
        TaskDispatcher taskDispatcher = new TaskDispatcher(20, this);
        this.colors$delegate = new Lazy2(taskDispatcher);
        String packageName = appInfo.packageName;
        PackageManager packageManager = context.getPackageManager();
        // 1 when the app is a system app.
        int i;
        try {
            if ((packageManager.getPackageInfo(packageName, 16384).applicationInfo.flags & 1) != 0) {
                i = 1;
            } else {
                i = 0;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            i = 0;
        }
        // This getBinding call inflates the layout before setContentView, which is why the binding
        // can be adjusted first.
        View view = getBinding().btnUninstall;
        // The button is visible (0) only for a non-system app whose dataType is not 1 and which
        // BuiltinApps does not list. A contact entry or a system app gets gone (8).
        int visibility = i == 0 && this.app.dataType != 1 && !BuiltinApps.isBuiltin(this.app) ? 0 : 8;
        view.setVisibility(visibility);
        setContentView(getBinding().root);
        // The sheet container is made transparent and the window dim is set to 0.22;
        // DialogShowListener kind 0 repeats both steps when the sheet is shown.
        View bottomSheet = findViewById(2131296607);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundColor(0);
        }
        Window window = getWindow();
        if (window != null) {
            window.setDimAmount(0.22f);
        }
        // Caps the sheet at 92% of the screen height, truncated to int; a 2000-pixel-tall display
        // gives 1840.
        getBehavior().setMaxHeight((int) (this.context.getResources().getDisplayMetrics().heightPixels * 0.92F));
        setOnShowListener(new DialogShowListener(this, 0));
        getBinding().tvAppName.setText(this.app.title);
        AppLauncher currentApp = this.app;
        // For a contact entry, the title set just above is replaced by the contact's realName. A
        // missing contactModel passes null for both the text and the image.
        if (currentApp.dataType == 1) {
            TextView appTitle = getBinding().tvAppName;
            UserProfile contactModel = this.app.contactModel;
            appTitle.setText(contactModel != null ? contactModel.realName : null);
            ImageView ivAppLogo = getBinding().ivAppLogo;
            UserProfile contactModel2 = this.app.contactModel;
            ViewUtils.loadImage(contactModel2 != null ? contactModel2.avatar : null, ivAppLogo);
        } else {
            Drawable drawable = IconResolver.getIcon(this.context, currentApp.packageName, currentApp.activityName);
            // If no icon resolves, ivAppLogo keeps whatever the layout gave it.
            if (drawable != null) {
                getBinding().ivAppLogo.setImageDrawable(drawable);
            }
        }
        TextView tvClose = getBinding().tvClose;
        tvClose.setTextColor(getColors().controlAccent);
        tvClose.setBackgroundTintList(ColorStateList.valueOf(getColors().controlBackground));
        // Applies the palette to five buttons. btnUninstall is not in this list and keeps its
        // layout styling, while tvClose is tinted separately above.
        for (MaterialButton button : (List<MaterialButton>) com.bumptech.glide.c_2.R(new MaterialButton[]{getBinding().btnDragMode, getBinding().btnSecondOption,
                getBinding().btnThirdOption, getBinding().btnCustomAction, getBinding().btnTheme})) {
            button.setTextColor(getColors().controlAccent);
            button.setIconTint(ColorStateList.valueOf(getColors().controlAccent));
            button.setBackgroundTintList(ColorStateList.valueOf(getColors().controlBackground));
            button.setStrokeColor(ColorStateList.valueOf(ColorUtils.withAlpha(getColors().controlAccent, 48)));
        }
        // Action codes match the cases in SheetActionClickListener: 0 only closes, 1 to 4 report
        // an option, 5 runs onUninstallRequested, and 6 opens ThemeLauncherActivity.
        getBinding().tvClose.setOnClickListener(new SheetActionClickListener(this, 0));
        getBinding().btnDragMode.setOnClickListener(new SheetActionClickListener(this, 1));
        getBinding().btnSecondOption.setOnClickListener(new SheetActionClickListener(this, 2));
        getBinding().btnThirdOption.setOnClickListener(new SheetActionClickListener(this, 3));
        getBinding().btnUninstall.setOnClickListener(new SheetActionClickListener(this, 4));
        getBinding().btnCustomAction.setOnClickListener(new SheetActionClickListener(this, 5));
        getBinding().btnTheme.setOnClickListener(new SheetActionClickListener(this, 6));
        LinearLayout root = getBinding().root;
        BlurUtils.attachBlurToLayout(this, root);
    }

    /**
     * All callers share one binding; the first call triggers inflation through BindingFactory.
     */
    public final MaterialButtonsBinding getBinding() {
        return (MaterialButtonsBinding) this.binding$delegate.getValue();
    }

    public final DesktopPalette getColors() {
        return (DesktopPalette) this.colors$delegate.getValue();
    }
}
