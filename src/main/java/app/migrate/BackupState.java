/*
 * One-shot hand-off between threads: a backup file or an error, plus a latch that is released
 * once.
 */
package app.migrate;

import java.io.File;
import java.util.concurrent.CountDownLatch;

public final class BackupState {

    public volatile File file;

    public volatile MigrateException error;

    public final CountDownLatch latch = new CountDownLatch(1);
}
