/*
 * Lists the three styles a card action can carry: Normal, Danger and Size.
 */
package app.colorpicker;

public enum CardActionStyle {
    Normal,
    Danger,
    Size
}
