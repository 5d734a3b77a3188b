/*
 * Abstract ItemDelegate subclass that adds no members of its own.
 */
package app.account;

import delegate.ItemDelegate;

public abstract class SettingDelegateBase extends ItemDelegate {
}
