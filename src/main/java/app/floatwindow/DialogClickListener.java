package app.floatwindow;

import android.view.View;

import com.ant.helper.launcher.common.ifloat.TextInputDialog;

/**
 * One listener class serves two buttons of a TextInputDialog. Kind 0 calls onCancelClick, and any
 * other kind calls onConfirmClick.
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
                textInputDialog.onCancelClick(view);
                break;
            default:
                textInputDialog.onConfirmClick(view);
                break;
        }
    }
}
