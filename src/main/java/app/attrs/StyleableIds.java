/*
 * Collects fixed arrays of attribute identifiers, one array per desktop element, as shared static
 * constants on an abstract holder; the values are used as given and not computed here.
 */
package app.attrs;

public abstract class StyleableIds {
    public static final int[] itemSpacingAttrs = new int[]{16842960, 2130903434, 2130903503, 2130903514, 2130903719, 2130904039, 2130904040, 2130904041, 2130904042, 2130904043, 2130904089};
    public static final int[] bottomBarAttrs = new int[]{16842755, 16843245, 2130903104, 2130903994};
    public static final int[] cardAttrs = new int[]{16844014, 2130903042, 2130903908, 2130904553};
    public static final int[] dockAttrs = new int[]{2130904181};
    public static final int[] wallpaperAttrs = new int[]{16842753, 16842960, 2130904103};
}
