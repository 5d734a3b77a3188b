/*
 * Contract for checking internet connectivity and releasing whatever registration the monitor
 * holds.
 */
package app.network.cache;

public interface NetworkMonitor {
    boolean isConnected();

    void shutdown();
}
