// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, not served by Maven Central): one chosen media item.
package com.luck.picture.lib.entity;

/** One chosen media item: its content path, real file path, app copy (sandbox) and crop output. */
public class LocalMedia {
    private String path;
    private String realPath;
    private String sandboxPath;
    private String cutPath;
    private String mimeType;
    private boolean cut;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getSandboxPath() {
        return sandboxPath;
    }

    public void setSandboxPath(String sandboxPath) {
        this.sandboxPath = sandboxPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
        this.cut = cutPath != null;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean isCut() {
        return cut;
    }

    /** Crop output, else the app copy, else the real path, else the content path. */
    public String getAvailablePath() {
        if (cut && cutPath != null) {
            return cutPath;
        }
        if (sandboxPath != null) {
            return sandboxPath;
        }
        return realPath != null ? realPath : path;
    }
}
