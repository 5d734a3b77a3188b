package app.cache;

import android.content.Context;

import app.binding.AppHolder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads TTS audio clips cached as Base64 text in the app's cache folder "tts_audio_cache" (written
 * by cache.CacheWriteTask).
 */
public final class AudioCache {
    private AudioCache() {
    }

    /** Returns the Base64 text stored under key, or null when nothing is cached for it. */
    public static String getBase64(String key) throws IOException {
        Context context = AppHolder.getInstance();
        File file = new File(new File(context.getCacheDir(), "tts_audio_cache"), key);
        if (!file.isFile()) {
            return null;
        }
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
