package v3;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Backend dialect voices: dialect name (as stored in the TTS settings) to the backend voice id.
 * The keys are the dialects offered in the dialect picker; TtsManager only sends a dialect to the
 * backend when it is a key here, and TtsClient accepts only keys and values of this map.
 * The per-dialect voice table is not part of this source tree, so the map holds no entries
 * here; until it is filled every dialect falls back to the system engine.
 */
public final class VoiceDialectConfig {
    /** Voice used for a dialect that has no voice of its own (see TtsManager.speakBackend). */
    public static final String DEFAULT_VOICE = "BV001_streaming";

    /** Dialect name to voice id, in insertion order (reverse lookups take the first match). */
    public static final Map<String, String> DIALECT_VOICE_MAP =
            Collections.unmodifiableMap(new LinkedHashMap<>());

    /** The same map, under the name some callers read. */
    public static final Map<String, String> dialectMap = DIALECT_VOICE_MAP;

    private VoiceDialectConfig() {
    }
}
