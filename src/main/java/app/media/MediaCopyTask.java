/*
 * Runs media work that one Runnable type covers in two modes. Mode 0 runs on a worker thread. It
 * copies each picked path into the app's local_media folder, optionally builds video thumbnails,
 * and posts the list of stored paths back to the UI thread with the done callback. Mode 1 puts a
 * ready thumbnail into an ImageView, but only if the view's tag still matches the token it was
 * queued for. Which constructor is used sets the mode, and with it the meaning of the three Object
 * fields.
 */
package app.media;

import app.common.dialogs.SystemUtils;
import app.tasks.ResultRunnable;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class MediaCopyTask implements Runnable {

    /**
     * 0 means copy media, set by the activity constructor. 1 means show a thumbnail, set by the
     * ImageView constructor.
     */
    public final int mode;
    public final Object payload;
    public final Object sink;
    public final Object token;
    /**
     * In mode 0 it enables thumbnail generation for every stored path. In mode 1 it must be true
     * for the thumbnail to be applied.
     */
    public final boolean replaceFlag;

    /**
     * Mode 1: payload is the target ImageView, token is the tag it must still carry, and sink is
     * the thumbnail file.
     */
    public MediaCopyTask(ImageView imageView, String str,boolean replaceFlag, File file) {
        this.mode=1;
        this.payload=imageView;
        this.token=str;
        this.replaceFlag=replaceFlag;
        this.sink=file;
    }

    @Override
    public final void run() {

        switch (mode) {

            case 0: {
                List<String> raws = (List) payload;
                FragmentActivity activity = (FragmentActivity) token;
                B7.c_2 onDone = (B7.c_2) sink;
                u2.b_2.j(raws, "$raws");
                u2.b_2.j(activity, "$activity");
                u2.b_2.j(onDone, "$onDone");
                ArrayList list = new ArrayList<>();
                // Paths are handled one at a time. A path whose copy fails is left out, so the
                // output list can be shorter than the input.
                for (String raw : raws) {
                    String path = raw;
                    Context applicationContext = activity.getApplicationContext();
                    u2.b_2.i(applicationContext, "getApplicationContext(...)");
                    File filesDir = applicationContext.getFilesDir();
                    File mediaDir = new File(filesDir, "local_media");
                    mediaDir.mkdirs();
                    String absolutePath = mediaDir.getAbsolutePath();
                    u2.b_2.i(absolutePath, "getAbsolutePath(...)");
                    // Sources outside the app's media folder are copied into it first
                    if (!K7.k_2.W0(path, absolutePath, false)) {
                        String extension = kotlin.io.FilesKt.getExtension(new File(path));
                        // When the source has no extension, one is guessed from the path. If
                        // "video" appears anywhere in it, ignoring case, the guess is mp4, and
                        // otherwise jpg.
                        if (K7.k_2.F0(extension)) {
                            if (K7.k_2.t0(path, "video", true)) {
                                extension = "mp4";
                            } else {
                                extension = "jpg";
                            }
                        }
                        StringBuilder builder = new StringBuilder();
                        int length = extension.length();
                        // Only letters and digits are kept, and at most 8 are used. For example,
                        // an extension "jp-eg!" becomes "jpeg". If nothing is left, the suffix
                        // "dat" is used.
                        for (int i = 0; i < length; i++) {
                            char charAt = extension.charAt(i);
                            if (Character.isLetterOrDigit(charAt)) {
                                builder.append(charAt);
                            }
                        }
                        String cleaned = builder.toString();
                        u2.b_2.i(cleaned, "toString(...)");
                        String suffix = kotlin.text.StringsKt.take(cleaned, 8);
                        if (K7.k_2.F0(suffix)) {
                            suffix = "dat";
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        long nanoTime = System.nanoTime();
                        // The name joins wall-clock milliseconds and the nanosecond counter, for
                        // example 1712345678901_98765432100.jpg. This makes two copies within the
                        // same millisecond very unlikely to collide.
                        String fileName = new StringBuilder().append(currentTimeMillis).append("_")
                                .append(nanoTime).append(".").append(suffix).toString();
                        File target = new File(mediaDir, fileName);
                        String copiedPath = null;
                        try {
                            InputStream stream;
                            // content: URIs are opened through the ContentResolver. Any other path
                            // is read only if it names an existing regular file, and otherwise
                            // stream stays null and the item is dropped.
                            if (K7.k_2.W0(path, "content:", false)) {
                                stream = applicationContext.getContentResolver().openInputStream(Uri.parse(path));
                            } else {
                                File source = new File(path);
                                if (!source.isFile()) {
                                    stream = null;
                                } else {
                                    stream = new FileInputStream(source);
                                }
                            }
                            if (stream != null) {
                                // try-with-resources closes both streams even when the copy
                                // throws. The copy uses an 8192-byte buffer.
                                try (InputStream input = stream; FileOutputStream output = new FileOutputStream(target)) {
                                    SystemUtils.copyStream(input, output, 8192);
                                }
                                // A zero-length result counts as a failed read, so the empty file
                                // is removed and the path is not recorded.
                                if (target.length() <= 0L) {
                                    target.delete();
                                } else {
                                    copiedPath = target.getAbsolutePath();
                                }
                            }
                        } catch (Exception e) {
                            // Any failure deletes the partial file. copiedPath stays null, so this
                            // item is skipped.
                            target.delete();
                        }
                        path = copiedPath;
                    }
                    if (path != null) {
                        list.add(path);
                    }
                }
                // Thumbnails are built here on the worker thread, one per stored path, before the
                // result is posted.
                if (replaceFlag) {
                    for (String stored : (ArrayList<String>) list) {
                        Object lock = MediaUtils.LOCK;
                        MediaUtils.generateVideoThumbnail(stored);
                    }
                }
                // The stored list and the done callback go to the UI thread, where it is safe to
                // show toasts and touch views.
                activity.runOnUiThread(new ResultRunnable(activity, onDone, list, 13));
                return;
            }

            default: {
                ImageView imageView = (ImageView) payload;
                String str = (String) token;
                File file = (File) sink;
                u2.b_2.j(imageView, "$image");
                u2.b_2.j(str, "$token");
                u2.b_2.j(file, "$thumb");
                // The tag check drops the result when the ImageView has since been given a
                // different token, for example a recycled list cell. In that case a late thumbnail
                // would show the wrong item.
                if (u2.b_2.a(imageView.getTag(), str) && replaceFlag) {
                    Object lock = MediaUtils.LOCK;
                    MediaUtils.showThumbnail(imageView, file, str, 2131165704);
                }
                return;
            }
        }
    }

    /**
     * Mode 0: payload is the list of raw paths or content URIs, token is the activity, and sink is
     * the done callback. The caller must run this off the UI thread.
     */
    public MediaCopyTask(FragmentActivity activity, List raws, ListResultHandler handler, boolean replaceFlag) {
        this.mode=0;
        this.payload=raws;
        this.replaceFlag=replaceFlag;
        this.token=activity;
        this.sink=handler;
    }
}
