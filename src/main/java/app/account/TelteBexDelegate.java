/*
 * Builds and binds a card with two tappable rows, an auto-task row and a second row that carries
 * an on/off status. createViewHolder requires three child views and wraps them in a
 * TelteBexBinding inside a TelteBexHolder. bind attaches one caller-supplied action per row and
 * sets the status label from the "app_guard" preference.
 */
package app.account;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.TelteBexBinding;
import app.common.adapter.ItemDelegate;
import app.common.view.ViewFinder;
import app.contact.sheet.CallbackClickListener;
import app.customization.SettingMenuAction;
import app.data.AppContactRepository;
import app.data.AppSettings;

import kotlin.jvm.functions.Function0;

public final class TelteBexDelegate extends ItemDelegate {
    @NonNull
    public final Function0 onAutoTaskClick;
    @NonNull
    public final Function0 onTelteBexClick;

    public TelteBexDelegate(@NonNull SettingMenuAction onAutoTaskClick, @NonNull SettingMenuAction onTelteBexClick) {
        this.onAutoTaskClick = onAutoTaskClick;
        this.onTelteBexClick = onTelteBexClick;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(2131493081, parent, false);
        // missingId always holds the id being looked up, so the exception names the first view
        // missing from the layout.
        int missingId = 2131296471;
        FrameLayout telteBexLayout = (FrameLayout) ViewFinder.findChildViewById(2131296471, view);
        if (telteBexLayout != null) {
            missingId = 2131296472;
            LinearLayout autoTaskLayout = (LinearLayout) ViewFinder.findChildViewById(2131296472, view);
            if (autoTaskLayout != null) {
                missingId = 2131297432;
                TextView statusView = (TextView) ViewFinder.findChildViewById(2131297432, view);
                if (statusView != null) {
                    LinearLayout layout = (LinearLayout) view;
                    TelteBexBinding binding = new TelteBexBinding(layout, telteBexLayout, autoTaskLayout, statusView,
                            10);
                    LinearLayout root = binding.getRoot();
                    return new TelteBexHolder(root, binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void bind(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bind((TelteBexHolder) holder);
    }

    private void bind(@NonNull TelteBexHolder holder) {
        // Both listeners are replaced on each bind, so a recycled holder runs only this delegate's
        // actions.
        TelteBexBinding binding = holder.binding;
        ((LinearLayout) binding.autoTaskView).setOnClickListener(new CallbackClickListener(onAutoTaskClick, 13));
        ((FrameLayout) binding.telteBexView).setOnClickListener(new CallbackClickListener(onTelteBexClick, 14));

        AppSettings settings = AppContactRepository.getSettings();
        // Defaults to false, so the label reads as off until the preference is saved as true.
        boolean isTelteBexOn = settings.prefs.getBoolean("app_guard", false);

        // Uses the same two strings and colours as SmsStatusHolder.setStatus, written out here
        // instead of calling it, so the two cards show identical on/off labels only while both
        // places keep the same values.
        TextView statusView = (TextView) binding.telteBexStatus;
        if (isTelteBexOn) {
            statusView.setText(2131952851);
            statusView.setTextColor(Color.parseColor("#34C759"));
        } else {
            statusView.setText(2131952850);
            statusView.setTextColor(Color.parseColor("#993C3C43"));
        }
    }
}
