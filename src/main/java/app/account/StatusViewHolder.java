package app.account;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.SwitchSettingBinding;

/**
 * Holder for the switch-settings block (max volume, screen brightness, lock password rows); keeps
 * the SwitchSettingBinding and writes the on/off status texts.
 */
public final class StatusViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final SwitchSettingBinding binding;

    public StatusViewHolder(LinearLayout linearLayout, SwitchSettingBinding switchSettingBinding) {
        super(linearLayout);
        this.binding = switchSettingBinding;
    }

    /** Shows "已开启" when the setting is on and "未开启" when it is off. */
    public static void setStatusText(TextView textView, boolean enabled) {
        textView.setText(enabled ? "\u5df2\u5f00\u542f" : "\u672a\u5f00\u542f");
    }
}
