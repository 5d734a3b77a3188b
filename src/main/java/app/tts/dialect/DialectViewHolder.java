/*
 * Holds one dialect row's three views: the dialect name, the selected marker and the unavailable
 * tag. They are looked up once when the row is inflated, so each bind avoids searching the
 * hierarchy again. DialectAdapter sets their text and visibility on every bind.
 */
package app.tts.dialect;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.R;

import u2.Intrinsics;

public final class DialectViewHolder extends RecyclerView.ViewHolder {
    public final TextView dialectText;
    public final View selectedIcon;
    public final TextView unavailableTag;

    public DialectViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.text_dialect_name);
        Intrinsics.i(findViewById, "findViewById(...)");
        this.dialectText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.icon_selected);
        Intrinsics.i(findViewById2, "findViewById(...)");
        this.selectedIcon = findViewById2;
        View findViewById3 = view.findViewById(R.id.text_dialect_unavailable);
        Intrinsics.i(findViewById3, "findViewById(...)");
        this.unavailableTag = (TextView) findViewById3;
    }
}
