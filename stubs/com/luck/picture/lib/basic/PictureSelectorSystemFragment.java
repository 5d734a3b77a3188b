// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, not served by Maven Central): runs the system picker.
package com.luck.picture.lib.basic;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Headless fragment: checks read permissions (through the app's interceptor when set), opens the
 * system picker (ACTION_GET_CONTENT with the MIME filter), copies each chosen item into the app's
 * cache (the sandbox path), optionally crops a single image through the crop engine, and hands
 * the items to the result listener on the main thread.
 */
public final class PictureSelectorSystemFragment extends Fragment {
    static final String TAG = "PictureSelectorSystemFragment";
    private static final int REQUEST_PICK = 0x2F1;
    private static final int REQUEST_CROP = 69;

    private final PictureSelectionSystemModel model;
    private LocalMedia cropping;
    private Uri cropOutput;

    public PictureSelectorSystemFragment() {
        this(null);
    }

    PictureSelectorSystemFragment(PictureSelectionSystemModel model) {
        this.model = model;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (model == null) {
            // Recreated by the system without its request: nothing to deliver to.
            finish();
            return;
        }
        String[] permissions = readPermissions();
        if (model.permissionsInterceptListener != null
                && !model.permissionsInterceptListener.hasPermissions(this, permissions)) {
            model.permissionsInterceptListener.requestPermission(this, permissions, (array, granted) -> {
                if (granted) {
                    openPicker();
                } else {
                    cancel();
                }
            });
            return;
        }
        openPicker();
    }

    private String[] readPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (model.chooseMode == SelectMimeType.TYPE_IMAGE) {
                return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            }
            if (model.chooseMode == SelectMimeType.TYPE_VIDEO) {
                return new String[]{Manifest.permission.READ_MEDIA_VIDEO};
            }
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    private void openPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(SelectMimeType.toMimeFilter(model.chooseMode));
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, model.selectionMode == PictureSelectionSystemModel.MULTIPLE);
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (Exception e) {
            Log.e(TAG, "no picker", e);
            cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CROP) {
            LocalMedia media = cropping;
            cropping = null;
            if (media != null && resultCode == Activity.RESULT_OK && cropOutput != null) {
                media.setCutPath(cropOutput.getPath());
            }
            ArrayList<LocalMedia> result = new ArrayList<>();
            if (media != null) {
                result.add(media);
            }
            deliver(result);
            return;
        }
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            cancel();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        if (uris.isEmpty()) {
            cancel();
            return;
        }
        if (model.selectionMode != PictureSelectionSystemModel.MULTIPLE && uris.size() > 1) {
            uris = uris.subList(0, 1);
        }
        Context appContext = requireContext().getApplicationContext();
        List<Uri> chosen = uris;
        MimeTypeMap mimeTypes = MimeTypeMap.getSingleton();
        Handler main = new Handler(Looper.getMainLooper());
        // Copying may be slow (videos), so it runs off the main thread.
        new Thread(() -> {
            ArrayList<LocalMedia> result = new ArrayList<>();
            for (Uri uri : chosen) {
                result.add(toLocalMedia(appContext, uri, mimeTypes));
            }
            main.post(() -> onCopied(result));
        }).start();
    }

    private void onCopied(ArrayList<LocalMedia> result) {
        if (!isAdded()) {
            return;
        }
        if (model.cropEngine != null && result.size() == 1 && model.chooseMode != SelectMimeType.TYPE_VIDEO) {
            LocalMedia media = result.get(0);
            String source = media.getAvailablePath();
            File out = new File(requireContext().getCacheDir(), "CROP_" + System.currentTimeMillis() + ".jpg");
            cropping = media;
            cropOutput = Uri.fromFile(out);
            ArrayList<String> dataSource = new ArrayList<>();
            dataSource.add(source);
            Uri srcUri = source.startsWith("content:") ? Uri.parse(source) : Uri.fromFile(new File(source));
            model.cropEngine.onStartCrop(this, srcUri, cropOutput, dataSource, REQUEST_CROP);
            return;
        }
        deliver(result);
    }

    private static LocalMedia toLocalMedia(Context context, Uri uri, MimeTypeMap mimeTypes) {
        LocalMedia media = new LocalMedia();
        media.setPath(uri.toString());
        media.setMimeType(context.getContentResolver().getType(uri));
        media.setRealPath(queryDataPath(context, uri));
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        String name = String.valueOf(uri.getLastPathSegment()).replaceAll("[^A-Za-z0-9._-]", "_");
        // The copy keeps the pick's file type (a content URI's last segment has no extension).
        String extension = mimeTypes.getExtensionFromMimeType(media.getMimeType());
        if (extension != null && !name.contains(".")) {
            name = name + "." + extension;
        }
        File copy = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in != null) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                media.setSandboxPath(copy.getAbsolutePath());
            }
        } catch (Exception e) {
            Log.e(TAG, "copy failed: " + uri, e);
            copy.delete();
        }
        return media;
    }

    private static String queryDataPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            Log.w(TAG, "no data path: " + uri);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private void deliver(ArrayList<LocalMedia> result) {
        if (model.resultListener != null) {
            model.resultListener.onResult(result);
        }
        finish();
    }

    private void cancel() {
        if (model != null && model.resultListener != null) {
            model.resultListener.onCancel();
        }
        finish();
    }

    private void finish() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
