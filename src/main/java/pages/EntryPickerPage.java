package pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.TaskDispatcher;

import java.util.ArrayList;

/**
 * A page for choosing one settings entry. The host fills items and listens for the fragment
 * result RESULT_KEY, whose bundle holds the chosen entry's key under KEY. The choices come from
 * TaskDispatcher kind 13; a tap delivers the result and closes the page.
 */
public final class EntryPickerPage extends Fragment {
    public static final String RESULT_KEY = "entry_picker_result";
    public static final String KEY = "key";

    public final ArrayList<Entry> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView grid = new RecyclerView(inflater.getContext());
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        grid.setAdapter(new TaskDispatcher(13, this).buildAdapter());
        return grid;
    }

    /** Reports entry as the result and leaves the page. */
    public void pick(Entry entry) {
        Bundle result = new Bundle();
        result.putString(KEY, entry.key);
        getParentFragmentManager().setFragmentResult(RESULT_KEY, result);
        getParentFragmentManager().popBackStack();
    }
}
