package app.entry;

import android.content.Context;

/**
 * Adapter of text entries; holds the context entries are sent from.
 */
public class EntryAdapter {

    private final Context context;

    public EntryAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
