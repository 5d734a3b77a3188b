/*
 * Function object that receives an AppPageView and calls its applyDimensions with the page index
 * and the two offsets captured at construction. It passes true as the final flag and returns Unit.
 */
package app.launcher.workspace;

import com.ant.helper.launcher.module.apps.widget.AppPageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Applies the stored dimensions to a page.
public final class AppPageRestoreLambda extends Lambda implements Function1 {

    public final int pageIndex;

    public final int offsetX;

    public final int offsetY;

    public AppPageRestoreLambda(int pageIndex, int offsetX, int offsetY) {
        super(1);
        this.pageIndex = pageIndex;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a non-null AppPageView; another type fails the cast, and null fails
        // the check below.
        AppPageView appPageView = (AppPageView) obj;
        Intrinsics.checkNotNullParameter(appPageView, "page");
        appPageView.applyDimensions(this.pageIndex, this.offsetX, this.offsetY, true);
        return Unit.INSTANCE;
    }
}
