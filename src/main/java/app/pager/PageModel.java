/*
 * Holds a mutable page index; equality and hash depend only on that index.
 */
package app.pager;

import app.callback.DebugLog;

public final class PageModel {
    public int pageIndex;

    public PageModel(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageModel)) {
            return false;
        }
        return this.pageIndex == ((PageModel) obj).pageIndex;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.pageIndex);
    }

    /**
     * Changes the value hashCode uses, so a model must not be changed while it is stored in a
     * hash-based set or used as a map key.
     */
    public final void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public final String toString() {
        return DebugLog.format("PageModel(pageIndex=", this.pageIndex, ")");
    }
}
