package app.colorpicker;

import com.ant.helper.launcher.module.home.dialog.ActionsAddDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Follow-up callbacks of the "add card" dialog, picked by kind. Kinds 0 and 1 answer the member
 * prompts (only one weather card / two audio cards without membership): they close the dialog and
 * open the membership page. Kind 2 (recording permission refused) closes the dialog.
 */
public final class AppPage extends Lambda<Unit> implements Function0<Unit> {
    public final ActionsAddDialog dialog;
    public final int kind;

    public AppPage(ActionsAddDialog dialog, int kind) {
        super(0);
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 0:
            case 1:
                this.dialog.dismiss();
                I4.VersionChecker.promptUpgrade(this.dialog.context);
                break;
            default:
                this.dialog.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
