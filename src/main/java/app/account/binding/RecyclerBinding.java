package app.account.binding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the contact picker sheet (call log): a LinearLayout root with the list and a close button.
 * Fields and view lookup are ListSheetBinding's.
 */
public final class RecyclerBinding extends ListSheetBinding {

    public RecyclerBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView recycler, @NonNull TextView closeButton) {
        super(rootLayout, recycler, closeButton);
    }

    /** Inflates the layout unattached; a missing required view throws NullPointerException. */
    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, 2131492971, RecyclerBinding::new);
    }
}
