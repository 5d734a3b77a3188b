/*
 * Countdown that reports whole seconds left once a second: 2500 ms remaining is passed as 2;
 * finishing does nothing.
 */
package app.blur;

import android.os.CountDownTimer;

public final class SecondsCountDownTimer extends CountDownTimer {
    public final B7.c_2 callback;

    public SecondsCountDownTimer(long millisInFuture, B7.c_2 callback) {
        super(millisInFuture, 1000L);
        this.callback = callback;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.callback.invoke(Long.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public final void onFinish() {
    }
}
