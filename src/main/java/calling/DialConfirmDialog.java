package calling;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.dispatch2.TaskDispatcher;

/**
 * Asks before calling a number; confirming calls it (TaskDispatcher kind 7) and closes the dialog.
 */
public final class DialConfirmDialog extends AlertDialog {
    public final Context context;
    public final String input;

    public DialConfirmDialog(Context context, String input) {
        super(context);
        this.context = context;
        this.input = input;
        setMessage("拨打 " + input + " ？");
        setButton(BUTTON_POSITIVE, "拨打", (dialog, which) -> new TaskDispatcher(7, this).runSideEffect());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }
}
