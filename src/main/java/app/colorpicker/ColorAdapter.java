/*
 * A RecyclerView adapter that lists HomeCardAction items as rows with an icon, a title and a
 * style-dependent look. onCreateViewHolder inflates the row layout, looks up three child views and
 * wraps them in a TelteBexBinding held by an ItemViewHolder. onBindViewHolder fills those views
 * from the item at the position and attaches a fresh ItemClickListener carrying that item.
 */
package app.colorpicker;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.TelteBexBinding;
import app.shortcut.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public final class ColorAdapter extends RecyclerView.Adapter {
    /**
     * The constructor's list is stored by reference, so getItemCount and onBindViewHolder read its
     * current contents. Changing it without notifying the adapter leaves rows stale.
     */
    public final List<HomeCardAction> items;
    public final B7.c_2 onItemClick;

    public ColorAdapter(ArrayList arrayList, ColorDispatchLambda colorDispatchLambda) {
        this.items = arrayList;
        this.onItemClick = colorDispatchLambda;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        u2.b_2.j(itemViewHolder, "holder");
        HomeCardAction homeCardAction = this.items.get(position);
        TelteBexBinding telteBexBinding = itemViewHolder.binding;
        ((ImageView) telteBexBinding.image).setImageResource(homeCardAction.iconRes);
        TextView label = (TextView) telteBexBinding.label;
        label.setText(homeCardAction.titleRes);
        FrameLayout frameLayout = (FrameLayout) telteBexBinding.container;
        String str;
        // The style with ordinal 1 is drawn in red on the alternate background.
        if (homeCardAction.style.ordinal() == 1) {
            frameLayout.setBackgroundResource(2131165408);
            str = "#B42318";
        } else {
            frameLayout.setBackgroundResource(2131165407);
            str = "#1C1C1E";
        }
        // The colour string comes from the branch above; for example, a style with ordinal 1 gives
        // "#B42318", and any other style gives "#1C1C1E".
        label.setTextColor(Color.parseColor(str));
        // -1 as an ARGB int is opaque white, so every icon is tinted white whatever its style.
        androidx.core.widget.ImageViewCompat.setImageTintList((ImageView) telteBexBinding.image, ColorStateList.valueOf(-1));
        // A new listener is made on each bind with the current item, so a recycled row never
        // reports the item it showed before.
        telteBexBinding.getRoot().setOnClickListener(new ItemClickListener(this, 15, homeCardAction));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        u2.b_2.j(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131493066, viewGroup, false);
        // missingId always holds the id of the lookup in progress, so a null result leaves it
        // naming the view that was not found.
        int missingId = 2131296695;
        FrameLayout frameLayout = (FrameLayout) z.d_2.C(2131296695, viewInflate);
        if (frameLayout != null) {
            missingId = 2131296814;
            ImageView imageView = (ImageView) z.d_2.C(2131296814, viewInflate);
            if (imageView != null) {
                missingId = 2131297648;
                TextView textView = (TextView) z.d_2.C(2131297648, viewInflate);
                if (textView != null) {
                    TelteBexBinding binding = new TelteBexBinding((LinearLayout) viewInflate, frameLayout, imageView, textView, 6);
                    return new ItemViewHolder(binding);
                }
            }
        }
        // Reached only when a lookup returns null. For example, if the container is found but the
        // image is not, missingId still holds the image id, and its resource name goes into the
        // exception.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
