/*
 * Immutable model of one home-screen card in a theme preview, tied to an action or a contact, with
 * title, icon bitmap or icon resource, cover file and widget preview bitmap and height. The
 * constructor fills defaults chosen by a bitmask, and getSpan derives the card width from the
 * action or contact. equals, hashCode and toString cover all eight fields.
 */
package app.customization;

import app.profile.model.Action;
import app.profile.model.UserProfile;
import app.callback.DebugLog;
import androidx.compose.ui.graphics.ImageBitmap;
import intrinsics.Intrinsics;

import java.io.File;

public final class ThemePreviewHomeCard {
    public final Action action;
    public final UserProfile contact;
    public final String title;
    public final ImageBitmap icon;
    public final int iconRes;
    public final File cover;
    public final ImageBitmap widgetPreview;
    public final float widgetHeight;

    /**
     * Mask bits 1 to 128 replace the parameters in order: action, contact, title, icon, iconRes,
     * cover, widgetPreview, widgetHeight. Defaults are null, except that title becomes empty,
     * iconRes a fixed resource id and widgetHeight 140. E.g. mask 132 (4 | 128) gives title "" and
     * widgetHeight 140.0.
     */
    public ThemePreviewHomeCard(Action action, UserProfile userProfile, String title, ImageBitmap themeIcon, int iconRes, File cover, ImageBitmap widgetPreview, float widgetHeight, int mask) {
        if ((mask & 1) != 0) {
            action = null;
        }
        if ((mask & 2) != 0) {
            userProfile = null;
        }
        if ((mask & 4) != 0) {
            title = "";
        }
        // The null check runs after the title default, so a masked title passes even when null was
        // given.
        Intrinsics.checkNotNullParameter(title, "title");
        if ((mask & 8) != 0) {
            themeIcon = null;
        }
        int resolvedIconRes = (mask & 16) != 0 ? 2131689473 : iconRes;
        if ((mask & 32) != 0) {
            cover = null;
        }
        if ((mask & 64) != 0) {
            widgetPreview = null;
        }
        if ((mask & 128) != 0) {
            widgetHeight = 140.0f;
        }
        this.action = action;
        this.contact = userProfile;
        this.title = title;
        this.icon = themeIcon;
        this.iconRes = resolvedIconRes;
        this.cover = cover;
        this.widgetPreview = widgetPreview;
        this.widgetHeight = widgetHeight;
    }

    // Span of the card, taken from its action or contact (default 4), clamped to 1..8.
    public final int getSpan() {
        int span;
        Action action = this.action;
        // The action's span is used whenever an action exists, even if a contact is also set; e.g.
        // action span 6 with contact span 2 gives 6 before the final bound.
        if (action != null) {
            span = action.span;
        } else {
            UserProfile userProfile = this.contact;
            span = userProfile != null ? userProfile.span : 4;
        }
        return androidx.recyclerview.widget.A0_2.u(span, 1, 8);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemePreviewHomeCard)) {
            return false;
        }
        ThemePreviewHomeCard themePreviewHomeCard = (ThemePreviewHomeCard) obj;
        Action action = themePreviewHomeCard.action;
        // widgetHeight is compared with Float.compare, so two NaN heights count as equal and 0.0
        // differs from -0.0, matching the Float.hashCode used in hashCode.
        if (!Intrinsics.areEqual(this.action, action) || !Intrinsics.areEqual(this.contact, themePreviewHomeCard.contact) || !Intrinsics.areEqual(this.title, themePreviewHomeCard.title) || !Intrinsics.areEqual(this.icon, themePreviewHomeCard.icon) || this.iconRes != themePreviewHomeCard.iconRes || !Intrinsics.areEqual(this.cover, themePreviewHomeCard.cover) || !Intrinsics.areEqual(this.widgetPreview, themePreviewHomeCard.widgetPreview) || Float.compare(this.widgetHeight, themePreviewHomeCard.widgetHeight) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Action action = this.action;
        // The hash starts from the action (0 when null) and multiplies by 31 before adding each
        // later field, with null fields adding 0; title and iconRes are folded in through DebugLog
        // helpers with the same multiplier.
        int hashCode = (action == null ? 0 : action.hashCode()) * 31;
        UserProfile userProfile = this.contact;
        int titleHash = DebugLog.hashString(this.title, (hashCode + (userProfile == null ? 0 : userProfile.hashCode())) * 31, 31);
        ImageBitmap themeIcon = this.icon;
        int iconResHash = DebugLog.hashInt(this.iconRes, (titleHash + (themeIcon == null ? 0 : themeIcon.hashCode())) * 31, 31);
        File file = this.cover;
        int hashCode2 = (iconResHash + (file == null ? 0 : file.hashCode())) * 31;
        ImageBitmap themeIcon2 = this.widgetPreview;
        // The widget height's Float hash is added last, with no further multiply.
        return Float.hashCode(this.widgetHeight) + ((hashCode2 + (themeIcon2 != null ? themeIcon2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        Action action = this.action;
        UserProfile userProfile = this.contact;
        String str = this.title;
        ImageBitmap themeIcon = this.icon;
        int res = this.iconRes;
        File file = this.cover;
        ImageBitmap themeIcon2 = this.widgetPreview;
        float height = this.widgetHeight;
        StringBuilder sb = new StringBuilder("ThemePreviewHomeCard(action=");
        sb.append(action);
        sb.append(", contact=");
        sb.append(userProfile);
        sb.append(", title=");
        sb.append(str);
        sb.append(", icon=");
        sb.append(themeIcon);
        sb.append(", iconRes=");
        sb.append(res);
        sb.append(", cover=");
        sb.append(file);
        sb.append(", widgetPreview=");
        sb.append(themeIcon2);
        sb.append(", widgetHeight=");
        sb.append(height);
        sb.append(")");
        return sb.toString();
    }
}
