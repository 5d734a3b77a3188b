/*
 * Forwards a row's click to one of the adapter's item callbacks, with `kind` choosing which. 0 is
 * the row tap, 1 the edit icon, and any other value the remove icon.
 */
package app.contact;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.profile.model.UserProfile;

import support.CommonHelpers;

public final class ContactClickListener implements View.OnClickListener {

  public final UserProfile item;
  public final ContactAdapter adapter;
  public final int kind;

  public ContactClickListener(ContactAdapter contactAdapter, UserProfile userProfile, int i) {
    this.kind = i;
    this.adapter = contactAdapter;
    this.item = userProfile;
  }

  @Override
  public void onClick(View view) {
    int i = this.kind;
    UserProfile item = this.item;
    ContactAdapter adapter = this.adapter;
    switch (i) {
      case 0:
        CommonHelpers.checkNotNullParameter(adapter, "this$0");
        CommonHelpers.checkNotNullParameter(item, "$item");
        // The row tap calls `onItemClick` without a null check, unlike the other two branches.
        adapter.onItemClick.invoke(item);
        return;
      case 1:
        CommonHelpers.checkNotNullParameter(adapter, "this$0");
        CommonHelpers.checkNotNullParameter(item, "$item");
        Function1 itemCallback = adapter.onItemEdit;
        // A null edit or delete callback makes the tap do nothing.
        if (itemCallback != null) {
          itemCallback.invoke(item);
          return;
        }
        return;
      default:
        CommonHelpers.checkNotNullParameter(adapter, "this$0");
        CommonHelpers.checkNotNullParameter(item, "$item");
        Function1 itemCallback2 = adapter.onItemDelete;
        if (itemCallback2 != null) {
          itemCallback2.invoke(item);
          return;
        }
        return;
    }
  }
}
