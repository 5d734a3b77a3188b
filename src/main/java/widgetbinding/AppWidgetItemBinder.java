package widgetbinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.databinding.ItemAppShortcutBinding;
import com.drakeet.multitype.ItemViewBinder;

import app.shortcut.ItemClickListener;
import app.widget.AppWidgetPickItem;
import kotlin.jvm.functions.Function1;

/**
 * Binds one widget row in the widget pick list: the widget's icon and its label with its size.
 * A tap hands the item to onItemClick (see ItemClickListener kind 13).
 */
public final class AppWidgetItemBinder extends ItemViewBinder<AppWidgetPickItem, AppWidgetItemBinder.ViewHolder> {
    public final Function1 onItemClick;

    public AppWidgetItemBinder(Function1 onItemClick) {
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemAppShortcutBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, AppWidgetPickItem item) {
        ItemAppShortcutBinding binding = holder.binding;
        int density = binding.getRoot().getResources().getDisplayMetrics().densityDpi;
        Drawable icon = null;
        try {
            icon = item.info.loadIcon(binding.getRoot().getContext(), density);
        } catch (Exception ignored) {
            // A provider whose icon cannot be loaded is shown without one.
        }
        binding.ivShortCut.setImageDrawable(icon);
        String label = item.label != null ? item.label : item.appName;
        binding.tvShortCutTitle.setText(item.sizeLabel.isEmpty() ? label : label + " " + item.sizeLabel);
        binding.getRoot().setOnClickListener(new ItemClickListener(this, 13, item));
    }

    /** Holds the row's binding. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemAppShortcutBinding binding;

        public ViewHolder(ItemAppShortcutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
