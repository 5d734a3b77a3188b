package h3;

import android.view.View;

/** An action run on a view; true when it was handled. */
public interface ViewAction {

    boolean toggleSheet(View view);
}
