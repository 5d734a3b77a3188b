package faq;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

import com.drakeet.multitype.ItemViewBinder;

/**
 * Shows a {@link QaItem} as a bold question over its answer; tapping the row shows or hides the
 * answer. The row is built in code.
 */
public final class QaItemBinder extends ItemViewBinder<QaItem, QaItemBinder.Holder> {

    private final Set<QaItem> hidden = new HashSet<>();

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Context context = parent.getContext();
        int padding = dp(context, 16);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView question = new TextView(context);
        question.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        question.setTypeface(Typeface.DEFAULT_BOLD);
        question.setTextColor(0xFF222222);
        TextView answer = new TextView(context);
        answer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        answer.setTextColor(0xFF666666);
        answer.setPadding(0, padding / 4, 0, 0);
        row.addView(question);
        row.addView(answer);
        return new Holder(row, question, answer);
    }

    @Override
    public void onBindViewHolder(Holder holder, QaItem item) {
        holder.question.setText(item.question);
        holder.answer.setText(item.answer);
        holder.answer.setVisibility(hidden.contains(item) ? TextView.GONE : TextView.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (!hidden.add(item)) {
                hidden.remove(item);
            }
            holder.answer.setVisibility(hidden.contains(item) ? TextView.GONE : TextView.VISIBLE);
        });
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    /** Holds the question and answer views of one row. */
    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView question;
        final TextView answer;

        Holder(LinearLayout row, TextView question, TextView answer) {
            super(row);
            this.question = question;
            this.answer = answer;
        }
    }
}
