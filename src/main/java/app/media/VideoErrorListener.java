/*
 * Handles MediaPlayer errors in three modes picked by kind. With 0, a toast is shown and the local
 * video activity closes. With 1, the user sees a string resource, the shared finished callback
 * runs, and the shared player in AppComponents is stopped, released and cleared. With any other
 * value, the TTS temp file is cleaned up and speech falls back to the system engine. Every branch
 * returns true, so the error counts as handled and no completion callback follows.
 */
package app.media;

import android.content.Context;
import android.media.MediaPlayer;

import com.ant.helper.launcher.module.media.LocalVideoActivity;

import app.common.LogUtilsKt;

import app.common.dialogs.SystemUtils;

import kotlin.jvm.functions.Function0;

import java.io.File;

import text.StringUtils;

import app.tts2.AppComponents;
import app.tts2.TtsManager;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind;
    public final Object payload;

    public VideoErrorListener(int mode, Object player) {
        this.kind = mode;
        this.payload = player;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int i, int i2) {
        switch (this.kind) {
            case 0:
                LocalVideoActivity activity = (LocalVideoActivity) this.payload;
                SystemUtils.showToast(activity, "无法播放这个视频");
                activity.finish();
                return true;
            case 1:
                Context context = (Context) this.payload;
                String msg = context.getString(2131951730);
                SystemUtils.showToast(context, msg);
                // The finished callback runs before teardown; afterwards both shared fields are
                // nulled so that later code sees no stale player.
                Function0 function0 = AppComponents.onFinished;
                if (function0 != null) {
                    function0.invoke();
                }
                try {
                    MediaPlayer mplayer = AppComponents.player;
                    if (mplayer != null) {
                        if (mplayer.isPlaying()) {
                            mplayer.stop();
                        }
                        mplayer.release();
                    }
                    AppComponents.player = null;
                    AppComponents.onFinished = null;
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
            default:
                File tempFile = (File) this.payload;
                TtsManager manager = TtsManager.INSTANCE;
                LogUtilsKt.validateLogArgs("TTSUtil", "MediaPlayer播放错误: what=" + i + ", extra=" + i2);
                mp.release();
                tempFile.delete();
                TtsManager manager2 = TtsManager.INSTANCE;
                String lastText = TtsManager.lastText;
                // The system engine speaks the last text again, or a fixed failure message when
                // that text is blank.
                manager2.speakSystem(StringUtils.isBlank(lastText) ? "播放失败" : lastText, false);
                return true;
        }

    }
}
