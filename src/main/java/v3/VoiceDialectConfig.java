package v3;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Backend dialect voices: dialect name (as stored in the TTS settings) to the backend voice id.
 * The keys are the dialects offered in the dialect picker; TtsManager only sends a dialect to the
 * backend when it is a key here, and TtsClient accepts only keys and values of this map.
 * Mandarin ("普通话", the settings' default) is always spoken by the system engine.
 */
public final class VoiceDialectConfig {
    /** Voice used for a dialect that has no voice of its own (see TtsManager.speakBackend). */
    public static final String DEFAULT_VOICE = "BV001_streaming";

    /** Dialect name to voice id, in insertion order (reverse lookups take the first match). */
    public static final Map<String, String> DIALECT_VOICE_MAP;

    static {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("普通话", DEFAULT_VOICE);
        map.put("粤语", "BV026_streaming");
        map.put("四川话", "BV019_streaming");
        map.put("东北话", "BV021_streaming");
        map.put("上海话", "BV217_streaming");
        map.put("陕西话", "BV210_streaming");
        map.put("台湾普通话", "BV025_streaming");
        DIALECT_VOICE_MAP = Collections.unmodifiableMap(map);
    }

    /** The same map, under the name some callers read. */
    public static final Map<String, String> dialectMap = DIALECT_VOICE_MAP;

    private VoiceDialectConfig() {
    }
}
