package app.launcher.workspace;

import android.graphics.Color;

import com.ant.helper.launcher.module.apps.widget.DockBar;

/** Lazily read values and callbacks of a {@link DockBar}, selected by the case index. */
public final class DockBarLambda extends C7.k_2 implements B7.a_2 {

    public final int caseIndex;
    public final DockBar bar;

    public DockBarLambda(final DockBar bar, final int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.bar = bar;
    }

    /**
     * Returns the dock value for the case index; the last case gives the bottom bar color.
     */
    public final Integer resolveColor() {
        // Cases 0 and 2 give noIndex, cases 1 and 3 give itemSize, and 4 and above give the bottom
        // bar color.
        return switch (caseIndex) {
            case 0 -> bar.noIndex;
            case 1 -> bar.itemSize;
            case 2 -> bar.noIndex;
            case 3 -> bar.itemSize;
            default -> {
                String rawColor = DockBar.appConfigOf(bar).prefs.getString("bottom_bar_color", "#561E90FF");
                // A null preference falls back to the same default. An unparseable stored value
                // makes parseColor throw IllegalArgumentException.
                yield C1.d_2.i(Color.parseColor(rawColor != null ? rawColor : "#561E90FF"), DockBar.appConfigOf(bar).getBottomBarAlpha());
            }
        };
    }

    @Override
    public final Object invoke() {
        return switch (caseIndex) {
            case 0 -> resolveColor();
            case 1 -> resolveColor();
            case 2 -> resolveColor();
            case 3 -> resolveColor();
            case 4 -> resolveColor();
            // Case 5 yields a Boolean. Any higher case sends action 300 with no item and yields
            // Unit.
            case 5 -> bar.previewActionsEnabled;
            default -> {
                bar.onActionCallback.invoke(300, null);
                yield o7.o_2.a;
            }
        };
    }
}
