package app.launcher.steps;

import android.database.sqlite.SQLiteProgram;

import app.db.StatementBinder;

/**
 * Binds statement arguments straight onto a wrapped Android SQLiteProgram.
 */
public class CardActionType implements StatementBinder {
    private final SQLiteProgram program;

    public CardActionType(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public void bindBlob(byte[] value, int index) {
        program.bindBlob(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public void close() {
        program.close();
    }
}
