/*
 * ViewHolder pairing a LinearLayout row with its BatteryCardBinding; PackageLabelDelegate creates
 * it and reads the title, subtitle and icon views through binding.
 */
package app.account;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.BatteryCardBinding;

public final class IconTextItemHolder extends RecyclerView.ViewHolder {
    public final BatteryCardBinding binding;

    public IconTextItemHolder(LinearLayout linearLayout, BatteryCardBinding batteryCardBinding) {
        super(linearLayout);
        this.binding = batteryCardBinding;
    }
}
