/*
 * Zero-argument function whose `invoke` returns `AppContactRepository.getSettings()`; `instance`
 * is one shared object for callers.
 */
package app.contact;

import app.data.AppContactRepository;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ContactListProvider extends Lambda implements Function0 {

  /**
   * 0 is the arity passed to `Lambda`.
   */
  public static final ContactListProvider instance = new ContactListProvider(0);

  @Override
  public Object invoke() {
    return AppContactRepository.getSettings();
  }

  public ContactListProvider(int i) {
    super(i);
  }
}
