/*
 * Single-argument function object bound to a WorkSpace, with its behavior chosen by index. Index 0
 * serves as the ActionSheetDialog callback and turns a choice into a containerCallback code. Index
 * 1 reacts to a page becoming current, and index 2 refreshes a page view. Higher indices, such as
 * the 3 used by the PageAdapter factory, create page views. dispatchPage holds the logic for
 * indices 0 and 1.
 */
package app.launcher.workspace;

import com.ant.helper.launcher.module.apps.widget.AppPageView;
import com.ant.helper.launcher.module.apps.widget.ControllableViewPager;
import com.ant.helper.launcher.module.apps.widget.WorkSpace;
import com.ant.helper.launcher.module.desktop.model.DesktopModel;

import app.pager.PageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// One-argument callbacks of a WorkSpace; index selects which one this instance runs.
public final class WorkSpacePageLambda extends Lambda implements Function1 {

    public final int index;

    public final WorkSpace workSpace;

    public WorkSpacePageLambda(WorkSpace workSpace, int i) {
        super(1);
        this.index = i;
        this.workSpace = workSpace;
    }

    /**
     * Called only from invoke with index 0 or 1, so the default branch runs only for index 1.
     */
    public final void dispatchPage(int page) {
        int i = this.index;
        WorkSpace workSpace = this.workSpace;
        switch (i) {
            case 0:
                // Choice 0 sends code 2 and choice 1 sends code 5 to containerCallback with no
                // app; any other value does nothing.
                if (page == 0) {
                    Function2 function2 = workSpace.containerCallback;
                    function2.invoke(2, null);
                    return;
                } else if (page == 1) {
                    Function2 function22 = workSpace.containerCallback;
                    function22.invoke(5, null);
                    return;
                } else {
                    return;
                }
            default:
                // While dragging, the pager is kept within the first-to-last page range. Moving
                // past either end snaps back without animation and returns before any dock or
                // padding update. For example, with first 1 and last 4, selecting 0 jumps back to
                // 1.
                if (workSpace.isAppDragEnabled() && !workSpace.pageItems.isEmpty()) {
                    int firstPageIndex = workSpace.getFirstPageIndex();
                    int lastPageIndex = workSpace.getLastPageIndex();
                    if (page < firstPageIndex) {
                        ((ControllableViewPager) workSpace.binding.viewPager).setCurrentItem(firstPageIndex, false);
                        return;
                    } else if (page > lastPageIndex) {
                        ((ControllableViewPager) workSpace.binding.viewPager).setCurrentItem(lastPageIndex, false);
                        return;
                    }
                }
                // Dock visibility is updated first. After the padding step below, a
                // WorkSpaceRunnable with index 1 is posted to the pager, so updatePagePadding runs
                // after the current pass.
                workSpace.updateDockVisibility(true);
                // pageItems is indexed relative to the first page. For example, with
                // firstPageIndex 1, position 3 reads entry 2. When the lookup yields null, no
                // padding is reapplied.
                PageModel pageModel = (PageModel) p7.r_2.z0(page - workSpace.getFirstPageIndex(), workSpace.pageItems);
                if (pageModel != null) {
                    AppPageView appPageView = workSpace.findPageView(pageModel.pageIndex);
                    if (appPageView != null) {
                        // Reapplies the page view's own current top padding; no new value is
                        // computed.
                        appPageView.applyTopPadding(appPageView.topPadding);
                    }
                }
                ((ControllableViewPager) workSpace.binding.viewPager).post(new WorkSpaceRunnable(workSpace, 1));
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        WorkSpace workSpace = this.workSpace;
        // Indices 0 and 1 take a page number. Index 2 re-applies the configured columns to a page
        // view and keeps its corner, background, title and icon settings. Any other index builds and returns
        // the page view for the given position.
        switch (i) {
            case 0:
                dispatchPage(((Number) obj).intValue());
                return unit;
            case 1:
                dispatchPage(((Number) obj).intValue());
                return unit;
            case 2:
                AppPageView appPageView = (AppPageView) obj;
                Intrinsics.checkNotNullParameter(appPageView, "it");
                // The column key is read from the app settings on every call, so a changed setting
                // takes effect the next time this runs.
                int columns = DesktopModel.getColumnByKey(settings.SettingsKt.getAppSettings().getAppRowColumn());
                appPageView.setColumns(columns);
                appPageView.applyAppearance(appPageView.itemCorner, appPageView.bgType, appPageView.titleSize, appPageView.iconSize, appPageView.titleVisible, true);
                return unit;
            default:
                int intValue = ((Number) obj).intValue();
                return workSpace.createPageView(intValue);
        }
    }
}
