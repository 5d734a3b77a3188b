/*
 * Handles the contact manager screen's button taps, with `kind` choosing the action. Kind 0 opens
 * the edit dialog for a new contact. Kind 1 returns the selected contact ids to the caller and
 * closes the screen. Any other kind cancels and closes. All the state it reads lives on the
 * activity, mainly `selectedKeys`, which the row-click callback fills in selection mode.
 */
package app.contact;

import android.content.Intent;
import android.view.View;

import com.ant.helper.launcher.module.contact.ContactManagerActivity;

import java.util.ArrayList;
import java.util.HashSet;

import app.common.dialogs.SystemUtils;
import app.keepalive.ui.ActivityRestarter;
import app.profile.model.UserProfile;
import app.colorpicker.ContactEditDialog;

import collections.CollectionSizeKt;
import collections.CollectionSortKt;

import support.CommonHelpers;

public final class ContactActionClickListener implements View.OnClickListener {

  public final ContactManagerActivity activity;
  /**
   * Picks the branch in `onClick`: 0 adds a contact, 1 confirms the selection, and every other
   * value cancels.
   */
  public final int kind;

  public ContactActionClickListener(ContactManagerActivity contactManagerActivity, int i) {
    this.kind = i;
    this.activity = contactManagerActivity;
  }

  @Override
  public void onClick(View view) {
    int i = this.kind;
    ContactManagerActivity contactManagerActivity = this.activity;
    switch (i) {
      case 0:
        ActivityRestarter companion = ContactManagerActivity.Companion;
        CommonHelpers.checkNotNullParameter(contactManagerActivity, "this$0");
        // The new profile has no id yet, so callback kind 7 reaches the default branch of
        // `handleContact`. That branch gives the profile a sort position at the end of the list,
        // syncs it, and reloads the list.
        new ContactEditDialog(contactManagerActivity, new UserProfile(), new ContactManagerCallback(contactManagerActivity, 7)).show();
        return;
      case 1:
        ActivityRestarter companion2 = ContactManagerActivity.Companion;
        CommonHelpers.checkNotNullParameter(contactManagerActivity, "this$0");
        HashSet hashSet = contactManagerActivity.selectedKeys;
        // With nothing selected, only a toast is shown; no result is set and the activity stays
        // open.
        if (hashSet.isEmpty()) {
          SystemUtils.showToast(contactManagerActivity, "请至少选择一个联系人");
          return;
        }
        Iterable<Number> iterable = hashSet;
        ArrayList arrayList = new ArrayList(CollectionSizeKt.sizeOrDefault(10, iterable));
        for (Number number : iterable) {
          arrayList.add(Long.valueOf(number.longValue()));
        }
        // The ids come from a `HashSet`, so the array order is not guaranteed to match list or
        // selection order.
        long[] jArr = CollectionSortKt.toLongArray(arrayList);
        Intent intent = new Intent();
        intent.putExtra("extra_selected_contact_ids", jArr);
        // -1 is `RESULT_OK`. The result has to be set before `finish()` so the caller receives the
        // intent with the ids.
        contactManagerActivity.setResult(-1, intent);
        contactManagerActivity.finish();
        return;
      default:
        ActivityRestarter companion3 = ContactManagerActivity.Companion;
        CommonHelpers.checkNotNullParameter(contactManagerActivity, "this$0");
        // 0 is `RESULT_CANCELED`, sent with no data intent.
        contactManagerActivity.setResult(0);
        contactManagerActivity.finish();
        return;
    }
  }
}
