/*
 * Holds the IncludeTimeWidgetBinding for a status row and provides showStatus, which
 * StatusSwitchDelegate uses to label two settings as on or off with matching colours.
 */
package app.account;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.IncludeTimeWidgetBinding;

public final class StatusRowHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final IncludeTimeWidgetBinding binding;

    static {
        viewType = 0;
    }

    public StatusRowHolder(LinearLayout raw, IncludeTimeWidgetBinding binding) {
        super(raw);
        this.binding = binding;
    }

    // Shows the enabled or disabled label with its colour
    public static void showStatus(TextView view, boolean enabled) {
        String str;
        if (enabled) {
            view.setText(2131952851);
            str = "#34C759";
        } else {
            view.setText(2131952850);
            // The eight-digit form puts alpha first, so the disabled colour is drawn partly
            // transparent; Color.parseColor throws IllegalArgumentException on a malformed string.
            str = "#993C3C43";
        }
        view.setTextColor(Color.parseColor(str));
    }
}
