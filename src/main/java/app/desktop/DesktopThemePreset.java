/*
 * Bundles a theme preset's id, its title and description resource ids, its DesktopThemeAppearance
 * and a seamless flag into one immutable value. DesktopThemeSettings reads appearance from presets
 * found by id.
 */
package app.desktop;

import app.callback.DebugLog;
import u2.b_2;

public final class DesktopThemePreset {
    public final String presetId;
    public final int titleRes;
    public final int descriptionRes;
    public final DesktopThemeAppearance appearance;
    public final boolean seamless;

    public DesktopThemePreset(String presetId, int titleRes, int descriptionRes, DesktopThemeAppearance appearance, boolean seamless) {
        this.presetId = presetId;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.appearance = appearance;
        this.seamless = seamless;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DesktopThemePreset)) {
            return false;
        }
        DesktopThemePreset other = (DesktopThemePreset)o;
        if (!b_2.a(presetId, other.presetId)) {
            return false;
        }
        if (titleRes != other.titleRes) {
            return false;
        }
        if (descriptionRes != other.descriptionRes) {
            return false;
        }
        // Two presets with the same id but different appearances are unequal.
        if (!b_2.a(appearance, other.appearance)) {
            return false;
        }
        return seamless == other.seamless;
    }

    @Override
    public final int hashCode() {
        // presetId and appearance have hashCode called on them directly, so both must be non-null
        // for hashing.
        int result = presetId.hashCode();
        result = DebugLog.hashCombine(titleRes, result * 31, 31);
        result = DebugLog.hashCombine(descriptionRes, result, 31);
        // Adding appearance.hashCode() folds the nested value's hash in, alongside the appearance
        // comparison in equals.
        result = (result + appearance.hashCode()) * 31;
        return Boolean.hashCode(seamless) + result;
    }

    @Override
    public final String toString() {
        // The appearance prints through its own toString, so the output nests its full field list.
        return "DesktopThemePreset(id=" + presetId + ", title=" + titleRes + ", description=" + descriptionRes + ", appearance=" + appearance
                + ", seamless=" + seamless + ")";
    }
}
