/*
 * Enumerates the three possible outcomes of handling a touch on a page.
 */
package app.launcher.workspace;

public enum PageTouchAction {
    ACTIVATE,
    MENU,
    IGNORE
}
