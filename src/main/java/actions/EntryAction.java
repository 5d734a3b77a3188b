package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pages.Entry;
import pages.EntryListPage;

/**
 * Called with the entry the user tapped in a list; kind 8 (the only one used) hands it to the
 * entry list page that shows it.
 */
public final class EntryAction extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public EntryAction(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object item) {
        ((EntryListPage) target).onEntryClick((Entry) item);
        return Unit.INSTANCE;
    }
}
