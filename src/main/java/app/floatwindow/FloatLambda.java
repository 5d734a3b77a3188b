package app.floatwindow;

import C7.k_2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.account.binding.TextInputBinding;
import app.binding.AppHolder;
import app.binding.LauncherHolder;
import app.callback.DebugLog;

import com.ant.helper.launcher.App;
import com.ant.helper.launcher.Launcher;

import o7.o_2;

/**
 * Zero-argument callback chosen by kind. Kind 0 shows the FloatWindow held in target. Any other
 * kind inflates a TextInputBinding from the Fragment target.
 */
public final class FloatLambda extends k_2 implements B7.a_2 {
    public final int kind;
    public final Object target;

    public FloatLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Context appContext;
        Context context = null;
        switch (this.kind) {
            case 0:
                FloatWindow floatWindow = (FloatWindow) this.target;
                floatWindow.getClass();
                // Prefer the live launcher activity, fall back to the application context.
                try {
                    LauncherHolder launcherHolder = Launcher.launcherHolder;
                    Activity launcher = LauncherHolder.getLauncher();
                    boolean alive = true;
                    // A finishing or destroyed launcher is passed over, so the window is never
                    // shown in an activity that is going away.
                    if (launcher.isFinishing() || launcher.isDestroyed()) {
                        alive = false;
                    }
                    if (alive) {
                        context = launcher;
                    }
                } catch (kotlin.UninitializedPropertyAccessException ignored) {
                }
                // Context stays null if getLauncher threw (launcher not set yet) or the launcher was not alive. Then
                // the application context is used.
                if (context == null) {
                    AppHolder appHolder = App.appHolder;
                    appContext = AppHolder.getAppContext();
                } else {
                    appContext = context;
                }
                floatWindow.showInContext(appContext);
                return o_2.a;
            default:
                // The binding builds its own views (title, input, cancel and confirm buttons).
                return TextInputBinding.inflate(((Fragment) this.target).getLayoutInflater());
        }
    }
}
