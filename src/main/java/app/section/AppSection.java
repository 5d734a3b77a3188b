package app.section;

/**
 * Section-header item of the action-add grid; like AppShortcutTitle it spans the whole row.
 */
public final class AppSection {
}
