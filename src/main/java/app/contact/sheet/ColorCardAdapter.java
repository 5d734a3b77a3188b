/*
 * Binds ColorItem values to inflated color cards in a list, with e creating the holder and b
 * filling it. b writes the item's name and hex text and tints the card from
 * ColorPalettes.swatchColors by the holder's position. It then wires three inputs: a card click
 * through ItemClickListener kind 2, a long press through ItemLongClickListener kind 0, which
 * reaches back to the listener field, and an icon tap through CallbackClickListener kind 0.
 */
package app.contact.sheet;

import app.launcher.actions.ActionLambda;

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

public final class ColorCardAdapter extends C5.b_2 {
    public final B7.f_2 listener;

    public ColorCardAdapter(B7.f_2 onClick) {

        this.listener = onClick;
    }

    @Override
    public final void b(RecyclerView.ViewHolder holder, Object item) {
        // The casts assume the holder was built by e and the item is a ColorItem; anything else
        // throws ClassCastException.
        ColorCardViewHolder colorCardViewHolder = (ColorCardViewHolder) holder;
        ColorItem colorItem = (ColorItem) item;

        u2.b_2.j(colorCardViewHolder, "holder");
        u2.b_2.j(colorItem, "item");

        int absoluteAdapterPosition = colorCardViewHolder.getAbsoluteAdapterPosition();

        ColorCardBinding binding = colorCardViewHolder.binding;

        binding.nameText.setText(colorItem.name);

        binding.hexText.setText(colorItem.hex);

        // The color follows list position, not the item, so with eight swatches positions 3 and 11
        // share one color.
        int wrapIndex = ColorCardViewHolder.wrapIndex(absoluteAdapterPosition);
        ArrayList swatchColors = ColorPalettes.swatchColors;
        if (wrapIndex >= swatchColors.size()) {
            wrapIndex = 0;
        }

        Object color = swatchColors.get(wrapIndex);
        u2.b_2.i(color, "get(...)");

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so each
        // swatch entry must be a color string such as #RRGGBB.
        binding.card.setCardBackgroundColor(Color.parseColor((String) color));


        colorCardViewHolder.itemView.setOnClickListener(new ItemClickListener(colorItem, 2, this));
        // The long-click branch returns true, which consumes the press so that no card click
        // follows it.
        colorCardViewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(colorItem, 0, this));

        ActionLambda action = new ActionLambda(this, 23, colorItem);

        CallbackClickListener callbackClick = new CallbackClickListener(action, 0);

        // The icon has its own listener, so a tap on it runs the ActionLambda instead of the
        // card's click handler.
        binding.icon.setOnClickListener(callbackClick);

    }

    @Override
    public final RecyclerView.ViewHolder e(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        u2.b_2.j(viewGroup, "parent");

        View inflate = layoutInflater.inflate(2131493099, viewGroup, false);
        CardView cardView = (CardView) inflate;

        int id = 2131296848 /*binding_type_icon*/;
        // Views are looked up in the order icon, name, hex, and id tracks the current lookup so
        // that the exception below names the first missing one.
        ImageView iconView = (ImageView) z.d_2.C(2131296848 /*binding_type_icon*/, inflate);

        if (iconView != null) {
            id = 2131297487 /*res_name_text*/;
            TextView nameText = (TextView) z.d_2.C(2131297487 /*res_name_text*/, inflate);

            if (nameText != null) {
                id = 2131297488 /*res_hex_text*/;
                TextView hexText = (TextView) z.d_2.C(2131297488 /*res_hex_text*/, inflate);

                if (hexText != null) {
                    ColorCardBinding binding = new ColorCardBinding(cardView, cardView, iconView, nameText, hexText, 0);

                    u2.b_2.i(cardView, "getRoot(...)");
                    return new ColorCardViewHolder(cardView, binding);
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
