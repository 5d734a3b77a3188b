/*
 * Binds SettingItem rows into a layout holding a label and a small coloured dot.
 * onCreateViewHolder inflates the row, checks that both views exist and wraps them in a
 * ColorDotHolder. bind then writes the item's title resource into the label and paints the dot
 * with the item's titleTextColor on a rounded rectangle background.
 */
package app.account;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;
import app.account.binding.AcceptTimeBinding;
import delegate.ItemDelegate;
import text.StringUtils;
import views.ViewFinder;

public final class ColorDotDelegate extends ItemDelegate {
    @Override
    public final void bind(RecyclerView.ViewHolder holder, Object item) {
        ColorDotHolder dotHolder = (ColorDotHolder) holder;
        SettingItem settingItem = (SettingItem) item;
        NullChecks.checkNotNullParameter(dotHolder, "holder");
        NullChecks.checkNotNullParameter(settingItem, "item");
        AcceptTimeBinding binding = dotHolder.binding;
        ((TextView)binding.label).setText(settingItem.strResId);
        // Blank colour strings and strings that Color.parseColor rejects both end up as the
        // fallback grey #8E8E93, so a bad item never stops the bind; for example "#FF0000" parses,
        // while "nonsense" throws and falls back.
        int parseColor;
        try {
            String textColor = settingItem.titleTextColor;
            if (StringUtils.isBlank(textColor)) {
                textColor = "#8E8E93";
            }
            parseColor = Color.parseColor(textColor);
        } catch (Exception e) {
            parseColor = Color.parseColor("#8E8E93");
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        // The radius is 1.5dp converted to pixels, so on a screen with density 3.0 the corners get
        // 4.5px.
        gradientDrawable.setCornerRadius(dotHolder.itemView.getResources().getDisplayMetrics().density * 1.5F);
        gradientDrawable.setColor(parseColor);
        binding.colorDot.setBackground(gradientDrawable);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        NullChecks.checkNotNullParameter(parent, "parent");
        View inflate = layoutInflater.inflate(2131493093, parent, false);
        // i always holds the ID being looked up, so the exception at the end names whichever
        // required view was missing.
        int i = 2131297614;
        TextView textView2 = (TextView) ViewFinder.findView(2131297614, inflate);
        if (textView2 != null) {
            i = 2131297714;
            View colorDotView = ViewFinder.findView(2131297714, inflate);
            if (colorDotView != null) {
                AcceptTimeBinding binding = new AcceptTimeBinding((LinearLayout)inflate, textView2, colorDotView, 5);
                LinearLayout linearLayout5 = binding.getRoot();
                NullChecks.checkNotNullExpressionValue(linearLayout5, "getRoot(...)");
                return new ColorDotHolder(linearLayout5, binding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
