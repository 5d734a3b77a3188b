/*
 * Imports one received contact file. After cancellation checks it marks the activity as
 * transferring and posts a step update, then reads the file into memory. It derives an AES key
 * from the request's hex token, decrypts the file with AES-GCM and parses the JSON under a shared
 * lock. The payload must name the same account as the caller and the logged-in user, carry a
 * supported version, and hold 1 to 100 contacts with distinct source ids. Rows are written inside
 * one database transaction, unreferenced avatar files are pruned, queued contacts are uploaded,
 * and their count lands in the shared IntRef; any failure leaves that IntRef untouched.
 */
package app.migrate;

import android.content.Context;

import com.ant.helper.launcher.databases.AppDatabase;
import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.bridge.ActivityHelper;
import app.camera.ContactDao;
import app.contact.sync.ContactHelper;
import app.data.AppContactRepository;
import app.profile.model.UserProfile;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

// Decrypts the received contact file with the pairing token and stores its contacts.
public final class ContactSyncTask extends Lambda implements Function0 {
    public final CancellableSocket $session;
    public final DeviceMigrateActivity this$0;
    public final File $file;
    public final Endpoint $request;
    /**
     * Receives the number of contacts queued for upload. It is written only after the transaction,
     * pruning and upload calls have all returned without throwing.
     */
    public final Ref.IntRef $resultHolder;
    /**
     * The account the import is for. It must be non-blank and, after normalizeText, must match
     * both the payload's targetEmail and the logged-in account.
     */
    public final String $expectedAccount;

    public ContactSyncTask(CancellableSocket cancellableSocket, DeviceMigrateActivity deviceMigrateActivity, File file, Endpoint endpoint, Ref.IntRef resultHolder, String string) {
        super(0);
        this.$session = cancellableSocket;
        this.this$0 = deviceMigrateActivity;
        this.$file = file;
        this.$request = endpoint;
        this.$resultHolder = resultHolder;
        this.$expectedAccount = string;
    }

