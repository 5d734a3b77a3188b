package app.floatwindow;

import android.view.View;

import com.ant.helper.launcher.common.ifloat.TextInputDialog;

/**
 * One listener class serves two buttons of a TextInputDialog. Kind 0 calls onPrimaryClick, and any
 * other kind calls onSecondaryClick.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final TextInputDialog dialog;

    public DialogClickListener(TextInputDialog textInputDialog, int kind) {
        this.kind = kind;
        this.dialog = textInputDialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        TextInputDialog textInputDialog = this.dialog;
        switch (kind) {
            case 0:
                TextInputDialog.onPrimaryClick(textInputDialog, view);
                break;
            default:
                TextInputDialog.onSecondaryClick(textInputDialog, view);
                break;
        }
    }
}
