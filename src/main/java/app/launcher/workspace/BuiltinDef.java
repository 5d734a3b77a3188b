/*
 * Immutable value holding a built-in item's package, title, icon resource and action type, with
 * field-by-field equality, hashing and a readable toString.
 */
package app.launcher.workspace;

import s.k0_2;

/**
 * Definition of a built-in item.
 */
public final class BuiltinDef {
    public final String packageName;
    public final String title;
    public final int iconRes;
    public final int actionType;

    /**
     * Arguments come as iconRes, actionType, packageName, title, which differs from the field
     * order.
     */
    public BuiltinDef(final int iconRes, final int actionType,
                      final String packageName, final String title) {
        this.packageName = packageName;
        this.title = title;
        this.iconRes = iconRes;
        this.actionType = actionType;
    }

    @Override
    public boolean equals(final Object raw) {
        if (this == raw) {
            return true;
        }
        if (!(raw instanceof BuiltinDef)) {
            return false;
        }

        BuiltinDef other = (BuiltinDef) raw;
        String otherPack = other.packageName;
        // All four fields must match; the strings go through u2.b_2.a and the ints compare with
        // ==.
        if (!u2.b_2.a(this.packageName, otherPack)) {
            return false;
        }
        if (!u2.b_2.a(this.title, other.title)) {
            return false;
        }
        if (this.iconRes != other.iconRes) {
            return false;
        }
        return this.actionType == other.actionType;
    }

    @Override
    public int hashCode() {
        // packageName must be non-null since its hashCode is called directly; title, iconRes and
        // actionType are then folded in with multiplier 31.
        int hash = this.packageName.hashCode() * 31;
        hash = app.callback.DebugLog.hashString(this.title, hash, 31);
        hash = app.callback.DebugLog.hashInt(this.iconRes, hash, 31);
        return Integer.hashCode(this.actionType) + hash;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        out.append("BuiltinDef(packageName=");
        out.append(this.packageName);
        out.append(", title=");
        out.append(this.title);
        out.append(", iconRes=");
        out.append(this.iconRes);
        out.append(", actionType=");
        return k0_2.d(out, this.actionType, ")");
    }
}
