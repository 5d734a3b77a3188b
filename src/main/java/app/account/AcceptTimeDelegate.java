/*
 * Supplies a settings-list row whose spinner picks a waiting time from a fixed set of five values
 * and keeps the choice in the app's shared preferences. createViewHolder inflates the row and
 * wraps it, together with this delegate, in an AcceptTimeHolder. bind fills the spinner, restores
 * the saved choice, then hands selection handling to an AcceptTimeSelectionListener. That listener
 * reads options and onTimeChanged back from this delegate, so both must be set here before a
 * selection happens.
 */
package app.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.AcceptTimeBinding;
import app.common.adapter.ItemDelegate;
import app.common.view.ViewFinder;
import app.data.AppContactRepository;
import app.data.AppSettings;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class AcceptTimeDelegate extends ItemDelegate {
    /**
     * Spinner positions map one-to-one onto this list, so its order is the display order and its
     * indexes are what bind and the listener exchange.
     */
    @NonNull
    public final List<Integer> options;
    /**
     * Optional; it is called with the new value only after a changed selection has been stored,
     * and skipped when null.
     */
    @Nullable
    public Function1 onTimeChanged;

    public AcceptTimeDelegate() {
        this.options = CollectionsKt.listOf(4, 6, 8, 10, 15);
    }

    public final void setOnTimeChanged(@Nullable Function1 listener) {
        this.onTimeChanged = listener;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(2131493050, parent, false);
        // missingId always names the view being looked up, so the exception below reports the
        // first required view that the layout lacks.
        int missingId = 2131297275;
        Spinner spinner = (Spinner) ViewFinder.findChildViewById(2131297275, view);
        if (spinner != null) {
            missingId = 2131297656;
            TextView textView = (TextView) ViewFinder.findChildViewById(2131297656, view);
            if (textView != null) {
                LinearLayout layout = (LinearLayout) view;
                AcceptTimeBinding binding = new AcceptTimeBinding(layout, spinner, textView, 2);
                LinearLayout root = binding.getRoot();
                return new AcceptTimeHolder(root, binding, this);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void bind(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bind((AcceptTimeHolder) holder);
    }

    private void bind(@NonNull AcceptTimeHolder holder) {
        Iterable<Integer> options = holder.binder.options;
        // Capacity comes from the list size, 5 here; each label is the number followed by one
        // shared string resource, e.g. 8 becomes "8" plus that suffix.
        ArrayList<String> displayOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
        for (Integer option : options) {
            displayOptions.add(option.intValue() + holder.itemView.getContext().getString(2131952853));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                holder.itemView.getContext(),
                android.R.layout.simple_spinner_item,
                displayOptions
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        AcceptTimeBinding binding = holder.binding;
        ((Spinner) binding.spinner).setAdapter(adapter);

        AppSettings settings = AppContactRepository.getSettings();
        // Read on every bind, with 4 as the default when nothing is stored yet.
        int currentTime = settings.prefs.getInt("accept_call_wating_time", 4);

        // A stored value outside options, such as 5, gives -1, and the spinner is left on its
        // default position.
        int index = holder.binder.options.indexOf(currentTime);
        // Selection is restored before the listener is attached below, and that listener starts
        // from currentTime, so the callback for the restored position finds no change and stores
        // nothing.
        if (index >= 0) {
            ((Spinner) binding.spinner).setSelection(index);
        }

        ((Spinner) binding.spinner).setOnItemSelectedListener(new AcceptTimeSelectionListener(holder, currentTime));
    }
}
