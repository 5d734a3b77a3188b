/*
 * Handles picture-selector results and starts the copy work. Mode 0 (image batch) collects the
 * picked paths, passes them through L0 with 9, and copies them without thumbnails. Any other mode
 * takes one picked video, copies it and builds its thumbnail. Both modes show an "adding" toast,
 * then run MediaCopyTask on a new thread with a ListResultHandler in the same mode, which later
 * delivers the result to callback. Empty picks only show a toast.
 */
package app.media;

import app.common.dialogs.SystemUtils;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public final class PictureResultCallback implements OnResultCallbackListener {
    public final FragmentActivity activity;
    public final B7.c_2 callback;
    /**
     * Decides both how results are read here and which mode the ListResultHandler runs in.
     */
    public final int mode;

    public PictureResultCallback(FragmentActivity activity, B7.c_2 callback, int i) {
        this.mode=i;
        this.activity = activity;
        this.callback = callback;
    }

    @Override // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public final void onCancel() {
    }

    @Override // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public final void onResult(ArrayList arrayList) {
        String path = null;
        switch (mode) {
            case 0: {
                u2.b_2.j(arrayList, "result");
                ArrayList paths = new ArrayList<>();
                // Null entries, and entries for which getPath returns null, are skipped, so the
                // list holds only usable paths.
                for (LocalMedia media : (ArrayList<LocalMedia>) arrayList) {
                    String mediaPath;
                    if (media != null) {
                        mediaPath = MediaUtils.getPath(media);
                    } else {
                        mediaPath = null;
                    }
                    if (mediaPath != null) {
                        paths.add(mediaPath);
                    }
                }
                List limited = p7.r_2.L0(9, paths);
                // A pick that produced no usable path ends with a toast, and no thread is started.
                if (limited.isEmpty()) {
                    SystemUtils.showToast(activity, "没有读到这些图片");
                } else {
                    Object lock = MediaUtils.LOCK;
                    ListResultHandler handler = new ListResultHandler(activity, callback, 0);
                    SystemUtils.showToast(activity, "正在添加");
                    // false turns off thumbnail generation, because this branch is for images.
                    new Thread(new MediaCopyTask(activity, limited, handler, false)).start();
                }
                return;
            }
            default: {
                u2.b_2.j(arrayList, "result");
                // Only the entry chosen by y0 is used, and any other selected items are ignored.
                LocalMedia media = (LocalMedia) p7.r_2.y0(arrayList);
                if (media != null) {
                    path = MediaUtils.getPath(media);
                }
                if (path != null && !K7.k_2.F0(path)) {
                    Object lock = MediaUtils.LOCK;
                    List single = com.bumptech.glide.c_2.Q(path);
                    ListResultHandler handler = new ListResultHandler(activity, callback, 1);
                    SystemUtils.showToast(activity, "正在添加");
                    // true makes the copy task build a thumbnail for the stored video before the
                    // result is posted.
                    new Thread(new MediaCopyTask(activity, single, handler, true)).start();
                } else {
                    SystemUtils.showToast(activity, "没有读到这个视频");
                }
                return;
            }
        }
    }
}
