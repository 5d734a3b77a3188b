/*
 * Gallery picks go through PictureSelector, and the stored paths are handed to a callback.
 * Thumbnails for a video or for a list of images are shown through Glide, with the ImageView's tag
 * as a key so that a late result cannot overwrite a view now showing something else. A video's
 * thumbnail is a JPEG file beside the video, written under one shared lock. Playback positions are
 * kept per path in shared preferences, and VideoPreparedListener reads them back.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.G_2;

import collections.CollectionSortKt;
import collections.EmptyList;

import com.bumptech.glide.c_2;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;


import runtime.Intrinsics;


import tasks.TaskRunnable;

import text.StringUtils;


// 本地媒体工具层：
// - 封装 PictureSelector 的系统相册选择入口（图片/视频）
// - 视频缩略图的生成与加载
// - 本地媒体进度保存（local_media_progress）
public final class MediaUtils {
    /**
     * Shared monitor for thumbnail generation, so that two threads never write the same thumbnail
     * file at once.
     */
    public static final Object LOCK = new Object();

    /**
     * Accepts either a JSON array of paths or a plain string; a blank input gives an empty list.
     */
    public static List parsePathList(String rawPath) {
        String raw = rawPath;
        if (StringUtils.isBlank(raw)) return EmptyList.INSTANCE;
        try {
            JSONArray array = new JSONArray(raw);
            List<String> result = new ArrayList<>();
            for (int index = 0; index < array.length(); index++) {
                result.add(array.getString(index));
            }
            // Blank entries are dropped, so ["a", "", "b"] gives [a, b].
            List<String> nonBlank = new ArrayList<>();
            for (String path : result) {
                if (!StringUtils.isBlank(path)) {
                    nonBlank.add(path);
                }
            }
            return nonBlank;
        } catch (Exception e) {
            // 不是 JSON 数组时按单个路径处理
            return c_2.Q(raw);
        }
    }

    /** Same as firstNonBlankPath; the name the picker callbacks use. */
    public static String getPath(LocalMedia media) {
        return firstNonBlankPath(media);
    }

    /**
     * Candidates are listed as sandbox copy, real path, available path, then plain path; the first
     * non-null, non-blank one is returned, or null when all are blank.
     */
    public static final String firstNonBlankPath(LocalMedia media) {
        List<String> values = c_2.R(new String[]{media.getSandboxPath(), media.getRealPath(), media.getAvailablePath(), media.getPath()});
        for (String value : values) {
            if (value != null && !StringUtils.isBlank(value)) {
                return value;
            }
        }
        return null;
    }

    public static void openGalleryForVideos(G_2 fragment, B7.c_2 handler) {
        B7.c_2 itemCallback = handler;
        PictureSelector.create(fragment)
                .openSystemGallery(SelectMimeType.ofVideo())
                .setSelectionMode(1)
                .forSystemResult(new PictureResultCallback(fragment, itemCallback, 1));
    }

    public static void openGalleryForImages(G_2 fragment, B7.c_2 handler) {
        B7.c_2 itemCallback = handler;
        PictureSelector.create(fragment)
                .openSystemGallery(SelectMimeType.ofImage())
                .setSelectionMode(2)
                .forSystemResult(new PictureResultCallback(fragment, itemCallback, 0));
    }

    /**
     * Opens the system gallery for one video; the stored copy's path reaches {@code callback}
     * (as openGalleryForVideos does, for any FragmentActivity and a plain Function1).
     */
    public static void pickVideo(FragmentActivity activity, kotlin.jvm.functions.Function1 callback) {
        // The method reference adapts the Kotlin function to the handler type that
        // PictureResultCallback takes.
        B7.c_2 itemCallback = callback::invoke;
        PictureSelector.create(activity)
                .openSystemGallery(SelectMimeType.ofVideo())
                .setSelectionMode(1)
                .forSystemResult(new PictureResultCallback(activity, itemCallback, 1));
    }

    /**
     * Opens the system gallery for several images; the stored copies' paths reach
     * {@code callback} as one JSON array string (as openGalleryForImages does, for any
     * FragmentActivity and a plain Function1).
     */
    public static void pickImages(FragmentActivity activity, kotlin.jvm.functions.Function1 callback) {
        B7.c_2 itemCallback = callback::invoke;
        PictureSelector.create(activity)
                .openSystemGallery(SelectMimeType.ofImage())
                .setSelectionMode(2)
                .forSystemResult(new PictureResultCallback(activity, itemCallback, 0));
    }

    public static void loadMediaThumbnail(ImageView imageView, boolean isVideo, String str) {
        String pathsJson = str;
        // The prefix keeps the same string used as a video path apart from the same string used as
        // an image list, so each gets its own tag.
        String cacheKey = (isVideo ? "v:" : "a:") + pathsJson;
        // The tag is set before any async work, and showThumbnail compares against it; this drops
        // stale results when the view is reused for another item.
        imageView.setTag(cacheKey);
        if (isVideo) {
            File videoFile = new File(pathsJson);
            // The thumbnail path is the video path plus ".jpg" in the same folder, the name
            // generateVideoThumbnail writes to.
            File thumbFile = new File(videoFile.getParentFile(), videoFile.getName() + ".jpg");
            if (thumbFile.isFile() && thumbFile.length() > 0) {
                showThumbnail(imageView, thumbFile, cacheKey, 2131165704);
                return;
            }
            // Any pending Glide load is cleared first, so an old image cannot land after the
            // placeholder.
            Glide.with(imageView).clear(imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageResource(2131165704);
            // With no video file there is nothing to extract, so the placeholder stays.
            if (!videoFile.isFile()) return;
            // 后台生成缩略图
            new Thread(new TaskRunnable(pathsJson, imageView, cacheKey, thumbFile, 7)).start();
            return;
        }
        // The first path in the list that is an existing file becomes the thumbnail; if none
        // exists, chosen stays null and showThumbnail shows the image placeholder.
        List<String> paths = parsePathList(pathsJson);
        File chosen = null;
        for (String path : paths) {
            File file = new File(path);
            if (file.isFile()) {
                chosen = file;
                break;
            }
        }
        showThumbnail(imageView, chosen, cacheKey, 2131165703);
    }

    // 取视频首帧（最长边缩放到 640 以内）保存为同目录下的 .jpg 缩略图
    public static boolean generateVideoThumbnail(String str) {
        String videoPath = str;
        File videoFile = new File(videoPath);
        if (!videoFile.isFile()) return false;
        File thumbFile = new File(videoFile.getParentFile(), videoFile.getName() + ".jpg");
        synchronized (LOCK) {
            // Checked again inside the lock, because another thread may have written the file
            // while this one waited.
            if (thumbFile.isFile() && thumbFile.length() > 0) return true;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                try (FileInputStream fis = new FileInputStream(videoFile)) {
                    retriever.setDataSource(fis.getFD());
                    Bitmap frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    // Falls back to the frame nearest one second in when no sync frame is found at
                    // time zero.
                    if (frame == null && (frame = retriever.getFrameAtTime(1_000_000L, MediaMetadataRetriever.OPTION_CLOSEST)) == null) {
                        return false;
                    }
                    Bitmap scaledFrame = frame;
                    int max = Math.max(scaledFrame.getWidth(), scaledFrame.getHeight());
                    // Example: for 1920x1080 the scale is 640/1920, giving 640x360; each side is
                    // kept at least 1 pixel.
                    if (max > 640 && max > 0) {
                        float scale = 640.0f / max;
                        int w = (int) (scaledFrame.getWidth() * scale);
                        if (w < 1) {
                            w = 1;
                        }
                        int h = (int) (scaledFrame.getHeight() * scale);
                        if (h < 1) {
                            h = 1;
                        }
                        scaledFrame = Bitmap.createScaledBitmap(scaledFrame, w, h, true);
                    }
                    // The source bitmap is recycled only if scaling made a new one, so the bitmap
                    // being saved is never recycled before it is written.
                    if (scaledFrame != frame) {
                        frame.recycle();
                    }
                    try (FileOutputStream thumbStream = new FileOutputStream(thumbFile)) {
                        scaledFrame.compress(Bitmap.CompressFormat.JPEG, 82, thumbStream);
                    }
                    scaledFrame.recycle();
                }
                // Success means a non-empty file was written, not just that no exception was
                // thrown.
                return thumbFile.length() > 0;
            } catch (Exception e) {
                // A partly written file is deleted so that later calls do not take it for a valid
                // thumbnail.
                thumbFile.delete();
                return false;
            } finally {
                // The retriever is released on every path, and a failure during release is caught
                // rather than thrown.
                try {
                    retriever.release();
                } catch (Throwable th) {
                    Intrinsics.createFailure(th);
                }
            }
        }
    }

    public static void showThumbnail(ImageView imageView, File file, String str, int placeholderRes) {
        String cacheKey = str;
        ImageView view = imageView;
        // Does nothing when the view's tag no longer matches, so that a result for an old item is
        // ignored.
        if (!Intrinsics.areEqual(view.getTag(), cacheKey)) return;
        if (file != null && file.isFile()) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(view).load(file).centerCrop().into(view);
        } else {
            Glide.with(view).clear(view);
            view.setScaleType(ImageView.ScaleType.CENTER);
            view.setImageResource(placeholderRes);
        }
    }

    public static void saveProgress(Context context, String str, int i) {
        String path = str;
        // Negative positions are stored as 0; the key is the media path, in the same private
        // preferences file that VideoPreparedListener reads.
        context.getSharedPreferences("local_media_progress", 0).edit().putInt(path, i < 0 ? 0 : i).apply();
    }
}
