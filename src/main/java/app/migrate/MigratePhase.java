/*
 * Phases of the migration activity; MigrateStepAction compares activity.state against OLD and WORK
 * by identity.
 */
package app.migrate;

public enum MigratePhase {
    ROLE,
    OLD,
    SCAN,
    WORK,
    DONE
}
