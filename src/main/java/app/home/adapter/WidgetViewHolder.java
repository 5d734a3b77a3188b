/*
 * Holds a widget card's binding together with mutable widget state, appWidgetId and hostView,
 * which are assigned after construction.
 */
package app.home.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.IconItemBinding;

import com.ant.helper.launcher.module.home.widget.HomeAppWidgetHostView;

public final class WidgetViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_ID;
    public final IconItemBinding binding;
    public int appWidgetId;
    public HomeAppWidgetHostView hostView;

    static {
        DEFAULT_ID = 0;
    }

    public WidgetViewHolder(CardView cardView, IconItemBinding iconItemBinding) {
        super(cardView);
        this.binding = iconItemBinding;
        // Starts at -1, not DEFAULT_ID, until a widget id is assigned.
        this.appWidgetId = -1;
    }
}
