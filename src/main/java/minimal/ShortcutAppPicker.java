/*
 * Configures a shortcut slot on the minimal page. The code-1 form receives a menu choice: 0 opens
 * an app-selection dialog whose pick comes back to a code-0 ShortcutAppPicker for the same slot,
 * and 1 opens the contact manager in single-selection mode for a result. The code-0 form stores
 * the chosen app under a per-slot settings key and has the fragment reapply its app configuration.
 * Choices other than 0 and 1 do nothing.
 */
package minimal;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.ant.helper.launcher.common.BaseDialogFragment;
import com.ant.helper.launcher.module.contact.ContactManagerActivity;
import com.ant.helper.launcher.module.minimal.MinimalFragment;

import com.ant.helper.launcher.Launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.profile.model.AppLauncher;

import com.ant.helper.launcher.module.ability.select.SelectAppDialog;

import app.data.AppSettings;
import settings.SettingsStore;

public final class ShortcutAppPicker extends Lambda implements Function1 {
    public final int id;
    public final int slot;
    public final MinimalFragment fragment;

    /**
     * The two constructors differ only in argument order, which selects the code: slot first gives
     * code 0, fragment first gives code 1.
     */
    public ShortcutAppPicker(int slot, MinimalFragment minimalFragment) {
        super(1);
        this.id = 0;
        this.slot = slot;
        this.fragment = minimalFragment;
    }

    public ShortcutAppPicker(MinimalFragment minimalFragment, int slot) {
        super(1);
        this.id = 1;
        this.fragment = minimalFragment;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int id = this.id;
        MinimalFragment minimalFragment = this.fragment;
        int slot = this.slot;
        switch (id) {
            case 0:
                AppLauncher appLauncher = (AppLauncher) obj;
                if (appLauncher != null) {
                    AppSettings settings = SettingsStore.getSettings();
                    // The stored value has the form package/activity under a key per slot; for
                    // example, slot 2 writes minimal_page_app_2. apply() updates the in-memory
                    // preferences at once and writes them to disk in the background.
                    settings.prefs.edit().putString("minimal_page_app_" + slot, appLauncher.packageName + "/" + appLauncher.activityName).apply();
                    minimalFragment.setAppConf();
                }
                return unit;
            default:
                // The argument must be a Number; any other type throws ClassCastException.
                int intValue = ((Number) obj).intValue();
                if (intValue == 0) {
                    BaseDialogFragment dialog = SelectAppDialog.newInstance("\u9009\u62e9\u5feb\u6377\u5e94\u7528", 3, new ShortcutAppPicker(slot, minimalFragment));
                    dialog.show(Launcher.getInstance().getSupportFragmentManager());
                } else if (intValue == 1) {
                    FragmentActivity requireActivity = minimalFragment.requireActivity();
                    // Contact picking needs the Launcher as host; with any other activity nothing
                    // happens.
                    Launcher hostActivity = requireActivity instanceof Launcher ? (Launcher) requireActivity : null;
                    if (hostActivity != null) {
                        // The request code carries the page slot so the result can be matched to it.
                        int requestCode = slot + 1001;
                        Intent intent = new Intent(hostActivity, ContactManagerActivity.class);
                        intent.putExtra("extra_selection_mode", true);
                        intent.putExtra("extra_single_selection", true);
                        hostActivity.startActivityForResult(intent, requestCode);
                    }
                }
                return unit;
        }
    }
}
