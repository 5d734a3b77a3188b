/*
 * Reacts to checked-state changes and dispatches by kind. Kinds 0 to 4 treat payload as the switch
 * callback and target as the SwitchCompat, and call the callback with the new state and a
 * RevertSwitchAction that can undo the change and reattach a listener of the same kind. Any other
 * kind treats payload as an AppLauncher and target as a Function1, stores the state with setBlock
 * and passes the updated item to the callback.
 */
package app.account;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.profile.model.AppLauncher;

public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * payload and target are untyped, and their real types depend on kind; a mismatch throws
     * ClassCastException only when a change is delivered.
     */
    public final Object payload;
    public final Object target;

    public SwitchChangeListener(Object payload, int kind, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int kind = this.kind;
        Object target = this.target;
        Object payload = this.payload;
        // Cases 0 to 4 run the same steps; kind only travels into the RevertSwitchAction so revert
        // can rebuild a matching listener.
        switch (kind) {
            case 0:
                Function2 onChanged = (Function2) payload;
                SwitchCompat sw = (SwitchCompat) target;
                Intrinsics.checkNotNullParameter(onChanged, "$onChanged");
                Intrinsics.checkNotNullParameter(sw, "$sw");
                // The callback runs synchronously inside the listener and gets the revert action,
                // which it can call to put the switch back.
                onChanged.invoke(Boolean.valueOf(z), new RevertSwitchAction(z, sw, onChanged, 0));
                return;
            case 1:
                Function2 onChanged2 = (Function2) payload;
                SwitchCompat sw2 = (SwitchCompat) target;
                Intrinsics.checkNotNullParameter(onChanged2, "$onChanged");
                Intrinsics.checkNotNullParameter(sw2, "$sw");
                onChanged2.invoke(Boolean.valueOf(z), new RevertSwitchAction(z, sw2, onChanged2, 1));
                return;
            case 2:
                Function2 onChanged3 = (Function2) payload;
                SwitchCompat sw3 = (SwitchCompat) target;
                Intrinsics.checkNotNullParameter(onChanged3, "$onChanged");
                Intrinsics.checkNotNullParameter(sw3, "$sw");
                onChanged3.invoke(Boolean.valueOf(z), new RevertSwitchAction(z, sw3, onChanged3, 2));
                return;
            case 3:
                Function2 onChanged4 = (Function2) payload;
                SwitchCompat sw4 = (SwitchCompat) target;
                Intrinsics.checkNotNullParameter(onChanged4, "$onChanged");
                Intrinsics.checkNotNullParameter(sw4, "$sw");
                onChanged4.invoke(Boolean.valueOf(z), new RevertSwitchAction(z, sw4, onChanged4, 3));
                return;
            case 4:
                Function2 onChanged5 = (Function2) payload;
                SwitchCompat sw5 = (SwitchCompat) target;
                Intrinsics.checkNotNullParameter(onChanged5, "$onChanged");
                Intrinsics.checkNotNullParameter(sw5, "$sw");
                onChanged5.invoke(Boolean.valueOf(z), new RevertSwitchAction(z, sw5, onChanged5, 4));
                return;
            default:
                AppLauncher item = (AppLauncher) payload;
                Function1 callback = (Function1) target;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(callback, "$callback");
                // The item is updated before the callback runs, so the callback sees the new block
                // state.
                item.setBlock(z);
                callback.invoke(item);
                return;
        }
    }
}
