package app.ui.dialog;

import app.ui.action.ActionRunnable;

import app.account.GroupRowHolder;

import app.profile.model.Clock;

import kotlin.jvm.functions.Function3;

import android.view.View;

import com.ant.helper.launcher.module.minimal.MinimalFragment;
import com.google.android.material.button.MaterialButton;

/**
 * Click handler whose meaning depends on kind. Kind 0 picks an option in OptionPickerSheet and 1
 * forwards an app click to MinimalFragment. Any other kind calls a Function3 with a Clock. target
 * and payload must have the types that kind casts them to.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final int index;
    public final Object target;
    public final Object payload;

    /**
     * Shorthand for kind 1.
     */
    public ButtonClickListener(int index, MinimalFragment target, ActionRunnable payload) {
        this.kind = 1;
        this.index = index;
        this.target = target;
        this.payload = payload;
    }

    public ButtonClickListener(Object target, Object payload, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        Object obj = target;
        Object obj2 = payload;
        int i2 = index;
        switch (i) {
            case 0:
                MaterialButton materialButton = (MaterialButton) obj;
                OptionPickerSheet optionPickerSheet = (OptionPickerSheet) obj2;
                // A disabled button does nothing. Otherwise the sheet is dismissed before
                // onOptionPicked receives index.
                if (materialButton.isEnabled()) {
                    optionPickerSheet.dismiss();
                    optionPickerSheet.onOptionPicked.invoke(Integer.valueOf(i2));
                }
                break;
            case 1:
                MinimalFragment minimalFragment = (MinimalFragment) obj;
                MinimalFragment.onAppClick(i2, minimalFragment, (Runnable) obj2, view);
                break;
            default:
                final Function3 function3 = (Function3) obj;
                final Clock clock = (Clock) obj2;
                // Reads the static field, which initializes its class.
                int defaultValue = GroupRowHolder.viewType;
                // Passes index and TRUE as the second and third arguments.
                function3.invoke(clock, Integer.valueOf(i2), Boolean.TRUE);
        }
    }
}
