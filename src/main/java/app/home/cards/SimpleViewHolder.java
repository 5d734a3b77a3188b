/*
 * Wraps a view as a RecyclerView holder with no extra state.
 */
package app.home.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
