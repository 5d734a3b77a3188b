/*
 * RecyclerView holder for a contact card that keeps its BatteryCardBinding, so binding code can
 * reach the name and avatar views directly.
 */
package app.home.cards;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.BatteryCardBinding;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final BatteryCardBinding binding;

    public ContactViewHolder(CardView cardView, BatteryCardBinding batteryCardBinding) {
        super(cardView);
        this.binding = batteryCardBinding;
    }
}
