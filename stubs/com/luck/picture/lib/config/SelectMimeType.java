// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, not served by Maven Central): media kinds.
package com.luck.picture.lib.config;

/** Media kind chosen in the gallery. */
public final class SelectMimeType {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private SelectMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    public static int ofVideo() {
        return TYPE_VIDEO;
    }

    /** The MIME filter handed to the system picker. */
    public static String toMimeFilter(int chooseMode) {
        return chooseMode == TYPE_IMAGE ? "image/*" : chooseMode == TYPE_VIDEO ? "video/*" : "*/*";
    }
}
