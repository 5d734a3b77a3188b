/*
 * ViewHolder created by ImageTextItemDelegate that keeps the row's BatteryCardBinding, so bind can
 * fill the title, subtitle and icons directly.
 */
package app.account;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.BatteryCardBinding;

public final class ImageTextItemHolder extends RecyclerView.ViewHolder {
    public final BatteryCardBinding binding;

    public ImageTextItemHolder(LinearLayout linearLayout, BatteryCardBinding batteryCardBinding) {
        super(linearLayout);
        this.binding = batteryCardBinding;
    }
}
