/*
 * Applies a batch of parsed incoming contacts to the local contact store, and refuses to run
 * unless the current login still belongs to the expected account. For each ContactEntry it finds
 * an existing contact through the family_contact_links table or by phone and name, and merges ids,
 * flags and settings from that match into the incoming UserProfile. It then optionally writes the
 * avatar bytes to a file, saves the profile and records the source-to-contact link. The caller's
 * lists saved and staged receive each saved profile and each avatar file created, and the account
 * check runs again after the loop.
 */
package app.migrate;

import android.content.Context;
import android.database.Cursor;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.camera.ContactDao;
import C.BooleanHashHelper;
import app.data.AppContactRepository;
import app.profile.model.FamilyContactLink;
import app.profile.model.UserProfile;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class FamilyContactSyncTask implements Runnable {
    public final Context $context;
    public final ContactDao $dao;
    /**
     * Receives every avatar file created; each file is added before its bytes are written, so a
     * file whose write fails is still listed.
     */
    public final ArrayList<File> $staged;
    public final List<ContactEntry> $incoming;
    /**
     * Receives each contact after its save and link write, in incoming order.
     */
    public final ArrayList<UserProfile> $saved;
    /**
     * Account the batch was prepared for; it is always compared through normalizeText on both
     * sides, so letter case does not matter.
     */
    public final String $expectedAccount;


    public FamilyContactSyncTask(String expectedAccount, ContactDao dao, ArrayList<ContactEntry> incoming, ArrayList<UserProfile> saved, Context context, ArrayList<File> staged) {
        this.$expectedAccount = expectedAccount;
        this.$dao = dao;
        this.$incoming = incoming;
        this.$saved = saved;
        this.$context = context;
        this.$staged = staged;
    }

    @Override
    public final void run() {
        try {
            String expectedAccount = this.$expectedAccount;
            ContactDao dao = this.$dao;
            List<ContactEntry> incoming = this.$incoming;
            ArrayList<UserProfile> saved = this.$saved;
            Context context = this.$context;
            ArrayList<File> staged = this.$staged;
            // Both the stored account and token must fail the F0 test, and the normalized stored
            // account must equal the normalized expectedAccount. Otherwise MigrateException is
            // thrown before anything is read or written.
            boolean loggedIn = !K7.k_2.F0(AppContactRepository.getSettings().getAccount())
                    && !K7.k_2.F0(AppContactRepository.getSettings().getToken());
            if (!loggedIn || !Intrinsics.areEqual(IncomingContactParser.normalizeText(AppContactRepository.getSettings().getAccount()), IncomingContactParser.normalizeText(expectedAccount))) {
                throw new MigrateException("登录账号已改变，请重新扫码", null);
            }
            // Working copy of all stored contacts. It is updated as each entry is saved, so later
            // entries in the same batch can match contacts written earlier in this run.
            ArrayList existing = p7.r_2.R0(dao.getAll());
            Iterator<ContactEntry> iterator = incoming.iterator();
            int sort = 0;
            while (iterator.hasNext()) {
                // sort is the entry's zero-based position, so the first incoming contact is saved
                // with sort 0 and the third with sort 2.
                int nextSort = sort + 1;
                ContactEntry entry = iterator.next();
                // The link key is built by BooleanHashHelper.concat from the normalized account, a
                // colon and the entry's sourceId.
                String sourceKey = BooleanHashHelper.concat(IncomingContactParser.normalizeText(expectedAccount), ":", entry.sourceId);
                androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT contact_id FROM family_contact_links WHERE source_key = ? LIMIT 1", 1);
                if (sourceKey == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, sourceKey);
                }
                persistence.Database db = dao.database;
                db.assertNotMainThread();
                Cursor cursor = db.query(query, null);
                Long linkedId;
                try {
                    // linkedId is null when no link row exists or its contact_id is SQL NULL. The
                    // cursor and the pooled query are released in finally even if reading fails.
                    linkedId = cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
                } finally {
                    cursor.close();
                    query.release();
                }
                // Prefer the contact already linked to this source
                UserProfile match = null;
                // A link whose contact is not in existing leaves match null, so the phone or name
                // fallback below is tried.
                for (Object item : existing) {
                    if (Intrinsics.areEqual(((UserProfile) item).id, linkedId)) {
                        match = (UserProfile) item;
                        break;
                    }
                }
                UserProfile contact = entry.contact;
                if (match == null) {
                    // Otherwise match by phone number, or by name and WeChat name when no phone is given
                    UserProfile found = null;
                    for (Object item : existing) {
                        UserProfile candidate = (UserProfile) item;
                        // Both sides go through the same normalizePhoneNumber, so with a non-empty
                        // number, stored and incoming numbers that differ only in spaces or dashes
                        // still match.
                        String phone = IncomingContactParser.normalizePhoneNumber(contact.phoneNumber);
                        if (phone.length() > 0) {
                            if (Intrinsics.areEqual(IncomingContactParser.normalizePhoneNumber(candidate.phoneNumber), phone)) {
                                found = candidate;
                                break;
                            }
                        } else if (K7.k_2.F0(candidate.phoneNumber) && (Intrinsics.areEqual(candidate.realName, contact.realName) && Intrinsics.areEqual(candidate.wechatName, contact.wechatName))) {
                            found = candidate;
                            break;
                        }
                    }
                    match = found;
                }
                // Identity, SOS and auth fields always come from the match and overwrite whatever
                // the profile held. With no match, id and webId are null, sosHelper and auth are
                // false, and authCode is the empty string.
                contact.setId(match != null ? match.id : null);
                contact.setWebId(match != null ? match.webId : null);
                contact.setSosHelper(match != null ? match.sosHelper : false);
                contact.setAuth(match != null ? match.auth : false);
                String authCode = match != null ? match.authCode : null;
                if (authCode == null) {
                    authCode = "";
                }
                contact.setAuthCode(authCode);
                contact.setSort(sort);
                contact.setSpan(4);
                contact.setUpdateTimeLocal(System.currentTimeMillis());
                ContactSettings contactSettings = entry.settings;
                // Throws NullPointerException when the entry has no settings object, before any of
                // its fields is read.
                contactSettings.getClass();

                // Incoming settings win; otherwise the matched contact's values are kept
                Boolean smsCommandSetting = contactSettings.smsCommand;
                if (smsCommandSetting == null) {
                    smsCommandSetting = match != null ? match.smsCommand : null;
                }
                // A value missing from both the payload and the match becomes false. For example,
                // incoming null with a matched smsCommand of true yields true, and incoming null
                // with no match yields false.
                boolean smsCommand = smsCommandSetting != null ? smsCommandSetting : false;
                Boolean callFailSetting = contactSettings.callFailNotification;
                if (callFailSetting == null) {
                    callFailSetting = match != null ? match.callFailNotification : null;
                }
                boolean callFailNotification = callFailSetting != null ? callFailSetting : false;
                Boolean autoAudioSetting = contactSettings.autoAudio;
                if (autoAudioSetting == null) {
                    autoAudioSetting = match != null ? match.autoAudio : null;
                }
                boolean autoAudio = autoAudioSetting != null ? autoAudioSetting : false;
                Boolean autoVideoSetting = contactSettings.autoVideo;
                if (autoVideoSetting == null) {
                    autoVideoSetting = match != null ? match.autoVideo : null;
                }
                boolean autoVideo = autoVideoSetting != null ? autoVideoSetting : false;
                Boolean autoSysCallSetting = contactSettings.autoSysCall;
                if (autoSysCallSetting == null) {
                    autoSysCallSetting = match != null ? match.autoSysCall : null;
                }
                boolean autoSysCall = autoSysCallSetting != null ? autoSysCallSetting : false;
                // Validation runs on the merged values, so a flag inherited from the match can
                // also reject the entry. Any throw ends the run with earlier entries already saved
                // and linked.
                if (smsCommand && K7.k_2.F0(contact.phoneNumber)) {
                    throw new MigrateException("短信遥控需要填写电话号码", null);
                }
                if (callFailNotification && K7.k_2.F0(contact.email)) {
                    throw new MigrateException("呼叫失败邮件通知需要填写邮箱", null);
                }
                if ((autoAudio || autoVideo) && K7.k_2.F0(contact.wechatName)) {
                    throw new MigrateException("微信自动接听需要填写微信昵称或备注", null);
                }
                if (autoSysCall && K7.k_2.F0(contact.phoneNumber)) {
                    throw new MigrateException("手机电话自动接听需要填写电话号码", null);
                }
                Boolean hideHomeSetting = contactSettings.hideHome;
                if (hideHomeSetting == null) {
                    hideHomeSetting = match != null ? match.hideHome : null;
                }
                // hideHome follows the same order (payload, then match, then false) but has no
                // requirement check.
                boolean hideHome = hideHomeSetting != null ? hideHomeSetting : false;
                contact.setHideHome(hideHome);
                contact.setSmsCommand(smsCommand);
                contact.setCallFailNotification(callFailNotification);
                contact.setAutoAudio(autoAudio);
                contact.setAutoVideo(autoVideo);
                contact.setAutoSysCall(autoSysCall);
                byte[] photo = entry.photo;
                if (photo != null) {
                    // Avatar files go under the app's files directory in family_contact_avatars,
                    // and createTempFile gives each one a new avatar_ name ending in .jpg.
                    File directory = new File(context.getFilesDir(), "family_contact_avatars");
                    directory.mkdirs();
                    File file = File.createTempFile("avatar_", ".jpg", directory);
                    staged.add(file);
                    Intrinsics.checkNotNull(file);
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        fileOutputStream.write(photo);
                    } catch (Throwable error) {
                        CloseableKt.closeFinally(fileOutputStream, error);
                        throw error;
                    }
                    // closeFinally closes the stream on both paths; on the failure path it
                    // attaches any close error to the original one.
                    CloseableKt.closeFinally(fileOutputStream, null);
                    // Without photo bytes the avatar from the payload stays, which parseIncoming
                    // leaves as null or a default1 to default6 name.
                    contact.setAvatar(file.getAbsolutePath());
                }
                // The id returned by dao.save is stored on the profile and must be non-null for
                // the link below, or checkNotNull throws.
                contact.setId(dao.save(contact));
                if (match != null) {
                    // Swapping the match for the saved profile keeps one list entry per stored
                    // contact.
                    existing.remove(match);
                }
                existing.add(contact);
                Long id = contact.id;
                Intrinsics.checkNotNull(id);
                long contactId = id;
                FamilyContactLink familyContactLink = new FamilyContactLink(sourceKey, contactId);
                db.assertNotMainThread();
                db.beginTransaction();
                try {
                    // INSERT OR REPLACE replaces any row that conflicts on a unique key instead of
                    // failing, and the write runs in its own transaction.
                    db.getOpenHelper().getWritableDatabase().execSQL("INSERT OR REPLACE INTO `family_contact_links` (`source_key`,`contact_id`) VALUES (?,?)",
                            new Object[]{familyContactLink.sourceKey, familyContactLink.contactId});
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                saved.add(contact);
                sort = nextSort;
            }
            // The account must still be the same once everything is written
            if (K7.k_2.F0(AppContactRepository.getSettings().getAccount())
                    || K7.k_2.F0(AppContactRepository.getSettings().getToken())
                    || !Intrinsics.areEqual(IncomingContactParser.normalizeText(AppContactRepository.getSettings().getAccount()), IncomingContactParser.normalizeText(expectedAccount))) {
                throw new MigrateException("登录账号已改变，请重新扫码", null);
            }
        } catch (Throwable error) {
            // Every failure, including MigrateException and IOException from file writes, leaves
            // run unchanged and unwrapped.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions from run() without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
