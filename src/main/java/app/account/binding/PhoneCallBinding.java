package app.account.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ant.helper.launcher.widget.lock.RectTextView;

/**
 * Views of the keypad layout (R.layout.keypad) inside PhoneCallView: the digit keys btn1 to btn9
 * and btn0, the number display, the back key and the call key.
 */
public final class PhoneCallBinding {
    @NonNull public final RectTextView btn1;
    @NonNull public final RectTextView btn2;
    @NonNull public final RectTextView btn3;
    @NonNull public final RectTextView btn4;
    @NonNull public final RectTextView btn5;
    @NonNull public final RectTextView btn6;
    @NonNull public final RectTextView btn7;
    @NonNull public final RectTextView btn8;
    @NonNull public final RectTextView btn9;
    @NonNull public final RectTextView btn0;
    @NonNull public final TextView numberText;
    @NonNull public final RectTextView imgBack;
    @NonNull public final RectTextView btnCall;

    public PhoneCallBinding(
            @NonNull RectTextView btn1, @NonNull RectTextView btn2, @NonNull RectTextView btn3,
            @NonNull RectTextView btn4, @NonNull RectTextView btn5, @NonNull RectTextView btn6,
            @NonNull RectTextView btn7, @NonNull RectTextView btn8, @NonNull RectTextView btn9,
            @NonNull RectTextView btn0, @NonNull TextView numberText,
            @NonNull RectTextView imgBack, @NonNull RectTextView btnCall) {
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btn0 = btn0;
        this.numberText = numberText;
        this.imgBack = imgBack;
        this.btnCall = btnCall;
    }
}
