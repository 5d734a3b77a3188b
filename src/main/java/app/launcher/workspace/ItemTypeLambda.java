/*
 * Two-argument function objects over a position and an AppLauncher; only caseIndex 0 computes
 * anything, returning the card adapter class that renders the item, while other indices return the
 * Unit value.
 */
package app.launcher.workspace;

import app.profile.model.AppLauncher;

import app.home.cards.AppCardAdapter;
import app.home.cards.ContactCardAdapter;

/** Two-argument lambdas over launcher items; the first one picks the card adapter class of an item. */
public final class ItemTypeLambda extends C7.k_2 implements B7.e_2 {

    public static final ItemTypeLambda TYPE_SELECTOR = new ItemTypeLambda(0);
    public static final ItemTypeLambda PAGE_ACTION = new ItemTypeLambda(1);
    public static final ItemTypeLambda DRAG_ACTION = new ItemTypeLambda(2);
    public final int caseIndex;

    public ItemTypeLambda(final int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        kotlin.Unit unit = o7.o_2.a;
        return switch (caseIndex) {
            // The first argument must be a Number; it is unboxed but does not affect the result.
            case 0 -> {
                ((Number) p1).intValue();
                AppLauncher appItem = (AppLauncher) p2;
                u2.b_2.j(appItem, "item");
                // dataType 1 selects ContactCardAdapter; any other value, for example 0, selects
                // AppCardAdapter.
                yield C7.w_2.a(appItem.dataType == 1 ? ContactCardAdapter.class : AppCardAdapter.class);
            }
            case 1 -> {
                ((Number) p1).intValue();
                AppLauncher item = (AppLauncher) p2;
                yield unit;
            }
            default -> {
                ((Number) p1).intValue();
                AppLauncher item = (AppLauncher) p2;
                yield unit;
            }
        };
    }
}
