/*
 * Creates rows from a fixed layout with no per-item content: e wraps the inflated view in an
 * EmptyRowHolder, and b only casts its arguments and leaves the view as created.
 */
package app.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyRowDelegate extends C5.b_2 {
    @Override
    public final RecyclerView.ViewHolder e(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(2131493059, parent, false);
        // A null result stops holder creation with a NullPointerException whose message is
        // rootView.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        return new EmptyRowHolder(inflate);
    }

    @Override
    public final void b(RecyclerView.ViewHolder viewHolder, Object o) {
        EmptyRowHolder holder = (EmptyRowHolder) viewHolder;
        SettingItem item = (SettingItem) o;
    }
}
