/*
 * Callback created with a LockSettingDialog and an id. invoke acts on either the dialog's toggle
 * or its settings store and returns Unit, as Function0 expects.
 */
package app.setting.lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Class id 0 turns the lock toggle off again; any other id switches the lock setting on.
public final class LockSettingSwitchAction extends Lambda implements Function0 {
    public final int classId;
    public final LockSettingDialog dialog;

    public LockSettingSwitchAction(LockSettingDialog lockSettingDialog, int classId) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.classId = classId;
        this.dialog = lockSettingDialog;
    }

    @Override
    public final Object invoke() {
        LockSettingDialog lockSettingDialog;
        Unit unit = Unit.INSTANCE;
        lockSettingDialog = this.dialog;
        // Both outer branches run the same inner switch on the same id, so the effect depends on
        // classId alone.
        switch (this.classId) {
            case 0:
                switch (this.classId) {
                    case 0:
                        // If the toggle was checked, this change goes through the change listener
                        // set in initViews.
                        lockSettingDialog.getBinding().toggle.setChecked(false);
                        break;
                    default:
                        lockSettingDialog.settingsStore.setLockSetting(true);
                        break;
                }
                return unit;
            default:
                switch (this.classId) {
                    case 0:
                        lockSettingDialog.getBinding().toggle.setChecked(false);
                        break;
                    default:
                        lockSettingDialog.settingsStore.setLockSetting(true);
                        break;
                }
                return unit;
        }
    }
}
