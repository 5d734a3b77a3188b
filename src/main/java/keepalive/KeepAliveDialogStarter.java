package keepalive;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.ant.helper.launcher.module.ability.keep.KeepAliveDialog;

/** Opens the keep-alive dialog from a screen. */
public final class KeepAliveDialogStarter {

    private KeepAliveDialogStarter() {
    }

    /**
     * Shows a new KeepAliveDialog on the activity's fragment manager. A context that is not a
     * FragmentActivity has none, so nothing is shown.
     */
    public static void show(Context context) {
        if (context instanceof FragmentActivity activity) {
            new KeepAliveDialog().show(activity.getSupportFragmentManager());
        }
    }
}
