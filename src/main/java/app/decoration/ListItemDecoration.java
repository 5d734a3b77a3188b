package app.decoration;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Divider between the rows of a vertical list (androidx DividerItemDecoration, theme divider).
 */
public final class ListItemDecoration extends DividerItemDecoration {
    public ListItemDecoration(Context context) {
        super(context, VERTICAL);
    }
}
