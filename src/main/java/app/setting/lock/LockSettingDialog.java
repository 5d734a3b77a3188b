/*
 * Bottom sheet that shows one toggle for the lock setting and a row for the settings password. The
 * view binding is built lazily on first use and shared by createContentView and initViews. The
 * toggle starts from the stored "lock_setting" preference. Toggle changes and row clicks are
 * handled by listener objects that hold this dialog.
 */
package app.setting.lock;

import K7.k_2;

import L2.f_2;

import app.account.binding.ToggleListBinding;
import app.blur.BaseBottomSheetDialog;
import app.colorpicker.LazyBindingFactory;
import app.data.AppSettings;
import app.media.ClickDispatcher;
import app.setting.ui.SettingToggleListener;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.setting.SettingActivity;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class LockSettingDialog extends BaseBottomSheetDialog {
    public static final int DEFAULT_STYLE = 0;
    public final Context context;
    public final AppSettings settingsStore;
    public final Lazy binding$delegate;

    public LockSettingDialog(AppSettings appSettings, SettingActivity context) {
        super(context, R.style.CustomBottomSheetDialogTheme);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.settingsStore = appSettings;
        // LazyThreadSafetyMode.NONE skips locking, so the first access must not race across
        // threads.
        this.binding$delegate = f_2.N(LazyThreadSafetyMode.NONE, new LazyBindingFactory(context, 4));
    }

    @Override
    public final View createContentView() {
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void initViews() {
        ToggleListBinding binding = getBinding();
        // Clearing both tint lists removes tinting from the toggle's thumb and track.
        binding.toggle.setThumbTintList(null);
        getBinding().toggle.setTrackTintList(null);
        // The stored value is applied before the listener is attached on the next line, so setting
        // the initial state does not trigger that listener. Swapping the two lines would make it
        // fire during setup.
        getBinding().toggle.setChecked(this.settingsStore.prefs.getBoolean("lock_setting", false));
        getBinding().toggle.setOnCheckedChangeListener(new SettingToggleListener(this, 8));
        // The row reads 设置密码 ("set password") when k_2.F0 holds for the stored password, and 修改密码
        // ("change password") otherwise.
        getBinding().textView.setText(k_2.F0(this.settingsStore.getSettingPassword()) ? "设置密码" : "修改密码");
        getBinding().contentLayout.setOnClickListener(new ClickDispatcher(5, this));
    }

    /**
     * Every caller goes through the lazy delegate, so the first call creates the binding and later
     * calls return the same instance.
     */
    public final ToggleListBinding getBinding() {
        return (ToggleListBinding) this.binding$delegate.getValue();
    }
}
