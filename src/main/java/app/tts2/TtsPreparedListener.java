package app.tts2;

import android.media.MediaPlayer;

/** Starts TtsManager's audio player as soon as the clip is prepared. */
public final class TtsPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
