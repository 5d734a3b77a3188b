/*
 * A zero-argument action given to a switch callback so the callback can undo a toggle. revert sets
 * the switch to the opposite of the state the user chose, with the listener detached so the reset
 * does not run the callback again, then attaches a fresh SwitchChangeListener carrying the same
 * callback. invoke calls revert for every kind and returns Unit.
 */
package app.account;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RevertSwitchAction extends Lambda implements Function0 {
    public final int kind;
    /**
     * The state the user just set; revert applies its inverse, so true becomes false.
     */
    public final boolean checked;
    public final SwitchCompat switchView;
    public final Function2 onChanged;

    public RevertSwitchAction(boolean z, SwitchCompat sw, Function2 function2, int i) {
        super(0);
        this.kind = i;
        this.checked = z;
        this.switchView = sw;
        this.onChanged = function2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                revert();
                return unit;
            case 1:
                revert();
                return unit;
            case 2:
                revert();
                return unit;
            case 3:
                revert();
                return unit;
            default:
                revert();
                return unit;
        }
    }

    public final void revert() {
        int kind = this.kind;
        Function2 onChanged = this.onChanged;
        SwitchCompat sw = this.switchView;
        boolean z = this.checked;
        // The cases differ only in the kind given to the new listener: 0 to 3 pass themselves and
        // any other value passes 4.
        switch (kind) {
            case 0:
                // Clearing the listener first keeps setChecked from calling onChanged again and
                // creating another revert action.
                sw.setOnCheckedChangeListener(null);
                sw.setChecked(!z);
                sw.setOnCheckedChangeListener(new SwitchChangeListener(onChanged, 0, sw));
                return;
            case 1:
                sw.setOnCheckedChangeListener(null);
                sw.setChecked(!z);
                sw.setOnCheckedChangeListener(new SwitchChangeListener(onChanged, 1, sw));
                return;
            case 2:
                sw.setOnCheckedChangeListener(null);
                sw.setChecked(!z);
                sw.setOnCheckedChangeListener(new SwitchChangeListener(onChanged, 2, sw));
                return;
            case 3:
                sw.setOnCheckedChangeListener(null);
                sw.setChecked(!z);
                sw.setOnCheckedChangeListener(new SwitchChangeListener(onChanged, 3, sw));
                return;
            default:
                sw.setOnCheckedChangeListener(null);
                sw.setChecked(!z);
                sw.setOnCheckedChangeListener(new SwitchChangeListener(onChanged, 4, sw));
                return;
        }
    }
}
