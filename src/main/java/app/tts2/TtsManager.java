/*
 * Singleton that drives spoken announcements from static state. The system TextToSpeech engine
 * handles Mandarin and every fallback, the backend client handles mapped dialects for VIP users,
 * and a MediaPlayer plays the audio bytes the backend returns. initTts creates the engine, which
 * reports later in onInit; onInit configures speed, language and the progress listener, and then
 * flushes any pending text. Speech requests that had to create the engine are posted with a fixed
 * 2000 ms wait. release tears everything down, and the next request rebuilds the engine.
 */
package app.tts2;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.util.Log;

import androidx.recyclerview.widget.A0_2;

import app.binding.AppHolder;
import app.binding.DeferredAction;
import app.callback.DebugLog;
import app.callback2.TtsSpeakTask;
import app.common.LogUtilsKt;
import app.common.MainThreadLauncher;
import app.data.AppSettings;
import app.dispatch.DispatchLambda;
import app.media.VideoCompletionListener;
import app.media.VideoErrorListener;
import app.profile.model.Clock;
import app.tts.TtsClient;
import cache.CacheWriteTask;
import v3.VoiceDialectConfig;
import membership.VersionChecker;
import relay.HolderTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

/**
 * Implementing OnInitListener lets the engine built in initTts report back to onInit on this
 * singleton.
 */
public final class TtsManager implements TextToSpeech.OnInitListener {
    public static final TtsManager INSTANCE = new TtsManager();
    /**
     * getPrefs and getBackendClient cast the getValue results of these holders to AppSettings and
     * TtsClient.
     */
    public static final o7.j_2 prefsLazy;
    public static final o7.j_2 backendLazy;

    /**
     * systemTts is null until initTts runs, is replaced on each initTts and is set back to null by
     * release.
     */
    public static TextToSpeech systemTts;
    /**
     * ttsReady becomes true only on a successful onInit; initTts, a failed onInit and release set
     * it to false.
     */
    public static boolean ttsReady;
    public static boolean initializing;
    /**
     * mediaPlayer holds the player for backend audio; stopPlayback and release null it after
     * releasing it.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * lastText is set by speakLooped and is spoken again by playAudioData when playback setup
     * fails.
     */
    public static String lastText;
    /**
     * When this is non-null at a successful onInit, it is posted once through DeferredAction and
     * cleared; clearPending and release drop it.
     */
    public static String pendingCallbackText;
    /**
     * pendingCallback is detached and notified through HolderTask by clearPending, dispatched by
     * deliverPendingCallback, and dropped without notice by release.
     */
    public static ServiceHolder pendingCallback;
    /**
     * speakLooped sets speaking to true and speakText resets it to false.
     */
    public static boolean speaking;
    /** Whether a phone call is ringing; the in-call service clears it when the call is answered or ends. */
    public static boolean isRinging;

    static {
        prefsLazy = new o7.j_2(TaskCallbacks.PREFS_INIT);
        backendLazy = new o7.j_2(TaskCallbacks.BACKEND_INIT);
        lastText = "";
    }

    public static AppSettings getPrefs() {
        return (AppSettings) prefsLazy.getValue();
    }

    public static TtsClient getBackendClient() {
        return (TtsClient) backendLazy.getValue();
    }

    /**
     * Returns at once for non-VIP users; otherwise it touches the backend client, and any
     * exception is logged rather than thrown.
     */
    public static void initBackendClient() {
        if (!VersionChecker.isVip()) {
            return;
        }
        try {
            getBackendClient();
            if (!VersionChecker.isVip()) {
                getBackendClient();
                String message;
                if (VersionChecker.isVip()) {
                    getBackendClient();
                    message = "方言 TTS 客户端初始化成功，版本: 2.0.1-backend-okhttp";
                } else {
                    message = "方言 TTS 客户端初始化失败";
                }
                LogUtilsKt.validateLogArgs("TTSUtil", message);
            }
        } catch (Exception e) {
            LogUtilsKt.validateLogArgs("TTSUtil", "初始化方言 TTS 客户端异常");
        }
    }

