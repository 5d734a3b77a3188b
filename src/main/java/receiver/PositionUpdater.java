package receiver;

import android.widget.ProgressBar;
import android.widget.VideoView;

import com.ant.helper.launcher.module.media.LocalVideoActivity;

import app.media.MediaUtils;
import app.ui.audio.AudioCardHolder;

/**
 * Repeating progress task. Id 17: an AudioCardHolder's bar, filled by the time elapsed since
 * startTime against duration, every 100 ms while running. Id 18: LocalVideoActivity's playback
 * position, stored every second while the video plays, so a killed player resumes there.
 */
public final class PositionUpdater implements Runnable {
    private static final long AUDIO_INTERVAL_MS = 100L;
    private static final long VIDEO_INTERVAL_MS = 1000L;

    public final int kind;
    public final Object target;

    public PositionUpdater(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 17) {
            AudioCardHolder holder = (AudioCardHolder) this.target;
            if (!holder.running) {
                return;
            }
            ProgressBar progressBar = (ProgressBar) holder.binding.progressBar;
            long elapsed = System.currentTimeMillis() - holder.startTime;
            if (holder.duration <= 0 || elapsed >= holder.duration) {
                progressBar.setProgress(progressBar.getMax());
                return;
            }
            progressBar.setProgress((int) (elapsed * progressBar.getMax() / holder.duration));
            holder.handler.postDelayed(this, AUDIO_INTERVAL_MS);
        } else {
            LocalVideoActivity activity = (LocalVideoActivity) this.target;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            VideoView videoView = activity.getBinding().videoView;
            if (activity.isPrepared && videoView.isPlaying() && !activity.videoPath.trim().isEmpty()) {
                MediaUtils.saveProgress(activity, activity.videoPath, videoView.getCurrentPosition());
            }
            videoView.postDelayed(this, VIDEO_INTERVAL_MS);
        }
    }
}
