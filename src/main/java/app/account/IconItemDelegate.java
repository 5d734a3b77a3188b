/*
 * Builds and binds list rows that show a SettingItem as an icon with a title and a subtitle.
 * createViewHolder inflates the row and requires one round image and three text views. bind fills
 * the icon from item.leftIcon, the title from the string resource item.strResId and the subtitle
 * from item.moreText, then attaches a click listener that receives this delegate and the resolved
 * title.
 */
package app.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.common.widget.RoundImageView;

import app.account.binding.IconItemBinding;
import app.common.adapter.ItemDelegate;
import app.common.view.ViewFinder;
import app.shortcut.ItemClickListener;

import kotlin.jvm.functions.Function1;

public final class IconItemDelegate extends ItemDelegate {
    /**
     * Stored as given; this class never invokes it itself, it only becomes reachable through the
     * delegate passed to each row's click listener.
     */
    @NonNull
    public final Function1 callback;

    public IconItemDelegate(@NonNull Function1 callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(2131493092, parent, false);
        // missingId tracks the current lookup, so the exception names the first missing view.
        int missingId = 2131296825;
        RoundImageView iconView = (RoundImageView) ViewFinder.findChildViewById(2131296825, view);
        if (iconView != null) {
            missingId = 2131297591;
            TextView firstText = (TextView) ViewFinder.findChildViewById(2131297591, view);
            if (firstText != null) {
                missingId = 2131297592;
                TextView secondText = (TextView) ViewFinder.findChildViewById(2131297592, view);
                if (secondText != null) {
                    missingId = 2131297593;
                    TextView thirdText = (TextView) ViewFinder.findChildViewById(2131297593, view);
                    if (thirdText != null) {
                        LinearLayout root = (LinearLayout) view;
                        IconItemBinding binding = new IconItemBinding(root, iconView, firstText, secondText,
                                thirdText, 6);
                        return new IconItemHolder(root, binding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void bind(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The item must be a SettingItem; any other type fails the cast here.
        bind((IconItemHolder) holder, (SettingItem) item);
    }

    private void bind(@NonNull IconItemHolder holder, @NonNull SettingItem item) {
        // The title is resolved once and reused both for the label and for the click listener.
        String title = holder.itemView.getContext().getString(item.strResId);
        IconItemBinding binding = holder.binding;
        ((RoundImageView) binding.icon).setImageResource(item.leftIcon);
        ((TextView) binding.title).setText(title);
        ((TextView) binding.subtitle).setText(item.moreText);
        // The listener goes on the whole row, so a tap anywhere in it counts; the third text view
        // is left as the layout defines it.
        holder.itemView.setOnClickListener(new ItemClickListener(this, 16, title));
    }
}
