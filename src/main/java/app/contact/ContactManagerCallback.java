/*
 * One-argument callback that carries out most contact-manager actions on the activity, with `kind`
 * choosing which. Kinds 0, 2, 3, 5 and 7 go through `handleContact`: toggling selection, reloading
 * after an edit, opening the edit dialog, confirming a delete, or saving a new contact. Other
 * kinds start a row drag, reload after a change, answer whether a contact is selected, or put a
 * freshly loaded list on screen. It shares `selectedKeys`, `selectionMode` and `contacts` with the
 * activity and the other callbacks.
 */
package app.contact;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.contact.ContactManagerActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.colorpicker.ContactEditDialog;
import app.common.MainThreadLauncher;
import app.data.AppSettings;
import app.keepalive.ui.ActivityRestarter;
import app.profile.model.UserProfile;

import adapter.AppAdapter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import collections.CollectionSortKt;

import support.CommonHelpers;

public final class ContactManagerCallback extends Lambda implements B7.c_2 {

  public final ContactManagerActivity activity;
  public final int kind;

  public ContactManagerCallback(ContactManagerActivity contactManagerActivity, int i) {
    super(1);
    this.kind = i;
    this.activity = contactManagerActivity;
  }

  /**
   * Takes the contact the row or dialog acted on.
   */
  public final void handleContact(UserProfile profile) {
    int kind = this.kind;
    ContactManagerActivity activity = this.activity;
    switch (kind) {
      case 0:
        CommonHelpers.checkNotNullParameter(profile, "contact");
        // Selection only changes in selection mode and for contacts that already have an id;
        // otherwise the tap does nothing.
        if (activity.selectionMode) {
          Number number = profile.id;
          if (number != null) {
            long longValue = number.longValue();
            HashSet hashSet = activity.selectedKeys;
            // The `long` is boxed to a `Long`, so it matches the boxed ids stored in the set.
            if (hashSet.contains(longValue)) {
              hashSet.remove(longValue);
            } else {
              // In single-selection mode, picking a new contact first clears the old one, so the
              // set holds at most one id; tapping the selected contact still empties it.
              if (activity.singleSelection) {
                hashSet.clear();
              }
              hashSet.add(longValue);
            }
            ((AppAdapter) activity.adapter.getValue()).notifyDataSetChanged();
            // The confirm button is enabled only while something is selected. Its label shows the
            // count in parentheses: with 3 ids the label ends in "(3)".
            activity.getBinding().secondaryButton.setEnabled(!hashSet.isEmpty());
            activity.getBinding().secondaryButton.setText(hashSet.isEmpty() ? "请选择联系人" : "确定(" + hashSet.size() + ")");
            return;
          }
          return;
        }
        return;
      case 2:
        CommonHelpers.checkNotNullParameter(profile, "updatedContact");
        ActivityRestarter companion = ContactManagerActivity.Companion;
        // Kind 2 is the edit dialog's result. Callback kind 0 sets the refresh flag and reloads
        // once the view model is done.
        activity.getViewModel().loadWeather(profile, new ContactActivityCallback(activity, 0));
        return;
      case 3:
        CommonHelpers.checkNotNullParameter(profile, "contact");
        if (!activity.selectionMode) {
          // Editing is blocked in selection mode. The dialog reports back through kind 2 above.
          new ContactEditDialog(activity, profile, new ContactManagerCallback(activity, 2)).show();
          return;
        }
        return;
      case 5:
        CommonHelpers.checkNotNullParameter(profile, "contact");
        if (!activity.selectionMode) {
          String string = activity.getString(R.string.contact_delete_confirm);
          CommonHelpers.checkNotNullExpressionValue(string, "getString(...)");
          String string2 = activity.getString(R.string.label_warning);
          CommonHelpers.checkNotNullExpressionValue(string2, "getString(...)");
          // The confirm dialog runs `ContactDeleteCallback` with this profile.
          CommonHelpers.showConfirmDialog(activity, string, null, null, string2, null, new ContactDeleteCallback(activity, 0, profile), 22);
          return;
        }
        return;
      default:
        CommonHelpers.checkNotNullParameter(profile, "contact");
        ((AppSettings) activity.settings.getValue()).setRefreshHomeContactList(true);
        // A null id marks a new contact, and it takes the next sort slot. With 4 contacts loaded
        // it gets sort 4, which places it last.
        if (profile.id == null) {
          profile.setSort(activity.contacts.size());
        }
        activity.getViewModel().syncContacts(profile);
        // The list is reloaded 200 ms later rather than at once.
        MainThreadLauncher.instance.postDelayed2(200L, new ContactActivityCallback(activity, 3));
        return;
    }
  }

  @Override
  public Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    int i = this.kind;
    ContactManagerActivity contactManagerActivity = this.activity;
    switch (i) {
      case 0:
        handleContact((UserProfile) obj);
        return unit;
      case 1:
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) obj;
        CommonHelpers.checkNotNullParameter(viewHolder, "viewHolder");
        // Dragging is disabled in selection mode, so rows can't be reordered while choosing.
        if (!contactManagerActivity.selectionMode) {
          ((ItemTouchHelper) contactManagerActivity.itemTouchHelper.getValue()).startDrag(viewHolder);
        }
        return unit;
      case 2:
        handleContact((UserProfile) obj);
        return unit;
      case 3:
        handleContact((UserProfile) obj);
        return unit;
      case 4:
        ((Boolean) obj).getClass();
        ((AppSettings) contactManagerActivity.settings.getValue()).setRefreshHomeContactList(true);
        contactManagerActivity.loadContacts();
        return unit;
      case 5:
        handleContact((UserProfile) obj);
        return unit;
      case 6:
        UserProfile userProfile = (UserProfile) obj;
        CommonHelpers.checkNotNullParameter(userProfile, "contact");
        // Used by `ContactAdapter` as `isSelected` to set each row's checkbox.
        return Boolean.valueOf(CollectionSortKt.containsId(contactManagerActivity.selectedKeys, userProfile.id));
      case 7:
        handleContact((UserProfile) obj);
        return unit;
      default:
        // Other kinds receive the loaded contact list. It replaces the activity's list in place,
        // so the adapter, which holds that same list, sees the new items.
        List list = (List) obj;
        CommonHelpers.checkNotNullParameter(list, "it");
        contactManagerActivity.contacts.clear();
        ArrayList arrayList = contactManagerActivity.contacts;
        arrayList.addAll(list);
        ((AppAdapter) contactManagerActivity.adapter.getValue()).notifyDataSetChanged();
        // 0 is `VISIBLE` and 8 is `GONE`. An empty list shows `contentLayout` and hides the list;
        // a non-empty list does the reverse.
        contactManagerActivity.getBinding().contentLayout.setVisibility(arrayList.isEmpty() ? 0 : 8);
        contactManagerActivity.getBinding().recyclerView.setVisibility(arrayList.isEmpty() ^ true ? 0 : 8);
        return unit;
    }
  }
}
