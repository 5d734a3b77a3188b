package pages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tap action of an entry grid. Kind 0 (the only one) opens the tapped entry on its page.
 */
public final class EntryGridAction implements Function1<Entry, Unit> {
    public final int kind;
    public final EntryGridPage page;

    public EntryGridAction(int kind, EntryGridPage page) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public Unit invoke(Entry entry) {
        page.open(entry);
        return Unit.INSTANCE;
    }
}
