/*
 * Runs a prepared statement with one card's id bound to its only parameter, inside a database
 * transaction, and completes with the count from executeUpdateDelete() boxed as an Integer. create
 * builds a fresh instance that carries the same card with the new continuation, and invoke chains
 * create and invokeSuspend with the unit value. The statement is taken from the shared holder's
 * byCardStatement and is handed back to it once the transaction has ended.
 */
package app.quavevia.coroutines;

import android.content.Context;

import androidx.recyclerview.widget.A0_2;

import app.camera.DatabaseParts;
import app.data.AppContactRepository;
import app.profile.model.QuaveVia;

/**
 * Runs the card-bound statement for one card and returns the Integer from executeUpdateDelete().
 */
public final class CardPicCountQuery extends kotlin.coroutines.jvm.internal.SuspendLambda implements B7.e_2<Object, Object, Object> {
    public final QuaveVia card;

    public CardPicCountQuery(QuaveVia quaveVia, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.card = quaveVia;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new CardPicCountQuery(this.card, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CardPicCountQuery) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(o7.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u2.b_2.J(result);
        Context context = AppContactRepository.appContext;
        // A card whose id is null cannot reach the query, because the id is unboxed before the
        // statement is acquired.
        Long id = this.card.id;
        u2.b_2.g(id);
        long longValue = id.longValue();
        DatabaseParts dao = A0_2.c0(AppContactRepository.appContext);
        dao.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = dao.byCardStatement.acquire();
        // Statement parameters are 1-based, so index 1 is the first and only placeholder.
        statement.bindLong(1, longValue);
        try {
            dao.database.beginTransaction();
            try {
                // setTransactionSuccessful() runs only if executeUpdateDelete() returns.
                // endTransaction() runs in finally on both paths.
                int affectedRows = statement.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
                return new Integer(affectedRows);
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            // Release sits in the outer finally, so the statement goes back to the holder even
            // when execution or the transaction throws.
            dao.byCardStatement.release(statement);
        }
    }
}
