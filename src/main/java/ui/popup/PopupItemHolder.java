package ui.popup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;

import multiadapter.OnItemClickListener;

/**
 * Item-click listener of a list popup: {@link #kind} says which popup {@link #popupView} is
 * (0 attach list, 1 bottom list, otherwise centre list) and {@link #adapter} is its list adapter.
 */
public final class PopupItemHolder implements OnItemClickListener {
    public final int kind;
    @NonNull
    public final RecyclerView.Adapter adapter;
    @NonNull
    public final BasePopupView popupView;

    public PopupItemHolder(int kind, @NonNull RecyclerView.Adapter adapter, @NonNull BasePopupView popupView) {
        this.kind = kind;
        this.adapter = adapter;
        this.popupView = popupView;
    }
}
