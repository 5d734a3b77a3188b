package app.force;

/**
 * Table of message command codes. NotificationWatcher reads it before handling a WeChat message
 * command; no code is registered in this app, so the table is empty.
 */
public final class CodeTables {
    public static final String[] codes = new String[0];

    private CodeTables() {
    }
}
