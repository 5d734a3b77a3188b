/*
 * Keeps the ColorCardBinding of one card for ColorCardAdapter and folds a list position into the
 * palette's index range.
 */
package app.contact.sheet;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

import app.account.binding.ColorCardBinding;
import app.palette.ColorPalettes;

public final class ColorCardViewHolder extends RecyclerView.ViewHolder {
    public final ColorCardBinding binding;

    public ColorCardViewHolder(CardView card, ColorCardBinding binding) {
        super(card);
        this.binding = binding;
    }

    // Folds a position back into the range of the palette.
    public static int wrapIndex(int i) {
        Collection swatchColors = ColorPalettes.swatchColors;
        if (i < swatchColors.size()) {
            return i;
        }
        if (i >= swatchColors.size()) {
            i -= swatchColors.size();
        }
        // Subtracts the palette size once per call and recurses while the index is still out of
        // range; with 8 colors, 19 becomes 11, then 3.
        return i >= swatchColors.size() ? wrapIndex(i) : i;
    }
}
