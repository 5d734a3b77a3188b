package app.syscall;

import android.view.View;

import com.ant.helper.launcher.module.syspages.SysCallProxyActivity;

import dialer.PhoneActions;

/**
 * Click handler of the system-dialer proxy page. Kind 0 is the main button (its label follows
 * whether a number is entered): it dials the entered number and closes the page, or only closes
 * it when nothing is entered. Kind 1 closes the page.
 */
public final class PhoneCallClickListener implements View.OnClickListener {
    public final SysCallProxyActivity activity;
    public final int kind;

    public PhoneCallClickListener(SysCallProxyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            String number = activity.getBinding().phoneCallView.getNumber();
            if (!number.isEmpty()) {
                PhoneActions.callPhone(activity, number);
            }
        }
        activity.finish();
    }
}