    public final void initTts() {
        try {
            ttsReady = false;
            initializing = true;

            if (systemTts != null) {
                // Shutting down the old engine before replacing it releases its resources;
                // otherwise the old engine would be left running.
                systemTts.shutdown();
            }

            Context context = AppHolder.getAppContext();
            // The constructor returns immediately; success or failure arrives later in onInit,
            // which clears initializing.
            systemTts = new TextToSpeech(context, this);
            initBackendClient();

            LogUtilsKt.validateLogArgs("TTSUtil", "TTS初始化开始");
        } catch (Exception e) {
            initializing = false;
            LogUtilsKt.validateLogArgs("TTSUtil", "TTS初始化失败");
            // On failure the pending text is dropped and any waiting holder is notified through
            // clearPending.
            clearPending();
        }
    }

    /**
     * Sets media usage with speech content type on the engine; does nothing while systemTts is
     * null.
     */
    public static final void configureAudioAttributes() {
        if (systemTts != null) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
            systemTts.setAudioAttributes(audioAttributes);
        }
    }

    /**
     * Called when a phone call has ended: speech goes back to the media audio attributes, which
     * the call (or an alarm-stream announcement) may have left changed.
     */
    public static void resume() {
        configureAudioAttributes();
    }

    // Clock note to announce; empty unless the feature is available
    public static String getClockNote(Clock clock) {
        // While VersionChecker.isActive is false the clock's note is ignored; a null note also
        // yields the empty string.
        boolean active = VersionChecker.isActive();
        String empty = "";
        if (!active) {
            return "";
        }
        String note = clock.speakText;
        String trimmed;
        if (note != null) {
            trimmed = K7.k_2.e1(note).toString();
        } else {
            trimmed = null;
        }
        return trimmed != null ? trimmed : empty;
    }

    // Spoken full-hour text, e.g. period of day followed by a 12-hour clock value
    public static String formatHourAnnouncement(Clock clock) {
        int hour = clock.hour;
        if (hour == 24) {
            hour = 0;
        }
        // Examples: hour 24 becomes 0, giving 凌晨 and then 12, so 凌晨12点整; 12 gives 中午12点整; 15 gives
        // 下午 and then 3; 20 gives 晚上8点整. Hours outside 0 to 24 fall into the last period, 晚上.
        String period = hour >= 0 && hour < 6 ? "凌晨"
                : 6 <= hour && hour < 12 ? "上午"
                : hour == 12 ? "中午" : 13 <= hour && hour < 19 ? "下午" : "晚上";
        if (hour == 0) {
            hour = 12;
        } else if (hour > 12) {
            hour -= 12;
        }
        return period + hour + "点整";
    }

    public static void speak(String text) {
        // Passing isManual false means the tts_speak preference can silence this call.
        INSTANCE.speakText(text, false);
    }

    /**
     * Repeated or looped announcement. Mandarin, and any dialect for non-VIP users, is posted to
     * the main thread as SpeakText with utteranceId loopUtterance. A VIP dialect goes to
     * speakBackend without the DIALECT_VOICE_MAP check that speakWithFallback makes.
     */
    public final void speakLooped(String text) {
        speaking = true;
        lastText = text;
        getPrefs().isTtsSpeak();
        getPrefs().preferences.getBoolean("max_volumn", false);
        String dialect = getPrefs().getTtsDialect();
        // The 2000 ms is a fixed wait after initTts; ttsReady is not consulted. When the engine
        // already exists, the wait drops to 0.
        long delay = 2000L;
        if (u2.b_2.a(dialect, "普通话")) {
            if (systemTts == null) {
                initTts();
            } else {
                delay = 0L;
            }
            Bundle bundle = new Bundle();
            bundle.putString("utteranceId", "loopUtterance");
            MainThreadLauncher.instance.postDelayed2(delay, new SpeakText(0, bundle, text));
        } else {
            if (VersionChecker.isVip()) {
                speakBackend(text, dialect);
            } else {
                if (systemTts == null) {
                    initTts();
                } else {
                    delay = 0L;
                }
                Bundle bundle = new Bundle();
                bundle.putString("utteranceId", "loopUtterance");
                MainThreadLauncher.instance.postDelayed2(delay, new SpeakText(1, bundle, text));
            }
        }

        // The timeout task is posted after 15000 ms on every branch, including the backend one.
        MainThreadLauncher.instance.postDelayed2(15000L, TaskCallbacks.TIMEOUT_TASK);
    }

    /**
     * The engine is only stopped and can be reused. The player is stopped, released and nulled so
     * that playAudioData does not release it a second time. Errors are logged with Log.e.
     */
    public static void stopPlayback() {
        try {
            if (systemTts != null) {
                systemTts.stop();
            }

            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }

            getBackendClient();
        } catch (Exception e) {
            Log.e("TTSUtil", "停止播放失败", e);
        }
    }

    /**
     * Full teardown that leaves systemTts null, so the next speech request calls initTts again.
     * The pending holder is dropped here without the notification that clearPending sends.
     */
    public static void release() {
        try {
            stopPlayback();
            ttsReady = false;
            initializing = false;
            pendingCallbackText = null;
            pendingCallback = null;

            if (systemTts != null) {
                systemTts.shutdown();
            }
            systemTts = null;

            // This still matters when stopPlayback failed before it could null the player.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = null;

            getBackendClient();
        } catch (Exception e) {
            LogUtilsKt.validateLogArgs("TTSUtil", "释放资源失败");
        }
    }

    @Override
    public final void onInit(int status) {
        initializing = false;

        if (status == TextToSpeech.SUCCESS) {
            ttsReady = true;
            LogUtilsKt.validateLogArgs("TTSUtil", "系统TTS初始化成功");

            String dialect = getPrefs().getTtsDialect();
            // The tts_speed preference, 1.0 by default, goes through A0_2.t with 0.2 and 3.0
            // before it reaches the engine; speakBackend does the same.
            float speed = getPrefs().preferences.getFloat("tts_speed", 1.0f);
            float normalizedSpeed = A0_2.t(speed, 0.2f, 3.0f);

            if (systemTts != null) {
                systemTts.setSpeechRate(normalizedSpeed);
            }

            boolean isMandarin = u2.b_2.a(dialect, "普通话");

            if (isMandarin) {
                // The language is set only for Mandarin. Missing data or an unsupported language
                // only logs a warning, and setup carries on.
                Integer langResult = systemTts != null ? systemTts.setLanguage(Locale.CHINESE) : null;
                if (langResult != null && langResult == TextToSpeech.LANG_MISSING_DATA
                        || langResult != null && langResult == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.w("TTSUtil", "系统TTS不支持中文");
                }
            }

            if (systemTts != null) {
                systemTts.setOnUtteranceProgressListener(new TtsProgressListener());
            }

            // The pending text is cleared before it is posted, so it is delivered once.
            String pending = pendingCallbackText;
            if (pending != null) {
                pendingCallbackText = null;
                MainThreadLauncher.postToMain(new DeferredAction(pending, 3));
            }
        } else {
            ttsReady = false;
            LogUtilsKt.validateLogArgs("TTSUtil", "系统TTS初始化失败: " + status);
            // A failed status notifies the waiting holder through clearPending and drops the
            // pending text.
            clearPending();
        }
    }

    /**
     * Entry for single announcements. Non-manual calls stop when isTtsSpeak is false, and text
     * flagged by K7.k_2.F0 is logged as empty and skipped.
     */
    public final void speakText(String text, boolean isManual) {
        speaking = false;

        AppSettings prefs = getPrefs();

        if (!prefs.isTtsSpeak() && !isManual) {
            return;
        }
        if (K7.k_2.F0(text)) {
            LogUtilsKt.validateLogArgs("TTSUtil", "播报文本为空");
            return;
        }

        prefs.preferences.getBoolean("max_volumn", false);

        speakWithFallback(text, isManual);
    }

    /**
     * Routing: 普通话 always uses the system engine. Other dialects use the backend only when the
     * user is VIP and DIALECT_VOICE_MAP has the dialect; otherwise they fall back to the system
     * engine, and the log records both flags. Non-VIP users first trigger another
     * initBackendClient attempt.
     */
    public final void speakWithFallback(String text, boolean isManual) {
        String dialect = getPrefs().getTtsDialect();

        getBackendClient();
        if (!VersionChecker.isVip()) {
            LogUtilsKt.validateLogArgs("TTSUtil", "方言 TTS 客户端未初始化，尝试重新初始化");
            initBackendClient();
        }

        if (u2.b_2.a(dialect, "普通话")) {
            LogUtilsKt.validateLogArgs("TTSUtil", "普通话优先使用系统TTS播报");
            speakSystem(text, false);
            return;
        }

        boolean canUseBackend = VersionChecker.isVip() && VoiceDialectConfig.DIALECT_VOICE_MAP.containsKey(dialect);

        if (canUseBackend) {
            LogUtilsKt.validateLogArgs("TTSUtil", "使用后端方言 TTS 播报: ".concat(dialect));
            speakBackend(text, dialect);
        } else {
            boolean vip = VersionChecker.isVip();
            boolean contains = VoiceDialectConfig.DIALECT_VOICE_MAP.containsKey(dialect);
            LogUtilsKt.validateLogArgs("TTSUtil", "方言回退系统TTS dialect=" + dialect + " vip=" + vip + " mapped=" + contains);
            speakSystem(text, false);
        }
    }

    /**
     * Creates the engine on demand, then posts TtsSpeakTask with a 2000 ms wait after creation or
     * 0 ms when the engine already existed.
     */
    public final void speakSystem(String text, boolean isManual) {
        long delay;
        if (systemTts == null) {
            initTts();
            delay = 2000L;
        } else {
            delay = 0L;
        }
        MainThreadLauncher.instance.postDelayed2(delay, new TtsSpeakTask(3, text, isManual)::invoke);
    }

    public final void speakBackend(String text, String dialect) {
        // Non-VIP callers reach the system engine with isManual true.
        if (!VersionChecker.isVip()) {
            LogUtilsKt.validateLogArgs("TTSUtil", "非会员，无法使用方言播报");
            speakSystem(text, true);
            return;
        }

        String voiceType;

        String mapValue = (String) VoiceDialectConfig.DIALECT_VOICE_MAP.get(dialect);
        if (mapValue != null) {
            voiceType = mapValue;
        } else {
            // Dialects missing from DIALECT_VOICE_MAP use the BV001_streaming voice.
            voiceType = "BV001_streaming";
        }

        float speed = getPrefs().preferences.getFloat("tts_speed", 1.0f);
        float normalizedSpeed = A0_2.t(speed, 0.2f, 3.0f);

        int hashCode = text.hashCode();
        // Example: text "a" has hashCode 97, so with dialect D and speed 1.0 the key is
        // tts_backend_97_D_1.0.
        String cacheKey = "tts_backend_" + hashCode + "_" + dialect + "_" + normalizedSpeed;

        // The key, text, voice type, speed and dialect are handed to BackendSpeakTask.
        u2.b_2.y(L2.f_2.c(L7.H_2.b), null, 0, new BackendSpeakTask(cacheKey, text, voiceType, normalizedSpeed, dialect, null), 3);
    }

    /**
     * Writes backend audio to a timestamped temp file in the cache dir and plays it with a fresh
     * MediaPlayer. The completion and error listeners receive the temp file. Any failure falls
     * back to the system engine.
     */
    public static final void playAudioData(byte[] audioData) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }

            String extension = "pcm";

            // Data shorter than 12 bytes keeps the pcm extension. Longer data is checked against
            // the header signatures chosen for wav and ogg and an MPEG frame-sync bit pattern for
            // mp3, and anything else is named wav.
            if (audioData.length >= 12) {
                byte b0 = audioData[0];
                byte b1 = audioData[1];
                byte b2 = audioData[2];
                byte b3 = audioData[3];

                if (b0 == 82 && b1 == 73 && b2 == 70 && b3 == 70) {
                    extension = "wav";
                } else if ((b0 & 255) == 255 && (b1 & 224) == 224) {
                    extension = "mp3";
                } else if (b0 == 79 && b1 == 103 && b2 == 103 && b3 == 83) {
                    extension = "ogg";
                } else {
                    extension = "wav";
                }
            }

            File cacheDir = AppHolder.getAppContext().getCacheDir();
            File tempFile = new File(cacheDir, "tts_temp_" + System.currentTimeMillis() + "." + extension);

            FileOutputStream fos = new FileOutputStream(tempFile);
            try {
                fos.write(audioData);
            } catch (Throwable t) {
                try {
                    throw t;
                } catch (Throwable t2) {
                    L2.f_2.u(fos, t);
                    throw t2;
                }
            }
            L2.f_2.u(fos, null);

            MediaPlayer player = new MediaPlayer();
            player.setDataSource(tempFile.getAbsolutePath());
            // Preparation runs asynchronously; TtsPreparedListener is attached on the following
            // line.
            player.prepareAsync();

            player.setOnPreparedListener(new TtsPreparedListener());

            player.setOnCompletionListener(new VideoCompletionListener(1, tempFile));
            player.setOnErrorListener(new VideoErrorListener(2, tempFile));

            mediaPlayer = player;
        } catch (Exception e) {
            LogUtilsKt.validateLogArgs("TTSUtil", "播放音频数据失败");

            String text = lastText;
            // When K7.k_2.F0 flags lastText, the fixed phrase 播放失败 is spoken instead.
            String speakText = K7.k_2.F0(text) ? "播放失败" : text;
            INSTANCE.speakSystem(speakText, false);
        }
    }

    /**
     * Does nothing when no holder is pending. Otherwise it posts DispatchLambda to the main
     * thread, and with clear true it also detaches the holder so later calls find nothing.
     */
    public static final void deliverPendingCallback(boolean clear, PlaybackCallback callback) {
        ServiceHolder holder = pendingCallback;
        if (holder != null) {
            if (clear) {
                pendingCallback = null;
            }
            MainThreadLauncher.postToMain(new DispatchLambda(callback, 20, holder));
        }
    }

    public static void clearPending() {
        pendingCallbackText = null;
        ServiceHolder holder = pendingCallback;
        if (holder == null) {
            return;
        }
        // The holder is detached before it is posted, so a repeat call cannot notify it twice.
        pendingCallback = null;
        MainThreadLauncher.postToMain(new HolderTask(2, holder));
    }

    public static final void cacheAudio(String cacheKey, byte[] audioData) {
        try {
            // Flag 0 is Base64.DEFAULT. The encoded text goes to CacheWriteTask under the same key
            // that speakBackend built, and failures are only logged.
            String base64 = Base64.encodeToString(audioData, 0);
            MainThreadLauncher.submit(new CacheWriteTask(cacheKey, 1, base64));
            LogUtilsKt.validateLogArgs("TTSUtil", "音频数据已缓存: " + cacheKey + ", 大小: " + audioData.length + " bytes");
        } catch (Exception e) {
            DebugLog.logMessage("缓存音频数据失败: ", cacheKey, "TTSUtil");
        }
    }
}
