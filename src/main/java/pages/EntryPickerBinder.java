package pages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.databinding.ItemSelectAppBinding;
import com.drakeet.multitype.ItemViewBinder;

/**
 * Binds an Entry as a choice in a picker (R.layout.item_select_app): icon above title, without
 * the selection mark. A tap hands the entry to onPick.
 */
public final class EntryPickerBinder extends ItemViewBinder<Entry, EntryPickerBinder.Holder> {
    private final EntryPickerAction onPick;

    public EntryPickerBinder(EntryPickerAction onPick) {
        this.onPick = onPick;
    }

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(ItemSelectAppBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, Entry item) {
        ItemSelectAppBinding binding = holder.binding;
        binding.tvAppName.setText(item.title);
        binding.ivAppIcon.setImageResource(item.iconRes);
        binding.ivStateSelected.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> onPick.invoke(item));
    }

    /** Holds the choice's binding. */
    public static final class Holder extends RecyclerView.ViewHolder {
        final ItemSelectAppBinding binding;

        Holder(ItemSelectAppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
