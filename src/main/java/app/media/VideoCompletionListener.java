/*
 * Handles playback completion in two modes chosen by kind. With 0, the payload is the local video
 * activity and its saved progress is reset. With any other value, the payload is a temporary TTS
 * audio file. The player is released and the file deleted, and if speech is still active with text
 * left, speaking resumes after one second.
 */
package app.media;

import android.media.MediaPlayer;

import com.ant.helper.launcher.module.media.LocalVideoActivity;

import app.common.LogUtilsKt;
import app.common.MainThreadLauncher;

import java.io.File;

import text.StringUtils;

import app.tts2.TaskCallbacks;
import app.tts2.TtsManager;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object payload;

    public VideoCompletionListener(int mode, Object player) {
        this.kind = mode;
        this.payload = player;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch (this.kind) {
            case 0:
                LocalVideoActivity activity = (LocalVideoActivity) this.payload;
                activity.isPrepared = true;
                // Storing 0 makes the next open start from the beginning, because
                // VideoPreparedListener only seeks for a saved position of at least 1.
                MediaUtils.saveProgress(activity, activity.videoPath, 0);
                return;
            default:
                File tempFile = (File) this.payload;
                TtsManager manager = TtsManager.INSTANCE;
                LogUtilsKt.validateLogArgs("TTSUtil", "TTS音频播放完成");
                // The player is released before its file is deleted, and it is not used after
                // this.
                mp.release();
                tempFile.delete();
                if (TtsManager.speaking && !StringUtils.isBlank(TtsManager.lastText)) {
                    MainThreadLauncher.instance.postDelayed2(1000L, TaskCallbacks.resumeSpeaking);
                    return;
                }
                return;
        }

    }
}
