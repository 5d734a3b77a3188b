/*
 * Coroutine body that reads every row of the clocks table through Room and returns a list holding
 * a Clock for each hour 1 to 24, sorted by hour. Stored rows are mapped column by column. Missing
 * hours then get a default Clock through ClockTaskLambda type 4, and the list is sorted last.
 */
package app.clock;

import android.content.Context;
import android.database.Cursor;

import androidx.recyclerview.widget.A0_2;

import app.camera.ClockDao;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.profile.model.Clock;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.common.lazy.AppUtils;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

import app.data.AppContactRepository;

import support.KotlinSupport;

public final class LoadClocksAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public LoadClocksAction(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadClocksAction(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Starts the body at once with Unit as the resume value.
        return ((LoadClocksAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any database work.
        KotlinSupport.throwOnFailure(obj);
        Context context = AppContactRepository.context;
        ClockDao clocks = A0_2.S(AppContactRepository.context);
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM clocks", 0);
        ((RoomDatabase) clocks.database).assertNotSuspendingTransaction();
        Cursor cursor = A0_2.q0((RoomDatabase) clocks.database, statement);
        ArrayList arrayList;
        try {
            // Columns are found by name once, before the loop, so the loop only reads by index.
            int idIndex = AppUtils.findColumnIndex(cursor, "id");
            int hourIndex = AppUtils.findColumnIndex(cursor, "hour");
            int ttsSpeakIndex = AppUtils.findColumnIndex(cursor, "tts_speak");
            int speakTextIndex = AppUtils.findColumnIndex(cursor, "speak_text");
            int audioPathIndex = AppUtils.findColumnIndex(cursor, "extra_audio_path");
            int count = cursor.getCount();
            arrayList = new ArrayList(count);
            while (cursor.moveToNext()) {
                String audioPath = null;
                // id, speak_text and extra_audio_path may be null in a row and stay null, while
                // hour and tts_speak are read as plain ints.
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                int hour = cursor.getInt(hourIndex);
                int ttsSpeak = cursor.getInt(ttsSpeakIndex);
                String speakText = cursor.isNull(speakTextIndex) ? null : cursor.getString(speakTextIndex);
                if (!cursor.isNull(audioPathIndex)) {
                    audioPath = cursor.getString(audioPathIndex);
                }
                arrayList.add(new Clock(id, hour, ttsSpeak, speakText, audioPath));
            }
        } finally {
            cursor.close();
            statement.release();
        }
        ArrayList<Clock> clockList = new ArrayList<>(arrayList);
        // Add a default clock for every hour from 1 to 24 that has none stored
        int hour = 1;
        // Example: with stored hours 3 and 7, the 22 other hours get defaults and 24 clocks
        // result. Stored duplicates or hours outside 1 to 24 are kept as they are, so the list can
        // then hold more than 24 clocks.
        while (hour < 25) {
            Iterator<Clock> it = clockList.iterator();
            Object found;
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                if (((Clock) found).hour == hour) {
                    break;
                }
            }
            // The filler is built for each hour but invoked only when no clock has that hour.
            ClockTaskLambda addMissing = new ClockTaskLambda(hour, 4, clockList);
            if (found == null) {
                addMissing.invoke();
            }
            hour++;
        }
        if (clockList.size() > 1) {
            // Ordered by hour.
            kotlin.collections.CollectionsKt.sortWith(clockList, java.util.Comparator.comparingInt((Clock c) -> c.hour));
        }
        return clockList;
    }
}
