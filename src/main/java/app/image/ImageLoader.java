package app.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads an image (file path, content URI or URL, as Glide reads a string) into an ImageView. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(String source, ImageView view) {
        Glide.with(view).load(source).into(view);
    }
}
