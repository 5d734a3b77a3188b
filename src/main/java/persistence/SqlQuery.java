package persistence;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A pooled Room query (RoomSQLiteQuery) taken with the argument count first. Bind the arguments,
 * run it, then release it back to the pool.
 */
public final class SqlQuery implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private SqlQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** Takes a query from Room's pool for sql with argumentCount "?" arguments. */
    public static SqlQuery acquire(int argumentCount, String sql) {
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    /** Returns the query to Room's pool. */
    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
