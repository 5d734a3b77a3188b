package app.migrate;

/**
 * A file outside the database and prefs that a backup carries: its path on the old phone
 * ({@code from}) and its entry name inside the backup zip ({@code name}).
 */
public final class ExtraFile {
    public final String from;
    public final String name;

    public ExtraFile(String from, String name) {
        this.from = from;
        this.name = name;
    }
}
