package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.dispatch2.TaskDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A yes/no question; onResult gets true for confirm and false for cancel (TaskDispatcher kind 17).
 */
public final class ConfirmDialog extends DialogFragment {
    public final String message;
    public final Function1<? super Boolean, Unit> onResult;

    public ConfirmDialog(String message, Function1<? super Boolean, Unit> onResult) {
        this.message = message;
        this.onResult = onResult;
    }

    /** Used only when the system recreates the fragment; with no callback left it closes. */
    public ConfirmDialog() {
        this("", null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (onResult == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> onResult.invoke(Boolean.TRUE))
                .setNegativeButton("取消", (dialog, which) -> new TaskDispatcher(17, this).runSideEffect())
                .create();
    }
}
