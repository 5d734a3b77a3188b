package result;

/** A recognised text and when it arrived (SystemClock.elapsedRealtime). */
public final class TimedResult {
    public final String text;
    public final long time;

    public TimedResult(String text, long time) {
        this.text = text;
        this.time = time;
    }
}
