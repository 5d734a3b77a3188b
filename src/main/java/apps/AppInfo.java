package apps;

/**
 * An app entry that opens one activity: targetClass is the activity it launches.
 */
public final class AppInfo {
    public final Class<?> targetClass;

    public AppInfo(Class<?> targetClass) {
        this.targetClass = targetClass;
    }
}
