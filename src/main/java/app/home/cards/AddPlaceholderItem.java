package app.home.cards;

/**
 * An empty cell of an app page: marks where a dragged app would drop, or the slot an app left.
 * It is never saved with the page's items.
 */
public final class AddPlaceholderItem {
}
