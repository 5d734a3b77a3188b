package app.shortcut;

import java.util.Objects;

/** A section header row in the shortcut and widget pick lists; equal when the titles are equal. */
public final class AppShortcutTitle {
    public final String title;

    public AppShortcutTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AppShortcutTitle && Objects.equals(this.title, ((AppShortcutTitle) obj).title));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.title);
    }

    @Override
    public String toString() {
        return "AppShortcutTitle(title=" + this.title + ")";
    }
}
