/*
 * Creates and binds rows that show a single text: e requires one text view inside the inflated
 * layout and wraps it in a TextRowBinding and a TextRowHolder, and b fills it with the string
 * resource given by the item's strResId.
 */
package app.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.TextRowBinding;

public final class TextRowDelegate extends C5.b_2 {
    @Override
    public final RecyclerView.ViewHolder e(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(2131493101, parent, false);
        // Only this one view is required, so the failure message below always names this id.
        TextView tvText = (TextView) z.d_2.C(2131297656, inflate);
        if (tvText != null) {
            LinearLayout rootView = (LinearLayout) inflate;
            TextRowBinding textRowBinding = new TextRowBinding(rootView, tvText);
            return new TextRowHolder(rootView, textRowBinding);
        }
        String missingId = inflate.getResources().getResourceName(2131297656);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void b(RecyclerView.ViewHolder viewHolder, Object o) {
        TextRowHolder holder = (TextRowHolder) viewHolder;
        SettingItem item = (SettingItem) o;
        // getString throws Resources.NotFoundException if strResId is not a valid string resource,
        // for example 0.
        holder.binding.textView.setText(holder.itemView.getContext().getString(item.strResId));
    }
}
