/*
 * Bottom-sheet dialog from the settings screen that lets the user turn screen-brightness locking
 * on or off and choose the locked level on a seek bar. The view binding and the AppSettings
 * wrapper are each built on first use through their delegates and reused after that. initViews
 * writes the saved flag and level into the widgets before it attaches any listener, so the initial
 * setChecked and setProgress calls reach no listener.
 */
package app.setting.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.account.binding.SeekBarToggleBinding;
import app.blur.BaseBottomSheetDialog;
import app.common.lazy.AppUtils;
import app.data.AppSettings;
import app.dispatch2.TaskDispatcher;
import app.fall.coroutine.BindingFactory;

import com.ant.helper.launcher.module.setting.SettingActivity;

public final class BrightnessSettingDialog extends BaseBottomSheetDialog {
    public final Context context;
    public final kotlin.Lazy bindingLazy$delegate;
    public final o7.j_2 prefsLazy$delegate;

    public BrightnessSettingDialog(SettingActivity context) {
        super(context, 2132017446);
        u2.b_2.j(context, "context");
        this.context = context;
        this.bindingLazy$delegate = AppUtils.createLazy(o7.d_2.NONE, new BindingFactory(context, 6));
        this.prefsLazy$delegate = new o7.j_2(new TaskDispatcher(5, this));
    }

    @Override // app.blur.BaseBottomSheetDialog
    public final View createContentView() {
        LinearLayout root = getBinding().getRoot();
        u2.b_2.i(root, "getRoot(...)");
        return root;
    }

    @Override // app.blur.BaseBottomSheetDialog
    public final void initViews() {
        SeekBarToggleBinding binding = getBinding();
        binding.toggle.setThumbTintList(null);
        binding.toggle.setTrackTintList(null);
        // Missing keys default to unlocked and to level 100, and the label and the seek bar read
        // the same key with the same default, so they agree when the dialog opens.
        getBinding().toggle.setChecked(getPrefs().prefs.getBoolean("lockScreenBrightness", false));
        getBinding().textView.setText("锁定屏幕亮度值(" + getPrefs().prefs.getInt("lock_screen_brightness_level", 100) + ')');
        getBinding().seekBar.setProgress(getPrefs().prefs.getInt("lock_screen_brightness_level", 100));
        // Kind 0 of the shared seek-bar listener stores each new level and rewrites this label,
        // and on release it passes the level to BrightnessSync.
        getBinding().seekBar.setOnSeekBarChangeListener(new SettingSeekBarListener(0, this));
        getBinding().toggle.setOnCheckedChangeListener(new SettingToggleListener(this, 0));
    }

    public final SeekBarToggleBinding getBinding() {
        return (SeekBarToggleBinding) this.bindingLazy$delegate.getValue();
    }

    public final AppSettings getPrefs() {
        return (AppSettings) this.prefsLazy$delegate.getValue();
    }
}
