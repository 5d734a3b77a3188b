package pages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tap action of an entry picker. Kind 0 (the only one) delivers the tapped entry as the
 * picker's result.
 */
public final class EntryPickerAction implements Function1<Entry, Unit> {
    public final EntryPickerPage page;
    public final int kind;

    public EntryPickerAction(EntryPickerPage page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Entry entry) {
        page.pick(entry);
        return Unit.INSTANCE;
    }
}
