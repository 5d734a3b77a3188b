/*
 * Routes a click to one of six MinimalFragment handlers, chosen by the integer code fixed at
 * construction, so one listener class serves several buttons. Codes 0 to 4 each map to their own
 * handler, and any other code, including negatives, falls through to the contacts-request handler.
 */
package minimal;

import android.view.View;

import com.ant.helper.launcher.module.minimal.MinimalFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final int id;
    public final MinimalFragment fragment;

    /**
     * Both fields are final, so a listener instance keeps sending clicks to the same handler for
     * its whole lifetime.
     */
    public ActionClickListener(MinimalFragment minimalFragment, int id) {
        this.id = id;
        this.fragment = minimalFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.id;
        MinimalFragment minimalFragment = this.fragment;
        switch (id) {
            case 0:
                MinimalFragment.onCopyDateClick$lambda$33(minimalFragment, view);
                return;
            case 1:
                MinimalFragment.onDeleteDigitClick$lambda$142(minimalFragment, view);
                return;
            case 2:
                MinimalFragment.onCopyTimeClick$lambda$34(minimalFragment, view);
                return;
            case 3:
                MinimalFragment.onCopyBatteryClick$lambda$35(minimalFragment, view);
                return;
            case 4:
                MinimalFragment.onStartCallClick$lambda$139(minimalFragment, view);
                return;
            default:
                MinimalFragment.onRequestContactsClick$lambda$141(minimalFragment, view);
                return;
        }
    }
}
