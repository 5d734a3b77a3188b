package app.home.spacer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.home.adapter.TextCardHolder;

import com.ant.helper.launcher.R;
import com.drakeet.multitype.ItemViewBinder;

import kotlin.jvm.functions.Function0;

/**
 * Home list binder of the "add" slot after the cards: a tap runs onAdd, a long press runs
 * onLongPress and is consumed when it answers true.
 */
public final class CallbackHolderI extends ItemViewBinder<SpacerItem, TextCardHolder> {
    public final Function0 onLongPress;
    public final Function0 onAdd;

    public CallbackHolderI(Function0 onLongPress, Function0 onAdd) {
        this.onLongPress = onLongPress;
        this.onAdd = onAdd;
    }

    @NonNull
    @Override
    public TextCardHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return TextCardHolder.create(inflater, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TextCardHolder holder, SpacerItem item) {
        holder.background.setVisibility(View.GONE);
        holder.card.setCardBackgroundColor(0x33FFFFFF);
        holder.main.setText(R.string.home_add_card);
        holder.main.setTextSize(24f);
        holder.sub.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> onAdd.invoke());
        holder.itemView.setOnLongClickListener(v -> Boolean.TRUE.equals(onLongPress.invoke()));
    }
}
