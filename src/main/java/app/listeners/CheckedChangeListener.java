package app.listeners;

import android.widget.CompoundButton;

import app.data.AppContactRepository;

/**
 * Switch listener that stores the switch state in AppSettings. Kind 2 is the minimal call page's
 * "double click hangs up" switch; no other kind is in use.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public CheckedChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (this.kind == 2) {
            AppContactRepository.getSettings().setDoubleClickShutdown(isChecked);
        }
    }
}
