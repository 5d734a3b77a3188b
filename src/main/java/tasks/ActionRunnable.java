package tasks;

import android.content.Context;

import com.ant.helper.launcher.module.home.dialog.SelectAppWidgetDialog;

import java.util.List;

/**
 * The two steps of SelectAppWidgetDialog's widget scan as Runnables: kind 19 scans the installed
 * widget providers on a worker thread (first = application context, second = the dialog), kind
 * 20 hands the scanned list to the dialog on the main thread (first = dialog, second = list).
 */
public final class ActionRunnable implements Runnable {
    private final Object first;
    private final int kind;
    private final Object second;

    public ActionRunnable(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 19:
                SelectAppWidgetDialog.loadWidgetsInBackground((Context) first, (SelectAppWidgetDialog) second);
                break;
            case 20:
                SelectAppWidgetDialog.publishWidgets((SelectAppWidgetDialog) first, (List) second);
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
