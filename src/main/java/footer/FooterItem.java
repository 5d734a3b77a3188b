package footer;

/**
 * The footer row at the end of a list; it carries no data, its binder draws it.
 */
public final class FooterItem {
}
