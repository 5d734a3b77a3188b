/*
 * Coroutine body that inserts one Clock through Room inside a transaction and returns the new row
 * id as a Long. create passes the same clock into each fresh instance, so every instance saves the
 * clock given to the first.
 */
package app.clock;

import android.content.Context;

import androidx.recyclerview.widget.A0_2;

import app.camera.ClockDao;
import kotlin.coroutines.Continuation;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.profile.model.Clock;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.data.AppContactRepository;

import support.KotlinSupport;

public final class SaveClockAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Clock clock;

    public SaveClockAction(Clock clock, Continuation continuation) {
        super(2, continuation);
        this.clock = clock;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveClockAction(this.clock, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SaveClockAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before touching the database.
        KotlinSupport.throwOnFailure(obj);
        Context context = AppContactRepository.context;
        Clock clock = this.clock;
        ClockDao clocks = A0_2.S(AppContactRepository.context);
        ((RoomDatabase) clocks.database).assertNotSuspendingTransaction();
        ((RoomDatabase) clocks.database).beginTransaction();
        long id;
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the insert back. The exception then leaves the coroutine.
            id = ((EntityInsertionAdapter) clocks.inserter).insertAndReturnId(clock);
            ((RoomDatabase) clocks.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) clocks.database).endTransaction();
        }
        // The primitive id from Room is boxed, because invokeSuspend returns an Object.
        return new Long(id);
    }
}
