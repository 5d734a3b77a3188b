package n0;

import com.google.zxing.common.ECIEncoderSet;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

/**
 * Input of a minimal QR code encoding: the text {@link #a}, whether it is GS1 data ({@link #b}),
 * the character-set encoders to choose from ({@link #c}) and the error correction level
 * ({@link #e}).
 */
public final class j0 {
    public final String a;
    public final boolean b;
    public final ECIEncoderSet c;
    public final ErrorCorrectionLevel e;

    public j0(String text, boolean isGS1, ECIEncoderSet encoders, ErrorCorrectionLevel ecLevel) {
        this.a = text;
        this.b = isGS1;
        this.c = encoders;
        this.e = ecLevel;
    }
}
