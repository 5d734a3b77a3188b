package app.data;

/**
 * Outcome of a dock bar change: applied, or refused because the 3 or 5 visible slots are full.
 */
public enum ApplyResult {
    APPLIED,
    THREE_APP_LIMIT,
    FIVE_APP_LIMIT
}
