package app.force;

import app.profile.model.Clock;

/**
 * What ClockSpeakScheduler.resolveSpeak decided for one hour: whether to speak, and the stored
 * clock row to speak (null when nothing is stored for the hour).
 */
public final class SpeakDecision {
    public final int hour;
    public final boolean shouldSpeak;
    public final Clock clock;

    public SpeakDecision(int hour, boolean shouldSpeak, Clock clock) {
        this.hour = hour;
        this.shouldSpeak = shouldSpeak;
        this.clock = clock;
    }
}
