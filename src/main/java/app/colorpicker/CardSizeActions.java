package app.colorpicker;

import com.ant.helper.launcher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The size choices of a home card's action sheet. The home grid has 8 columns; the sizes take
 * 2, 4, 6 or all 8 of them.
 */
public final class CardSizeActions {

    private CardSizeActions() {
    }

    /**
     * One action per size, smallest first. The size matching span is marked selected; the others
     * are enabled only when enabled is true.
     */
    public static List<HomeCardAction> sizeActions(int span, boolean enabled) {
        List<HomeCardAction> list = new ArrayList<>(4);
        list.add(size(HomeCardId.SIZE_MIN, R.string.card_size_min, 2, span, enabled));
        list.add(size(HomeCardId.SIZE_MIDDLE, R.string.card_size_middle, 4, span, enabled));
        list.add(size(HomeCardId.SIZE_M_MAX, R.string.card_size_m_max, 6, span, enabled));
        list.add(size(HomeCardId.SIZE_MAX, R.string.card_size_max, 8, span, enabled));
        return list;
    }

    private static HomeCardAction size(HomeCardId id, int titleRes, int value, int span, boolean enabled) {
        return new HomeCardAction(id, R.drawable.ic_card_size, titleRes, CardActionStyle.Normal, value, value == span, enabled);
    }
}
