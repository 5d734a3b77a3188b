/*
 * Opens app assets as file streams and holds per-loader state: an asset name, a cache directory, a
 * callback and an executor. The constructor picks a version byte array from PermissionChecker by
 * the running SDK level. openAssetStream reports a compressed asset to the callback and returns
 * null when no descriptor can be opened. postCallback wraps a code and payload in a
 * DispatchRunnable and hands it to the executor.
 */
package app.asset;

import app.callback.DispatchRunnable;
import executor.TaskExecutor;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetFileLoader {
    public final byte[] platformKey;
    public AssetEntry[] entries;
    public final String name;
    public final LoadCallback callback;
    public final Executor executor;
    public byte[] data;
    public final File file;
    public boolean loaded = false;

    public AssetFileLoader(AssetManager mgr, TaskExecutor executor, LoadCallback callback, String name, File cacheDir) {
        this.executor = executor;
        this.callback = callback;
        this.name = name;
        this.file = cacheDir;
        byte[] key = null;
        int sdk = Build.VERSION.SDK_INT;
        // pick the version bytes for the running SDK; unsupported levels stay null
        if (sdk <= 34) {
            // Levels are grouped as 24–25, 26, 27, 28–30 and 31–34. For example, SDK 29 shares
            // VERSION_P with 28 and 30, while SDK 23 matches no case and leaves key null.
            switch (sdk) {
                case 24:
                case 25:
                    key = PermissionChecker.VERSION_N;
                    break;
                case 26:
                    key = PermissionChecker.VERSION_O;
                    break;
                case 27:
                    key = PermissionChecker.VERSION_O_MR1;
                    break;
                case 28:
                case 29:
                case 30:
                    key = PermissionChecker.VERSION_P;
                    break;
                case 31:
                case 32:
                case 33:
                case 34:
                    key = PermissionChecker.VERSION_S;
                    break;
            }
        }
        this.platformKey = key;
    }

    /**
     * Returns null instead of throwing when openFd raises FileNotFoundException, so callers must
     * check the result; any other IOException from openFd or createInputStream propagates to the
     * caller.
     */
    public final FileInputStream openAssetStream(AssetManager mgr, String assetName) throws IOException {
        FileInputStream stream = null;
        try {
            AssetFileDescriptor afd = mgr.openFd(assetName);
            stream = afd.createInputStream();
        } catch (FileNotFoundException e) {
            String msg = e.getMessage();
            // assets stored compressed in the APK cannot be opened as a descriptor
            if (msg != null && msg.contains("compressed")) {
                callback.onCompressed();
            }
        }
        return stream;
    }

    public final void postCallback(int code, Serializable data) {
        // The fixed 4 and this loader go into the runnable together with the code and payload; the
        // executor decides which thread runs it.
        Runnable task = new DispatchRunnable(this, code, data, 4);
        executor.execute(task);
    }
}
