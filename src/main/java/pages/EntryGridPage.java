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
 * A page showing settings entries as a grid, three per row. The host fills items before the
 * page is shown; the cells come from TaskDispatcher kind 12, and a tap opens the entry.
 */
public final class EntryGridPage extends Fragment {
    public final ArrayList<Entry> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView grid = new RecyclerView(inflater.getContext());
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        grid.setAdapter(new TaskDispatcher(12, this).buildAdapter());
        return grid;
    }

    /** Starts the entry's screen; an entry without one does nothing. */
    public void open(Entry entry) {
        if (entry.intent != null) {
            startActivity(entry.intent);
        }
    }
}
