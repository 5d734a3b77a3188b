package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import util.ViewFinder;
import y2.a_2;

/**
 * Holds the views of the contact picker sheet (call log): a LinearLayout root with the list and a close button.
 */
public final class RecyclerBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView closeButton;

    public RecyclerBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView recycler, @NonNull TextView closeButton) {
        this.rootLayout = rootLayout;
        this.recycler = recycler;
        this.closeButton = closeButton;
    }

    /** Inflates the layout unattached; a missing required view throws NullPointerException. */
    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(2131492971, null, false);
        int missingId = 2131297165;
        RecyclerView recycler = (RecyclerView) ViewFinder.findView(2131297165, rootView);
        if (recycler != null) {
            missingId = 2131297472;
            TextView closeButton = (TextView) ViewFinder.findView(2131297472, rootView);
            if (closeButton != null) {
                return new RecyclerBinding((LinearLayout) rootView, recycler, closeButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
