/*
 * The hooks each floating window supplies: its layout id, handling of the inflated view, and drag
 * toggling.
 */
package app.floatwindow;

import android.view.View;

public interface FloatWindowContract {
    int getLayoutId();

    void onViewInflated(View view);

    void setDragAbility(boolean z2);
}
