package n0;

import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import java.util.Comparator;

/**
 * Orders resolved activities. Kind 6 (the home screens other than this app, tried in turn on
 * exit): launchers of system apps first, so the device's own launcher is preferred; otherwise the
 * order the package manager returned is kept (the sort is stable).
 */
public final class IndexedComparator implements Comparator<ResolveInfo> {
    private final int kind;

    public IndexedComparator(int kind) {
        if (kind != 6) {
            throw new IllegalArgumentException("Unknown comparator kind: " + kind);
        }
        this.kind = kind;
    }

    @Override
    public int compare(ResolveInfo first, ResolveInfo second) {
        return Boolean.compare(!isSystem(first), !isSystem(second));
    }

    private static boolean isSystem(ResolveInfo info) {
        ApplicationInfo app = info.activityInfo != null ? info.activityInfo.applicationInfo : null;
        return app != null && (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }
}
