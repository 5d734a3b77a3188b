/*
 * Stores newly picked media for a card. It drops every uri whose path matches a pick the card
 * already has, then resolves each remaining content uri to a file path through the content
 * resolver's _data column. It inserts one QuaveVia per kept uri in a single transaction. The uris,
 * the existing picks, the card id and the context are captured at construction and copied into
 * each instance that create makes. invoke runs the work, discards invokeSuspend's result and
 * returns the unit value.
 */
package app.quavevia.coroutines;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.recyclerview.widget.A0_2;

import app.camera.DatabaseParts;
import app.common.lazy.AppUtils;
import app.data.AppContactRepository;
import app.profile.model.QuaveVia;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Inserts a QuaveVia row for each picked uri whose path is not already among the card's existing
 * picks.
 */
public final class InsertPicPathsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements B7.e_2<Object, Object, Object> {
    public final long cardId;
    public final Context context;
    public final List existingPicks;
    public final List uris;

    public InsertPicPathsCoroutine(List list, List list2, long j, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.uris = list;
        this.existingPicks = list2;
        this.cardId = j;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new InsertPicPathsCoroutine(this.uris, this.existingPicks, this.cardId, this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        InsertPicPathsCoroutine insertPicPathsCoroutine = (InsertPicPathsCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        Object unit = o7.o_2.a;
        insertPicPathsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u2.b_2.J(result);
        // Keep only the uris whose path is not stored for this card yet
        ArrayList newUris = new ArrayList();
        for (Object item : this.uris) {
            Uri uri = (Uri) item;
            Iterator it = this.existingPicks.iterator();
            // i counts the picks checked so far and is set to -1 only when the iterator runs out
            // without the path check below passing, so a uri is kept only when no existing pick
            // matches; every uri scans the whole pick list, so the cost grows with uris times
            // picks.
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                }
                if (u2.b_2.a(((QuaveVia) it.next()).path, uri.getPath())) {
                    break;
                }
                i++;
            }
            if (i == -1) {
                newUris.add(item);
            }
        }
        ArrayList pics = new ArrayList(p7.o_2.e0(10, newUris));
        // index is the uri's position among the kept uris only, starting at 0, and becomes the
        // sort value of its new row; with 3 existing picks and 2 new uris, the new rows still get
        // sort 0 and 1.
        int index = 0;
        for (Object item : newUris) {
            int nextIndex = index + 1;
            if (index < 0) {
                com.bumptech.glide.c_2.Y();
                throw null;
            }
            Uri contentUri = (Uri) item;
            Context context = this.context;
            u2.b_2.j(context, "context");
            u2.b_2.j(contentUri, "contentUri");
            // Only the _data column is requested, and a null or empty cursor leaves path null, yet
            // the row is still added with that null path.
            Cursor cursor = context.getContentResolver().query(contentUri, new String[]{"_data"}, null, null, null);
            String path = null;
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        AppUtils.closeFinally(cursor, error);
                        throw rethrown;
                    }
                }
            }
            // On the normal path the cursor is closed here, and this call also runs when cursor is
            // null.
            AppUtils.closeFinally(cursor, null);
            // A new row has a null id and a null play time.
            pics.add(new QuaveVia(null, this.cardId, path, null, index));
            index = nextIndex;
        }
        DatabaseParts dao = A0_2.c0(AppContactRepository.appContext);
        dao.database.assertNotSuspendingTransaction();
        // All new rows go in with one insert call inside one transaction; if insert throws,
        // setTransactionSuccessful is skipped and endTransaction ends the transaction without
        // marking it successful, so none of the rows are committed.
        dao.database.beginTransaction();
        try {
            dao.inserter.insert(pics);
            dao.database.setTransactionSuccessful();
            return o7.o_2.a;
        } finally {
            dao.database.endTransaction();
        }
    }
}
