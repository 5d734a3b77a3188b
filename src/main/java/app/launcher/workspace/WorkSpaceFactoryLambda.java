package app.launcher.workspace;

import android.content.Context;

import app.common.dialogs.SystemUtils;
import adapter.PageAdapter;

import com.ant.helper.launcher.module.apps.widget.WorkSpace;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// No-argument callbacks of a WorkSpace; index selects which one this instance runs.
public final class WorkSpaceFactoryLambda extends Lambda implements Function0 {

    public final int index;

    public final WorkSpace workSpace;

    public WorkSpaceFactoryLambda(WorkSpace workSpace, int i) {
        super(0);
        this.index = i;
        this.workSpace = workSpace;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        WorkSpace workSpace = this.workSpace;
        // Index 0 builds the PageAdapter (it reads the page list itself), creating page views through
        // WorkSpacePageLambda index 3. Any other index shows a toast and returns Unit.
        switch (i) {
            case 0:
                return new PageAdapter(new WorkSpacePageLambda(workSpace, 3));
            default:
                Context context = workSpace.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                SystemUtils.showToastResource(2131952547, context);
                return Unit.INSTANCE;
        }
    }
}
