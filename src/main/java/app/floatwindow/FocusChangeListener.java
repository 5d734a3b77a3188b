package app.floatwindow;

import android.view.View;

import com.ant.helper.launcher.common.ifloat.TextInputDialog;
import com.ant.helper.launcher.module.home.dialog.AudioCardTextInputDialog;

/**
 * Focus listener that dispatches on kind. target must be the type that kind casts to, or the cast
 * throws on the first focus change.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean z2) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                TextInputDialog.onInputFocusChange((TextInputDialog) obj, view, z2);
                break;
            case 1:
                AudioCardTextInputDialog.onInputFocusChange((AudioCardTextInputDialog) obj, view, z2);
                break;
            case 2:
                // Kind 2 ignores the focus flag and passes delegate.u() back to t.
                m6.c_2 delegate = (m6.c_2) obj;
                delegate.t(delegate.u());
                break;
            default:
                m6.i_2.u((m6.i_2) obj, z2);
                break;
        }
    }
}
