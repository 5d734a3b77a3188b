package cards;

/**
 * The trailing "add" item of the home card list; it carries no data.
 */
public final class AppPage {
}
