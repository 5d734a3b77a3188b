package app.shortcut;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.databinding.ItemAppShortcutTitleBinding;
import com.drakeet.multitype.ItemViewBinder;

/**
 * Binds an {@link AppShortcutTitle} section header row in the shortcut and widget pick lists; it
 * takes no click callback.
 */
public final class ShortcutAdapter extends ItemViewBinder<AppShortcutTitle, ShortcutAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot stays false because RecyclerView adds the row itself.
        return new ViewHolder(ItemAppShortcutTitleBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, AppShortcutTitle item) {
        holder.binding.tvShortCutTitle.setText(item.title);
    }

    /** Holds the title row's binding. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemAppShortcutTitleBinding binding;

        public ViewHolder(ItemAppShortcutTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
