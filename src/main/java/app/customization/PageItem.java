/*
 * Value type for a page entry holding an id, a display name and an image resource id. Equality,
 * hashing and the text form all use these three fields.
 */
package app.customization;

import app.callback.DebugLog;
import app.strings.StringBuilderUtils;

import util.Checks;

public final class PageItem {

    public final String id;
    public final String name;
    public final int imageRes;

    /**
     * The argument order is id, image resource, then name, which differs from the field order.
     */
    public PageItem(String str, int i, String str2) {
        this.id = str;
        this.name = str2;
        this.imageRes = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageItem)) {
            return false;
        }
        PageItem pageItem = (PageItem) obj;
        if (!Checks.areEqual(this.id, pageItem.id)) {
            return false;
        }
        if (!Checks.areEqual(this.name, pageItem.name)) {
            return false;
        }
        return this.imageRes == pageItem.imageRes;
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash times 31, lets DebugLog.combineHash fold in the name, then adds
        // imageRes. A null id throws a NullPointerException here.
        int d = DebugLog.combineHash(this.name, this.id.hashCode() * 31, 31);
        return Integer.hashCode(this.imageRes) + d;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PageItem(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", imageRes=");
        return StringBuilderUtils.finish(sb, this.imageRes, ")");
    }
}
