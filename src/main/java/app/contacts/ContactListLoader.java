/*
 * Builds the home list inside the caller's list. It reads contacts with hide_home = 0, keeps those
 * whose isComplete() is false, then appends one type-9 card, those contacts and the remaining
 * actions from AppContactRepository.getActions(), and sorts everything with SortComparator(7).
 * create and invoke only wrap the same result list in a fresh instance, so output arrives through
 * that shared list.
 */
package app.contacts;

import android.database.Cursor;

import androidx.recyclerview.widget.A0_2;

import com.ant.helper.launcher.module.home.model.HomeCard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.device.DeviceHelper;
import app.camera.ContactDao;
import app.common.LogUtilsKt;
import app.data.AppContactRepository;
import app.profile.model.Action;
import app.profile.model.UserProfile;

import runtime.SortComparator;

public final class ContactListLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements B7.e_2<Object, Object, Object> {
    /**
     * Caller-owned output list; it is appended to and never cleared, so anything already in it
     * stays and is sorted along with the new entries.
     */
    public final ArrayList result;

    public ContactListLoader(ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.result = arrayList;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ContactListLoader(this.result, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ContactListLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o7.o_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        u2.b_2.J(obj);
        // Load the contacts shown on the home screen, ordered by their sort value
        ContactDao dao = A0_2.U(AppContactRepository.appContext);
        // The query takes zero bind arguments; acquire takes it from Room's pool and it must go
        // back through release, which the finally block does.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM contacts where hide_home = 0 order by sort", 0);
        persistence.Database database = dao.database;
        // Throws if called inside a Room suspending transaction, so this blocking read must not be
        // nested in one.
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList profiles;
        try {
            // Each column position is resolved once by name before the loop, then reused as the
            // cursor index for every row.
            int idColumn = L2.f_2.G(cursor, "id");
            int realNameColumn = L2.f_2.G(cursor, "real_name");
            int nickNameColumn = L2.f_2.G(cursor, "nick_name");
            int wechatNameColumn = L2.f_2.G(cursor, "wechat_name");
            int phoneNumberColumn = L2.f_2.G(cursor, "phone_number");
            int autoAudioColumn = L2.f_2.G(cursor, "auto_audio");
            int autoVideoColumn = L2.f_2.G(cursor, "auto_video");
            int autoSysCallColumn = L2.f_2.G(cursor, "auto_sys_call");
            int smsCommandColumn = L2.f_2.G(cursor, "sms_command");
            int avatarColumn = L2.f_2.G(cursor, "avatar");
            int callConfigColumn = L2.f_2.G(cursor, "call_config");
            int emailColumn = L2.f_2.G(cursor, "email");
            int colorColumn = L2.f_2.G(cursor, "color");
            int sortColumn = L2.f_2.G(cursor, "sort");
            int spanColumn = L2.f_2.G(cursor, "span");
            int sosHelperColumn = L2.f_2.G(cursor, "sos_helper");
            int isAuthColumn = L2.f_2.G(cursor, "is_auth");
            int authCodeColumn = L2.f_2.G(cursor, "auth_code");
            int callFailNotificationColumn = L2.f_2.G(cursor, "call_fail_notification");
            int hideHomeColumn = L2.f_2.G(cursor, "hide_home");
            int webIdColumn = L2.f_2.G(cursor, "web_id");
            int updateTimeLocalColumn = L2.f_2.G(cursor, "update_time_local");
            profiles = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                UserProfile profile = new UserProfile();
                // Nullable columns are tested with isNull first, so a SQL NULL becomes a Java
                // null.
                profile.setId(cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn)));
                profile.setRealName(cursor.isNull(realNameColumn) ? null : cursor.getString(realNameColumn));
                profile.setNickName(cursor.isNull(nickNameColumn) ? null : cursor.getString(nickNameColumn));
                profile.setWechatName(cursor.isNull(wechatNameColumn) ? null : cursor.getString(wechatNameColumn));
                profile.setPhoneNumber(cursor.isNull(phoneNumberColumn) ? null : cursor.getString(phoneNumberColumn));
                // Flag columns are stored as integers; any non-zero value reads as true, so 0 is
                // false and both 1 and 2 are true.
                profile.setAutoAudio(cursor.getInt(autoAudioColumn) != 0);
                profile.setAutoVideo(cursor.getInt(autoVideoColumn) != 0);
                profile.setAutoSysCall(cursor.getInt(autoSysCallColumn) != 0);
                profile.setSmsCommand(cursor.getInt(smsCommandColumn) != 0);
                profile.setAvatar(cursor.isNull(avatarColumn) ? null : cursor.getString(avatarColumn));
                profile.setCallConfig(cursor.isNull(callConfigColumn) ? null : cursor.getString(callConfigColumn));
                profile.setEmail(cursor.isNull(emailColumn) ? null : cursor.getString(emailColumn));
                profile.setColor(cursor.isNull(colorColumn) ? null : cursor.getString(colorColumn));
                // sort and span are read with getInt and no isNull test, so these setters always
                // receive an int, never null.
                profile.setSort(cursor.getInt(sortColumn));
                profile.setSpan(cursor.getInt(spanColumn));
                profile.setSosHelper(cursor.getInt(sosHelperColumn) != 0);
                profile.setAuth(cursor.getInt(isAuthColumn) != 0);
                profile.setAuthCode(cursor.isNull(authCodeColumn) ? null : cursor.getString(authCodeColumn));
                profile.setCallFailNotification(cursor.getInt(callFailNotificationColumn) != 0);
                profile.setHideHome(cursor.getInt(hideHomeColumn) != 0);
                profile.setWebId(cursor.isNull(webIdColumn) ? null : Long.valueOf(cursor.getLong(webIdColumn)));
                profile.setUpdateTimeLocal(cursor.isNull(updateTimeLocalColumn) ? null : Long.valueOf(cursor.getLong(updateTimeLocalColumn)));
                profiles.add(profile);
            }
        } finally {
            // The cursor is closed and the query released even if a column read throws.
            cursor.close();
            query.release();
        }
        ArrayList contacts = new ArrayList();
        for (Object next : profiles) {
            // Only profiles whose isComplete() returns false are kept; the rest are dropped from
            // the home list.
            if (!((UserProfile) next).isComplete()) {
                contacts.add(next);
            }
        }
        ArrayList arrayList = contacts;
        LogUtilsKt.validateLogArgs("Repository", "contacts=" + arrayList.size() + "}");
        List actions = AppContactRepository.getActions();
        Object found = null;
        Iterator it = actions.iterator();
        // Takes the first action of type 9 and stops; later type-9 actions are left out here and
        // also by the filter below.
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object candidate = it.next();
            if (((Action) candidate).type == 9) {
                found = candidate;
                break;
            }
        }
        Action homeCard = (Action) found;
        if (homeCard == null) {
            // With no stored type-9 action, a card is built from the arguments 9, 8 and -1000, so
            // the list still gets exactly one such card.
            homeCard = HomeCard.Companion.buildCard(9, 8, -1000);
        }
        this.result.add(homeCard);
        this.result.addAll(arrayList);
        Iterable iterable = actions;
        ArrayList otherCards = new ArrayList();
        // Example: actions of types 9, 3 and 5 on a restricted device add only the type-5 card
        // here; unrestricted, both the type-3 and type-5 cards are added.
        for (Object item : iterable) {
            Action card = (Action) item;
            // Type-9 cards were already added. Type 3 is skipped as well when
            // DeviceHelper.isRestricted() is true.
            if (card.type != 9 && (!DeviceHelper.isRestricted() || card.type != 3)) {
                otherCards.add(item);
            }
        }
        this.result.addAll(otherCards);
        if (this.result.size() > 1) {
            // The list now mixes Action and UserProfile elements, so the comparator receives both
            // kinds; with a single element there is nothing to order.
            kotlin.collections.CollectionsKt.sortWith(this.result, new SortComparator(7));
        }
        // Results reach the caller only through the result list, not through this return value.
        return o7.o_2.a;
    }
}
