/*
 * A RecyclerView holder that only wraps the given item view and adds nothing else.
 */
package app.media;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MediaViewHolder extends RecyclerView.ViewHolder {

    public MediaViewHolder(View view) {
        super(view);
    }
}
