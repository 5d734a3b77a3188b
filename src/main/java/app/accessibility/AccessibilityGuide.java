package app.accessibility;

import androidx.fragment.app.FragmentManager;

import app.binding.AppHolder;
import app.common.dialogs.SystemUtils;
import com.ant.helper.launcher.module.ability.ReqPermissionDialog;

/**
 * Checks that the app's accessibility service is on before a feature that needs it is turned on.
 */
public final class AccessibilityGuide {
    private AccessibilityGuide() {
    }

    /**
     * True when the accessibility service is enabled. Otherwise shows the permission dialog (with
     * its accessibility switch) in fragmentManager and returns false.
     */
    public static boolean checkServiceEnabled(FragmentManager fragmentManager) {
        if (SystemUtils.isAccessibilityServiceEnabled(AppHolder.getAppContext())) {
            return true;
        }
        ReqPermissionDialog.Companion.newInstance().show(fragmentManager);
        return false;
    }
}
