/*
 * Two-argument callback for contact-manager actions that need two values, with `kind` choosing
 * which. Kind 0 takes a contact and its new hide-on-home value, then passes both to the view
 * model. Any other kind takes the from and to positions of a drag and swaps those two contacts in
 * a coroutine. After the swap, `ContactActivityCallback` kind 4 sets the refresh flag and shows a
 * toast.
 */
package app.contact;

import com.ant.helper.launcher.module.contact.ContactManagerActivity;
import com.ant.helper.launcher.module.home.HomeViewModel;

import java.util.ArrayList;

import androidx.lifecycle.ViewModelKt;

import app.callback2.TtsSpeakTask;
import app.contacts.ContactSwapBlock;
import app.keepalive.ui.ActivityRestarter;
import app.profile.model.UserProfile;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import support.CommonHelpers;

public final class ContactPairCallback extends Lambda implements Function2 {

  public final ContactManagerActivity activity;
  public final int kind;

  public ContactPairCallback(ContactManagerActivity contactManagerActivity, int i) {
    super(2);
    this.kind = i;
    this.activity = contactManagerActivity;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    Unit unit = Unit.INSTANCE;
    int i = this.kind;
    ContactManagerActivity contactManagerActivity = this.activity;
    switch (i) {
      case 0:
        UserProfile userProfile = (UserProfile) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        CommonHelpers.checkNotNullParameter(userProfile, "contact");
        // The toggle is passed on only outside selection mode. The caller has already flipped
        // `hideHome` on the profile either way.
        if (!contactManagerActivity.selectionMode) {
          contactManagerActivity.getViewModel().loadWeather(userProfile, new TtsSpeakTask(2, contactManagerActivity, booleanValue));
        }
        return unit;
      default:
        // Both values are positions in `contacts` and must be within its bounds, otherwise `get`
        // throws.
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        ActivityRestarter companion = ContactManagerActivity.Companion;
        // Item decorations are recalculated at once so spacing follows the row as it moves.
        contactManagerActivity.getBinding().recyclerView.invalidateItemDecorations();
        HomeViewModel viewModel = contactManagerActivity.getViewModel();
        ArrayList arrayList = contactManagerActivity.contacts;
        // Reads the contacts at both positions. Nothing in this method changes `contacts`; the
        // swap runs in `ContactSwapBlock`.
        Object obj3 = arrayList.get(intValue);
        CommonHelpers.checkNotNullExpressionValue(obj3, "get(...)");
        UserProfile fromContact = (UserProfile) obj3;
        Object obj4 = arrayList.get(intValue2);
        CommonHelpers.checkNotNullExpressionValue(obj4, "get(...)");
        UserProfile toContact = (UserProfile) obj4;
        ContactActivityCallback contactActivityCallback = new ContactActivityCallback(contactManagerActivity, 4);
        // Runs in the view model's scope, so the coroutine is cancelled when the view model is
        // cleared.
        CommonHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new ContactSwapBlock(contactActivityCallback, fromContact, toContact, null), 3);
        return unit;
    }
  }
}
