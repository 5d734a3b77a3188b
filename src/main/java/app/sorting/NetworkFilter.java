package app.sorting;

import app.migrate.WifiLanInfo;

import java.util.Comparator;

/**
 * First sort key of the LAN address list: with kind 3 (the only kind in use), addresses whose host
 * starts with filter (for example a peer's "192.168.1." prefix or its full address) come first.
 * A null or empty filter keeps every address equal.
 */
public final class NetworkFilter implements Comparator<WifiLanInfo> {
    public final int kind;
    public final String filter;

    public NetworkFilter(int kind, String filter) {
        if (kind != 3) {
            throw new IllegalArgumentException("unknown kind " + kind);
        }
        this.kind = kind;
        this.filter = filter;
    }

    @Override
    public int compare(WifiLanInfo first, WifiLanInfo second) {
        return Boolean.compare(matches(second), matches(first));
    }

    private boolean matches(WifiLanInfo info) {
        return filter != null && !filter.isEmpty() && info.host.startsWith(filter);
    }
}
