package app.customization;

import java.util.List;
import java.util.Objects;

/**
 * What the dialer page preview shows besides the desktop snapshot: its shortcut slots, in slot
 * order (at most six).
 */
public final class CustomizationContent {
    public final List<DialerShortcut> shortcuts;

    public CustomizationContent(List<DialerShortcut> shortcuts) {
        this.shortcuts = shortcuts;
    }

    // Value equality, so the preview skips rebinding when the slots did not change.
    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CustomizationContent o && Objects.equals(shortcuts, o.shortcuts));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(shortcuts);
    }
}
