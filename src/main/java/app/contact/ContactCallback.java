package app.contact;

import adapter.AppAdapter;

import com.ant.helper.launcher.module.sos.SosHelperSelectDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after a contact of the SOS helper list was saved: redraws that contact's row so its
 * helper switch shows the saved state. kind selects the callback; 3 (refresh the row) is the only
 * one in use.
 */
public final class ContactCallback extends Lambda<Unit> implements Function0<Unit> {
    public final int position;
    public final int kind;
    public final SosHelperSelectDialog dialog;

    public ContactCallback(int position, int kind, SosHelperSelectDialog dialog) {
        super(0);
        this.position = position;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        ((AppAdapter) this.dialog.adapter.getValue()).notifyItemChanged(this.position);
        return Unit.INSTANCE;
    }
}
