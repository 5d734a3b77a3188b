/*
 * Receives asset-load events: a compressed-asset notice and a coded result.
 */
package app.asset;

public interface LoadCallback {
    void onCompressed();
    void onResult(int code, Object result);
}
