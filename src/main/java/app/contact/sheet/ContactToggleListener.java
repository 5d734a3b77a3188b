/*
 * Click listener for a contact row that speaks the contact's name and then reports the item to the
 * adapter's onItemAction. Id 0 passes FALSE and any other id passes TRUE.
 */
package app.contact.sheet;

import app.tts2.TtsManager;

import android.view.View;

import util.KtUtils;

/** Click handler for a contact row: 0 is a row click, 1 is a click on the action icon. */
public final class ContactToggleListener implements View.OnClickListener {
    public final int classId;
    public final SysContact item;
    /**
     * Supplies onItemAction, the callback given to the adapter when it was built.
     */
    public final ContactAdapter adapter;

    public ContactToggleListener(SysContact item, ContactAdapter adapter, int classId) {
        this.classId = classId;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        switch (this.classId) {
            case 0:
                KtUtils.checkNotNullParameter(this.item, "$item");
                KtUtils.checkNotNullParameter(this.adapter, "this$0");
                // Both branches speak first and then call the callback; only the flag passed on
                // differs.
                TtsManager.INSTANCE.speak(this.item.name);
                this.adapter.onItemAction.invoke(this.item, Boolean.FALSE);
                return;
            default:
                KtUtils.checkNotNullParameter(this.item, "$item");
                KtUtils.checkNotNullParameter(this.adapter, "this$0");
                TtsManager.INSTANCE.speak(this.item.name);
                this.adapter.onItemAction.invoke(this.item, Boolean.TRUE);
                return;
        }
    }
}
