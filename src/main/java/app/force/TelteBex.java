package app.force;

/**
 * App guard ("app_guard" setting): hooks run after the guarded-app list changes.
 */
public final class TelteBex {

    private TelteBex() {
    }

    /**
     * Applies the guard settings right away: brings the foreground-app monitoring of
     * {@link ForceLauncher} in line with the current settings (starts or stops its checks).
     */
    public static void enforceTelteBex() {
        ForceLauncher.syncMonitorService();
    }
}
