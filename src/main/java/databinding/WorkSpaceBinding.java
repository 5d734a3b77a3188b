package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.account.binding.TelteBexBinding;

import com.ant.helper.launcher.module.apps.widget.ControllableViewPager;
import com.ant.helper.launcher.module.apps.widget.DockBar;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * View binding of the workspace layout: the app pager, its page dots, the dock bar and the drag
 * bar shown while apps are rearranged.
 */
public final class WorkSpaceBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final DockBar dockBar;
    public final TelteBexBinding telteBex;
    public final DotsIndicator pageIndicator;
    public final ControllableViewPager viewPager;
    public final ConstraintLayout workSpace;

    public WorkSpaceBinding(ConstraintLayout rootView, DockBar dockBar, TelteBexBinding telteBex,
            DotsIndicator pageIndicator, ControllableViewPager viewPager, ConstraintLayout workSpace) {
        this.rootView = rootView;
        this.dockBar = dockBar;
        this.telteBex = telteBex;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
        this.workSpace = workSpace;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
