package app.home.spacer;

/**
 * Home list entry for the empty slot at the end of the cards, where the "add card" action sits.
 * It spans the full row (4), is not draggable, and the home adapter binds it through its own
 * holder.
 */
public final class SpacerItem {
}
