/*
 * Binds a list of dialect names to rows and marks the one equal to currentDialect as selected.
 * When isDefaultEnabled is false, every row except the default dialect is shown as unavailable.
 * Each row gets a DialectItemClickListener: an enabled row hands its dialect string to
 * onDialectSelected, and a disabled row leads to an upgrade prompt instead.
 */
package app.tts.dialect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.customization.MultiCallback;

import kotlin.jvm.functions.Function1;

import com.ant.helper.launcher.R;

import u2.Intrinsics;

public final class DialectAdapter extends RecyclerView.Adapter {
    public final List dialects;
    public final String currentDialect;
    /**
     * When true, every row is selectable; when false, only the row flagged isDefault, from its
     * comparison with the dialect_default string, is selectable.
     */
    public final boolean isDefaultEnabled;
    public final Function1 onDialectSelected;

    public DialectAdapter(List list, String currentDialect, boolean isDefaultEnabled, MultiCallback multiCallback) {
        Intrinsics.j(currentDialect, "currentDialect");
        this.dialects = list;
        this.currentDialect = currentDialect;
        this.isDefaultEnabled = isDefaultEnabled;
        this.onDialectSelected = multiCallback;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.j(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dialect_selection, viewGroup, false);
        Intrinsics.g(inflate);
        return new DialectViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DialectViewHolder dialectViewHolder = (DialectViewHolder) viewHolder;
        Intrinsics.j(dialectViewHolder, "holder");
        String str = (String) this.dialects.get(i);
        boolean isSelected = Intrinsics.a(str, this.currentDialect);
        boolean isDefault = Intrinsics.a(str, dialectViewHolder.itemView.getContext().getString(R.string.dialect_default));
        // Example: with isDefaultEnabled false and a non-default row, enabled is false, so the
        // unavailable tag shows and the row is drawn at half alpha. Its click still reaches the
        // listener, which then prompts an upgrade.
        boolean enabled = this.isDefaultEnabled || isDefault;
        dialectViewHolder.dialectText.setText(str);
        dialectViewHolder.selectedIcon.setVisibility(isSelected ? 0 : 8);
        dialectViewHolder.unavailableTag.setVisibility((this.isDefaultEnabled || isDefault) ? 8 : 0);
        dialectViewHolder.itemView.setOnClickListener(new DialectItemClickListener(enabled, this, str, dialectViewHolder));
        dialectViewHolder.itemView.setAlpha(enabled ? 1.0f : 0.5f);
    }

    @Override
    public final int getItemCount() {
        return this.dialects.size();
    }
}
