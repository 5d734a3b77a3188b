/*
 * Handles spinner selections for the waiting-time row by mapping the chosen position to a value in
 * the delegate's options, saving it through the app settings and then notifying the delegate's
 * optional callback.
 */
package app.account;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import app.data.AppContactRepository;

import kotlin.jvm.functions.Function1;

public final class AcceptTimeSelectionListener implements AdapterView.OnItemSelectedListener {
    @NonNull
    public final AcceptTimeHolder holder;
    /**
     * Last value stored or restored; it starts as the value bind read, so re-selecting it, e.g. 4
     * when 4 is saved, is ignored.
     */
    private int currentTime;

    public AcceptTimeSelectionListener(@NonNull AcceptTimeHolder holder, int initialTime) {
        this.holder = holder;
        this.currentTime = initialTime;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int newSeconds = ((Number) holder.binder.options.get(position)).intValue();
        // Only store and report a time that differs from the one last shown
        if (newSeconds != currentTime) {
            currentTime = newSeconds;
            AppContactRepository.getSettings().setAcceptCallWaitingTime(newSeconds);
            Function1 listener = holder.binder.onTimeChanged;
            if (listener != null) {
                listener.invoke(newSeconds);
            }
        }
    }

    /**
     * Clearing the selection leaves the stored value unchanged.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
