package faq;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

import kotlin.jvm.functions.Function1;

/**
 * Shows one "where did you hear of us" answer as a tappable text row; a tap passes the text to
 * the callback. The row is built in code.
 */
public final class SourceOptionBinder extends ItemViewBinder<String, SourceOptionBinder.Holder> {
    private final Function1<? super String, ?> onSelected;

    public SourceOptionBinder(Function1<? super String, ?> onSelected) {
        this.onSelected = onSelected;
    }

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int padding = Math.round(14 * density);
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        text.setTextColor(0xFF222222);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setPadding(padding, padding, padding, padding);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(Holder holder, String item) {
        holder.text.setText(item);
        holder.itemView.setOnClickListener(v -> onSelected.invoke(item));
    }

    /** Holds the text view of one row. */
    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
