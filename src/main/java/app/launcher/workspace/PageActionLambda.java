/*
 * One-argument function objects chosen by caseIndex: 0 returns an AppLauncher's title, 1 reloads
 * an AppPageView's items, 2 tests whether the argument is an AddAppItem, and 3 or any other index
 * resets a page's top padding to 0. The expected argument type depends on the index, so a mismatch
 * fails with ClassCastException.
 */
package app.launcher.workspace;

import app.profile.model.AppLauncher;

import app.home.cards.AddAppItem;

import com.ant.helper.launcher.module.apps.widget.AppPageView;

/**
 * Single-argument lambdas over launcher items and app pages, selected by the case index.
 */
public final class PageActionLambda extends C7.k_2 implements B7.c_2 {

    public static final PageActionLambda ON_ITEM = new PageActionLambda(0);
    public static final PageActionLambda ON_PAGE = new PageActionLambda(1);
    public static final PageActionLambda ON_DRAG = new PageActionLambda(2);
    public static final PageActionLambda ON_RESET = new PageActionLambda(3);
    public final int caseIndex;

    public PageActionLambda(final int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object o1) {
        kotlin.Unit unit = o7.o_2.a;
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0: {
                AppLauncher item = (AppLauncher) o1;
                u2.b_2.j(item, "it");
                return item.title;
            }
            case 1: {
                AppPageView view = (AppPageView) o1;
                // The inner switch sees the same caseIndex, always 1 here, so this branch always
                // calls reloadItems.
                switch (caseIndex) {
                    case 1:
                        u2.b_2.j(view, "it");
                        view.reloadItems();
                        break;
                    default:
                        u2.b_2.j(view, "it");
                        view.applyTopPadding(0);
                        break;
                }
                return unit;
            }
            case 2:
                // Returns a Boolean, and false for null since instanceof is false on null.
                return o1 instanceof AddAppItem;
            default: {
                AppPageView view = (AppPageView) o1;
                // caseIndex is never 1 in this branch, so applyTopPadding(0) always runs.
                switch (caseIndex) {
                    case 1:
                        u2.b_2.j(view, "it");
                        view.reloadItems();
                        break;
                    default:
                        u2.b_2.j(view, "it");
                        view.applyTopPadding(0);
                        break;
                }
                return unit;
            }
        }
    }
}
