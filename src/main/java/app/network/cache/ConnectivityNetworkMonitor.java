/*
 * Tracks whether any network offers internet access, using ConnectivityManager. Construction
 * registers a NetworkChangeCallback for internet-capable networks and hands it this monitor.
 * refreshConnectivity recomputes the online flag when one network changes and pushes it to the
 * owner, while isConnected answers on demand from current capabilities. After shutdown the
 * callback no longer receives network changes.
 */
package app.network.cache;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import callbacks.NetworkChangeCallback;

import checks.Intrinsics;

import kotlin.Unit;

import util.LoaderCallbacks;

public final class ConnectivityNetworkMonitor implements NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final ConnectivityListener owner;
    public final NetworkChangeCallback networkCallback;

    public ConnectivityNetworkMonitor(ConnectivityManager connectivityManager, ConnectivityListener owner) {
        this.connectivityManager = connectivityManager;
        this.owner = owner;
        this.networkCallback = new NetworkChangeCallback(1, this);
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(), this.networkCallback);
    }

    /**
     * The changed network is judged only by isAvailable, and every other network by its INTERNET
     * capability. For example, if network A is lost while B still has internet, the result is
     * online; if A was the only network, it is offline.
     */
    public static final void refreshConnectivity(ConnectivityNetworkMonitor monitor, Network network, boolean isAvailable) {
        Network[] allNetworks = monitor.connectivityManager.getAllNetworks();
        boolean isOnline = false;
        for (Network candidate : allNetworks) {
            if (Intrinsics.areEqual(candidate, network)) {
                // The changed network counts only while it is available.
                if (!isAvailable) {
                    continue;
                }
            } else {
                NetworkCapabilities networkCapabilities = monitor.connectivityManager.getNetworkCapabilities(candidate);
                if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    continue;
                }
            }
            isOnline = true;
            break;
        }
        // owner must be a LoaderCallbacks or this cast throws. If its ownerRef has been cleared,
        // the flag is not stored and the callbacks are shut down instead.
        LoaderCallbacks callbacks = (LoaderCallbacks) monitor.owner;
        Unit unit;
        if (callbacks.ownerRef.get() != null) {
            callbacks.isOnline = isOnline;
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            callbacks.shutdown();
        }
    }

    @Override
    public final boolean isConnected() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        // An empty network array leaves the result false.
        Network[] allNetworks = connectivityManager.getAllNetworks();
        boolean connected = false;
        for (Network network : allNetworks) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                connected = true;
                break;
            }
        }
        return connected;
    }

    @Override
    public final void shutdown() {
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }
}
