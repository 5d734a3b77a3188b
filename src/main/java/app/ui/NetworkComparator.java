package app.ui;

import app.migrate.WifiLanInfo;

import java.util.Comparator;

/**
 * Further sort keys of the LAN address list: previous decides first, and only on a tie kind picks
 * the next key, always "true first": 1 the active network, 2 a network with an IPv4 default route
 * (gateway), 3 a wlan interface.
 */
public final class NetworkComparator implements Comparator<WifiLanInfo> {
    public final Comparator<WifiLanInfo> previous;
    public final int kind;

    public NetworkComparator(Comparator<WifiLanInfo> previous, int kind) {
        if (kind < 1 || kind > 3) {
            throw new IllegalArgumentException("unknown kind " + kind);
        }
        this.previous = previous;
        this.kind = kind;
    }

    @Override
    public int compare(WifiLanInfo first, WifiLanInfo second) {
        int result = previous.compare(first, second);
        if (result != 0) {
            return result;
        }
        return Boolean.compare(key(second), key(first));
    }

    private boolean key(WifiLanInfo info) {
        switch (kind) {
            case 1:
                return info.active;
            case 2:
                return info.gateway;
            default:
                return info.wlan;
        }
    }
}
