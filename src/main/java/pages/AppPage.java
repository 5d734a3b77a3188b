package pages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Default callbacks of PhoneCallView: DEFAULT ignores the dialled digits until a number listener
 * is set.
 */
public final class AppPage {

    /** Takes the live digit list and does nothing. */
    public static final Function1<Object, Unit> DEFAULT = digits -> Unit.INSTANCE;

    private AppPage() {
    }
}
