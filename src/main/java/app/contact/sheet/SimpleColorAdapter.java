/*
 * Binds ColorItem values to color cards the way ColorCardAdapter does, but with a separate layout
 * and a single input. b writes the name and hex text, tints the card from
 * ColorPalettes.swatchColors by position, and attaches only an ItemClickListener of kind 3 that
 * carries this adapter; neither a long press nor the icon gets a listener. e inflates the card and
 * builds its binding, failing with the id of the first missing view.
 */
package app.contact.sheet;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.shortcut.ItemClickListener;
import app.account.binding.ColorCardBinding;
import app.palette.ColorPalettes;

public final class SimpleColorAdapter extends C5.b_2 {
    public final B7.c_2 listener;

    public SimpleColorAdapter(B7.c_2 onSelect) {

        this.listener = onSelect;
    }

    @Override
    public final void b(RecyclerView.ViewHolder holder, Object item) {
        // The casts assume the holder was built by e and the item is a ColorItem; anything else
        // throws ClassCastException.
        SimpleColorViewHolder simpleColorViewHolder = (SimpleColorViewHolder) holder;
        ColorItem colorItem = (ColorItem) item;

        u2.b_2.j(simpleColorViewHolder, "holder");
        u2.b_2.j(colorItem, "item");

        int absoluteAdapterPosition = simpleColorViewHolder.getAbsoluteAdapterPosition();

        ColorCardBinding binding = simpleColorViewHolder.binding;

        binding.nameText.setText(colorItem.name);

        binding.hexText.setText(colorItem.hex);
        // The color follows list position: with eight swatches, position 10 folds to index 2.
        int wrapIndex = SimpleColorViewHolder.wrapIndex(absoluteAdapterPosition);

        ArrayList swatchColors = ColorPalettes.swatchColors;
        if (wrapIndex >= swatchColors.size()) {
            wrapIndex = 0;
        }

        Object color = swatchColors.get(wrapIndex);
        u2.b_2.i(color, "get(...)");

        // Color.parseColor throws IllegalArgumentException if the swatch string is not a valid
        // color.
        binding.card.setCardBackgroundColor(Color.parseColor((String) color));

        simpleColorViewHolder.itemView.setOnClickListener(new ItemClickListener(colorItem, 3, this));
    }

    @Override
    public final RecyclerView.ViewHolder e(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        u2.b_2.j(viewGroup, "parent");

        View inflate = layoutInflater.inflate(2131493100, viewGroup, false);
        // The layout's root must be a CardView, or this cast throws.
        CardView cardView = (CardView) inflate;

        int id = 2131296848 /*binding_type_icon*/;
        ImageView iconView = (ImageView) z.d_2.C(2131296848 /*binding_type_icon*/, inflate);
        if (iconView != null) {
            id = 2131297487 /*res_name_text*/;
            TextView nameText = (TextView) z.d_2.C(2131297487 /*res_name_text*/, inflate);
            if (nameText != null) {
                id = 2131297488 /*res_hex_text*/;
                TextView hexText = (TextView) z.d_2.C(2131297488 /*res_hex_text*/, inflate);
                if (hexText != null) {
                    ColorCardBinding binding = new ColorCardBinding(cardView, cardView, iconView, nameText, hexText, 1);

                    u2.b_2.i(cardView, "getRoot(...)");
                    return new SimpleColorViewHolder(cardView, binding);
                }
            }
        }

        // id still holds the first lookup that came back null, so the message names that view.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
