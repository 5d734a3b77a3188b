/*
 * Immutable description of one card action sheet: its title, the action and size lists, which
 * extra panel to open, whether to show the card color row, the three preselected colors and
 * whether clock styles are offered. HomeCardActionSheet reads these fields in initViews to decide
 * which buttons, tiles and panels appear. equals and hashCode both take in all nine fields.
 */
package app.colorpicker;

import java.util.List;

public final class CardActionSheetModel {
    public final String title;
    public final List actions;
    public final List sizes;
    public final CustomPanelType customPanel;
    public final boolean showCardColor;
    public final String selectedCardColor;
    public final String selectedContactColor;
    public final String selectedTimeBgColor;
    public final boolean timeClockStylesEnabled;

    /**
     * Example: with i = 48 (16 + 32), showCardColor becomes false and selectedCardColor null
     * whatever was passed; with i = 0 every argument is kept. Bits below 16 have no effect here,
     * and title, actions, sizes and customPanel are always stored as given.
     */
    public CardActionSheetModel(String title, List actions, List sizes, CustomPanelType customPanel, boolean showCardColor, String selectedCardColor, String selectedContactColor, String selectedTimeBgColor, boolean timeClockStylesEnabled, int i) {
        // Bits 16..256 of i mark the trailing arguments that fall back to their defaults.
        showCardColor = (i & 16) != 0 ? false : showCardColor;
        selectedCardColor = (i & 32) != 0 ? null : selectedCardColor;
        selectedContactColor = (i & 64) != 0 ? null : selectedContactColor;
        selectedTimeBgColor = (i & 128) != 0 ? null : selectedTimeBgColor;
        timeClockStylesEnabled = (i & 256) != 0 ? false : timeClockStylesEnabled;
        this.title = title;
        this.actions = actions;
        this.sizes = sizes;
        this.customPanel = customPanel;
        this.showCardColor = showCardColor;
        this.selectedCardColor = selectedCardColor;
        this.selectedContactColor = selectedContactColor;
        this.selectedTimeBgColor = selectedTimeBgColor;
        this.timeClockStylesEnabled = timeClockStylesEnabled;
    }

    /**
     * Returns true only when each field matches: the enum customPanel and both booleans are
     * compared with != directly, while the other fields go through u2.b_2.a.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardActionSheetModel)) {
            return false;
        }
        CardActionSheetModel cardActionSheetModel = (CardActionSheetModel) other;
        if (!u2.b_2.a(this.title, cardActionSheetModel.title) || !u2.b_2.a(this.actions, cardActionSheetModel.actions) || !u2.b_2.a(this.sizes, cardActionSheetModel.sizes) || this.customPanel != cardActionSheetModel.customPanel || this.showCardColor != cardActionSheetModel.showCardColor || !u2.b_2.a(this.selectedCardColor, cardActionSheetModel.selectedCardColor) || !u2.b_2.a(this.selectedContactColor, cardActionSheetModel.selectedContactColor) || !u2.b_2.a(this.selectedTimeBgColor, cardActionSheetModel.selectedTimeBgColor) || this.timeClockStylesEnabled != cardActionSheetModel.timeClockStylesEnabled) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds title, actions, sizes and customPanel with the 31 multiplier, then passes that
        // with showCardColor to BooleanHashHelper.hashCombine. These four fields are dereferenced
        // directly, so they must be non-null before hashCode is called, unlike the color strings,
        // which count as 0 when null.
        int iM = app.hash.BooleanHashHelper.hashCombine(this.showCardColor, (this.customPanel.hashCode() + ((this.sizes.hashCode() + ((this.actions.hashCode() + (this.title.hashCode() * 31)) * 31)) * 31)) * 31, 31);
        String str = this.selectedCardColor;
        int iHashCode = (iM + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.selectedContactColor;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.selectedTimeBgColor;
        // The final boolean is added without a further multiply, which closes the chain.
        return Boolean.hashCode(this.timeClockStylesEnabled) + ((iHashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // Prints every field, with unset color strings shown as null; the label reads
        // HomeCardActionSheetModel.
        return "HomeCardActionSheetModel(title=" + this.title + ", actions=" + this.actions + ", sizes=" + this.sizes + ", customPanel=" + this.customPanel + ", showCardColor=" + this.showCardColor + ", selectedCardColor=" + ((Object) this.selectedCardColor) + ", selectedContactColor=" + ((Object) this.selectedContactColor) + ", selectedTimeBgColor=" + ((Object) this.selectedTimeBgColor) + ", timeClockStylesEnabled=" + this.timeClockStylesEnabled + ")";
    }
}
