package app.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records entered texts (most recent last) for the running process.
 */
public final class TextRecorder {

    private static final List<String> RECORDED = Collections.synchronizedList(new ArrayList<>());

    private TextRecorder() {
    }

    /** Adds text to the recorded texts. */
    public static void record(String text) {
        RECORDED.add(text);
    }
}
