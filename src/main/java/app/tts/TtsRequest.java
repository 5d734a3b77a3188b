/*
 * Holds one synthesis request as an immutable value: the caller sets the text, voice type, speed
 * and dialect, and the constructor fixes the other five fields. equals, hashCode and toString
 * cover all nine fields.
 */
package app.tts;

import app.common.hash.HashHelper;
import app.common.number.FloatHashHelper;

/**
 * 语音合成请求参数。
 */
public final class TtsRequest {

    /**
     * Must be within TtsClient.validate's limit of 800 characters.
     */
    public final String text;

    /**
     * At least one of voiceType or dialect has to pass validation; when dialect is not given,
     * synthesis derives it from this voice.
     */
    public final String voiceType;

    /**
     * Validated against the inclusive range 0.2 to 3.0 and sent as the JSON speed field.
     */
    public final float speed;

    /**
     * volume, pitch, audioFormat, sampleRate and language are fixed in the constructor and are not
     * part of the JSON that TtsClient.synthesize sends, which carries only text, dialect and
     * speed.
     */
    public final float volume;

    public final float pitch;

    public final String audioFormat;

    public final int sampleRate;

    public final String language;

    public final String dialect;

    /**
     * volume/pitch 固定为 1.0，audioFormat 为 "mp3"，sampleRate 为 24000，language 为 "zh-CN"。
     */
    public TtsRequest(String text, String voiceType, float speed, String dialect) {
        this.text = text;
        this.voiceType = voiceType;
        this.speed = speed;
        this.volume = 1.0f;
        this.pitch = 1.0f;
        this.audioFormat = "mp3";
        this.sampleRate = 24000;
        this.language = "zh-CN";
        this.dialect = dialect;
    }

    // ==================== equals / hashCode / toString ====================

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TtsRequest)) {
            return false;
        }
        TtsRequest req = (TtsRequest) obj;
        // Object fields go through u2.b_2.a and floats through Float.compare, so for floats NaN
        // equals NaN and 0.0f differs from -0.0f.
        if (!u2.b_2.a(this.text, req.text)) {
            return false;
        }
        if (!u2.b_2.a(this.voiceType, req.voiceType)) {
            return false;
        }
        if (Float.compare(this.speed, req.speed) != 0) {
            return false;
        }
        if (Float.compare(this.volume, req.volume) != 0) {
            return false;
        }
        if (Float.compare(this.pitch, req.pitch) != 0) {
            return false;
        }
        if (!u2.b_2.a(this.audioFormat, req.audioFormat)) {
            return false;
        }
        if (this.sampleRate != req.sampleRate) {
            return false;
        }
        if (!u2.b_2.a(this.language, req.language)) {
            return false;
        }
        if (!u2.b_2.a(this.dialect, req.dialect)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from text's hash times 31 and folds each later field in with multiplier 31;
        // dialect's hash is added last without a further multiply. text and dialect are
        // dereferenced directly, so both must be non-null to hash.
        int result = text.hashCode() * 31;
        result = HashHelper.hashString(voiceType, result, 31);
        result = FloatHashHelper.hashFloat(speed, result, 31);
        result = FloatHashHelper.hashFloat(volume, result, 31);
        result = FloatHashHelper.hashFloat(pitch, result, 31);
        result = HashHelper.hashString(audioFormat, result, 31);
        result = HashHelper.hashInt(sampleRate, result, 31);
        result = HashHelper.hashString(language, result, 31);
        return dialect.hashCode() + result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, including the full text, unabridged.
        StringBuilder sb = new StringBuilder();
        sb.append("TTSRequest(text=");
        sb.append(text);
        sb.append(", voiceType=");
        sb.append(voiceType);
        sb.append(", speed=");
        sb.append(speed);
        sb.append(", volume=");
        sb.append(volume);
        sb.append(", pitch=");
        sb.append(pitch);
        sb.append(", audioFormat=");
        sb.append(audioFormat);
        sb.append(", sampleRate=");
        sb.append(sampleRate);
        sb.append(", language=");
        sb.append(language);
        sb.append(", dialect=");
        sb.append(dialect);
        sb.append(")");
        return sb.toString();
    }
}
