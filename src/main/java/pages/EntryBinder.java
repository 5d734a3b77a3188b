package pages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.databinding.ItemSettingBinding;
import com.drakeet.multitype.ItemViewBinder;

import kotlin.jvm.functions.Function1;

/**
 * Binds an Entry as a settings row (R.layout.item_setting): icon and title. A tap hands the
 * entry to onClick.
 */
public final class EntryBinder extends ItemViewBinder<Entry, EntryBinder.Holder> {
    private final Function1<? super Entry, ?> onClick;

    public EntryBinder(Function1<? super Entry, ?> onClick) {
        this.onClick = onClick;
    }

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(ItemSettingBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, Entry item) {
        ItemSettingBinding binding = holder.binding;
        binding.tvTitle.setText(item.title);
        binding.tvMoreText.setText("");
        // Set on both branches because a recycled holder keeps the previous item's visibility.
        binding.ivSettingIcon.setVisibility(item.iconRes == 0 ? View.GONE : View.VISIBLE);
        if (item.iconRes != 0) {
            binding.ivSettingIcon.setImageResource(item.iconRes);
        }
        binding.ivSettingIcon1.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> onClick.invoke(item));
    }

    /** Holds the row's binding. */
    public static final class Holder extends RecyclerView.ViewHolder {
        final ItemSettingBinding binding;

        Holder(ItemSettingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
