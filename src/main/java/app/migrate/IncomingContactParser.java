/*
 * Validates one incoming contact JSON object and turns it into a ContactEntry, rejecting bad input
 * with a MigrateException that carries a user-facing message. parseIncoming reads each field
 * through getTrimmedField with a length cap, then checks formats with regular expressions. It also
 * decodes and size-checks an optional Base64 avatar, and reads the settings overrides that the
 * payload's flag allows. FamilyContactSyncTask uses normalizeText and normalizePhoneNumber to
 * compare accounts and phone numbers.
 */
package app.migrate;

import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

import app.keepalive.ui.ActivityRestarter;
import app.profile.model.UserProfile;
import kotlin.jvm.internal.Intrinsics;

public final class IncomingContactParser {
    public static final IncomingContactParser instance = new IncomingContactParser();

    public static String normalizeText(String value) {
        // Locale.ROOT keeps lowercasing independent of the device language, so an account compares
        // the same under, for example, a Turkish locale.
        String trimmed = K7.k_2.e1(value).toString();
        Locale ROOT = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
        String s = trimmed.toLowerCase(ROOT);
        Intrinsics.checkNotNullExpressionValue(s, "toLowerCase(...)");
        return s;
    }

    public static ContactEntry parseIncoming(JsonObject json, int flag) throws MigrateException {
        // syncId must be UUID-shaped: 36 characters in 8-4-4-4-12 hex groups. The cap of 36 equals
        // that length, so longer input fails in getTrimmedField before the regex is reached.
        String syncId = getTrimmedField(json, "syncId", 36);
        Pattern pattern = Pattern.compile("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        if (!pattern.matcher(syncId).matches()) {
            throw new MigrateException("联系人标识无效", null);
        }
        UserProfile contact = new UserProfile();
        contact.setRealName(getTrimmedField(json, "realName", 40));
        contact.setNickName(getTrimmedField(json, "nickName", 40));
        contact.setPhoneNumber(getTrimmedField(json, "phoneNumber", 30));
        contact.setWechatName(getTrimmedField(json, "wechatName", 80));
        contact.setEmail(getTrimmedField(json, "email", 120));
        contact.setColor(getTrimmedField(json, "color", 7));
        // The cap of 8 fits the longest accepted avatar values, default1 to default6.
        contact.setAvatar(getTrimmedField(json, "avatar", 8));
        contact.setCallConfig(getTrimmedField(json, "callConfig", 80));
        // && binds tighter than ||, so the contact is rejected when F0 holds for realName alone,
        // or when it holds for both phoneNumber and wechatName.
        if (K7.k_2.F0(contact.realName) || K7.k_2.F0(contact.phoneNumber) && K7.k_2.F0(contact.wechatName)) {
            throw new MigrateException("联系人姓名或联系方式为空", null);
        }
        if (!K7.k_2.F0(contact.phoneNumber)) {
            // Allows an optional leading plus, then 3 to 30 characters that are digits, spaces,
            // parentheses or dashes; for example, +12 (34) 5-6 passes.
            Pattern pattern2 = Pattern.compile("\\+?[0-9 ()-]{3,30}");
            Intrinsics.checkNotNullExpressionValue(pattern2, "compile(...)");
            String input = contact.phoneNumber;
            Intrinsics.checkNotNullParameter(input, "input");
            if (!pattern2.matcher(input).matches()) {
                throw new MigrateException("电话号码无效", null);
            }
        }
        if (!K7.k_2.F0(contact.email)) {
            Pattern pattern3 = Pattern.compile("[^\\s@]+@[^\\s@]+\\.[^\\s@]+");
            Intrinsics.checkNotNullExpressionValue(pattern3, "compile(...)");
            String input = contact.email;
            Intrinsics.checkNotNullParameter(input, "input");
            if (!pattern3.matcher(input).matches()) {
                throw new MigrateException("联系人邮箱无效", null);
            }
        }
        // Color is required: an empty value fails the pattern of # followed by six hex digits,
        // while #1a2B3c passes.
        Pattern pattern4 = Pattern.compile("#[0-9a-fA-F]{6}");
        Intrinsics.checkNotNullExpressionValue(pattern4, "compile(...)");
        String input = contact.color;
        Intrinsics.checkNotNullParameter(input, "input");
        if (!pattern4.matcher(input).matches()) {
            throw new MigrateException("联系人颜色无效", null);
        }
        // An empty avatar also fails. Plain default is turned into null below, while default1 to
        // default6 are kept.
        Pattern pattern5 = Pattern.compile("default[1-6]?");
        Intrinsics.checkNotNullExpressionValue(pattern5, "compile(...)");
        String input2 = contact.avatar;
        if (input2 == null) {
            input2 = "";
        }
        if (!pattern5.matcher(input2).matches()) {
            throw new MigrateException("联系人头像无效", null);
        }
        if (Intrinsics.areEqual(contact.avatar, "default")) {
            contact.setAvatar(null);
        }

        // callConfig is split on '&' and parts failing F0 are dropped. Every remaining part must
        // be one of the four known methods, so "phone&weVideo" passes and "phone&sms" is rejected.
        Iterable parts = K7.k_2.T0(contact.callConfig, new char[]{'&'});
        ArrayList<String> callMethods = new ArrayList<>();
        for (Object part : parts) {
            if (!K7.k_2.F0((String) part)) {
                callMethods.add((String) part);
            }
        }
        if (callMethods.isEmpty()) {
            throw new MigrateException("呼叫方式无效", null);
        }
        for (String method : callMethods) {
            if (!j2.d_2.c0(new String[]{"phone", "phoneSms", "weAudio", "weVideo"}).contains(method)) {
                throw new MigrateException("呼叫方式无效", null);
            }
        }
        // Phone call methods need a phone number, WeChat methods a WeChat name
        boolean usesPhone = false;
        for (String method : callMethods) {
            if (K7.k_2.W0(method, "phone", false)) {
                usesPhone = true;
                break;
            }
        }
        if (usesPhone && K7.k_2.F0(contact.phoneNumber)) {
            throw new MigrateException("呼叫方式缺少联系方式", null);
        }
        boolean usesWechat = false;
        for (String method : callMethods) {
            if (K7.k_2.W0(method, "we", false)) {
                usesWechat = true;
                break;
            }
        }
        if (usesWechat && K7.k_2.F0(contact.wechatName)) {
            throw new MigrateException("呼叫方式缺少联系方式", null);
        }

        // The cap is 220000 Base64 characters. 163840 decoded bytes need 4 × ceil(163840 / 3) =
        // 218456 characters, so the text cap admits the largest allowed image.
        String p0 = getTrimmedField(json, "avatarBase64", 220000);
        byte[] bytes;
        if (!K7.k_2.F0(p0)) {
            try {
                // Flag 2 is Base64.NO_WRAP. Malformed Base64 throws IllegalArgumentException,
                // which the generic catch below turns into an invalid-data MigrateException.
                bytes = Base64.decode(p0, 2);
                if (bytes.length > 163840) {
                    throw new MigrateException("头像过大", null);
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Only the image bounds are read. Undecodable bytes leave outWidth and outHeight
                // at -1, so they fail the 1 to 1024 pixel range check just as oversized images do.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                int outWidth = options.outWidth;
                int outHeight = options.outHeight;
                if (outWidth < 1 || outWidth >= 1025 || outHeight < 1 || outHeight >= 1025) {
                    throw new MigrateException("头像格式无效", null);
                }
            } catch (MigrateException migrateException) {
                throw migrateException;
            } catch (Exception exception) {
                throw new MigrateException("头像数据无效", (Throwable) exception, 0);
            }
        } else {
            bytes = null;
        }
        ContactSettings contactSettings;
        // Flag 1 sends no settings, so FamilyContactSyncTask keeps the matched contact's values.
        // Flag 2 adds hideHome, smsCommand and callFailNotification, flag 3 also adds autoAudio,
        // autoVideo and autoSysCall, and any other value, such as 0 or 4, is refused.
        if (flag == 1) {
            contactSettings = new ContactSettings(null, null, null, null, null, null);
        } else {
            if (2 > flag || flag >= 4) {
                throw new MigrateException("请升级子女端和老人端后再同步", null);
            }
            Boolean hideHome = optBoolean(json, "hideHome");
            Boolean smsCommand = optBoolean(json, "smsCommand");
            Boolean callFailNotification = optBoolean(json, "callFailNotification");
            Boolean autoAudio = flag >= 3 ? optBoolean(json, "autoAudio") : null;
            Boolean autoVideo = flag >= 3 ? optBoolean(json, "autoVideo") : null;
            Boolean autoSysCall = flag >= 3 ? optBoolean(json, "autoSysCall") : null;
            contactSettings = new ContactSettings(hideHome, smsCommand, callFailNotification, autoAudio, autoVideo, autoSysCall);
        }
        return new ContactEntry(syncId, contact, bytes, contactSettings);
    }

    public static final String getTrimmedField(JsonObject json, String key, int maxLength) throws MigrateException {
        JsonElement jsonElement = json.get(key);
        // A missing key or JSON null becomes the empty string before e1. A result of maxLength
        // characters passes, while maxLength + 1 throws.
        String asString = jsonElement != null && !jsonElement.isJsonNull() ? jsonElement.getAsString() : null;
        String trimmed = K7.k_2.e1(asString == null ? "" : asString).toString();
        if (trimmed.length() > maxLength) {
            throw new MigrateException("联系人信息过长", null);

        }
        return trimmed;
    }

    /** The boolean at key, or null when the key is missing, JSON null or not a boolean. */
    public static Boolean optBoolean(JsonObject json, String key) {
        JsonElement element = json != null ? json.get(key) : null;
        if (element == null || !element.isJsonPrimitive() || !element.getAsJsonPrimitive().isBoolean()) {
            return null;
        }
        return element.getAsBoolean();
    }

    public static String normalizePhoneNumber(String phone) throws IOException {
        StringBuilder sb = new StringBuilder();
        // Keeps only ASCII digits (':' is the character after '9'), so "+86 138-00" yields
        // "8613800"; a null phone throws NullPointerException.
        for (int i = 0; i < phone.length(); i++) {
            char c = phone.charAt(i);
            if ('0' <= c && c < ':') {
                sb.append(c);
            }
        }
        String s = sb.toString();
        Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
        String addressId = K7.k_2.M0("0086", s);
        // Only a 13-character result that passes the W0 check with "86" goes through f1; any other
        // result is returned as M0 produced it.
        if (addressId.length() == 13 && K7.k_2.W0(addressId, "86", false)) {
            addressId = K7.l_2.f1(2, addressId);
        }
        return addressId;
    }
}
