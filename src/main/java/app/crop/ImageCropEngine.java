package app.crop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Crop engine of the picture picker (avatars and button images): cuts the largest centred square
 * out of the picked image, scaled down to at most 1080 px a side, and writes it as JPEG to the
 * destination the picker gave. The picker is then told the crop finished (RESULT_OK), or was
 * cancelled (RESULT_CANCELED) when the image could not be read or written.
 */
public final class ImageCropEngine implements CropFileEngine {
    private static final int MAX_SIDE = 1080;

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource,
            int requestCode) {
        boolean cropped = crop(fragment.requireContext(), srcUri, destinationUri);
        fragment.onActivityResult(requestCode, cropped ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
    }

    private static boolean crop(Context context, Uri srcUri, Uri destinationUri) {
        Bitmap source;
        try (InputStream input = context.getContentResolver().openInputStream(srcUri)) {
            source = input == null ? null : BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            return false;
        }
        if (source == null) {
            return false;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2,
                side, side);
        if (side > MAX_SIDE) {
            square = Bitmap.createScaledBitmap(square, MAX_SIDE, MAX_SIDE, true);
        }
        try (OutputStream output = context.getContentResolver().openOutputStream(destinationUri)) {
            return output != null && square.compress(Bitmap.CompressFormat.JPEG, 90, output);
        } catch (Exception e) {
            return false;
        }
    }
}
