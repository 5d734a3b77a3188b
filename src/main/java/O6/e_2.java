package O6;

import com.google.zxing.qrcode.decoder.Mode;

/**
 * One step of a minimal QR code encoding: {@link #d} characters from position {@link #b} in mode
 * {@link #a} with character-set encoder {@link #c}; {@link #e} is the step before it (null for the
 * first).
 */
public final class e_2 {
    public final Mode a;
    public final int b;
    public final int c;
    public final int d;
    public final e_2 e;

    public e_2(Mode mode, int fromPosition, int charsetEncoderIndex, int characterLength, e_2 previous) {
        this.a = mode;
        this.b = fromPosition;
        this.c = charsetEncoderIndex;
        this.d = characterLength;
        this.e = previous;
    }
}
