/*
 * Holds the call-settings row binding and sets each switch to a stored value without firing its
 * callback.
 */
package app.account;

import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.functions.Function2;

import app.account.binding.AccountViewBinding;

public final class SwitchRowHolder extends ViewHolder {
    public final AccountViewBinding binding;

    public SwitchRowHolder(LinearLayout view, AccountViewBinding bind) {
        super(view);
        this.binding = bind;
    }

    /**
     * Null tint lists remove any tint. The listener is detached before setChecked so the initial
     * value does not reach function2, and then a kind-0 SwitchChangeListener is attached for later
     * user toggles.
     */
    public static void bindSwitch(SwitchCompat switchCompat, Function2 function2, boolean z) {
        switchCompat.setThumbTintList(null);
        switchCompat.setTrackTintList(null);
        switchCompat.setOnCheckedChangeListener(null);
        switchCompat.setChecked(z);
        switchCompat.setOnCheckedChangeListener(new SwitchChangeListener(function2, 0, switchCompat));
    }
}
