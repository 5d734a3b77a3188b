/*
 * Holds a Bitmap, byte array or File behind the Resource interface. The constructor fixes a type
 * code of 0, 1 or 2, and every accessor switches on it. get returns the stored object,
 * getResourceClass returns its class, getSize returns a byte-based size, and recycle does nothing.
 */
package app.image3;

import android.graphics.Bitmap;

import app.graphics.BitmapUtil;
import app.resource.Resource;
import app.util.Intrinsics;

import java.io.File;

// 图片资源（Bitmap/byte[]/File 的封装）
public final class ImageResource implements Resource {
    public final int type; // 0=Bitmap, 1=byte[], 2=File
    public final Object data; // 被包装的原始数据

    public ImageResource(Bitmap data) { // 从 Bitmap 构造
        this.type = 0;
        this.data = data;
    }

    public ImageResource(byte[] data) {
        this.type = 1;
        // byte[] and File arguments are null-checked; the Bitmap constructor has no such check.
        Intrinsics.checkNotNull(data, "Argument must not be null");
        this.data = data;
    }

    public ImageResource(File data) {
        this.type = 2;
        Intrinsics.checkNotNull(data, "Argument must not be null");
        this.data = data;
    }

    @Override // 获取被包装的数据
    public final Object get() {
        int type = this.type;
        Object data = this.data;
        switch (type) {
            case 0: return (Bitmap) data;
            case 1: return (byte[]) data;
            default: return data;
        }
    }

    @Override // 获取数据类型 class
    public final Class getResourceClass() {
        int type = this.type;
        Object data = this.data;
        switch (type) {
            case 0: return Bitmap.class;
            case 1: return byte[].class;
            // For type 2 the runtime class of the stored object is reported, so a File subclass
            // reports that subclass.
            default: return data.getClass();
        }
    }

    @Override // 获取资源大小（字节数）
    public final int getSize() {
        int type = this.type;
        Object data = this.data;
        switch (type) {
            case 0: return BitmapUtil.getByteCount((Bitmap) data);
            case 1: return ((byte[]) data).length;
            // A File counts as size 1, not its length on disk. For example, a 4000-byte array
            // reports 4000, but a 4000-byte file reports 1.
            default: return 1;
        }
    }

    @Override // 回收资源 — 此处为空实现
    public final void recycle() {
    }
}
