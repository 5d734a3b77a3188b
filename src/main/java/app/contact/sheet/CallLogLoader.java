/*
 * Coroutine body that builds call-history entries for the contact sheet. invokeSuspend first loads
 * the saved contacts through ContactCache, then queries the system call log sorted by date
 * descending. For each call row it picks the first contact whose number equals the call's number
 * once all whitespace is stripped from both. Each row becomes a SysContact with the matched name
 * or an empty string, the raw number, type and duration, and the call time as formatted text.
 * create and invoke follow the coroutine lambda protocol: each start builds a fresh instance bound
 * to the same context and runs it with Unit.
 */
package app.contact.sheet;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

import app.account.ContactCache;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import util.KtUtils;
import result.Unit;

/** Reads the call log, newest first, and resolves each number to a saved contact name. */
public final class CallLogLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used both for the contact lookup and for the call-log content resolver; create copies it
     * into each new instance.
     */
    public final Context $context;

    public CallLogLoader(Context $context, Continuation continuation) {
        super(2, continuation);
        this.$context = $context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CallLogLoader(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CallLogLoader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before any query runs.
        KtUtils.throwOnFailure($result);
        Context context = this.$context;
        KtUtils.checkNotNullParameter(context, "context");
        // Contacts are loaded once, before the cursor loop, so every call row is matched against
        // the same list.
        ArrayList contacts = ContactCache.loadContacts(context);
        // A null projection returns all columns; if the query gives a null cursor, the loop is
        // skipped and an empty list is returned.
        Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI, null, null, null, "date DESC");
        ArrayList arrayList = new ArrayList<>();
        Locale locale = Locale.getDefault();
        // Uses 24-hour time, the default locale and the formatter's default time zone; one
        // instance is reused for every row.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
        if (cursor != null) {
            try {
            // With zero rows the loop is skipped and the result is empty.
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String number = cursor.getString(cursor.getColumnIndex("number"));
                    String type = cursor.getString(cursor.getColumnIndex("type"));
                    String dateText = cursor.getString(cursor.getColumnIndex("date"));
                    String duration = cursor.getString(cursor.getColumnIndex("duration"));
                    // The date column holds epoch milliseconds as text. A null value fails here
                    // and a non-numeric one makes parseLong throw; either aborts the whole load
                    // after the finally block closes the cursor.
                    KtUtils.checkNotNull(dateText);
                    long timestamp = Long.parseLong(dateText);
                    Date date = new Date(timestamp);
                    // Linear scan: each call row walks the contact list from the start, so the
                    // cost grows with rows times contacts.
                    Iterator it = contacts.iterator();
                    Object match;
                    String contactNumber;
                    String callNumber;
                    // first contact whose number matches once whitespace is removed
                    do {
                        if (!it.hasNext()) {
                            // When the list runs out, match is null and the entry falls back to an
                            // empty name.
                            match = null;
                            break;
                        }
                        match = it.next();
                        String phoneNumber = ((SysContact) match).phoneNumber;
                        Pattern compile = Pattern.compile("\\s");
                        KtUtils.checkNotNullExpressionValue(compile, "compile(...)");
                        KtUtils.checkNotNullParameter(phoneNumber, "input");
                        // Example: a contact stored as "12 34 56" and a logged "123456" both
                        // reduce to "123456" and match; other differences, such as dashes, still
                        // keep them apart.
                        contactNumber = compile.matcher(phoneNumber).replaceAll("");
                        KtUtils.checkNotNullExpressionValue(contactNumber, "replaceAll(...)");
                        KtUtils.checkNotNull(number);
                        Pattern compile2 = Pattern.compile("\\s");
                        KtUtils.checkNotNullExpressionValue(compile2, "compile(...)");
                        callNumber = compile2.matcher(number).replaceAll("");
                        KtUtils.checkNotNullExpressionValue(callNumber, "replaceAll(...)");
                    } while (!KtUtils.areEqual(contactNumber, callNumber));
                    SysContact contact = (SysContact) match;
                    String name;
                    if (contact == null || (name = contact.name) == null) {
                        name = "";
                    }
                    KtUtils.checkNotNull(number);
                    KtUtils.checkNotNull(type);
                    KtUtils.checkNotNull(duration);
                    String format = dateFormat.format(date);
                    KtUtils.checkNotNullExpressionValue(format, "format(...)");
                    // 32 sets none of the bits 4, 8 or 16, so every passed value is kept;
                    // callCount starts at 1.
                    arrayList.add(new SysContact(name, number, type, duration, format, 32));
                }
            }
            } finally {
            // The cursor is closed once the loop has finished or thrown.
            cursor.close();
            }
        }
        return arrayList;
    }
}
