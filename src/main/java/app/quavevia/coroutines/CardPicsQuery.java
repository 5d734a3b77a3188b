/*
 * Reads every smart_pics row with a given card_id through a Room query on the calling thread and
 * maps each row into a QuaveVia, in the order the cursor returns them. create copies the card id
 * into a fresh instance with the new continuation, and invoke runs create and then invokeSuspend
 * with the unit value. The pooled RoomSQLiteQuery and the cursor are both released in one finally
 * block, so the query is opened, read and closed within a single call.
 */
package app.quavevia.coroutines;

import android.database.Cursor;

import androidx.recyclerview.widget.A0_2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.camera.DatabaseParts;
import app.common.lazy.AppUtils;
import app.data.AppContactRepository;
import app.profile.model.QuaveVia;

import java.util.ArrayList;

/**
 * Loads every smart_pics row for one card id and returns an ArrayList of QuaveVia. The list is
 * empty when there are no rows, never null.
 */
public final class CardPicsQuery extends kotlin.coroutines.jvm.internal.SuspendLambda implements B7.e_2<Object, Object, Object> {
    public final long $cardId;

    public CardPicsQuery(long j, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$cardId = j;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new CardPicsQuery(this.$cardId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CardPicsQuery) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(o7.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u2.b_2.J(result);
        DatabaseParts dao = A0_2.c0(AppContactRepository.appContext);
        dao.getClass();
        // The argument count is 1, matching the single `?` in the SQL.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM smart_pics where card_id = ?", 1);
        query.bindLong(1, this.$cardId);
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        Cursor cursor = A0_2.q0((RoomDatabase) dao.database, query);
        try {
            // Column positions are looked up once by name before the loop, so each row read uses
            // plain indexes whatever the table's column order.
            int findColumnIndex = AppUtils.findColumnIndex(cursor, "id");
            int findColumnIndex2 = AppUtils.findColumnIndex(cursor, "card_id");
            int findColumnIndex3 = AppUtils.findColumnIndex(cursor, "path");
            int findColumnIndex4 = AppUtils.findColumnIndex(cursor, "play_time");
            int findColumnIndex5 = AppUtils.findColumnIndex(cursor, "sort");
            // getCount() presizes the list, and zero rows give an empty list because the loop body
            // never runs.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Long playTime = null;
                // id, path and play_time are read as nullable values guarded by isNull, while
                // card_id and sort are read as primitives with no null check.
                Long id = cursor.isNull(findColumnIndex) ? null : Long.valueOf(cursor.getLong(findColumnIndex));
                long cardId = cursor.getLong(findColumnIndex2);
                String string = cursor.isNull(findColumnIndex3) ? null : cursor.getString(findColumnIndex3);
                if (!cursor.isNull(findColumnIndex4)) {
                    playTime = Long.valueOf(cursor.getLong(findColumnIndex4));
                }
                // The fields are passed to the constructor in the same order as the columns looked
                // up above, with sort read as an int.
                arrayList.add(new QuaveVia(id, cardId, string, playTime, cursor.getInt(findColumnIndex5)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released even if reading a row throws.
            cursor.close();
            query.release();
        }
    }
}
