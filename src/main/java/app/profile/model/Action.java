/*
 * Holds one sortable tile entry: a title, a type, a span and sort position, an icon given as text
 * or as a resource id, two background colours with an angle, and a region code. The sort field is
 * exposed through the Sortable getter and setter. Equality and hashing cover every field, id
 * included. The constructor and the matching setters check title and regionCode for null, while
 * the other reference fields may hold null.
 */
package app.profile.model;

import app.callback.DebugLog;

import com.ant.helper.launcher.module.home.model.Sortable;

import kotlin.jvm.internal.Intrinsics;

public final class Action implements Sortable {
    /**
     * Stays null until a value is assigned, and still counts in equals and hashCode, so a stored
     * and an unstored copy of the same entry differ.
     */
    public Long id;
    public String title;
    public int type;
    public int span;
    public int sort;
    public String icon;
    public int iconRes;
    public String bgColor;
    public String bgColor2;
    public int angle;
    public String regionCode;

    /**
     * Short form for a new entry: id, icon and both colours are null, angle is 0 and regionCode is
     * empty. Only the title, type, span, sort and icon resource id come from the caller.
     */
    public Action(String title, int type, int span, int sort, int iconRes) {
        this(null, title, type, span, sort, null, iconRes, null, null, 0, "");
    }

    /**
     * Fails at once if title or regionCode is null, before any field is assigned, so a half-built
     * entry is never produced.
     */
    public Action(Long id, String title, int type, int span, int sort, String icon, int iconRes, String bgColor, String bgColor2, int angle, String regionCode) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(regionCode, "regionCode");
        this.id = id;
        this.title = title;
        this.type = type;
        this.span = span;
        this.sort = sort;
        this.icon = icon;
        this.iconRes = iconRes;
        this.bgColor = bgColor;
        this.bgColor2 = bgColor2;
        this.angle = angle;
        this.regionCode = regionCode;
    }

    @Override // com.ant.helper.launcher.module.home.model.Sortable
    public final int getSort() {
        return this.sort;
    }

    @Override // com.ant.helper.launcher.module.home.model.Sortable
    public void setSort(int sort) {
        this.sort = sort;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    /**
     * Rejects null in the same way as the constructor, so title stays non-null for equals and
     * hashCode.
     */
    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setSpan(int span) {
        this.span = span;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public final void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public final void setBgColor2(String bgColor2) {
        this.bgColor2 = bgColor2;
    }

    public final void setAngle(int angle) {
        this.angle = angle;
    }

    /**
     * hashCode calls regionCode.hashCode() directly, so this null check keeps that call from
     * failing.
     */
    public final void setRegionCode(String regionCode) {
        Intrinsics.checkNotNullParameter(regionCode, "<set-?>");
        this.regionCode = regionCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Action)) {
            return false;
        }
        Action action = (Action) obj;
        if (!Intrinsics.areEqual(this.id, action.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, action.title)) {
            return false;
        }
        if (this.type != action.type) {
            return false;
        }
        if (this.span != action.span) {
            return false;
        }
        if (this.sort != action.sort) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, action.icon)) {
            return false;
        }
        if (this.iconRes != action.iconRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bgColor, action.bgColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bgColor2, action.bgColor2)) {
            return false;
        }
        if (this.angle != action.angle) {
            return false;
        }
        return Intrinsics.areEqual(this.regionCode, action.regionCode);
    }

    @Override
    public final String toString() {
        Long id = this.id;
        String title = this.title;
        int type = this.type;
        int span = this.span;
        int sort = this.sort;
        String icon = this.icon;
        int iconRes = this.iconRes;
        String bgColor = this.bgColor;
        String bgColor2 = this.bgColor2;
        int angle = this.angle;
        String regionCode = this.regionCode;
        return DebugLog.appendAndBuild(new StringBuilder("Actions(id=").append(id).append(", title=").append(title).append(", type=")
                .append(type).append(", span=").append(span).append(", sort=").append(sort).append(", icon=").append(icon)
                .append(", iconRes=").append(iconRes).append(", bgColor=").append(bgColor).append(", bgColor2=").append(bgColor2)
                .append(", angle=").append(angle).append(", regionCode="), regionCode, ")");
    }

    @Override
    public final int hashCode() {
        Long id = this.id;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        int titleHash = DebugLog.hashWithString(this.title, idHash, 31);
        int typeHash = DebugLog.hashWithInt(this.type, titleHash, 31);
        int spanHash = DebugLog.hashWithInt(this.span, typeHash, 31);
        int sortHash = DebugLog.hashWithInt(this.sort, spanHash, 31);
        String icon = this.icon;
        int iconHash = (sortHash + (icon == null ? 0 : icon.hashCode())) * 31;
        int iconResHash = DebugLog.hashWithInt(this.iconRes, iconHash, 31);
        String bgColor = this.bgColor;
        int bgColorHash = (iconResHash + (bgColor == null ? 0 : bgColor.hashCode())) * 31;
        String bgColor2 = this.bgColor2;
        int bgColor2Hash = (bgColorHash + (bgColor2 != null ? bgColor2.hashCode() : 0)) * 31;
        int angleHash = DebugLog.hashWithInt(this.angle, bgColor2Hash, 31);
        return this.regionCode.hashCode() + angleHash;
    }
}
