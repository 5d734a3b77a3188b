/*
 * Binds the fixed add-app tile in a RecyclerView. e inflates an IconItemBinding card and sets its
 * fixed title. b then sizes the tile's container from its position and itemHeight, rounds the card
 * by itemCorner, attaches a DispatchClickListener and passes bgType to
 * PermissionChecker.applyBackground. The three settings are mutable fields read at bind time.
 */
package app.home.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.IconItemBinding;
import app.asset.PermissionChecker;
import app.launcher.workspace.AppPageFactoryLambda;
import app.launcher.workspace.DesktopPositions;
import app.listeners.DispatchClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class AddAppCardAdapter extends C5.b_2 {
    public int itemHeight;
    public int itemCorner;
    public int bgType;
    public final B7.a_2 clickHandler;

    public AddAppCardAdapter(int i, int i2, int i3, AppPageFactoryLambda appPageFactoryLambda) {
        this.itemHeight = i;
        this.itemCorner = i2;
        this.bgType = i3;
        this.clickHandler = appPageFactoryLambda;
    }

    @Override
    public final void b(RecyclerView.ViewHolder viewHolder, Object obj) {
        PlainViewHolder holder = (PlainViewHolder) viewHolder;
        AddAppItem item = (AddAppItem) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        View container = (LinearLayout) holder.itemView.findViewById(2131296914);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // DesktopPositions.computeIndex derives the height from the context, the holder's current
        // adapter position and itemHeight; the params are then set again so that the layout picks
        // up the change.
        layoutParams.height = DesktopPositions.computeIndex(context, holder.getAbsoluteAdapterPosition(), itemHeight);
        container.setLayoutParams(layoutParams);
        CardView cardView = (CardView) holder.itemView.findViewById(2131296470);
        // itemCorner is scaled by screen density: for example, 12 at density 2.0 gives a 24-pixel
        // radius.
        cardView.setRadius(itemCorner * cardView.getResources().getDisplayMetrics().density);
        // The listener is built from code 18 and this adapter; DispatchClickListener decides what
        // that code does.
        holder.itemView.setOnClickListener(new DispatchClickListener(18, this));
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        PermissionChecker.applyBackground(view, bgType, true);
    }

    @Override
    public final RecyclerView.ViewHolder e(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        IconItemBinding binding = IconItemBinding.inflate(layoutInflater);
        ((TextView) binding.title).setText("添加应用");
        View root = binding.root;
        // Both branches wrap the root CardView the same way, so the variant does not change the
        // holder.
        switch (binding.variant) {
            case 1:
                CardView root1 = (CardView) root;
                Intrinsics.checkNotNullExpressionValue(root1, "getRoot(...)");
                return new PlainViewHolder(root1);
            default:
                CardView root0 = (CardView) root;
                Intrinsics.checkNotNullExpressionValue(root0, "getRoot(...)");
                return new PlainViewHolder(root0);
        }
    }

    /**
     * The setters only store the value; rows that are already bound keep their old look until they
     * are rebound.
     */
    public final void setBgType(int i) {
        this.bgType = i;
    }

    public final void setItemCorner(int i) {
        this.itemCorner = i;
    }

    public final void setItemHeight(int i) {
        this.itemHeight = i;
    }
}
