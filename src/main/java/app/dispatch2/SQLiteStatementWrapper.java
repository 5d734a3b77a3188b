/*
 * Adapts an Android SQLiteStatement to the SqlStatement interface: insert and update/delete calls
 * go straight to the wrapped statement, which is also passed to the CardActionType superclass and
 * kept in a public field.
 */
package app.dispatch2;

import android.database.sqlite.SQLiteStatement;

import app.db.SqlStatement;
import app.launcher.steps.CardActionType;

public final class SQLiteStatementWrapper extends CardActionType implements SqlStatement {
    public final SQLiteStatement statement;

    public SQLiteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override // app.db.SqlStatement
    public final long executeInsert() {
        return this.statement.executeInsert();
    }

    @Override // app.db.SqlStatement
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }
}
