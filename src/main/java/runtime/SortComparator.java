package runtime;

import java.util.Comparator;

import com.ant.helper.launcher.module.home.model.Sortable;

/** Orders home cards (Sortable) by their sort position, lowest first. kind is the caller's id. */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((Sortable) first).getSort(), ((Sortable) second).getSort());
    }
}
