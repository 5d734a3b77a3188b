package state;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.common.ui.loadsir.callback.Callback;

/** The loading state of a loading-state layout: the common_loading layout. */
public final class LoadingStateView extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.common_loading;
    }
}
