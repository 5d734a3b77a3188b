/*
 * Holds one hourly entry: the hour, an int ttsSpeak, optional speech text and an optional extra
 * audio path, plus an id that stays null until set. All five fields are mutable through setters
 * and none is null-checked. Equality and hashing both walk the five fields in declaration order.
 */
package app.profile.model;

import app.callback.DebugLog;

import kotlin.jvm.internal.Intrinsics;

public final class Clock {
    public Long id;
    public int hour;
    public int ttsSpeak;
    public String speakText;
    public String extraAudioPath;

    /**
     * Short form: only the hour is given. The id, speakText and extraAudioPath are null and
     * ttsSpeak is 0.
     */
    public Clock(int hour) {
        this(null, hour, 0, null, null);
    }

    /**
     * Stores every value as given, with no null check and no range check on hour.
     */
    public Clock(Long id, int hour, int ttsSpeak, String speakText, String extraAudioPath) {
        this.id = id;
        this.hour = hour;
        this.ttsSpeak = ttsSpeak;
        this.speakText = speakText;
        this.extraAudioPath = extraAudioPath;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setHour(int hour) {
        this.hour = hour;
    }

    public final void setTtsSpeak(int ttsSpeak) {
        this.ttsSpeak = ttsSpeak;
    }

    public final void setSpeakText(String speakText) {
        this.speakText = speakText;
    }

    public final void setExtraAudioPath(String extraAudioPath) {
        this.extraAudioPath = extraAudioPath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Clock)) {
            return false;
        }
        Clock clock = (Clock) obj;
        if (!Intrinsics.areEqual(this.id, clock.id)) {
            return false;
        }
        if (this.hour != clock.hour) {
            return false;
        }
        if (this.ttsSpeak != clock.ttsSpeak) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speakText, clock.speakText)) {
            return false;
        }
        return Intrinsics.areEqual(this.extraAudioPath, clock.extraAudioPath);
    }

    @Override
    public final String toString() {
        Long id = this.id;
        int hour = this.hour;
        int ttsSpeak = this.ttsSpeak;
        String speakText = this.speakText;
        String extraAudioPath = this.extraAudioPath;
        return DebugLog.appendAndBuild(new StringBuilder("Clocks(id=").append(id).append(", hour=").append(hour).append(", ttsSpeak=")
                .append(ttsSpeak).append(", speakText=").append(speakText).append(", extraAudioPath="), extraAudioPath, ")");
    }

    @Override
    public final int hashCode() {
        Long id = this.id;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        int hourHash = DebugLog.hashWithInt(this.hour, idHash, 31);
        int ttsSpeakHash = DebugLog.hashWithInt(this.ttsSpeak, hourHash, 31);
        String speakText = this.speakText;
        int speakTextHash = (ttsSpeakHash + (speakText == null ? 0 : speakText.hashCode())) * 31;
        String extraAudioPath = this.extraAudioPath;
        return speakTextHash + (extraAudioPath != null ? extraAudioPath.hashCode() : 0);
    }
}
