package common;

import kotlin.math.MathKt;

/**
 * Number and address conversions.
 */
public final class Conversions {
    private Conversions() {
    }

    /** Rounds half up to the nearest int (Kotlin's roundToInt); NaN throws. */
    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    /**
     * The four bytes of a dotted IPv4 literal such as "192.168.1.5", or null when the text is not
     * exactly four decimal parts from 0 to 255. No host name lookup is done.
     */
    public static byte[] parseAddress(String host) {
        if (host == null) {
            return null;
        }
        String[] parts = host.trim().split("\\.", -1);
        if (parts.length != 4) {
            return null;
        }
        byte[] bytes = new byte[4];
        for (int i = 0; i < 4; i++) {
            String part = parts[i];
            if (part.isEmpty() || part.length() > 3) {
                return null;
            }
            int value = 0;
            for (int j = 0; j < part.length(); j++) {
                char c = part.charAt(j);
                if (c < '0' || c > '9') {
                    return null;
                }
                value = value * 10 + (c - '0');
            }
            if (value > 255) {
                return null;
            }
            bytes[i] = (byte) value;
        }
        return bytes;
    }
}
