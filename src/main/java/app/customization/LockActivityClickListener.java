/*
 * Handles clicks on the lock screen. Mode 0 closes the LockActivity, and any other mode acts as a
 * backspace on the digits typed into its LockView.
 */
package app.customization;

import android.view.View;

import com.ant.helper.launcher.module.setting.LockActivity;
import com.ant.helper.launcher.widget.lock.LockView;

import java.util.ArrayList;

import util.Checks;

public final class LockActivityClickListener implements View.OnClickListener {

    public final int mode;
    public final LockActivity activity;

    public LockActivityClickListener(LockActivity lockActivity, int i) {
        this.mode = i;
        this.activity = lockActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        LockActivity activity = this.activity;
        switch (mode) {
            case 0:
                int i = LockActivity.$stable;
                Checks.checkNotNullParameter(activity, "this$0");
                // Closes the activity without touching the entered digits.
                activity.finish();
                return;
            default:
                int i2 = LockActivity.$stable;
                Checks.checkNotNullParameter(activity, "this$0");
                LockView lockView = activity.getBinding().lockView;
                // This list belongs to the LockView and is changed in place.
                ArrayList enteredText = lockView.enteredText;
                // Removes the last entered digit
                if (!enteredText.isEmpty()) {
                    enteredText.remove(enteredText.size() - 1);
                    // Keeps the filled count equal to the number of stored digits; for example, 4
                    // digits become 3 and the count is set to 3.
                    lockView.setFilledCount(enteredText.size());
                    return;
                }
                return;
        }
    }
}
