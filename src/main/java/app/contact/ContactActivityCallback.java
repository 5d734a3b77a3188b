/*
 * Zero-argument callback for the contact manager activity that either runs a refresh action or
 * builds an object the activity needs, depending on `kind`. Kinds 0, 3 and 4 run `runAction`. Kind
 * 1 reports whether selection mode is on. Kind 2 builds the list adapter and wires each row
 * callback to the activity. Other kinds build the drag-to-reorder touch helper over that adapter.
 * The activity's lazy `adapter`, `itemTouchHelper` and `settings` values connect these pieces.
 */
package app.contact;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.contact.ContactManagerActivity;

import adapter.AppAdapter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.common.dialogs.SystemUtils;
import app.data.AppSettings;
import app.home.adapter2.TimeItemMoveCallback;
import app.keepalive.ui.ActivityRestarter;
import app.profile.model.UserProfile;

import kotlin.Unit;

public final class ContactActivityCallback extends Lambda implements B7.a_2, kotlin.jvm.functions.Function0 {

  public final ContactManagerActivity activity;
  public final int kind;

  public ContactActivityCallback(ContactManagerActivity contactManagerActivity, int i) {
    super(0);
    this.kind = i;
    this.activity = contactManagerActivity;
  }

  /**
   * Only called from `invoke` with kind 0, 3 or 4. Its default branch therefore serves kind 4,
   * which `ContactPairCallback` passes in after a swap.
   */
  public final void runAction() {
    int i = this.kind;
    ContactManagerActivity contactManagerActivity = this.activity;
    switch (i) {
      case 0:
        ((AppSettings) contactManagerActivity.settings.getValue()).setRefreshHomeContactList(true);
        contactManagerActivity.loadContacts();
        return;
      // Kind 3 is posted 200 ms after `syncContacts` and only reloads, because the caller has
      // already set the refresh flag.
      case 3:
        ActivityRestarter companion = ContactManagerActivity.Companion;
        contactManagerActivity.loadContacts();
        return;
      default:
        ((AppSettings) contactManagerActivity.settings.getValue()).setRefreshHomeContactList(true);
        SystemUtils.showToastResource(R.string.onchange_ok, contactManagerActivity);
        return;
    }
  }

  @Override
  public Object invoke() {
    Unit unit = Unit.INSTANCE;
    int i = this.kind;
    ContactManagerActivity contactManagerActivity = this.activity;
    switch (i) {
      case 0:
        runAction();
        return unit;
      case 1:
        // Used by `ContactAdapter` as its `isSelectable` check, so each bind reads the current
        // mode.
        return Boolean.valueOf(contactManagerActivity.selectionMode);
      case 2:
        AppAdapter appAdapter = new AppAdapter(contactManagerActivity.contacts);
        // Callback kinds passed in: 0 toggles a row's selection, 1 starts a drag, and 3 opens the
        // edit dialog. The pair kind 0 handles the hide toggle, 5 asks before deleting, and 6
        // tests whether a row is selected.
        ContactManagerCallback contactManagerCallback = new ContactManagerCallback(contactManagerActivity, 0);
        ContactManagerCallback contactManagerCallback2 = new ContactManagerCallback(contactManagerActivity, 1);
        ContactManagerCallback contactManagerCallback3 = new ContactManagerCallback(contactManagerActivity, 3);
        ContactPairCallback contactPairCallback = new ContactPairCallback(contactManagerActivity, 0);
        ContactManagerCallback contactManagerCallback4 = new ContactManagerCallback(contactManagerActivity, 5);
        ContactActivityCallback contactActivityCallback = new ContactActivityCallback(contactManagerActivity, 1);
        ContactAdapter contactAdapter = new ContactAdapter(contactManagerCallback, contactManagerCallback2, contactManagerCallback3, contactPairCallback, contactManagerCallback4, contactActivityCallback, new ContactManagerCallback(contactManagerActivity, 6));
        // Rows are dispatched by item class, so every `UserProfile` in `contacts` is drawn by this
        // delegate.
        appAdapter.register(UserProfile.class, contactAdapter);
        return appAdapter;
      case 3:
        runAction();
        return unit;
      case 4:
        runAction();
        return unit;
      default:
        ActivityRestarter companion = ContactManagerActivity.Companion;
        // The move callback gets the pair kind 1, which swaps the two contacts at the dragged
        // positions.
        return new ItemTouchHelper(new TimeItemMoveCallback((AppAdapter) contactManagerActivity.adapter.getValue(), new ContactPairCallback(contactManagerActivity, 1)));
    }
  }
}
