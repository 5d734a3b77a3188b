package app.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.R;

/**
 * Holder of a home card made of text lines (layout item_home_card_text): an optional background
 * image, a main line and a second line. Used by the time, weather and "add" cards.
 */
public final class TextCardHolder extends RecyclerView.ViewHolder {
    public final CardView card;
    public final ImageView background;
    public final TextView main;
    public final TextView sub;

    public TextCardHolder(View itemView) {
        super(itemView);
        this.card = (CardView) itemView;
        this.background = itemView.findViewById(R.id.iv_card_bg);
        this.main = itemView.findViewById(R.id.tv_card_main);
        this.sub = itemView.findViewById(R.id.tv_card_sub);
    }

    /** Inflates item_home_card_text under parent (not attached; RecyclerView attaches it). */
    public static TextCardHolder create(LayoutInflater inflater, ViewGroup parent) {
        return new TextCardHolder(inflater.inflate(R.layout.item_home_card_text, parent, false));
    }

    /** Parses a "#RRGGBB" card colour; a blank or unparsable value gives fallback. */
    public static int parseColor(String color, int fallback) {
        if (color == null || color.trim().isEmpty()) {
            return fallback;
        }
        try {
            return android.graphics.Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
