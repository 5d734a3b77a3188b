/*
 * Constant attribute-id arrays; attrsAlt and attrsDefault hold the same single value.
 */
package app.nav;

public abstract class StyleableAttributes {

    public static final int[] attrsAlt = {16842755};
    public static final int[] attrsDefault = {16842755};
    public static final int[] attrsResource = {2130903427};
}
