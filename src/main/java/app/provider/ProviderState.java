package app.provider;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the desktop widget's item list: the items shown, the log tag and the context used to
 * notify the widget (see DispatchLambda's list-update case).
 */
public final class ProviderState {
    public final List items = new ArrayList();
    public final String tag;
    public final Context context;

    public ProviderState(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }
}
