package O6;

import app.camera.CameraCodecHelper;
import com.google.zxing.qrcode.decoder.Mode;
import n0.j0;

/**
 * One segment of an encoding result list: {@link #d} characters from position {@link #b} in mode
 * {@link #a} with character-set encoder {@link #c}. The owning list's tertiary holds the
 * {@link j0} input.
 */
public final class f_2 {
    public final CameraCodecHelper owner;
    public final Mode a;
    public final int b;
    public final int c;
    public final int d;

    public f_2(CameraCodecHelper owner, Mode mode, int fromPosition, int charsetEncoderIndex, int characterLength) {
        this.owner = owner;
        this.a = mode;
        this.b = fromPosition;
        this.c = charsetEncoderIndex;
        this.d = characterLength;
    }

    /** Character count of the segment: encoded bytes in BYTE mode, characters otherwise. */
    public int a() {
        if (a != Mode.BYTE) {
            return d;
        }
        j0 input = (j0) owner.tertiary;
        return input.c.encode(input.a.substring(b, b + d), c).length;
    }

    @Override
    public String toString() {
        j0 input = (j0) owner.tertiary;
        StringBuilder result = new StringBuilder();
        result.append(a).append('(');
        if (a == Mode.ECI) {
            result.append(input.c.getCharset(c).displayName());
        } else {
            // characters outside printable ASCII show as '.'
            for (char ch : input.a.substring(b, b + d).toCharArray()) {
                result.append(ch < 32 || ch > 126 ? '.' : ch);
            }
        }
        result.append(')');
        return result.toString();
    }
}
