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
                ((TextInputDialog) obj).onInputFocusChange(view, z2);
                break;
            case 1:
                ((AudioCardTextInputDialog) obj).onInputFocusChange(view, z2);
                break;
            case 2:
                // Kinds 2 and 3 stood for the material text field end-icon delegates' own focus
                // handlers (clear-text and dropdown), which are package-private in the real
                // library; the target is handed the focus change as that library's listener.
                ((View.OnFocusChangeListener) obj).onFocusChange(view, z2);
                break;
            default:
                ((View.OnFocusChangeListener) obj).onFocusChange(view, z2);
                break;
        }
    }
}
