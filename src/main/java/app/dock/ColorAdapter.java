/*
 * Shows dock background color presets as round swatches in a RecyclerView. Each bind parses the
 * item's color string, fills the card with it and draws an oval ring whose width and color show
 * whether the item matches selectedColor. Tapping a swatch hands its color string to an
 * ItemClickListener with code 11. Selection is read only at bind time, so a change to
 * selectedColor appears once the affected rows rebind, which refreshMatching triggers for a given
 * color.
 */
package app.dock;

import adapter.ItemDelegate;

import text.StringUtils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.R;

import app.account.binding.AppPageBinding;
import app.common.lazy.AppUtils;
import app.keepalive.ui.ActivityRestarter;
import app.shortcut.ItemClickListener;

import views.ViewFinder;

/**
 * Dock background color preset adapter.
 */
public final class ColorAdapter extends ItemDelegate {

    public final B7.c_2 onSelect;
    public String selectedColor;


    //  Initialization

    public ColorAdapter(
            String selectedColor,
            B7.c_2 onSelect
    ) {
        this.onSelect = onSelect;
        this.selectedColor = ActivityRestarter.normalizeColor(selectedColor);
    }


    //  Binding

    @Override
    public final void onBindViewHolder(
            final RecyclerView.ViewHolder viewHolder,
            final Object element
    ) {
        ColorViewHolder holder = (ColorViewHolder) viewHolder;
        String item = (String) element;

        boolean selected = ActivityRestarter.isSameColor(item, selectedColor);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so each
        // item must be a valid color string such as #RRGGBB.
        int rgb = Color.parseColor(item);

        AppPageBinding binding = holder.v;

        ((CardView) binding.content).setCardBackgroundColor(rgb);
        binding.getRoot().setSelected(selected);

        float density = holder.itemView.getResources().getDisplayMetrics().density;

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        // A fill of 0 is fully transparent, so only the stroke ring shows around the card.
        drawable.setColor(0);

        // Selected rings are 2.5dp and others 1.5dp, in translucent black 0x33000000; at density
        // 2.0 that is 5 px versus 3 px, and Math.max keeps at least 1 px on very low densities.
        int strokeWidth = Math.max(1, (int) ((
                selected ? 2.5f : 1.5f
        ) * density));

        int strokeColor = selected
                ? utils.Extensions.load(holder.itemView.getContext()).accent
                : 0x33000000;

        drawable.setStroke(strokeWidth, strokeColor);

        binding.getRoot().setBackground(drawable);

        holder.itemView.setOnClickListener(new ItemClickListener(this, 11, item));
    }


    //  View Holder

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        View view = inflater.inflate(R.layout.item_color, parent, false);

        int id = R.id.cvColor;

        CardView cvColor =
                (CardView) ViewFinder.findRequiredView(id, view);

        // Fails at once, naming the missing resource, when the layout lacks the swatch card.
        if (cvColor == null) {
            String message = "Missing required view with ID: ";
            String resourceName =
                    view.getResources().getResourceName(id);

            throw new NullPointerException(message.concat(resourceName));
        }

        AppPageBinding binding =
                new AppPageBinding(2, cvColor, (FrameLayout) view);

        return new ColorViewHolder(binding.getRoot(), binding);
    }


    //  Actions

    public final void refreshMatching(String rawColor) {
        if (rawColor == null || StringUtils.isBlank(rawColor)) {
            return;
        }

        int position = 0;

        // Position is counted for every element, including non-String ones, so index stays equal
        // to the adapter position given to notifyItemChanged; every matching entry is refreshed,
        // not just the first.
        for (Object element : getAdapter().getItems()) {
            int index = position++;

            if (index < 0) {
                com.bumptech.glide.c_2.Y();
                throw null;
            }

            if (element instanceof String
                    && ActivityRestarter.isSameColor((String) element, rawColor)) {

                getAdapter().notifyItemChanged(index);
            }
        }
    }
}
