/*
 * Holds the desktop color set built from seven inputs and derives three more colors once in the
 * constructor. cardColorFor and textColorFor then pick a color from a mode number and the light
 * flag, reading those derived fields. equals, hashCode and toString cover only the seven inputs.
 */
package app.desktop;

import app.callback.DebugLog;
import app.hash.BooleanHashHelper;
import app.strings.StringBuilderUtils;
import C1.d_2;

public final class DesktopPalette {
    public final boolean isLight;
    public final int accent;
    public final int inactiveDot;
    public final int controlAccent;
    public final int controlBackground;
    public final boolean frosted;
    public final int appCard;
    public final int textOnAccent;
    public final int cardBackground;
    public final int dimmedAccent;

    public DesktopPalette(boolean isLight, int accent, int inactiveDot, int controlAccent, int controlBackground, boolean frosted, int appCard) {
        this.isLight = isLight;
        this.accent = accent;
        this.inactiveDot = inactiveDot;
        this.controlAccent = controlAccent;
        this.controlBackground = controlBackground;
        this.frosted = frosted;
        this.appCard = appCard;
        this.textOnAccent = isLight ? -14272950 : -1;
        // frosted is checked first, so a frosted palette gets the same card background whether it
        // is light or dark.
        this.cardBackground = frosted ? -1875882922 : isLight ? -1117450 : 1308622847;
        // Dark palettes derive this from accent with d_2.i and 53; light palettes reuse
        // controlAccent unchanged.
        this.dimmedAccent = !isLight ? d_2.i(accent, 53) : controlAccent;
    }

    /**
     * Mode 0 and any unknown mode share one branch. selected is read only in mode 1, and active
     * only in that first branch when dark. Mode 2 always gives 0.
     */
    public final int cardColorFor(int mode, boolean active, boolean selected) {
        switch (mode) {
            case 0:
            default:
                return !isLight ? (active ? 891195647 : dimmedAccent) : cardBackground;
            case 1:
                return selected ? appCard : cardBackground;
            case 2:
                return 0;
        }
    }

    public final int textColorFor(int mode, int background) {
        // Outside mode 1, dark palettes always get -1. Light palettes get -1 only in mode 0 when
        // d_2.d of the background is at most 0.5, and textOnAccent otherwise, so background is
        // ignored in every other case.
        if (mode != 1) {
            if (!isLight) {
                return -1;
            }
            return mode == 0 && d_2.d(background) <= 0.5 ? -1 : textOnAccent;
        }
        // First color with enough contrast on the app card
        int textColor = d_2.c(-1, appCard) >= 4.5
                ? -1
                : d_2.c(-14272950, appCard) >= 4.5
                ? -14272950
                : -16777216;
        // When neither candidate scores at least 4.5 against appCard, -16777216 is used without a
        // further check.
        return  textColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DesktopPalette)) {
            return false;
        }
        DesktopPalette other = (DesktopPalette)o;
        if (isLight != other.isLight) {
            return false;
        }
        if (accent != other.accent) {
            return false;
        }
        if (inactiveDot != other.inactiveDot) {
            return false;
        }
        if (controlAccent != other.controlAccent) {
            return false;
        }
        if (controlBackground != other.controlBackground) {
            return false;
        }
        if (frosted != other.frosted) {
            return false;
        }
        // The three derived fields are left out of the comparison.
        return appCard == other.appCard;
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, so equal palettes get equal hashes.
        int result = Boolean.hashCode(isLight);
        result = DebugLog.hashCombine(accent, result * 31, 31);
        result = DebugLog.hashCombine(inactiveDot, result, 31);
        result = DebugLog.hashCombine(controlAccent, result, 31);
        result = DebugLog.hashCombine(controlBackground, result, 31);
        result = BooleanHashHelper.hashCombine(frosted, result, 31);
        return Integer.hashCode(appCard) + result;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.finish(new StringBuilder("DesktopPalette(isLight=").append(isLight).append(", accent=").append(accent)
                .append(", inactiveDot=").append(inactiveDot).append(", controlAccent=").append(controlAccent).append(", controlBackground=")
                .append(controlBackground).append(", frosted=").append(frosted).append(", appCard="), appCard, ")");
    }
}
