package app.account;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;

/**
 * Checked-change listener that hands the new checked state to a one-argument callback. kind only
 * tells which row it was built for (0 switch-settings rows, 1 home/pin button rows, 2 low-power
 * row); every kind invokes the callback the same way.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Function1 callback;

    public CheckChangeListener(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        callback.invoke(Boolean.valueOf(isChecked));
    }
}
