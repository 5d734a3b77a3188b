/*
 * Bundles several callback roles in one class. encode writes a GifDrawable's raw GIF bytes to a
 * file, and transform turns the same bytes into a byte[] ImageResource. The remaining overrides
 * return fixed values or forward to PoolItem. Two VPN helpers map a permission string to either a
 * consent Intent or a settings Intent. Constructors record a variant number.
 */
package app.image3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.util.Log;

import app.decode.Options;
import app.decode.ResourceTransformer;
import app.gif.GifDrawable;
import app.gif.data.GifHeader;
import app.log.LogConfig;
import app.log.Logger;
import app.pool.DestroyListener;
import app.pool.ObjectFactory;
import app.pool.PoolItem;
import app.pool.ReleaseListener;
import app.pool.ResourceObserver;
import app.pool.TypeProvider;
import app.permission.IntentUtil;
import app.permission.PermissionHost;
import app.permission.PermissionUtil;
import app.resource.Resource;
import app.tag.Marker;
import app.tag.Tag;
import app.util.ArraySlice;
import app.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

// GIF 编码/转码及 VPN 权限等多种回调的组合实现，variant 区分具体用途
public class GifEncoderWrapper implements ResourceEncoder, ResourceTransformer, ObjectFactory,
        ReleaseListener, TypeProvider, ResourceObserver, DestroyListener, Tag, Marker,
        PermissionHost {
    public int variant; // 变体标识

    public GifEncoderWrapper() {
        this(0);
    }

    public GifEncoderWrapper(int variant) {
        this.variant = variant;
    }

    /**
     * The second argument is ignored. For example, 27 stays 27, while 22 or 0 becomes 19.
     */
    public GifEncoderWrapper(int variant, int unused) {
        // 仅 20 与 25–29 原样保留，其余一律记为 19
        switch (variant) {
            case 20:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                this.variant = variant;
                return;
            default:
                this.variant = 19;
                return;
        }
    }

    public GifEncoderWrapper(Object ignored) {
        // Any argument yields variant 21.
        this(21);
    }

    @Override // 编码 GIF 资源到 File
    public final boolean encode(Object obj, File file, Options options) {
        Resource resource = (Resource) obj;
        GifDrawable gifDrawable = (GifDrawable) resource.get();
        // The bytes come from the GifHeader that the drawable's loader holds.
        ByteBuffer byteBuffer = ((GifHeader) gifDrawable.state.loader.header).data;
        try {
            // Writing a read-only view leaves the header buffer's own position and limit untouched
            // for other readers.
            ByteBufferUtil.writeBuffer(byteBuffer.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            // Level 5 is Log.WARN. An IOException is logged and turned into false instead of being
            // thrown, so callers must check the result.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    @Override // 回调 onDestroy → 委托给 PoolItem.release
    public final void onDestroy(PoolItem poolItem) {
        poolItem.release();
    }

    @Override // GIF 转字节 — 能直接复用底层数组时复用，否则复制 ByteBuffer
    public final Resource transform(Resource resource, Options options) {
        // The read-only view shares content with the header buffer but keeps its own position.
        ByteBuffer byteBufferAsReadOnlyBuffer = ((GifHeader) ((GifDrawable) resource.get()).state.loader.header).data.asReadOnlyBuffer();
        AtomicReference bufferRef = ByteBufferUtil.bufferRef;
        ArraySlice arraySlice;
        if (!byteBufferAsReadOnlyBuffer.isReadOnly() && byteBufferAsReadOnlyBuffer.hasArray()) {
            byte[] backingArray = byteBufferAsReadOnlyBuffer.array();
            int arrayOffset = byteBufferAsReadOnlyBuffer.arrayOffset();
            int limit = byteBufferAsReadOnlyBuffer.limit();
            arraySlice = new ArraySlice(arrayOffset, limit, backingArray);
        } else {
            arraySlice = null;
        }
        byte[] newArray;
        // Reuse requires a slice covering the whole backing array, meaning offset 0 and limit
        // equal to the array length. Any other case falls through to the copy below.
        if (arraySlice != null && arraySlice.offset == 0 && arraySlice.limit == ((byte[]) arraySlice.array).length) {
            newArray = byteBufferAsReadOnlyBuffer.array();
        } else {
            ByteBuffer byteBufferAsReadOnlyBuffer2 = byteBufferAsReadOnlyBuffer.asReadOnlyBuffer();
            // The copy holds limit bytes read from position 0. For example, limit 1200 gives a
            // 1200-byte array whatever the current position was.
            byte[] bytes = new byte[byteBufferAsReadOnlyBuffer2.limit()];
            ((Buffer) byteBufferAsReadOnlyBuffer2).position(0);
            byteBufferAsReadOnlyBuffer2.get(bytes);
            newArray = bytes;
        }
        return new ImageResource(newArray);
    }

    @Override // 创建中间列表（ArrayList）
    public final Object createEmptyList() {
        // Returns a new list on each call, so results are never shared.
        return new ArrayList();
    }

    @Override // 回调 onReleased — 此处为空实现
    public final void onReleased(PoolItem poolItem) {
    }

    @Override // 获取不支持的类型（返回空集合）
    public final Set getUnsupportedTypes() {
        // Reports no unsupported types.
        return Collections.emptySet();
    }

    @Override // 获取编码策略标志
    public final int getStrategy(Options options) {
        // Always returns 1, whatever the options.
        return 1;
    }

    // ─── VPN 权限处理 ───

    public Intent prepareVpnIntent(Activity activity, String permission) {
        // Only BIND_VPN_SERVICE takes the VPN consent path. Every other permission goes straight
        // to the settings Intent.
        if (PermissionUtil.matches(permission, "android.permission.BIND_VPN_SERVICE")) {
            Intent intentPrepare = VpnService.prepare(activity);
            // VpnService.prepare yields null when consent already exists. If
            // PermissionUtil.isResolvable rejects its result, the settings Intent is used instead.
            if (!PermissionUtil.isResolvable(activity, intentPrepare)) {
                intentPrepare = IntentUtil.createSettingsIntent(activity);
            }
            return intentPrepare;
        }
        return IntentUtil.createSettingsIntent(activity);
    }

    public boolean hasVpnPermission(Context context, String permission) {
        // True for any non-VPN permission. For the VPN permission, it is true only when
        // VpnService.prepare returns null, meaning the user has already consented.
        return !PermissionUtil.matches(permission, "android.permission.BIND_VPN_SERVICE") || VpnService.prepare(context) == null;
    }

    // 初始化 Logger
    public static void initLogger(String text) {
        int level = LogConfig.level;
        Logger.init(text, false);
    }
}
