/*
 * Handles a tap on a row's visibility icon by flipping the contact's `hideHome` flag. It then
 * reports the new value through the adapter's `onItemCheckChanged` and rebinds the row so the icon
 * changes at once.
 */
package app.contact;

import android.view.View;

import app.profile.model.UserProfile;

import kotlin.jvm.functions.Function2;

import support.CommonHelpers;

public final class ContactSelectListener implements View.OnClickListener {

  public final UserProfile item;
  public final ContactAdapter adapter;
  public final ContactViewHolder holder;
  /**
   * Both flags are copies taken when the row was bound, so they are not re-read from the activity
   * on tap.
   */
  public final boolean selectable;
  public final boolean selected;

  public ContactSelectListener(UserProfile userProfile, ContactAdapter contactAdapter, ContactViewHolder contactViewHolder, boolean selectable, boolean selected) {
    this.item = userProfile;
    this.adapter = contactAdapter;
    this.holder = contactViewHolder;
    this.selectable = selectable;
    this.selected = selected;
  }

  @Override
  public void onClick(View view) {
    UserProfile userProfile = this.item;
    CommonHelpers.checkNotNullParameter(userProfile, "$item");
    ContactAdapter contactAdapter = this.adapter;
    CommonHelpers.checkNotNullParameter(contactAdapter, "this$0");
    ContactViewHolder contactViewHolder = this.holder;
    CommonHelpers.checkNotNullParameter(contactViewHolder, "$holder");
    // The profile is changed in place before the callback runs, so the callback and the rebind
    // both see the new value.
    userProfile.setHideHome(!userProfile.hideHome);
    Function2 function2 = contactAdapter.onItemCheckChanged;
    if (function2 != null) {
      function2.invoke(userProfile, Boolean.valueOf(userProfile.hideHome));
    }
    // The rebind uses the flags from bind time, so only the icon changes; checkbox and controls
    // keep their state.
    contactViewHolder.bind(userProfile, this.selectable, this.selected);
  }
}
