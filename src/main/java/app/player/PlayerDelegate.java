package app.player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.profile.model.QuaveVia;

import com.ant.helper.launcher.module.quavevia.PicPlayActivity;
import com.bumptech.glide.Glide;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Runs PicPlayActivity's slide show: message 100 on {@link #handler} shows the next picture of the
 * host's items and schedules the following one after the picture's play time (its playTime in
 * milliseconds, or {@link #DEFAULT_PLAY_TIME_MS} when it has none). The host removes pending 100
 * messages when it is destroyed or its list changes.
 */
public final class PlayerDelegate {
    /** The message that shows the next picture. */
    public static final int MSG_NEXT = 100;
    /** How long a picture without its own play time stays on screen. */
    public static final long DEFAULT_PLAY_TIME_MS = 5000L;

    /** The screen that shows the pictures; set by the host before the first message. */
    public PlayerCallback callback;
    /** Index of the next picture to show. */
    public int index;

    /** Main-thread handler, created on first use. */
    public final Lazy handler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper(), this::handleMessage));

    private boolean handleMessage(Message msg) {
        if (msg.what != MSG_NEXT || !(this.callback instanceof PicPlayActivity)) {
            return false;
        }
        PicPlayActivity activity = (PicPlayActivity) this.callback;
        if (activity.isFinishing() || activity.items.isEmpty()) {
            return true;
        }
        if (this.index >= activity.items.size()) {
            this.index = 0;
        }
        QuaveVia picture = (QuaveVia) activity.items.get(this.index);
        this.index++;
        Glide.with(activity).load(picture.path).into(activity.getBinding().imageView);
        long delay = picture.playTime != null && picture.playTime > 0 ? picture.playTime : DEFAULT_PLAY_TIME_MS;
        ((Handler) this.handler.getValue()).sendEmptyMessageDelayed(MSG_NEXT, delay);
        return true;
    }
}
