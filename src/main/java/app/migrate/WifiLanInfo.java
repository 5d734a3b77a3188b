/*
 * Snapshot of one network's LAN details: an Android Network, which may be null, a host string, a
 * prefix length and three flags named active, wlan and gateway. equals compares all six fields,
 * with null-tolerant checks for network and host. hashCode folds the fields in declaration order
 * with multiplier 31 and starts from 0 when network is null.
 */
package app.migrate;

import android.net.Network;
import app.callback.DebugLog;
import hashing.BooleanHashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class WifiLanInfo {

    public final Network network;

    public final String host;

    public final int prefixLength;

    public final boolean active;

    public final boolean wlan;

    public final boolean gateway;

    public WifiLanInfo(Network network, String host, int prefixLength, boolean active, boolean wlan, boolean gateway) {
        this.network = network;
        this.host = host;
        this.prefixLength = prefixLength;
        this.active = active;
        this.wlan = wlan;
        this.gateway = gateway;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WifiLanInfo)) {
            return false;
        }
        WifiLanInfo wifiLanInfo = (WifiLanInfo) obj;
        if (!Intrinsics.areEqual(this.network, wifiLanInfo.network)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.host, wifiLanInfo.host)) {
            return false;
        }
        if (this.prefixLength != wifiLanInfo.prefixLength) {
            return false;
        }
        if (this.active != wifiLanInfo.active) {
            return false;
        }
        if (this.wlan != wifiLanInfo.wlan) {
            return false;
        }
        if (this.gateway != wifiLanInfo.gateway) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Network network = this.network;
        // The network hash (or 0) times 31 seeds the host, prefixLength, active and wlan helper
        // steps, each with multiplier 31. Boolean.hashCode of gateway is added last, which is 1231
        // for true and 1237 for false.
        return Boolean.hashCode(this.gateway) + BooleanHashHelper.hashBoolean(this.wlan, BooleanHashHelper.hashBoolean(this.active, DebugLog.hashInt(this.prefixLength, DebugLog.hashString(this.host, (network == null ? 0 : network.hashCode()) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        return "WifiLan(network=" + this.network + ", host=" + this.host + ", prefixLength=" + this.prefixLength + ", active=" + this.active + ", wlan=" + this.wlan + ", gateway=" + this.gateway + ")";
    }
}
