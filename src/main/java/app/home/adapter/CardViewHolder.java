/*
 * Pairs a CardView root with a TelteBexBinding, both set once at construction, for adapters that
 * bind through that binding.
 */
package app.home.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.TelteBexBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final TelteBexBinding binding;

    public CardViewHolder(CardView cardView, TelteBexBinding telteBexBinding) {
        super(cardView);
        this.binding = telteBexBinding;
    }
}
