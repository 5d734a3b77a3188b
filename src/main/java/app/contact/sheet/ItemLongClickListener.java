/*
 * Handles long presses for three unrelated owners, with kind choosing how target and extra are
 * cast and used. Kind 0 speaks a ColorItem's name through TtsManager, calls the owning
 * ColorCardAdapter's listener with two TRUE flags and consumes the press. Kind 1 defers to
 * MinimalFragment.handleAppLongClick and returns its answer. Every other kind treats target as a
 * SectionedAdapter and returns false.
 */
package app.contact.sheet;

import adapter.SectionedAdapter;
import adapter.SectionedViewHolder;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import app.tts2.TtsManager;

import com.ant.helper.launcher.module.minimal.MinimalFragment;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * The argument order is target, kind, extra; ColorCardAdapter passes (colorItem, 0, adapter).
     */
    public ItemLongClickListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {

        int kind = this.kind;

        Object extra = this.extra;

        Object target = this.target;
        // Target and extra must match the types the chosen kind casts to, or a ClassCastException
        // is thrown.
        switch (kind) {
            case 0: {
                ColorItem colorItem = (ColorItem) target;
                ColorCardAdapter colorCardAdapter = (ColorCardAdapter) extra;
                u2.b_2.j(colorItem, "$item");
                u2.b_2.j(colorCardAdapter, "this$0");
                TtsManager.speak(colorItem.name);
                colorCardAdapter.listener.z(colorItem, Boolean.TRUE, Boolean.TRUE);
                return true;
            }
            case 1:
                return MinimalFragment.handleAppLongClick((MinimalFragment) target, (Runnable) extra, view);
            default: {
                SectionedAdapter sectionedAdapter = (SectionedAdapter) target;
                RecyclerView.ViewHolder viewHolder = (SectionedViewHolder) extra;
                u2.b_2.j(sectionedAdapter, "this$0");
                u2.b_2.j(viewHolder, "$viewHolder");
                if (sectionedAdapter.header != null) {
                    viewHolder.getAdapterPosition();
                    sectionedAdapter.items.size();
                    u2.b_2.g(sectionedAdapter.header);
                    u2.b_2.i(view, "v");
                }
                // Returns false whether or not a header is set, so this branch never consumes the
                // long press.
                return false;
            }
        }
    }
}
