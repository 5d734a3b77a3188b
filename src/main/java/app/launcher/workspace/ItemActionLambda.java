/*
 * One-argument callbacks for an AppPageView's cards: given an AppLauncher item, they send it to
 * view.host with code 3 for caseIndex 0 or code 6 for any other index, and do nothing while
 * dragging is enabled. AppPageFactoryLambda uses case 0 for the app card adapter and case 1 for
 * the contact card adapter.
 */
package app.launcher.workspace;

import app.profile.model.AppLauncher;

import com.ant.helper.launcher.module.apps.widget.AppPageView;

/** Item callbacks of an {@link AppPageView} that forward an action code to its host. */
public final class ItemActionLambda extends C7.k_2 implements B7.c_2 {

    public final int caseIndex;
    public final AppPageView view;

    public ItemActionLambda(final AppPageView view, final int caseIndex) {
        // super receives 1, matching invoke's single parameter.
        super(1);
        this.caseIndex = caseIndex;
        this.view = view;
    }

    public final void onItem(AppLauncher it) {
        Integer contactLongClickCallback;
        int caseIndex = this.caseIndex;
        AppPageView view = this.view;
        switch (caseIndex) {
            case 0:
            {
                u2.b_2.j(it, "it");
                int defaultFlag = AppPageView.DEFAULT_FLAG;
                if (!view.isDragEnabled()) {
                    contactLongClickCallback = 3;
                    view.host.invoke(contactLongClickCallback, it);
                }
                return;
            }
            default:
            {
                u2.b_2.j(it, "it");
                int defaultFlag = AppPageView.DEFAULT_FLAG;
                if (!view.isDragEnabled()) {
                    contactLongClickCallback = 6;
                    view.host.invoke(contactLongClickCallback, it);
                }
            }
        }
    }

    @Override
    public final Object invoke(final Object p1) {
        kotlin.Unit unit = o7.o_2.a;
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0:
                onItem((AppLauncher) p1);
                return unit;
            default:
                onItem((AppLauncher) p1);
                return unit;
        }
    }
}
