package app.dispatch;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.TelteBexBinding;

/**
 * A ViewHolder for displaying a single contact item in the list.
 * It holds the binding for the item layout.
 */
public final class ContactViewHolder extends RecyclerView.ViewHolder {

    /**
     * The binding comes from the same inflated layout as itemView, and bind() reaches the child
     * views through it.
     */
    public final TelteBexBinding binding;

    /**
     * Constructs a new ContactViewHolder.
     *
     * @param itemView The root View of the item layout.
     * @param binding The ViewBinding object for the item layout.
     */
    public ContactViewHolder(FrameLayout itemView, TelteBexBinding binding) {
        // The root passed here must be the root of the binding.
        super(itemView);
        this.binding = binding;
    }
}
