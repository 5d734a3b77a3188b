package migrate;

/**
 * Formats one line of the migration result: a setting that the restore switched off on this phone
 * (BackupHelper.importBackup lists their labels).
 */
public final class EndpointFormatter {

    private EndpointFormatter() {
    }

    /** Returns the label as a bullet line, e.g. "· 短信播报". */
    public static String format(Object label) {
        return "· " + label;
    }
}
