/*
 * A one-argument function object over AppWidgetPickItem whose result depends on its mode. The
 * shared unitInstance (mode 0) ignores the item and returns o_2.a, and valueInstance (mode 1)
 * returns the item's appName.
 */
package app.colorpicker;

import B7.c_2;
import C7.k_2;
import app.widget.AppWidgetPickItem;
import o7.o_2;
import u2.b_2;

public final class ArgumentMapper extends k_2 implements c_2 {
    public static final ArgumentMapper unitInstance = new ArgumentMapper(0);
    public static final ArgumentMapper valueInstance = new ArgumentMapper(1);
    public final int mode;

    public ArgumentMapper(int mode) {
        // The 1 given to the superclass matches the single argument that invoke takes.
        super(1);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object item) {
        switch (mode) {
            case 0:
                b_2.j((AppWidgetPickItem) item, "it");
                return o_2.a;
            // Any mode other than 0 takes this branch. The cast fails if item is not an
            // AppWidgetPickItem.
            default:
                AppWidgetPickItem pickItem = (AppWidgetPickItem) item;
                b_2.j(pickItem, "it");
                return pickItem.appName;
        }
    }
}
