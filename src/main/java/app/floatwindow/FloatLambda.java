package app.floatwindow;

import C7.k_2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.D_2;

import app.account.binding.TextInputBinding;
import app.binding.AppHolder;
import app.binding.LauncherHolder;
import app.callback.DebugLog;

import com.ant.helper.launcher.App;
import com.ant.helper.launcher.Launcher;

import o7.n_2;
import o7.o_2;

/**
 * Zero-argument callback chosen by kind. Kind 0 shows the FloatWindow held in target. Any other
 * kind inflates a TextInputBinding from the D_2 target.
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
                } catch (n_2 ignored) {
                }
                // Context stays null if getLauncher threw n_2 or the launcher was not alive. Then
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
                View viewInflate = DebugLog.inflate((D_2) this.target, "getLayoutInflater(...)", 2131492967, null, false);
                // missingId follows each lookup in turn, so the exception names the first required
                // view the layout lacks.
                int missingId = 2131296409;
                TextView textView = (TextView) z.d_2.C(2131296409, viewInflate);
                if (textView != null) {
                    missingId = 2131296410;
                    TextView textView2 = (TextView) z.d_2.C(2131296410, viewInflate);
                    if (textView2 != null) {
                        missingId = 2131296657;
                        EditText editText = (EditText) z.d_2.C(2131296657, viewInflate);
                        if (editText != null) {
                            missingId = 2131297512;
                            TextView textView3 = (TextView) z.d_2.C(2131297512, viewInflate);
                            if (textView3 != null) {
                                return new TextInputBinding((LinearLayout) viewInflate, textView, textView2, editText, textView3);
                            }
                        }
                    }
                }
                // Reached only when one of the four lookups returned null.
                String resourceName = viewInflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
