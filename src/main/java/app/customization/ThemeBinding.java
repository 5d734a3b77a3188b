package app.customization;

import java.util.Objects;

import clock.ClockStyle;

/**
 * What a theme preview's time widget was last drawn with: clock style, text colour, the clock
 * instant shown and the settings version. Compared by value, so an equal one means the widget
 * need not be refreshed.
 */
public final class ThemeBinding {
    public final ClockStyle style;
    public final int color;
    public final long clockInstant;
    public final int settingsVersion;

    public ThemeBinding(ClockStyle style, int color, long clockInstant, int settingsVersion) {
        this.style = style;
        this.color = color;
        this.clockInstant = clockInstant;
        this.settingsVersion = settingsVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeBinding)) {
            return false;
        }
        ThemeBinding that = (ThemeBinding) other;
        return style == that.style && color == that.color && clockInstant == that.clockInstant
                && settingsVersion == that.settingsVersion;
    }

    @Override
    public int hashCode() {
        return Objects.hash(style, color, clockInstant, settingsVersion);
    }
}
