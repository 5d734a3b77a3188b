/*
 * Row holder that pairs the inflated LinearLayout root with the binding whose views ContactAdapter
 * fills on each bind.
 */
package app.contact.sheet;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.ContactItemBinding;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final ContactItemBinding binding;

    public ContactViewHolder(LinearLayout root, ContactItemBinding binding) {
        super(root);
        this.binding = binding;
    }
}
