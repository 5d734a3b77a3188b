/*
 * Immutable value describing one app entry of a theme preview: title, optional icon bitmap, colour
 * string, contact, media and video flags, cover file and add flag. The constructor applies
 * defaults chosen by a bitmask. equals, hashCode and toString cover all eight fields in the same
 * order.
 */
package app.customization;

import app.profile.model.UserProfile;
import hashing.BooleanHashHelper;
import androidx.compose.ui.graphics.ImageBitmap;
import intrinsics.Intrinsics;

import java.io.File;

public final class ThemePreviewApp {
    public final String title;
    public final ImageBitmap icon;
    public final String color;
    public final UserProfile contact;
    public final boolean media;
    public final boolean video;
    public final File cover;
    public final boolean add;

    /**
     * Mask bits 8, 16, 32, 64 and 128 replace contact, media, video, cover and add with null or
     * false; title, icon and colour are always taken as passed. E.g. mask 40 (8 | 32) yields a
     * null contact and video false, whatever was passed. title must be non-null.
     */
    public ThemePreviewApp(String title, ImageBitmap icon, String str, UserProfile userProfile, boolean media, boolean video, File cover, boolean add, int mask) {
        Intrinsics.checkNotNullParameter(title, "title");
        UserProfile contact = (mask & 8) != 0 ? null : userProfile;
        boolean media2 = (mask & 16) != 0 ? false : media;
        boolean video2 = (mask & 32) != 0 ? false : video;
        File cover2 = (mask & 64) != 0 ? null : cover;
        boolean add2 = (mask & 128) != 0 ? false : add;
        this.title = title;
        this.icon = icon;
        this.color = str;
        this.contact = contact;
        this.media = media2;
        this.video = video2;
        this.cover = cover2;
        this.add = add2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemePreviewApp)) {
            return false;
        }
        ThemePreviewApp themePreviewApp = (ThemePreviewApp) obj;
        // Objects compare with null-aware equality and booleans with !=, over the same fields that
        // hashCode folds in.
        if (!Intrinsics.areEqual(this.title, themePreviewApp.title) || !Intrinsics.areEqual(this.icon, themePreviewApp.icon) || !Intrinsics.areEqual(this.color, themePreviewApp.color) || !Intrinsics.areEqual(this.contact, themePreviewApp.contact) || this.media != themePreviewApp.media || this.video != themePreviewApp.video || !Intrinsics.areEqual(this.cover, themePreviewApp.cover) || this.add != themePreviewApp.add) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash by multiplying the running value by 31 before adding each next field; a
        // null icon, colour, contact or cover adds 0, and title is hashed directly because the
        // constructor requires it non-null.
        int hashCode = this.title.hashCode() * 31;
        ImageBitmap themeIcon = this.icon;
        int hashCode2 = (hashCode + (themeIcon == null ? 0 : themeIcon.hashCode())) * 31;
        String str = this.color;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        UserProfile userProfile = this.contact;
        // media and then video are folded in through BooleanHashHelper with the same multiplier
        // 31.
        int m = BooleanHashHelper.hashBoolean(this.video, BooleanHashHelper.hashBoolean(this.media, (hashCode3 + (userProfile == null ? 0 : userProfile.hashCode())) * 31, 31), 31);
        File file = this.cover;
        // The Boolean hash of add is added last, with no further multiply.
        return Boolean.hashCode(this.add) + ((m + (file != null ? file.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.title;
        ImageBitmap themeIcon = this.icon;
        String str2 = this.color;
        UserProfile userProfile = this.contact;
        boolean mediaValue = this.media;
        boolean videoValue = this.video;
        File file = this.cover;
        boolean addValue = this.add;
        StringBuilder sb = new StringBuilder("ThemePreviewApp(title=");
        sb.append(str);
        sb.append(", icon=");
        sb.append(themeIcon);
        sb.append(", color=");
        sb.append(str2);
        sb.append(", contact=");
        sb.append(userProfile);
        sb.append(", media=");
        sb.append(mediaValue);
        sb.append(", video=");
        sb.append(videoValue);
        sb.append(", cover=");
        sb.append(file);
        sb.append(", add=");
        sb.append(addValue);
        sb.append(")");
        return sb.toString();
    }
}
