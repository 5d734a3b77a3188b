package app.contact.sheet;

import android.content.Context;

/**
 * Owner of a system-contact list (call log and phone contacts): UiActionHandler kind 0 speaks a
 * tapped contact and dials it in this context.
 */
public final class ContactListController {
    /** The list's default display mode. */
    public static final int DEFAULT_MODE = 0;
    public final Context context;

    public ContactListController(Context context) {
        this.context = context;
    }
}
