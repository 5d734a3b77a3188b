package pages;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.databinding.ItemLaunchAppBinding;
import com.drakeet.multitype.ItemViewBinder;

/**
 * Binds an Entry as a grid cell (R.layout.item_launch_app): icon above title. A tap hands the
 * entry to onClick.
 */
public final class EntryGridBinder extends ItemViewBinder<Entry, EntryGridBinder.Holder> {
    private final EntryGridAction onClick;

    public EntryGridBinder(EntryGridAction onClick) {
        this.onClick = onClick;
    }

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(ItemLaunchAppBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, Entry item) {
        ItemLaunchAppBinding binding = holder.binding;
        binding.tvAppName.setText(item.title);
        // 0 clears the icon, so a recycled cell does not keep the previous entry's.
        binding.ivAppIcon.setImageResource(item.iconRes);
        holder.itemView.setOnClickListener(v -> onClick.invoke(item));
    }

    /** Holds the cell's binding. */
    public static final class Holder extends RecyclerView.ViewHolder {
        final ItemLaunchAppBinding binding;

        Holder(ItemLaunchAppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
