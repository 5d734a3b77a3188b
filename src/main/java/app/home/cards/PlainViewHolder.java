/*
 * Wraps a view as a RecyclerView holder with no extra state.
 */
package app.home.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlainViewHolder extends RecyclerView.ViewHolder {
    public PlainViewHolder(View view) {
        super(view);
    }
}
