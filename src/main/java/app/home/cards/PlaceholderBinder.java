package app.home.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.workspace.DesktopPositions;

/**
 * Binds an AddPlaceholderItem: an empty cell of an app page, as tall as an app tile in the same
 * row, so the tiles after it keep their grid cells.
 */
public final class PlaceholderBinder extends C5.b_2 {
    public int itemHeight;

    @Override
    public final void b(RecyclerView.ViewHolder viewHolder, Object obj) {
        View view = viewHolder.itemView;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        Context context = view.getContext();
        // The same height rule as the app tiles: the last row also takes the page's leftover.
        layoutParams.height = DesktopPositions.computeIndex(context, viewHolder.getAbsoluteAdapterPosition(), itemHeight);
        view.setLayoutParams(layoutParams);
    }

    @Override
    public final RecyclerView.ViewHolder e(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = new View(viewGroup.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        return new PlainViewHolder(view);
    }

    public final void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }
}
