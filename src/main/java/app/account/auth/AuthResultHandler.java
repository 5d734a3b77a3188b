/*
 * One-argument callback that receives the success flag of an auth update started by
 * AuthRequestTask and brings the UI back in line. On failure it shows a toast and restores the
 * contact's previous value: kind 0 sets auth back to false, and any other kind sets it back to
 * true. Both kinds then tell the adapter that the row at the stored position has changed.
 */
package app.account.auth;

import adapter.AppAdapter;
import app.common.dialogs.SystemUtils;
import kotlin.Unit;
import app.functional.ItemCallback;
import app.lambda.Lambda;
import app.profile.model.UserProfile;

public final class AuthResultHandler extends Lambda implements ItemCallback
{
    public final int kind;
    public final AccountAuthDialog controller;
    public final UserProfile contact;
    public final int position;

    public AuthResultHandler(final int position, final int kind, final UserProfile contact, final AccountAuthDialog controller) {
        super(1);
        this.kind = kind;
        this.controller = controller;
        this.contact = contact;
        this.position = position;
    }

    /**
     * When success is true, the contact keeps the value AuthRequestTask already set, and only the
     * row refresh happens.
     */
    public final void onAuthResult(final boolean success) {
        final int kind = this.kind;
        final int position = this.position;
        final UserProfile contact = this.contact;
        final AccountAuthDialog controller = this.controller;
        switch (kind) {
            default: {
                // Example: a revoke sets auth to false before the request. If the request fails,
                // auth becomes true again here, and the row then redraws with the authorized icon.
                if (!success) {
                    SystemUtils.showToastResource(2131951683, controller.context);
                    contact.setAuth(true);
                }
                final int defaultFlag = AccountAuthDialog.DEFAULT_FLAG;
                // Only this branch reloads the auth list, and it does so before the row refresh.
                controller.observeAuthList();
                ((AppAdapter)controller.adapterLazy.getValue()).notifyItemChanged(position);
                return;
            }
            case 0: {
                if (!success) {
                    SystemUtils.showToastResource(2131951680, controller.context);
                    contact.setAuth(false);
                }
                final int defaultFlag2 = AccountAuthDialog.DEFAULT_FLAG;
                ((AppAdapter)controller.adapterLazy.getValue()).notifyItemChanged(position);
                return;
            }
        }
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit instance = Unit.INSTANCE;
        switch (this.kind) {
            default: {
                this.onAuthResult((boolean)o);
                return instance;
            }
            case 0: {
                this.onAuthResult((boolean)o);
                return instance;
            }
        }
    }
}
