/*
 * Small deferred actions chosen by type; each casts target to what that type needs and uses value
 * as its number. Type 0 evaluates speech for value on the calling thread and posts the result to
 * the main thread as a type-2 ClockSpeakTask. Types 1 to 3 refresh or remove the adapter row at
 * position value. Type 4 appends a default Clock for value to a list. Any other type restarts the
 * speech screen, unless the app has exited or that screen is already showing.
 */
package app.clock;

import android.content.Context;

import app.account.ContactCache;
import app.callback.DebugLog;
import app.common.MainThreadLauncher;
import app.exit.AppExitManager;
import app.force.ClockSpeakScheduler;
import app.force.SpeakDecision;
import app.profile.model.Clock;

import adapter.AppAdapter;

import com.ant.helper.launcher.module.ability.tts.clock.ClockSpeakActivity;
import com.ant.helper.launcher.module.home.HomeFragment;
import com.ant.helper.launcher.module.quavevia.PicConfigActivity;
import com.ant.helper.launcher.module.sos.SosHelperSelectDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import lambdas.Lambda;

import app.keepalive.ui.ActivityRestarter;

import app.data.AppContactRepository;

public final class ClockTaskLambda extends Lambda implements Function0 {
    public final int type;
    public final Object target;
    public final int value;

    public ClockTaskLambda(int value, int type, Object target) {
        super(0);
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Object obj = this.target;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                SpeakDecision speakDecision;
                try {
                    AppContactRepository.setContext((ClockSpeakActivity) obj);
                    speakDecision = ClockSpeakScheduler.instance.resolveSpeak(this.value);
                } catch (Exception e) {
                    DebugLog.logError("evaluate err=", e.getMessage(), "ClockSpeakActivity");
                    speakDecision = null;
                }
                MainThreadLauncher mainThreadLauncher = MainThreadLauncher.instance;
                MainThreadLauncher.postToMain(new ClockSpeakTask((ClockSpeakActivity) obj, speakDecision, 2));
                break;
            case 1:
                ((HomeFragment) obj).getAdapter().notifyItemChanged(this.value);
                break;
            case 2:
                PicConfigActivity picConfigActivity = (PicConfigActivity) obj;
                ArrayList items = picConfigActivity.items;
                int position = this.value;
                // The item is removed before notifyItemRemoved, so the adapter sees the list
                // already shortened. value must be a valid index, or remove throws
                // IndexOutOfBoundsException.
                items.remove(position);
                picConfigActivity.adapter.notifyItemRemoved(position);
                break;
            case 3:
                SosHelperSelectDialog sosHelperSelectDialog = (SosHelperSelectDialog) obj;
                ContactCache contactCache = SosHelperSelectDialog.Companion;
                ((AppAdapter) sosHelperSelectDialog.adapter.getValue()).notifyItemChanged(this.value);
                break;
            case 4:
                ((ArrayList) obj).add(new Clock(this.value));
                break;
            default:
                if (!AppExitManager.isExited()) {
                    boolean showing = ClockSpeakActivity.isShowing;
                    if (!ClockSpeakActivity.isShowing) {
                        Context context = (Context) obj;
                        // Both the exit check and the isShowing check must pass before value and
                        // the context are handed to ActivityRestarter.
                        ActivityRestarter.restart(this.value, context);
                    }
                }
                break;
        }
        return unit;
    }
}
