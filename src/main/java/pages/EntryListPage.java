package pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.TaskDispatcher;

import java.util.ArrayList;

/**
 * A page listing settings entries one per row. The host fills items before the page is shown;
 * the rows come from TaskDispatcher kind 11, and a tap opens the entry.
 */
public final class EntryListPage extends Fragment {
    public final ArrayList<Entry> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new TaskDispatcher(11, this).buildAdapter());
        return list;
    }

    /** Starts the tapped entry's screen; an entry without one does nothing. */
    public void onEntryClick(Entry entry) {
        if (entry.intent != null) {
            startActivity(entry.intent);
        }
    }
}
