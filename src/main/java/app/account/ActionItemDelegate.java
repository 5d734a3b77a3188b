package app.account;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.common.adapter.ItemDelegate;
import app.media.ClickDispatcher;

/**
 * Settings row of type 44: a single centred action button (the exit row). Tapping it runs
 * {@link #onClick} through ClickDispatcher kind 4.
 */
public final class ActionItemDelegate extends ItemDelegate<SettingItem, ActionItemDelegate.Holder> {
    public final Function0 onClick;

    public ActionItemDelegate(Function0 onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = onClick;
    }

    @Override
    public Holder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        TextView text = new TextView(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        text.setPadding(pad, pad, pad, pad);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        return new Holder(text);
    }

    @Override
    public void bind(Holder holder, SettingItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.text.setTextColor(Color.parseColor(item.titleTextColor));
        holder.text.setText(item.strResId != 0 ? holder.text.getContext().getString(item.strResId) : item.moreText);
        holder.text.setOnClickListener(new ClickDispatcher(4, this));
    }

    /** Holder of the row's single text button. */
    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
