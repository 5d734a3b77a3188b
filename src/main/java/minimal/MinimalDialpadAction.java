/*
 * Runs one of several dialpad actions for MinimalFragment, picked by the code given at
 * construction. Code 1 calls the digits entered so far and then resets the dialpad, and code 2
 * opens the recent-contacts dialog. Code 0 and every other code show the permission-denied toast.
 */
package minimal;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.contact.sync.AutoFlowHelper;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.minimal.MinimalFragment;

import app.contact.sheet.RecentContactDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.common.dialogs.SystemUtils;

public final class MinimalDialpadAction extends Lambda implements Function0 {
    public final int id;
    public final MinimalFragment fragment;

    public MinimalDialpadAction(MinimalFragment minimalFragment, int id) {
        super(0);
        this.id = id;
        this.fragment = minimalFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int id = this.id;
        MinimalFragment minimalFragment = this.fragment;
        switch (id) {
            case 0:
                Context requireContext = minimalFragment.requireContext();
                SystemUtils.showToastResource(R.string.permission_denied_ignore, requireContext);
                return unit;
            case 1:
                Context requireContext2 = minimalFragment.requireContext();
                // The number is handed to callPhone before it is cleared, so the call uses the
                // entered digits and the next entry starts empty.
                AutoFlowHelper.callPhone(requireContext2, minimalFragment.callNumber);
                minimalFragment.callNumber = "";
                TextView textView = minimalFragment.getBinding().callNumberView;
                if (textView != null) {
                    textView.setText(minimalFragment.callNumber);
                }
                // After clearing, callNumber is blank, so these updates always show the empty
                // placeholder and hide the number actions, matching the visibility rule used when
                // digits are typed.
                View view = minimalFragment.getBinding().emptyNumberView;
                if (view != null) {
                    view.setVisibility(StringsKt.isBlank(minimalFragment.callNumber) ? 0 : 8);
                }
                View view2 = minimalFragment.getBinding().numberActionView;
                if (view2 != null) {
                    view2.setVisibility(StringsKt.isBlank(minimalFragment.callNumber) ^ true ? 0 : 8);
                }
                return unit;
            case 2:
                Context requireContext3 = minimalFragment.requireContext();
                new RecentContactDialog(requireContext3).show();
                return unit;
            default:
                Context requireContext4 = minimalFragment.requireContext();
                SystemUtils.showToastResource(R.string.permission_denied_ignore, requireContext4);
                return unit;
        }
    }
}
