/*
 * Wraps a row view for EmptyRowDelegate, with no binding or extra state.
 */
package app.account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyRowHolder extends RecyclerView.ViewHolder {
    public EmptyRowHolder(View view) {
        super(view);
    }
}
