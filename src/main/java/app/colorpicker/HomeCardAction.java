/*
 * Immutable value describing one action on a home card: its id, icon and title resources, style,
 * an optional span value, and selected and enabled flags. Equality, hashing and toString all cover
 * the same seven fields, so two actions built from the same values are interchangeable as map keys
 * or list entries.
 */
package app.colorpicker;

import app.callback.DebugLog;
import app.hash.BooleanHashHelper;

public final class HomeCardAction {

    public final HomeCardId id;
    public final int iconRes;

    public final int titleRes;

    public final CardActionStyle style;

    public final Integer spanValue;
    public final boolean selected;

    public final boolean enabled;

    // Bit 8 of the mask selects the default style
    public HomeCardAction(HomeCardId id, int iconRes, int titleRes, CardActionStyle style, int defaultsMask) {
        // The short form sets spanValue to null, selected to false and enabled to true. When
        // defaultsMask contains the 8 bit, the given style is ignored and Normal is used instead,
        // so a mask of 8 or 9 yields Normal while 0 keeps the style.
        this(id, iconRes, titleRes, (defaultsMask & 8) != 0 ? CardActionStyle.Normal : style, null, false, true);
    }

    public HomeCardAction(HomeCardId id, int i, int i2, CardActionStyle style, Integer num, boolean z, boolean z2) {
        u2.b_2.j(style, "style");
        this.id = id;
        this.iconRes = i;
        this.titleRes = i2;
        this.style = style;
        this.spanValue = num;
        this.selected = z;
        this.enabled = z2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeCardAction)) {
            return false;
        }
        HomeCardAction homeCardAction = (HomeCardAction) other;
        // id and style are compared by reference, while the nullable spanValue is compared through
        // a helper.
        return this.id == homeCardAction.id && this.iconRes == homeCardAction.iconRes && this.titleRes == homeCardAction.titleRes && this.style == homeCardAction.style && u2.b_2.a(this.spanValue, homeCardAction.spanValue) && this.selected == homeCardAction.selected && this.enabled == homeCardAction.enabled;
    }

    public final int hashCode() {
        int hash = (this.style.hashCode() + DebugLog.hashCombine(this.titleRes, DebugLog.hashCombine(this.iconRes, this.id.hashCode() * 31, 31), 31)) * 31;
        Integer num = this.spanValue;
        // A null spanValue contributes 0 before the two flags are folded in.
        return Boolean.hashCode(this.enabled) + BooleanHashHelper.hashCombine(this.selected, (hash + (num == null ? 0 : num.hashCode())) * 31, 31);
    }

    public final String toString() {
        return "HomeCardAction(id=" + this.id + ", iconRes=" + this.iconRes + ", titleRes=" + this.titleRes + ", style=" + this.style + ", spanValue=" + this.spanValue + ", selected=" + this.selected + ", enabled=" + this.enabled + ")";
    }
}
