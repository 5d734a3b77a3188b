/*
 * Starts the player once a seek finishes, so that playback begins at the position sought.
 */
package app.media;

import android.media.MediaPlayer;

// 封装 OnSeekCompleteListener（用于进入页面 seekTo 后主动 start）
public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    public final MediaPlayer player;

    public SeekCompleteListener(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        this.player.start();
    }

}
