package app.contact.sheet;

/**
 * One entry of the colour-card lists (ColorCardAdapter, SimpleColorAdapter): its display name and
 * its colour as a hex string.
 */
public final class ColorItem {
    public final String name;
    public final String hex;

    public ColorItem(String name, String hex) {
        this.name = name;
        this.hex = hex;
    }
}
