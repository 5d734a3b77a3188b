package app.account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the family-account rows of the account screen; viewType is 0, as in the other
 * holders here.
 */
public final class FamilyViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public FamilyViewHolder(View itemView) {
        super(itemView);
    }
}
