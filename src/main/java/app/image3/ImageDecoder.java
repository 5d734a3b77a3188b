/*
 * Wraps an already-decoded Bitmap, Drawable or File into a Resource without doing any real
 * decoding. The kind fixed at construction picks the branch: 0 is Bitmap, 1 is Drawable, and every
 * other value is treated as File. Width, height and options are ignored.
 */
package app.image3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.decode.Decoder;
import app.decode.Options;
import app.drawable.DrawableResource;
import app.resource.Resource;

import java.io.File;

// 图片解码器（Bitmap/Drawable/File → Resource）
public final class ImageDecoder implements Decoder {
    public final int kind; // 0=Bitmap, 1=Drawable, 2=File

    public ImageDecoder(int kind) {
        this.kind = kind;
    }

    @Override // 判断是否支持该数据类型
    public final boolean handles(Object obj, Options options) {
        // The casts are the only check: data of the wrong class throws ClassCastException, while
        // null or matching data returns true.
        int kind = this.kind;
        Object data = obj;
        switch (kind) {
            case 0:
                Bitmap bitmap = (Bitmap) data;
                return true;
            case 1:
                Drawable drawable = (Drawable) data;
                return true;
            default:
                File file = (File) data;
                return true;
        }
    }

    @Override // 解码为 Resource 对象
    public final Resource decode(Object obj, int width, int height, Options options) {
        switch (kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) obj;
                return new ImageResource(bitmap);
            }
            case 1: {
                Drawable drawable = (Drawable) obj;
                // A null Drawable gives a null resource, whereas a null Bitmap is still wrapped.
                if (drawable != null) {
                    return new DrawableResource(drawable, 0);
                }
                return null;
            }
            default: {
                File file = (File) obj;
                return new ImageResource(file);
            }
        }
    }
}
