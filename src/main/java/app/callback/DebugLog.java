package app.callback;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

/**
 * Small static helpers: tagged logging, layout inflation through an activity, and the string and
 * hash building steps used by the data classes' toString and hashCode.
 */
public final class DebugLog {
    private static final String DEFAULT_TAG = "DebugLog";

    private DebugLog() {
    }

    // ---- logging: prefix + value under tag ----

    /** Logs a failure message as a warning. */
    public static void log(String prefix, Object value, String tag) {
        Log.w(tag, prefix + value);
    }

    /** Logs one value at debug level under a default tag. */
    public static void log(Object value) {
        Log.d(DEFAULT_TAG, String.valueOf(value));
    }

    /** Logs an error message. */
    public static void logError(String prefix, Object value, String tag) {
        Log.e(tag, prefix + value);
    }

    /** Logs a message at debug level. */
    public static void logMessage(String prefix, Object value, String tag) {
        Log.d(tag, prefix + value);
    }

    /** Logs a message at debug level. */
    public static void logPair(String prefix, Object value, String tag) {
        Log.d(tag, prefix + value);
    }

    /** Logs a flag at debug level. */
    public static void logTagged(String prefix, boolean value, String tag) {
        Log.d(tag, prefix + value);
    }

    /** Logs a result flag at debug level. */
    public static void logResult(String prefix, boolean value, String tag) {
        Log.d(tag, prefix + value);
    }

    /** Logs a flag at debug level. */
    public static void logFlag(String prefix, boolean value, String tag) {
        Log.d(tag, prefix + value);
    }

    // ---- inflation ----

    /**
     * Inflates the layout with the activity's layout inflater. The message names the inflater for
     * the null check, as Kotlin's checkNotNullExpressionValue does.
     */
    public static View inflate(Activity activity, String message, int layoutId, ViewGroup parent, boolean attachToParent) {
        return Objects.requireNonNull(activity.getLayoutInflater(), message).inflate(layoutId, parent, attachToParent);
    }

    // ---- strings ----

    /** Starts a toString: the five parts appended in order. */
    public static StringBuilder beginToString(String part1, Object value1, String part2, Object value2, String part3) {
        return new StringBuilder(part1).append(value1).append(part2).append(value2).append(part3);
    }

    /** Appends value and suffix and returns the finished string. */
    public static String appendString(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends value and suffix and returns the finished string. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** prefix + value + suffix. */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + number + suffix. */
    public static String concatWithInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + number + suffix. */
    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + number. */
    public static String formatWithPrefix(String prefix, int value) {
        return prefix + value;
    }

    // ---- hash steps: (accumulated + hash(value)) * multiplier ----

    public static int hashInt(int value, int accumulated, int multiplier) {
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }

    public static int hashWithInt(int value, int accumulated, int multiplier) {
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }

    public static int hashCombine(int value, int accumulated, int multiplier) {
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }

    public static int mix(int value, int accumulated, int multiplier) {
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }

    public static int hashWithLong(long value, int accumulated, int multiplier) {
        return (accumulated + Long.hashCode(value)) * multiplier;
    }

    /** A null value hashes as 0. */
    public static int hashString(Object value, int accumulated, int multiplier) {
        return (accumulated + Objects.hashCode(value)) * multiplier;
    }

    /** A null value hashes as 0. */
    public static int hashWithString(Object value, int accumulated, int multiplier) {
        return (accumulated + Objects.hashCode(value)) * multiplier;
    }

    /** A null value hashes as 0. */
    public static int hashStep(Object value, int accumulated, int multiplier) {
        return (accumulated + Objects.hashCode(value)) * multiplier;
    }

    /** A null value hashes as 0. */
    public static int combineHash(Object value, int accumulated, int multiplier) {
        return (accumulated + Objects.hashCode(value)) * multiplier;
    }

    /** A null value hashes as 0. */
    public static int hashCombineNullable(Object value, int accumulated, int multiplier) {
        return (accumulated + Objects.hashCode(value)) * multiplier;
    }
}
