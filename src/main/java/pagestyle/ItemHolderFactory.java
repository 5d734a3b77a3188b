package pagestyle;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.account.auth.ItemClickListener;

import com.ant.helper.launcher.module.desktop.model.RowColumn;
import com.drakeet.multitype.ItemViewBinder;

import kotlin.jvm.functions.Function2;

/**
 * Row of the app page grid list in AppPageStyleView: one RowColumn shown by its name (columns *
 * rows); a tap marks it as the selected row (key) and hands the RowColumn and its position to
 * onSelected, through ItemClickListener kind 5.
 */
public final class ItemHolderFactory extends ItemViewBinder<RowColumn, ItemHolderFactory.Holder> {
    public final Function2<Object, Object, Object> onSelected;
    /** Key of the selected row (the last one tapped); -1 while none is. */
    public int key = -1;

    public ItemHolderFactory(Function2<Object, Object, Object> onSelected) {
        this.onSelected = onSelected;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        TextView textView = new TextView(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(16);
        textView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, RowColumn item) {
        holder.bind(item, key);
        holder.text.setOnClickListener(new ItemClickListener(this, item, holder, 5));
    }

    /** Holds the row's text view. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }

        /** Shows the row's name, in bold when it is the selected row. */
        public void bind(RowColumn item, int selectedKey) {
            text.setText(item.getName());
            boolean selected = item.getKey() == selectedKey;
            text.setSelected(selected);
            text.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
