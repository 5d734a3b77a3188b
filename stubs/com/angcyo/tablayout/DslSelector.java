/*
 * Stand-in for DslSelector of DslTabLayout (com.angcyo.tablayout, JitPack-only, not served here):
 * single selection among the children of a ViewGroup (h = updateStyle).
 */
package com.angcyo.tablayout;

import android.view.View;
import android.view.ViewGroup;
import java.util.Collections;
import java.util.List;

/** Single selection over the children of a ViewGroup, reported through a {@link DslSelectorConfig}. */
public class DslSelector {

    private ViewGroup parent;
    private DslSelectorConfig config;
    private int selectIndex = -1;

    /** Binds the selector to parent's children; a click on a child selects it. */
    public final void install(ViewGroup parent, DslSelectorConfig config) {
        this.parent = parent;
        this.config = config;
        for (int i = 0; i < parent.getChildCount(); i++) {
            final int index = i;
            parent.getChildAt(i).setOnClickListener(v -> select(index, true));
        }
    }

    /** Re-applies the selected / unselected style to every child (updateStyle). */
    public final void h() {
        if (parent == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            styleItem(parent.getChildAt(i), i, i == selectIndex);
        }
    }

    /** Selects child index; a refusal by onSelectItemView leaves the selection unchanged. */
    public final void select(int index, boolean fromUser) {
        if (parent == null || index < 0 || index >= parent.getChildCount()) {
            return;
        }
        View view = parent.getChildAt(index);
        if (config != null && config.getOnSelectItemView() != null
                && Boolean.TRUE.equals(config.getOnSelectItemView().invoke(view, index, true, fromUser))) {
            return;
        }
        int fromIndex = selectIndex;
        boolean reselect = fromIndex == index;
        View fromView = fromIndex >= 0 && fromIndex < parent.getChildCount() ? parent.getChildAt(fromIndex) : null;
        selectIndex = index;
        if (!reselect && fromView != null) {
            styleItem(fromView, fromIndex, false);
        }
        styleItem(view, index, true);
        if (config == null) {
            return;
        }
        if (config.getOnSelectViewChange() != null) {
            config.getOnSelectViewChange().invoke(fromView, Collections.singletonList(view), reselect, fromUser);
        }
        if (config.getOnSelectIndexChange() != null) {
            List<Integer> selected = Collections.singletonList(index);
            config.getOnSelectIndexChange().invoke(fromIndex, selected, reselect, fromUser);
        }
    }

    private void styleItem(View view, int index, boolean selected) {
        view.setSelected(selected);
        if (config != null && config.getOnStyleItemView() != null) {
            config.getOnStyleItemView().invoke(view, index, selected);
        }
    }
}
