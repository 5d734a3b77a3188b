/*
 * Base bottom-sheet dialog that rebuilds its content on every show: the final show() sets the view
 * from createContentView(), then runs initViews(), then displays, so subclasses cannot change that
 * order.
 */
package app.blur;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public abstract class BaseBottomSheetDialog extends BottomSheetDialog {
    public BaseBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    public abstract View createContentView();

    public abstract void initViews();

    @Override
    public final void show() {
        setContentView(createContentView());
        initViews();
        super.show();
    }

    public BaseBottomSheetDialog(Context context, int theme, int defaultsMask) {
        super(context, theme);
    }
}
