/*
 * Mutable model of one shortcut tile: the type is fixed, while the icon resource, span and title
 * can change through setters, and equals, hashCode and toString cover all four fields.
 */
package app.shortcut;

import app.callback.DebugLog;

import runtime.Intrinsics;

public final class AppShortcut {
    public int drawableResId;
    public int span;
    public String title;
    public final int type;

    /**
     * The parameter order is type, icon, span, title, which differs from the field order used in
     * toString.
     */
    public AppShortcut(int type, int drawableResId, int span, String title) {
        this.type = type;
        this.drawableResId = drawableResId;
        this.title = title;
        this.span = span;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppShortcut)) {
            return false;
        }
        AppShortcut appShortcut = (AppShortcut) obj;
        if (this.type != appShortcut.type) {
            return false;
        }
        if (this.drawableResId != appShortcut.drawableResId) {
            return false;
        }
        // The constructor does not reject a null title, while setTitle does, so a null title can
        // only come from construction.
        if (!Intrinsics.areEqual((Object) this.title, (Object) appShortcut.title)) {
            return false;
        }
        return this.span == appShortcut.span;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.type) * 31;
        // Because the hash includes the mutable fields, changing icon, title or span on an
        // instance held in a hash-based set or used as a map key leaves it filed under its old
        // hash.
        int withDrawable = DebugLog.hashCombine(this.drawableResId, result, 31);
        int withTitle = DebugLog.hashCombineNullable(this.title, withDrawable, 31);
        return Integer.hashCode(this.span) + withTitle;
    }

    public final void setDrawableResId(int value) {
        this.drawableResId = value;
    }

    public final void setSpan(int value) {
        this.span = value;
    }

    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.title = value;
    }

    @Override
    public final String toString() {
        int drawableResId = this.drawableResId;
        String title = this.title;
        int span = this.span;
        return "AppShortcut(type=" + this.type + ", drawableResId=" + drawableResId + ", title=" + title + ", span=" + span + ")";
    }
}
