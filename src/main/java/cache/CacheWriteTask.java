package cache;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.binding.AppHolder;
import kotlin.Unit;

/**
 * Background job that stores one cached TTS audio clip (Base64 text) under its cache key, as a
 * file in the app's cache folder "tts_audio_cache". Kind 1 is the only kind: write (replace).
 */
public final class CacheWriteTask implements kotlin.jvm.functions.Function0<Unit>, Runnable {
    private final String key;
    private final String value;

    public CacheWriteTask(String key, int kind, String value) {
        if (kind != 1) {
            throw new IllegalArgumentException("unknown cache task kind " + kind);
        }
        this.key = key;
        this.value = value;
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        Context context = AppHolder.getInstance();
        File dir = new File(context.getCacheDir(), "tts_audio_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        // Written to a temporary file first and renamed, so a reader never sees half a clip.
        File target = new File(dir, key);
        File temp = new File(dir, key + ".tmp");
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            temp.delete();
            return;
        }
        if (!temp.renameTo(target)) {
            temp.delete();
        }
    }
}
