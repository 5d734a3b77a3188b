package app.contact;

import com.ant.helper.launcher.module.contact.ContactManagerActivity;

import app.profile.model.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Confirm action of the delete dialog on the contact manager screen: deletes the contact through
 * the view model, then flags a home refresh and reloads the list (ContactActivityCallback kind 0).
 * Kind 0 is the only kind.
 */
public final class ContactDeleteCallback extends Lambda implements Function0 {

  public final ContactManagerActivity activity;
  public final int kind;
  public final UserProfile profile;

  public ContactDeleteCallback(ContactManagerActivity activity, int kind, UserProfile profile) {
    super(0);
    this.activity = activity;
    this.kind = kind;
    this.profile = profile;
  }

  @Override
  public Object invoke() {
    activity.getViewModel().removeContact(profile, new ContactActivityCallback(activity, 0));
    return Unit.INSTANCE;
  }
}
