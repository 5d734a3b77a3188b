/*
 * Keeps a battery card's CardView root and its BatteryCardBinding, both fixed at construction, for
 * BatteryAdapter to bind through.
 */
package app.home.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.BatteryCardBinding;

public final class BatteryViewHolder extends RecyclerView.ViewHolder {
    public final BatteryCardBinding binding;

    public BatteryViewHolder(CardView cardView, BatteryCardBinding batteryCardBinding) {
        super(cardView);
        this.binding = batteryCardBinding;
    }
}
