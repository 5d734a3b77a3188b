package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** View holder of one item row (not a header or footer) of a {@link SectionedAdapter}. */
public class SectionedViewHolder extends RecyclerView.ViewHolder {

    public SectionedViewHolder(View itemView) {
        super(itemView);
    }
}