    @Override
    public final Object invoke() {
        try {
            this.$session.throwIfCancelled();
            // Set before any file work, so the activity sees a transfer in progress even if a
            // later step throws; nothing in this class resets it.
            this.this$0.transferring = true;
            // Checked again after setting transferring, so a cancel between the two steps stops
            // the task before the step update is posted.
            this.$session.throwIfCancelled();
            DeviceMigrateActivity deviceMigrateActivity = this.this$0;
            DeviceMigrateActivity.postToUi(deviceMigrateActivity, new MigrateStepAction(deviceMigrateActivity, this.$session, 0));
            File source = this.$file;
            u2.b_2.j(source, "<this>");
            FileInputStream stream = new FileInputStream(source);
            byte[] encrypted;
            // Reads the whole file into memory
            try {
                // The loop reads up to the length reported up front. A file that shrank meanwhile
                // is trimmed to the bytes actually read. One that grew is enlarged to hold the
                // extra bytes read past the expected end, e.g. a 100-byte file that reaches 110
                // ends as a 110-byte array.
                long fileLength = source.length();
                // A length above Int.MAX_VALUE cannot index a Java array, so it fails before
                // allocating.
                if (fileLength > 2147483647L) {
                    throw new OutOfMemoryError("File " + source + " is too big (" + fileLength + " bytes) to fit in memory.");
                }
                int fileSize = (int) fileLength;
                encrypted = new byte[fileSize];
                int remaining = fileSize;
                int offset = 0;
                while (remaining > 0) {
                    int read = stream.read(encrypted, offset, remaining);
                    if (read < 0) {
                        break;
                    }
                    remaining -= read;
                    offset += read;
                }
                if (remaining > 0) {
                    encrypted = Arrays.copyOf(encrypted, offset);
                    u2.b_2.i(encrypted, "copyOf(...)");
                } else {
                    int extraByte = stream.read();
                    if (extraByte != -1) {
                        ExposingBufferByteArrayOutputStream extra = new ExposingBufferByteArrayOutputStream(8193);
                        extra.write(extraByte);
                        ByteStreamsKt.copyTo(stream, extra, 8192);
                        int newSize = extra.size() + fileSize;
                        // newSize goes negative only on int overflow, which is treated as too big.
                        if (newSize < 0) {
                            throw new OutOfMemoryError("File " + source + " is too big to fit in memory.");
                        }
                        byte[] extraBytes = extra.getBuffer();
                        encrypted = Arrays.copyOf(encrypted, newSize);
                        u2.b_2.i(encrypted, "copyOf(...)");
                        p7.n_2.l0(fileSize, 0, extra.size(), extraBytes, encrypted);
                    }
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(stream, e);
                }
            }
            CloseableKt.closeFinally(stream, null);
            String token = this.$request.token;
            u2.b_2.j(token, "token");
            // 28 bytes is the smallest payload holding the 12-byte nonce plus the 16-byte
            // (128-bit) GCM tag. Anything above 20971520 bytes (20 MiB) is refused before
            // decryption.
            if (encrypted.length < 28 || encrypted.length > 20971520L) {
                throw new MigrateException("\u8054\u7cfb\u4eba\u6570\u636e\u5f02\u5e38", null);
            }
            // The token must be exactly 64 lowercase hex characters, so the key below is always 32
            // bytes (AES-256); uppercase, shorter or longer tokens are rejected.
            Pattern pattern = Pattern.compile("[0-9a-f]{64}");
            u2.b_2.i(pattern, "compile(...)");
            if (!pattern.matcher(token).matches()) {
                throw new MigrateException("\u4e8c\u7ef4\u7801\u5df2\u5931\u6548", null);
            }
            // The key is the hex token split into two-character chunks
            kotlin.collections.SlidingWindowKt.checkWindowSizeStep(2, 2);
            int tokenLength = token.length();
            int pairs = tokenLength / 2;
            int odd = tokenLength % 2 == 0 ? 0 : 1;
            ArrayList chunks = new ArrayList<>(pairs + odd);
            int next;
            for (int start = 0; start >= 0 && start < tokenLength; start = next) {
                next = start + 2;
                // The end index is clamped to the token length, which only matters for odd
                // lengths; a 64-character token yields 32 full two-character chunks.
                CharSequence chunk = token.subSequence(start, next >= 0 && next <= tokenLength ? next : tokenLength);
                u2.b_2.j(chunk, "it");
                chunks.add(chunk.toString());
            }
            ArrayList keyBytes = new ArrayList<>(p7.o_2.e0(10, chunks));
            for (String hex : (ArrayList<String>) chunks) {
                com.bumptech.glide.c_2.u(16);
                // Each chunk is parsed in base 16 and narrowed to a byte, e.g. "ff" gives 255 and
                // then (byte) -1, while "0a" gives 10.
                keyBytes.add(Byte.valueOf((byte) Integer.parseInt(hex, 16)));
            }
            byte[] key = CollectionsKt.toByteArray(keyBytes);
            String json;
            // The first 12 bytes are the GCM nonce
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // 2 is Cipher.DECRYPT_MODE and the tag is 128 bits. doFinal checks that tag over
                // everything after the nonce, so a wrong token or an altered file throws and
                // becomes the MigrateException below.
                cipher.init(2, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, p7.n_2.q0(encrypted, 0, 12)));
                byte[] decrypted = cipher.doFinal(p7.n_2.q0(encrypted, 12, encrypted.length));
                u2.b_2.i(decrypted, "doFinal(...)");
                Charset charset = Charsets.UTF_8;
                json = new String(decrypted, charset);
            } catch (Exception e) {
                throw new MigrateException("\u8054\u7cfb\u4eba\u6821\u9a8c\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u751f\u6210\u4e8c\u7ef4\u7801",
                        e, 0);
            }
            Ref.IntRef resultHolder = this.$resultHolder;
            IncomingContactParser lock = IncomingContactParser.instance;
            Context applicationContext = this.this$0.getApplicationContext();
            u2.b_2.i(applicationContext, "getApplicationContext(...)");
            String expectedAccount = this.$expectedAccount;
            int count;
            // Parsing, database writes, avatar pruning and uploads all run while holding
            // IncomingContactParser.instance, so two imports never interleave in this section.
            synchronized (lock) {
                u2.b_2.j(expectedAccount, "expectedAccount");
                JsonObject root;
                try {
                    root = JsonParser.parseString(json).getAsJsonObject();
                } catch (Exception e) {
                    throw new MigrateException("\u8054\u7cfb\u4eba\u6570\u636e\u683c\u5f0f\u5f02\u5e38", e, 0);
                }
                JsonElement targetElement = root.get("targetEmail");
                String targetEmail;
                if (targetElement != null && !targetElement.isJsonNull()) {
                    targetEmail = targetElement.getAsString();
                } else {
                    targetEmail = null;
                }
                // A missing or JSON-null targetEmail is compared as an empty string rather than
                // failing on null.
                if (targetEmail == null) {
                    targetEmail = "";
                }
                // All five conditions must hold: a stored login account and token, a non-blank
                // expected account, and both the payload's target and the logged-in account equal
                // to the expected one after normalizeText.
                if (StringsKt.isBlank(AppContactRepository.getSettings().getLoginAccount())
                        || StringsKt.isBlank(AppContactRepository.getSettings().getAccountToken())
                        || StringsKt.isBlank(expectedAccount)
                        || !u2.b_2.a(IncomingContactParser.normalizeText(targetEmail), IncomingContactParser.normalizeText(expectedAccount))
                        || !u2.b_2.a(IncomingContactParser.normalizeText(AppContactRepository.getSettings().getLoginAccount()), IncomingContactParser.normalizeText(expectedAccount))) {
                    throw new MigrateException("\u8d26\u53f7\u4e0d\u4e00\u81f4\uff0c\u8bf7\u5728\u8001\u4eba\u624b\u673a\u767b\u5f55 "
                            + K7.l_2.g1(120, targetEmail) + " \u540e\u91cd\u65b0\u626b\u7801", null);
                }
                JsonElement versionElement = root.get("version");
                if (versionElement == null || versionElement.isJsonNull()) {
                    throw new MigrateException("\u8054\u7cfb\u4eba\u6570\u636e\u7f3a\u5c11\u7248\u672c", null);
                }
                int version = versionElement.getAsInt();
                // Only versions 1, 2 and 3 pass, and each contact below is parsed with that same
                // version.
                if (1 > version || version >= 4) {
                    throw new MigrateException("\u8bf7\u5347\u7ea7\u5b50\u5973\u7aef\u548c\u8001\u4eba\u7aef\u540e\u518d\u540c\u6b65",
                            null);
                }
                // A JSON-null contacts value is mapped to null explicitly. A missing key also
                // gives null from Gson's getAsJsonArray, so both cases reach the same error.
                JsonArray contacts = root.has("contacts") && root.get("contacts").isJsonNull() ? null : root.getAsJsonArray("contacts");
                if (contacts == null) {
                    throw new MigrateException("\u6ca1\u6709\u8054\u7cfb\u4eba\u6570\u636e", null);
                }
                int contactCount = contacts.size();
                // Between 1 and 100 contacts inclusive are accepted; an empty array is rejected,
                // as are 101 or more.
                if (1 > contactCount || contactCount >= 101) {
                    throw new MigrateException("\u8054\u7cfb\u4eba\u6570\u91cf\u5f02\u5e38\uff08\u6700\u591a100\u4f4d\uff09", null);
                }
                ArrayList entries = new ArrayList<>(p7.o_2.e0(10, contacts));
                Iterator<JsonElement> iterator = contacts.iterator();
                while (iterator.hasNext()) {
                    JsonObject contact = iterator.next().getAsJsonObject();
                    u2.b_2.i(contact, "getAsJsonObject(...)");
                    entries.add(IncomingContactParser.parseIncoming(contact, version));
                }
                ArrayList ids = new ArrayList<>(p7.o_2.e0(10, entries));
                for (ContactEntry entry : (ArrayList<ContactEntry>) entries) {
                    ids.add(entry.sourceId);
                }
                // A repeated sourceId rejects the whole file before anything is written.
                if (CollectionsKt.toSet(ids).size() != entries.size()) {
                    throw new MigrateException("\u8054\u7cfb\u4eba\u6807\u8bc6\u91cd\u590d", null);
                }
                AppDatabase instance = AppDatabase.instance;
                AppDatabase database = ActivityHelper.getDatabase(applicationContext);
                ContactDao contactDao = database.getContactDao();
                ArrayList contactsToUpload = new ArrayList<>();
                ArrayList createdFiles = new ArrayList<>();
                // All rows are written in one transaction, so a failure rolls every row back.
                // Files FamilyContactSyncTask created cannot be rolled back, so they are deleted here before
                // rethrowing.
                try {
                    // FamilyContactSyncTask fills contactsToUpload with profiles to send and
                    // createdFiles with files it creates; both lists are local to this call. run
                    // is called inside the transaction so its DAO writes commit together.
                    FamilyContactSyncTask action = new FamilyContactSyncTask(expectedAccount, contactDao, entries, contactsToUpload, applicationContext, createdFiles);
                    database.beginTransaction();
                    try {
                        action.run();
                        // setTransactionSuccessful is reached only if run returns. endTransaction
                        // in the finally then commits, or rolls back when it was skipped.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } catch (Exception e) {
                    for (File created : (ArrayList<File>) createdFiles) {
                        created.delete();
                    }
                    throw e;
                }
                // Raised only after a successful commit; a failed import leaves the flag as it
                // was.
                AppContactRepository.getSettings().setRefreshHomeContactList(true);
                // Removes avatar files no longer referenced by any contact
                try {
                    ArrayList allContacts = contactDao.getAll();
                    ArrayList avatars = new ArrayList<>();
                    for (UserProfile profile : (ArrayList<UserProfile>) allContacts) {
                        String avatar = profile.avatar;
                        if (avatar != null) {
                            avatars.add(avatar);
                        }
                    }
                    Set usedAvatars = CollectionsKt.toSet(avatars);
                    // listFiles returns null when the folder is missing or unreadable, and pruning
                    // is then skipped.
                    File[] files = new File(applicationContext.getFilesDir(), "family_contact_avatars").listFiles();
                    if (files != null) {
                        for (File avatarFile : files) {
                            String name = avatarFile.getName();
                            u2.b_2.i(name, "getName(...)");
                            // Only avatar_-prefixed files are candidates, compared by absolute
                            // path against every stored avatar, so other files in the folder are
                            // kept.
                            if (StringsKt.startsWith(name, "avatar_", false) && !usedAvatars.contains(avatarFile.getAbsolutePath())) {
                                avatarFile.delete();
                            }
                        }
                    }
                } catch (Throwable e) {
                    u2.b_2.r(e);
                }
                // Uploads run after the commit and pruning, one call per queued profile. A throw
                // here escapes with the rows already stored and before resultHolder is set.
                for (UserProfile profile : (ArrayList<UserProfile>) contactsToUpload) {
                    o7.j_2 state = ContactHelper.state;
                    ContactHelper.uploadContact(profile);
                }
                count = contactsToUpload.size();
            }
            resultHolder.element = count;
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
