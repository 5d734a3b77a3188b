/*
 * Long-click listener whose classId picks the kind of target and the action. Id 0 reads a
 * contact's name aloud. Id 1 fires the home-key handler's scope callback when a pin setting is on,
 * and id 2 defers to the home fragment. Any other id calls ActivityRestarter.open with the target
 * as the context.
 */
package app.contact.sheet;

import app.tts2.TtsManager;

import android.content.Context;
import android.view.View;

import app.lorbedex.HomeKeyHandler;

import com.ant.helper.launcher.module.home.HomeFragment;
import com.ant.helper.launcher.module.setting.SettingActivity;
import com.ant.helper.launcher.widget.timer.TimeWeatherWidget;

import java.text.SimpleDateFormat;

import app.keepalive.ui.ActivityRestarter;

import util.KtUtils;

/** Long-click handler shared by several screens; the class id selects the target. */
public final class ContactLongClickListener implements View.OnLongClickListener {
    public final int classId;
    /**
     * Its type depends on classId: SysContact, HomeKeyHandler, HomeFragment or Context; a mismatch
     * throws ClassCastException when the long click happens.
     */
    public final Object target;

    public ContactLongClickListener(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.classId) {
            case 0:
                SysContact item = (SysContact) this.target;
                KtUtils.checkNotNullParameter(item, "$item");
                TtsManager.INSTANCE.speak(item.name);
                return true;
            case 1:
                HomeKeyHandler handler = (HomeKeyHandler) this.target;
                KtUtils.checkNotNullParameter(handler, "this$0");
                // The setting defaults to false, so nothing is invoked unless true was stored; the
                // press is consumed either way.
                if (handler.settings.prefs.getBoolean("pin_back_btn", false)) {
                    handler.scope.invoke(Boolean.TRUE);
                }
                return true;
            case 2:
                // A long press on the home page opens the desktop settings.
                return ((HomeFragment) this.target).openDesktopSettings();
            default:
                int initialState = TimeWeatherWidget.INITIAL_STATE;
                KtUtils.checkNotNullParameter((Context) this.target, "$context");
                SimpleDateFormat format = SettingActivity.DATE_FORMAT;
                ActivityRestarter.open((Context) this.target, false, 6);
                return true;
        }
    }
}
