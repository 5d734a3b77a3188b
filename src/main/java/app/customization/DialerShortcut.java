/*
 * Holds one dialer shortcut entry as a value: a required title plus an optional icon, an optional
 * avatar string and an empty flag. Its equals, hashCode and toString all cover the four fields.
 */
package app.customization;

import u2.b_2;

public final class DialerShortcut {
    public final String avatar;
    public final androidx.compose.ui.graphics.ImageBitmap icon;
    public final boolean empty;
    public final String title;

    /**
     * Bits of i mark arguments left at their defaults: bit 2 sets the icon to null, bit 4 sets the
     * avatar to null, and bit 8 sets empty to false. For example, i = 6 keeps only the title and
     * the passed flag.
     */
    public DialerShortcut(String str, androidx.compose.ui.graphics.ImageBitmap iconVector, String str2, boolean z, int i) {
        b_2.j(str, "title");
        androidx.compose.ui.graphics.ImageBitmap shortcutIcon = (i & 2) != 0 ? null : iconVector;
        str2 = (i & 4) != 0 ? null : str2;
        z = (i & 8) != 0 ? false : z;
        this.title = str;
        this.icon = shortcutIcon;
        this.avatar = str2;
        this.empty = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialerShortcut)) {
            return false;
        }
        DialerShortcut dialerShortcut = (DialerShortcut) obj;
        if (!b_2.a(this.title, dialerShortcut.title) || !b_2.a(this.icon, dialerShortcut.icon) || !b_2.a(this.avatar, dialerShortcut.avatar)) {
            return false;
        }
        return this.empty == dialerShortcut.empty;
    }

    @Override
    public final int hashCode() {
        // Folds title, icon, avatar and empty in that order with multiplier 31, using 0 for a null
        // icon or avatar. Shortcuts that are equal under equals therefore hash equally.
        int titleHash = this.title.hashCode() * 31;
        androidx.compose.ui.graphics.ImageBitmap icon = this.icon;
        int iconHash = (titleHash + (icon == null ? 0 : icon.hashCode())) * 31;
        String avatar = this.avatar;
        int avatarHash = (iconHash + (avatar != null ? avatar.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.empty) + avatarHash;
    }

    @Override
    public final String toString() {
        return "DialerShortcut(title=" + this.title + ", icon=" + this.icon + ", avatar=" + this.avatar + ", empty=" + this.empty + ")";
    }
}
