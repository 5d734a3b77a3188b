/*
 * Holds the SMS card's binding and provides the shared on/off formatter used by
 * SmsSettingsDelegate.
 */
package app.account;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.SmsSettingsBinding;

public final class SmsStatusHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final SmsSettingsBinding binding;

    public SmsStatusHolder(@NonNull LinearLayout layout, @NonNull SmsSettingsBinding binding) {
        super(layout);
        this.binding = binding;
    }

    /**
     * true sets one string resource and the colour #34C759; false sets another and #993C3C43,
     * whose first byte is parsed as the alpha channel, so the off text is partly transparent.
     */
    public static void setStatus(@NonNull TextView textView, boolean isEnabled) {
        if (isEnabled) {
            textView.setText(2131952851);
            textView.setTextColor(Color.parseColor("#34C759"));
        } else {
            textView.setText(2131952850);
            textView.setTextColor(Color.parseColor("#993C3C43"));
        }
    }
}
