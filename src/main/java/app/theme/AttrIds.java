/*
 * Holds one shared static array of twelve attribute resource ids, kept in a fixed order for the
 * callers that read it.
 */
package app.theme;

public abstract class AttrIds {
    public static final int[] attrIds = {
            16842948,
            16842987,
            16842993,
            2130903543,
            2130903544,
            2130903545,
            2130903546,
            2130903547,
            2130903723,
            2130904090,
            2130904163,
            2130904179
    };
}
