/*
 * Packs eleven single-argument functions into one Function1 class: the kind fixed at construction
 * picks what invoke does, and each shared static instance fixes one kind. invoke casts its
 * argument to the type that kind expects and forwards it to isRegularFile (File), formatHexByte
 * (Number) or parseValue (String), or formats a String inline, so an argument of the wrong type
 * throws ClassCastException. The helper methods switch on kind again, so calling one on an
 * instance of another kind runs that helper's default branch.
 */
package app.migrate;

import android.os.Build;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactFunction extends Lambda implements Function1 {
    public static final ContactFunction BOOLEAN_PARSER = new ContactFunction(3);
    public static final ContactFunction BULLET_PREFIXER = new ContactFunction(0);
    public static final ContactFunction FLOAT_PARSER = new ContactFunction(6);
    public static final ContactFunction HEX_BYTE_FORMATTER = new ContactFunction(1);
    public static final ContactFunction HEX_FALLBACK_FORMATTER = new ContactFunction(10);
    public static final ContactFunction HEX_FORMATTER = new ContactFunction(9);
    public static final ContactFunction INT_PARSER = new ContactFunction(4);
    public static final ContactFunction LONG_PARSER = new ContactFunction(5);
    public static final ContactFunction REGULAR_FILE_CHECKER = new ContactFunction(2);
    public static final ContactFunction REGULAR_NON_SYMLINK_CHECKER = new ContactFunction(8);
    public static final ContactFunction TEXT_FORMATTER = new ContactFunction(7);
    /**
     * Selects the behaviour; 0 to 10 are used by the static instances, and any other value falls
     * into invoke's default branch, which formats a hex byte.
     */
    public final int kind;

    public ContactFunction(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Kind 2 accepts any path for which File.isFile is true; every other kind, including 8, also
     * rejects symbolic links on API 26 and later.
     */
    public final Boolean isRegularFile(final File it) {
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.valueOf(it.isFile());
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                boolean booleanValue = false;
                if (it.isFile()) {
                    kotlin.text.Regex pathPattern = BackupHelper.pathPattern;
                    // Symbolic links are only detectable from API 26 on
                    if (Build.VERSION.SDK_INT < 26 || !Files.isSymbolicLink(it.toPath())) {
                        booleanValue = true;
                    }
                }
                return Boolean.valueOf(booleanValue);
        }
    }

    /**
     * Both branches are the same: "%02x" on a Byte gives two lowercase hex digits and shows a
     * negative byte as its unsigned value, so 10 gives "0a" and -1 gives "ff".
     */
    public final String formatHexByte(final byte value) {
        switch (this.kind) {
            case 1:
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1));
            default:
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1));
        }
    }

    /**
     * Kind 3 yields true only for exactly "true", so "TRUE" and "1" give false. Kinds 4 and 5 use
     * Integer.parseInt and Long.parseLong, and every other kind uses Float.parseFloat; each of
     * these throws NumberFormatException on text it cannot read.
     */
    public final TypedValue parseValue(String it) {
        switch (this.kind) {
            case 3:
                Intrinsics.checkNotNullParameter(it, "it");
                return new BoolVal(Intrinsics.areEqual(it, "true"));
            case 4:
                Intrinsics.checkNotNullParameter(it, "it");
                return new IntVal(Integer.parseInt(it));
            case 5:
                Intrinsics.checkNotNullParameter(it, "it");
                return new LongVal(Long.parseLong(it));
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                return new FloatVal(Float.parseFloat(it));
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            // The inner switch repeats the outer one: kind 0 prefixes a middle dot and a space, so
            // "tea" becomes "· tea".
            case 0: {
                String it = (String) p1;
                String text;
                switch (this.kind) {
                    case 0:
                        Intrinsics.checkNotNullParameter(it, "it");
                        text = "\u00b7 ".concat(it);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(it, "it");
                        text = BackupHelper.quoteIdentifier(it);
                        break;
                }
                return text;
            }
            case 1:
                return formatHexByte(((Number) p1).byteValue());
            case 2:
                return isRegularFile((File) p1);
            case 3:
                return parseValue((String) p1);
            case 4:
                return parseValue((String) p1);
            case 5:
                return parseValue((String) p1);
            case 6:
                return parseValue((String) p1);
            // Kind 7 reaches the inner default branch and returns BackupHelper.quoteIdentifier
            // applied to the text.
            case 7: {
                String it2 = (String) p1;
                String text;
                switch (this.kind) {
                    case 0:
                        Intrinsics.checkNotNullParameter(it2, "it");
                        text = "\u00b7 ".concat(it2);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(it2, "it");
                        text = BackupHelper.quoteIdentifier(it2);
                        break;
                }
                return text;
            }
            case 8:
                return isRegularFile((File) p1);
            // Kind 9, kind 10 and any unlisted kind all go through formatHexByte, which gives the
            // same result for each of them.
            case 9:
                return formatHexByte(((Number) p1).byteValue());
            default:
                return formatHexByte(((Number) p1).byteValue());
        }
    }
}
