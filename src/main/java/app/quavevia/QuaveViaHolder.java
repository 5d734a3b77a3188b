package app.quavevia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of one row in the QuaveVia list; its clicks go to the adapter's click handler with
 * the row's adapter position.
 */
public final class QuaveViaHolder extends RecyclerView.ViewHolder {

    public QuaveViaHolder(View itemView) {
        super(itemView);
    }
}
