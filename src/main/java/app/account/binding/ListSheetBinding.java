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
 * The views of a contact list sheet, shared by ActivityBinding and RecyclerBinding (their layouts
 * differ but use the same view ids): a LinearLayout root with the list and a close button.
 */
public abstract class ListSheetBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView closeButton;

    protected ListSheetBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView recycler, @NonNull TextView closeButton) {
        this.rootLayout = rootLayout;
        this.recycler = recycler;
        this.closeButton = closeButton;
    }

    /** Makes the binding from the found views. */
    interface Factory<T extends ListSheetBinding> {
        T make(LinearLayout rootLayout, RecyclerView recycler, TextView closeButton);
    }

    /** Inflates {@code layoutId} unattached; a missing required view throws NullPointerException. */
    @NonNull
    static <T extends ListSheetBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId, @NonNull Factory<T> factory) {
        View rootView = inflater.inflate(layoutId, null, false);
        int missingId = 2131297165;
        RecyclerView recycler = (RecyclerView) ViewFinder.findView(2131297165, rootView);
        if (recycler != null) {
            missingId = 2131297472;
            TextView closeButton = (TextView) ViewFinder.findView(2131297472, rootView);
            if (closeButton != null) {
                return factory.make((LinearLayout) rootView, recycler, closeButton);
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
