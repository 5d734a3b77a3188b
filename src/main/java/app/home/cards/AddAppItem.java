package app.home.cards;

/**
 * The "add app" button shown as the last item of the desktop's app pages.
 */
public final class AddAppItem {
}
