/*
 * Handles a tap on one dialect row. An available dialect is passed to the adapter's
 * onDialectSelected callback. An unavailable one opens VersionChecker's upgrade prompt, using the
 * row's own context. Availability is fixed when the row is bound, and a later onBindViewHolder
 * replaces the listener with a fresh one.
 */
package app.tts.dialect;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import o7.Lazy2;

import I4.VersionChecker;

import u2.Intrinsics;

public final class DialectItemClickListener implements View.OnClickListener {
    /**
     * Copied from the adapter's enabled flag for this row; it decides between selecting the
     * dialect and prompting for an upgrade.
     */
    public final boolean isAvailable;
    public final DialectAdapter adapter;
    public final String dialect;
    public final DialectViewHolder holder;

    public DialectItemClickListener(boolean isAvailable, DialectAdapter dialectAdapter, String dialect, DialectViewHolder dialectViewHolder) {
        this.isAvailable = isAvailable;
        this.adapter = dialectAdapter;
        this.dialect = dialect;
        this.holder = dialectViewHolder;
    }

    @Override
    public final void onClick(View view) {
        DialectAdapter dialectAdapter = this.adapter;
        Intrinsics.j(dialectAdapter, "this$0");
        String str = this.dialect;
        Intrinsics.j(str, "$dialect");
        RecyclerView.ViewHolder dialectViewHolder = this.holder;
        Intrinsics.j(dialectViewHolder, "$holder");
        if (this.isAvailable) {
            dialectAdapter.onDialectSelected.invoke(str);
        } else {
            Lazy2 lazy2 = VersionChecker.instance;
            Context context = dialectViewHolder.itemView.getContext();
            Intrinsics.i(context, "getContext(...)");
            VersionChecker.promptUpgrade(context);
        }
    }
}
