package app.migrate;

/**
 * Receives the stage text BackupHelper.exportBackup shows while it builds a backup.
 */
public interface ProgressCallback {
    void invoke(String stage);
}
