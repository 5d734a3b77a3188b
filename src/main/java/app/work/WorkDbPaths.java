/*
 * Fixes a log tag and the three file suffixes SQLite uses for a database's rollback journal,
 * shared-memory and write-ahead-log files.
 */
package app.work;

import app.common.dialogs.Logger2;

import kotlin.jvm.internal.Intrinsics;

public abstract class WorkDbPaths {
    public static final String TAG;

    public static final String[] SUFFIXES;

    static {
        String tag = Logger2.tagWithPrefix("WrkDbPathHelper");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WrkDbPathHelper\")");
        TAG = tag;
        SUFFIXES = new String[]{"-journal", "-shm", "-wal"};
    }
}
