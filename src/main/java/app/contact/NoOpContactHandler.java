/*
 * Two-argument function that checks its View and contact arguments are non-null and returns `Unit`
 * without doing anything else. `ContactAdapter` uses the shared `instance` as its `onItemPreview`.
 */
package app.contact;

import android.view.View;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.profile.model.UserProfile;

import support.CommonHelpers;

public final class NoOpContactHandler extends Lambda implements Function2 {

  /**
   * 2 is the arity passed to `Lambda`.
   */
  public static final NoOpContactHandler instance = new NoOpContactHandler(2);

  @Override
  public Object invoke(Object obj, Object obj2) {
    View view = (View) obj;
    UserProfile userProfile = (UserProfile) obj2;
    CommonHelpers.checkNotNullParameter(view, "v");
    CommonHelpers.checkNotNullParameter(userProfile, "contact");
    return Unit.INSTANCE;
  }

  public NoOpContactHandler(int i) {
    super(i);
  }
}
