package app.fall.coroutine;

import app.colorpicker.AddItemCallback;
import app.profile.model.Action;

import com.ant.helper.launcher.module.home.dialog.ActionsAddDialog;

/**
 * A deferred step of the add-card sheet. Kind 18 adds the picture card (item) to the home list;
 * once it is stored, AddItemCallback kind 3 refreshes the home list, closes the sheet and opens
 * the new card's picture settings.
 */
public final class ActionRunnable implements Runnable {
    private final ActionsAddDialog dialog;
    private final int kind;
    private final Object item;

    public ActionRunnable(ActionsAddDialog dialog, int kind, Object item) {
        this.dialog = dialog;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void run() {
        if (kind == 18) {
            dialog.homeViewModel.handleActions((Action) item, new AddItemCallback(dialog, 3));
        } else {
            throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
