/*
 * On prepare, resumes the local video from its saved position or starts it from zero, then marks
 * the activity prepared.
 */
package app.media;

import android.media.MediaPlayer;

import com.ant.helper.launcher.module.media.LocalVideoActivity;

// MediaPlayer 回调监听器
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final LocalVideoActivity activity;

    public VideoPreparedListener(LocalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        LocalVideoActivity activity = this.activity;
        int duration = mp.getDuration();
        long progress = activity.getSharedPreferences("local_media_progress", 0).getInt(activity.videoPath, 0);
        long targetMs = 0L;
        if (duration > 0) {
            // 离结尾不足 2 秒时从头播放
            long maxResumeMs = duration - 2000;
            // Example: a duration of 60000 ms gives a limit of 58000. A saved 30000 seeks there,
            // while a saved 59000 or 0 plays from the start.
            if (1 <= progress && progress < maxResumeMs) {
                targetMs = progress;
            }
        }
        if (targetMs > 0) {
            // Playback then starts in SeekCompleteListener once the seek ends, not here.
            mp.setOnSeekCompleteListener(new SeekCompleteListener(mp));
            mp.seekTo((int) targetMs);
        } else {
            mp.start();
        }
        activity.isPrepared = true;
    }
}
