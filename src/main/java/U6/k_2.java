package U6;

import android.view.View;

/**
 * Options of a popup (XPopup's PopupInfo, renamed): {@code a} whether a tap outside or Back
 * dismisses it, {@code b} the view it is anchored to (null: centred), {@code c} whether the screen
 * behind is dimmed.
 */
public final class k_2 {
    public Boolean a = Boolean.TRUE;
    public View b;
    public boolean c = true;
}
