/*
 * ViewHolder that wraps a LinearLayout row and keeps its BatteryCardBinding for later binding, and
 * exposes a constant viewType of 0.
 */
package app.account;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.BatteryCardBinding;

public final class IconTextItemHolderAlt extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final BatteryCardBinding binding;

    public IconTextItemHolderAlt(LinearLayout linearLayout, BatteryCardBinding batteryCardBinding) {
        super(linearLayout);
        this.binding = batteryCardBinding;
    }
}
