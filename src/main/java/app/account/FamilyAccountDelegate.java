package app.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.ant.helper.launcher.R;

import kotlin.jvm.functions.Function0;

import app.common.adapter.ItemDelegate;

/**
 * Binds the settings row of type 30 ("family_child_dual_cards"): two side-by-side cards, the
 * family card and the child card, each running its own click callback.
 */
public final class FamilyAccountDelegate extends ItemDelegate {
    public final Function0 onFamilyCardClick;
    public final Function0 onChildCardClick;

    public FamilyAccountDelegate(Function0 onFamilyCardClick, Function0 onChildCardClick) {
        this.onFamilyCardClick = onFamilyCardClick;
        this.onChildCardClick = onChildCardClick;
    }

    @Override // app.common.ItemDelegate
    public final void bind(ViewHolder viewHolder, Object obj) {
        FamilyCardsHolder holder = (FamilyCardsHolder) viewHolder;
        holder.familyCard.setOnClickListener(v -> onFamilyCardClick.invoke());
        holder.childCard.setOnClickListener(v -> onChildCardClick.invoke());
    }

    @Override // app.common.ItemDelegate
    public final ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_setting_family_cards, viewGroup, false);
        return new FamilyCardsHolder(root);
    }

    /** Holds the two cards of the row. */
    public static final class FamilyCardsHolder extends ViewHolder {
        public final View familyCard;
        public final View childCard;

        public FamilyCardsHolder(View root) {
            super(root);
            this.familyCard = root.findViewById(R.id.family_card);
            this.childCard = root.findViewById(R.id.child_card);
        }
    }
}
