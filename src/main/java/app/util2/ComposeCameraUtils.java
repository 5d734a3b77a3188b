/*
 * Groups unrelated static helpers under an abstract class that also declares five abstract hooks
 * over an AbstractResolvableFuture's callbacks, value and waiter nodes. The Compose helpers fold
 * per-argument change flags into a dirty mask before delegating to LazyList, cache a hand-built
 * back-arrow vector, and fill every unset text-style field with fallbacks. receiveBackup runs a
 * line-based handshake over a socket attached to a CancellableSocket session, then receives a file
 * whose size and checksum were announced first. The camera helpers pick device quirks from
 * CameraCharacteristics and Build values and turn a CaptureConfig plus a surface map into a
 * CaptureRequest. Several methods route checked exceptions through sneakyThrow so their signatures
 * declare none.
 */
package app.util2;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;

import D0.N_2;
import D0.Q_2;

import androidx.compose.foundation.gestures.FlingBehavior;

import Y0.w_2;

import androidx.compose.foundation.layout.PaddingValues;
import app.launcher.callbacks.U_2;

import adapter.ListAdapterDelegate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.util.Range;
import android.view.Surface;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.A0_2;

import androidx.compose.foundation.lazy.LazyListState;

import j1.l_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import app.migrate.CancellableSocket;
import app.migrate.Endpoint;
import app.migrate.MigrateException;
import app.migrate.ClockIconDrawer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import s.W_2;

import z.f0_2;

import receiver.Logs;

/**
 * Abstract so that subclasses supply the compare-and-set and setter hooks; every other member is
 * static and needs no instance.
 */
public abstract class ComposeCameraUtils implements ListAdapterDelegate
{
    /**
     * Each compareAndSet hook takes the future whose field it targets, an expected value and a
     * replacement, and returns a boolean; how the swap is carried out is left to the implementing
     * subclass.
     */
    public abstract boolean compareAndSetCallbacks(androidx.concurrent.futures.AbstractResolvableFuture owner, n1.d_2 expect, n1.d_2 update);

    public abstract boolean compareAndSetValue(androidx.concurrent.futures.AbstractResolvableFuture owner, Object expect, Object update);

    public abstract boolean compareAndSetWaiters(androidx.concurrent.futures.AbstractResolvableFuture owner, n1.g_2 expect, n1.g_2 update);

    /**
     * setNext and setThread write into an n1.g_2 node rather than into a future, so they take no
     * owner argument.
     */
    public abstract void setNext(n1.g_2 node, n1.g_2 next);

    public abstract void setThread(n1.g_2 node, Thread thread);

    // Packs two ints into one long, the first one in the upper 32 bits.
    public static final long packInts(int high, int low) {
        int unspecified = k1.g_2.c;
        // The mask keeps a negative low from sign-extending into the upper half: packInts(1, -1)
        // gives 0x00000001FFFFFFFF, whereas plain widening of -1 would set every upper bit and
        // wipe out high.
        return low & 0xffffffffL | (long) high << 32;
    }

    /**
     * Restartable composable that forwards to LazyList with the orientation flag true and places
     * alignment and arrangement in the vertical-list argument positions; set bits of defaults mark
     * arguments the caller omitted, and changed carries the caller's per-argument change flags.
     */
    public static final void GlideImage(androidx.compose.ui.Modifier modifier, LazyListState lazyScrollState, PaddingValues paddingValues, boolean reverseLayout, androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, FlingBehavior selectAdapter, boolean enabled, B7.c_2 content, Composer composer, int changed, int defaults) {
        int dirty;
        u2.b_2.j(content, "content");
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-740714857);
        // Each argument gets its own slot of changed-state bits in the dirty mask.
        if ((defaults & 1) != 0) {
            // An omitted modifier gets 6 in its slot, while a checked one gets 4 when the composer
            // saw a change and 2 when not; later slots use the same three values shifted left by 3
            // bits per argument.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // Arguments whose defaults are computed (scroll state, arrangement, fling behavior)
            // are marked as unchanged when omitted, 16 for this slot rather than the 48 an omitted
            // plain argument would get, and are compared with the composer otherwise.
            dirty |= ((defaults & 2) == 0 && composerImpl.changed(lazyScrollState)) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(paddingValues) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(reverseLayout) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= ((defaults & 16) == 0 && composerImpl.changed(arrangement)) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.changed(alignment) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= ((defaults & 64) == 0 && composerImpl.changed(selectAdapter)) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= composerImpl.changed(enabled) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 67108864 : 33554432;
        }
        // Skipping needs bit 0 clear and, in all nine slots, the lowest bit set and the highest
        // clear, which 2 and 6 satisfy and 4 does not: 38347922 is 2 in every slot, and the mask
        // 191739611 adds each slot's top bit plus bit 0. A changed modifier leaves 4 in slot 0,
        // the masked value differs, and the list recomposes; getSkipping must also be true.
        if ((dirty & 191739611) != 38347922 || !composerImpl.getSkipping()) {
            composerImpl.startDefaults();
            // Default expressions are evaluated only when bit 0 of changed is clear or the
            // composer reports invalid defaults; otherwise skipToGroupEnd passes over the defaults
            // group.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if ((defaults & 1) != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    lazyScrollState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
                    // The state was just created, so its slot (112) is cleared to 0 instead of
                    // claiming it unchanged; arrangement and fling behavior get the same treatment
                    // below.
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    paddingValues = new U_2(0.0f, 0.0f, 0.0f, 0.0f);
                }
                if ((defaults & 8) != 0) {
                    reverseLayout = false;
                }
                if ((defaults & 16) != 0) {
                    // reverseLayout is resolved above, so a defaulted arrangement follows it: top
                    // when not reversed, bottom when reversed.
                    arrangement = !reverseLayout ? androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop() : androidx.compose.foundation.layout.Arrangement.INSTANCE.getBottom();
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    alignment = androidx.compose.ui.Alignment.Companion.getStart();
                }
                if ((defaults & 64) != 0) {
                    selectAdapter = androidx.compose.foundation.gestures.ScrollableDefaults.INSTANCE.flingBehavior(composerImpl, 6);
                    dirty &= -3670017;
                }
                if ((defaults & 128) != 0) {
                    enabled = true;
                }
            } else {
                // With defaults not recomputed, the slots of the three computed defaults are still
                // cleared exactly as in the branch above, so LazyList receives the same mask shape
                // on either path.
                composerImpl.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty = dirty & (-113);
                }
                if ((defaults & 16) != 0) {
                    dirty = dirty & (-57345);
                }
                if ((defaults & 64) != 0) {
                    dirty = dirty & (-3670017);
                }
            }
            composerImpl.endDefaults();
            int shifted = dirty >> 3;
            // LazyList takes arguments in another order, so slots are moved: the first four pass
            // through, 24576 fills slot 4 for the literal true, fling behavior and enabled move
            // down one slot through shifted, alignment moves from slot 5 to 8 (<<9) and
            // arrangement from 4 to 9 (<<15), and content goes to slot 2 of the second mask
            // (>>18). For example a changed enabled, 8388608, becomes 1048576.
            androidx.compose.foundation.lazy.LazyListKt.LazyList(modifier, lazyScrollState, paddingValues, reverseLayout, true, selectAdapter, enabled, 0, alignment, arrangement, null, null, content, composerImpl, dirty & 14 | 24576 | dirty & 112 | dirty & 896 | dirty & 7168 | 458752 & shifted | shifted & 3670016 | dirty << 9 & 234881024 | dirty << 15 & 1879048192, dirty >> 18 & 896, 3200);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart registration receives the original changed and defaults, not dirty, so a
        // restart rebuilds the mask from scratch; the trailing 0 is the one argument that differs
        // from GlideImageWithShape's, which passes 1.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new b0.b_2(modifier, lazyScrollState, paddingValues, reverseLayout, arrangement, alignment, selectAdapter, enabled, content, changed, defaults, 0));
        }
    }

    /**
     * Horizontal counterpart of GlideImage: identical argument handling and skip rule, with
     * Arrangement.Horizontal and Alignment.Vertical, and LazyList receives false for the
     * orientation flag.
     */
    public static final void GlideImageWithShape(androidx.compose.ui.Modifier modifier, LazyListState lazyScrollState, PaddingValues paddingValues, boolean reverseLayout, androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, FlingBehavior selectAdapter, boolean enabled, B7.c_2 content, Composer composer, int changed, int defaults) {
        int dirty;
        u2.b_2.j(content, "content");
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1724297413);
        // Each argument gets its own slot of changed-state bits in the dirty mask.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= ((defaults & 2) == 0 && composerImpl.changed(lazyScrollState)) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(paddingValues) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(reverseLayout) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= ((defaults & 16) == 0 && composerImpl.changed(arrangement)) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.changed(alignment) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= ((defaults & 64) == 0 && composerImpl.changed(selectAdapter)) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= composerImpl.changed(enabled) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 67108864 : 33554432;
        }
        // Same mask and expected value as in GlideImage, since both track the same nine arguments
        // in the same slots.
        if ((dirty & 191739611) != 38347922 || !composerImpl.getSkipping()) {
            composerImpl.startDefaults();
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if ((defaults & 1) != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    lazyScrollState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    paddingValues = new U_2(0.0f, 0.0f, 0.0f, 0.0f);
                }
                if ((defaults & 8) != 0) {
                    reverseLayout = false;
                }
                if ((defaults & 16) != 0) {
                    // A defaulted arrangement follows the already resolved reverseLayout, start
                    // when not reversed and end when reversed, and a defaulted alignment is top.
                    arrangement = !reverseLayout ? androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart() : androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd();
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    alignment = androidx.compose.ui.Alignment.Companion.getTop();
                }
                if ((defaults & 64) != 0) {
                    selectAdapter = androidx.compose.foundation.gestures.ScrollableDefaults.INSTANCE.flingBehavior(composerImpl, 6);
                    dirty &= -3670017;
                }
                if ((defaults & 128) != 0) {
                    enabled = true;
                }
            } else {
                composerImpl.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty = dirty & (-113);
                }
                if ((defaults & 16) != 0) {
                    dirty = dirty & (-57345);
                }
                if ((defaults & 64) != 0) {
                    dirty = dirty & (-3670017);
                }
            }
            composerImpl.endDefaults();
            int shifted = dirty >> 3;
            // The vertical-list positions get null, so nothing is packed for slots 7 to 9 of the
            // first mask; alignment goes to slot 0 of the second mask (>>15), arrangement to slot
            // 1 (>>9) and content to slot 2 (>>18), e.g. alignment's slot mask 458752 shifted
            // right by 15 is 14.
            androidx.compose.foundation.lazy.LazyListKt.LazyList(modifier, lazyScrollState, paddingValues, reverseLayout, false, selectAdapter, enabled, 0, null, null, alignment, arrangement, content, composerImpl, dirty & 14 | 24576 | dirty & 112 | dirty & 896 | dirty & 7168 | 458752 & shifted | shifted & 3670016, (dirty >> 15) & 14 | (dirty >> 9) & 112 | (dirty >> 18) & 896, 896);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new b0.b_2(modifier, lazyScrollState, paddingValues, reverseLayout, arrangement, alignment, selectAdapter, enabled, content, changed, defaults, 1));
        }
    }

    /**
     * Null until getFilledArrowBack first runs; afterwards it holds the built vector, which every
     * later call returns without rebuilding.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector filledArrowBackIcon;

    public static final androidx.compose.ui.graphics.vector.ImageVector getFilledArrowBack() {
        androidx.compose.ui.graphics.vector.ImageVector icon;
        androidx.compose.ui.graphics.vector.ImageVector cached = filledArrowBackIcon;
        if (cached != null) {
            return cached;
        }
        H0.f_2 builder = new H0.f_2("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        int fillType = H0.L_2.a;
        Q_2 solidColor = new Q_2(D0.r_2.b);
        List list = new ArrayList();
        // Path on a 24 by 24 viewport mixing absolute and relative commands; from (20,11) it goes
        // left to (7.83,11), to (13.42,5.41), to (12,4), to the tip at (4,12), to (12,20), to
        // (13.41,18.59), back to (7.83,13), across to (20,13), and up 2 to close at (20,11).
        list.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(20.0f, 11.0f));
        list.add(new androidx.compose.ui.graphics.vector.PathNode.HorizontalTo(7.83f));
        list.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(5.59f, -5.59f));
        list.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(12.0f, 4.0f));
        list.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-8.0f, 8.0f));
        list.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(8.0f, 8.0f));
        list.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(1.41f, -1.41f));
        list.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(7.83f, 13.0f));
        list.add(new androidx.compose.ui.graphics.vector.PathNode.HorizontalTo(20.0f));
        list.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(-2.0f));
        list.add(androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE);
        H0.f_2.a(builder, list, solidColor);
        icon = builder.b();
        // Stored before returning so the null check at the top hands back this instance on the
        // next call.
        filledArrowBackIcon = icon;
        return icon;
    }

    // Handshake: HELLO, an optional WAIT, then "READY <size> <checksum>" before the file data.
    public static void receiveBackup(Context context, Endpoint endpoint, File dest, CancellableSocket session, long maxSize, B7.a_2 beforeAcknowledge, B7.a_2 onWait, B7.e_2 onProgress) {
        try {
            u2.b_2.j(endpoint, "endpoint");
            u2.b_2.j(dest, "dest");
            u2.b_2.j(session, "session");
            u2.b_2.j(beforeAcknowledge, "beforeAcknowledge");
            // Cancellation is checked before socketFactory is invoked, so a session cancelled by
            // this point obtains no socket at all.
            app.layout.support.ActionDispatcher socketFactory = new app.layout.support.ActionDispatcher(endpoint, session, context, 8);
            session.throwIfCancelled();
            Socket socket = (Socket) socketFactory.invoke();
            // The socket is handed to the session before any I/O, and the finally block hands it
            // back with session.detach before closing. A socket opened here is therefore always closed,
            // on success or failure.
            session.attach(socket);
            boolean transferStarted = false;
            try {
                try {
                    socket.setTcpNoDelay(true);
                    session.throwIfCancelled();
                    // A 15-second read timeout covers the HELLO exchange; it is raised to 10
                    // minutes only after WAIT and set to 3 minutes once the header has passed
                    // validation.
                    socket.setSoTimeout(15000);
                    InputStream inputStream = socket.getInputStream();
                    OutputStream outputStream = socket.getOutputStream();
                    // The HELLO line carries the literal 1 and the endpoint's token,
                    // newline-terminated and UTF-8 encoded; flushing pushes the bytes out before
                    // the reply is awaited.
                    String str = "HELLO 1 " + endpoint.token + "\n";
                    Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                    byte[] bytes = str.getBytes(charset);
                    u2.b_2.i(bytes, "getBytes(...)");
                    outputStream.write(bytes);
                    outputStream.flush();
                    String reply = A0_2.r0(inputStream);
                    // A WAIT reply triggers onWait and a second reply under the longer timeout;
                    // only one WAIT is handled, so a second WAIT falls through to the checks below
                    // and is rejected.
                    if (u2.b_2.a(reply, "WAIT")) {
                        onWait.invoke();
                        socket.setSoTimeout(600000);
                        reply = A0_2.r0(inputStream);
                    }
                    session.throwIfCancelled();
                    // DENY, ERROR and READY are checked in turn, each with its own
                    // MigrateException message, and a reply failing all three ends the exchange
                    // before dest is touched.
                    if (K7.k_2.W0(reply, "DENY", false)) {
                        throw new MigrateException("二维码已失效，请让旧手机重新生成", null);
                    }
                    if (K7.k_2.W0(reply, "ERROR", false)) {
                        throw new MigrateException("旧手机准备数据失败，请在旧手机重新生成二维码后再扫码", null);
                    }
                    if (!K7.k_2.W0(reply, "READY ", false)) {
                        throw new MigrateException("无法连接旧手机，请确认两台手机在同一个 Wi-Fi，并暂时关闭移动数据", null);
                    }
                    List parts = K7.k_2.T0(reply, new char[]{' '});
                    // A valid header such as READY, a size like 1048576 and a 64-hex-digit
                    // checksum yields three parts; fewer parts, a non-numeric size, a checksum not
                    // exactly 64 hex digits, or a size of 0, below 0 or above maxSize all throw
                    // before any data is read.
                    if (parts.size() < 3) {
                        throw new MigrateException("无法连接旧手机", null);
                    }
                    Long size = kotlin.text.StringsKt.toLongOrNull((String) parts.get(1));
                    if (size == null) {
                        throw new MigrateException("备份数据异常", null);
                    }
                    long length = size;
                    String checksum = (String) parts.get(2);
                    Pattern pattern = Pattern.compile("[0-9a-fA-F]{64}");
                    if (!pattern.matcher(checksum).matches()) {
                        throw new MigrateException("备份数据异常", null);
                    }
                    if (length <= 0L || length > maxSize) {
                        throw new MigrateException("备份数据异常", null);
                    }
                    socket.setSoTimeout(180000);
                    // From here on an IOException is reported with the interrupted-transfer
                    // message instead of the no-response one.
                    transferStarted = true;
                    File parentFile = dest.getParentFile();
                    // getParentFile is null for a bare file name, in which case no directories are
                    // created.
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    A0_2.d(inputStream, dest, length, new ClockIconDrawer(session, onProgress, length));
                    session.throwIfCancelled();
                    // The comparison ignores case, so upper- or lower-case hex from the sender
                    // both match; on mismatch dest is deleted so the bad file is not left behind.
                    if (!A0_2.y0(dest).equalsIgnoreCase(checksum)) {
                        dest.delete();
                        throw new MigrateException("数据校验失败，请重新传输", null);
                    }
                    session.throwIfCancelled();
                    // beforeAcknowledge runs before OK is written, so if it throws the sender
                    // never receives OK.
                    beforeAcknowledge.invoke();
                    byte[] ack = "OK\n".getBytes(charset);
                    outputStream.write(ack);
                    outputStream.flush();
                } catch (MigrateException e) {
                    throw e;
                } catch (IOException e) {
                    // When the session has been cancelled, any I/O error is reported with the
                    // cancellation message; otherwise transferStarted picks between the two
                    // messages and the IOException is passed along.
                    if (!session.cancelled.get()) {
                        throw new MigrateException(transferStarted ? "传输中断，请保持两台手机停留在换机页面后重试" : "旧手机没有及时响应，请在旧手机重新生成二维码后重试", e, 0);
                    }
                    throw new MigrateException("已取消", null);
                }
            } finally {
                session.detach(socket);
                socket.close();
            }
        } catch (Throwable thrown) {
            // Every throwable, MigrateException included, leaves through sneakyThrow as the same
            // object rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Collects quirks for one camera: some depend only on the hardware level, some only on Build
     * values, and most on a model list combined with lens facing; the order of checks is the order
     * of the returned Quirks.
     */
    public static androidx.camera.core.impl.Quirks getCameraQuirks(androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat cameraCharacteristicsCompat) {
        ArrayList arrayList = new ArrayList();
        Integer level1 = (Integer) cameraCharacteristicsCompat.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // Level 2 is CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY; the level is read
        // again for each such check, and a null level adds none of these quirks.
        if (level1 != null && level1.intValue() == 2) {
            arrayList.add(new androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk(cameraCharacteristicsCompat));
        }
        Integer level2 = (Integer) cameraCharacteristicsCompat.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // Matched on Build.DEVICE lower-cased with Locale.US, regardless of lens or hardware
        // level.
        if (v.x_2.a.contains(Build.DEVICE.toLowerCase(Locale.US))) {
            arrayList.add(new androidx.camera.camera2.internal.compat.quirk.JpegHalCorruptImageQuirk());
        }
        Integer level3 = (Integer) cameraCharacteristicsCompat.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (level3 != null && level3.intValue() == 2) {
            androidx.camera.camera2.internal.compat.quirk.CamcorderProfileResolutionQuirk timeoutQuirk = new androidx.camera.camera2.internal.compat.quirk.CamcorderProfileResolutionQuirk(cameraCharacteristicsCompat);
            cameraCharacteristicsCompat.getStreamConfigurationMapCompat();
            arrayList.add(timeoutQuirk);
        }
        List list = androidx.camera.camera2.internal.compat.quirk.ImageCaptureWashedOutImageQuirk.BUILD_MODELS;
        // LENS_FACING 1 is LENS_FACING_BACK and 0 is LENS_FACING_FRONT; these model lists are
        // compared upper-cased while later ones use lower case, so each list's entries are matched
        // in its own case.
        if (androidx.camera.camera2.internal.compat.quirk.ImageCaptureWashedOutImageQuirk.BUILD_MODELS.contains(Build.MODEL.toUpperCase(Locale.US)) && ((Integer) cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
            arrayList.add(new androidx.camera.camera2.internal.compat.quirk.ImageCaptureWashedOutImageQuirk());
        }
        List list2 = androidx.camera.camera2.internal.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk.AFFECTED_MODELS;
        if (androidx.camera.camera2.internal.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk.AFFECTED_MODELS.contains(Build.MODEL.toUpperCase(Locale.US)) && ((Integer) cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
            arrayList.add(new androidx.camera.camera2.internal.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk());
        }
        // Three fixed brand and model pairs, compared ignoring case, add this quirk for every
        // lens.
        if ("motorola".equalsIgnoreCase(Build.BRAND) && "MotoG3".equalsIgnoreCase(Build.MODEL) || "samsung".equalsIgnoreCase(Build.BRAND) && "SM-G532F".equalsIgnoreCase(Build.MODEL) || ("samsung".equalsIgnoreCase(Build.BRAND) && "SM-J700F".equalsIgnoreCase(Build.MODEL))) {
            arrayList.add(new androidx.camera.camera2.internal.compat.quirk.YuvImageOnePixelShiftQuirk());
        }
        // Only the first matching prefix counts: the loop breaks after it whether or not the lens
        // is back-facing, so a later prefix cannot add the quirk.
        for (String prefix : (List<String>) v.q_2.a) {
            if (!Build.MODEL.toUpperCase(Locale.US).startsWith(prefix)) {
                continue;
            }
            if (((Integer) cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
                arrayList.add(new androidx.camera.camera2.internal.compat.quirk.FlashTooSlowQuirk());
            }
            break;
        }
        // Added only below API level 33 and only for front-facing lenses.
        if (Build.BRAND.equalsIgnoreCase("SAMSUNG") && Build.VERSION.SDK_INT < 33 && ((Integer) cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
            arrayList.add(new androidx.camera.camera2.internal.compat.quirk.AfRegionFlipHorizontallyQuirk());
        }
        Integer level4 = (Integer) cameraCharacteristicsCompat.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (level4 != null && level4.intValue() == 2) {
            arrayList.add(new androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk());
        }
        Integer level5 = (Integer) cameraCharacteristicsCompat.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (level5 != null && level5.intValue() == 2) {
            arrayList.add(new androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk());
        }
        Integer level6 = (Integer) cameraCharacteristicsCompat.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (level6 != null && level6.intValue() == 2) {
            arrayList.add(new androidx.camera.camera2.internal.compat.quirk.CaptureSessionStuckQuirk());
        }
        List list3 = v.s_2.a;
        // The non-short-circuit | evaluates both sides: a model in v.s_2.b needs a front lens,
        // while a model in v.s_2.a adds the quirk for any lens.
        boolean backMatch = v.s_2.b.contains(Build.MODEL.toLowerCase(Locale.US)) && ((Integer) cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING)).intValue() == 0;
        List list4 = v.s_2.a;
        if (backMatch | list4.contains(Build.MODEL.toLowerCase(Locale.US))) {
            arrayList.add(new androidx.camera.camera2.internal.compat.quirk.ImageCaptureFlashNotFireQuirk());
        }
        List list5 = androidx.camera.camera2.internal.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk.BUILD_MODELS;
        if (androidx.camera.camera2.internal.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk.BUILD_MODELS.contains(Build.MODEL.toLowerCase(Locale.US)) && ((Integer) cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
            arrayList.add(new androidx.camera.camera2.internal.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk());
        }
        List list6 = v.r_2.a;
        // Only front-facing lenses of listed models get this quirk.
        if (v.r_2.a.contains(Build.MODEL.toLowerCase(Locale.US)) && ((Integer) cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
            arrayList.add(new androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk());
        }
        // When nothing matched, the Quirks is built from an empty list.
        return new androidx.camera.core.impl.Quirks(arrayList);
    }

    /**
     * Returns min when value is below min, else max when above, else value; with min above max the
     * min test wins, e.g. clampFloat(5, 10, 0) returns 10. A NaN value fails both comparisons and
     * comes back as NaN.
     */
    public static float clampFloat(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    /**
     * Same rule for ints: clampInt(-3, 0, 255) gives 0 and clampInt(300, 0, 255) gives 255.
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    /**
     * The three calls post-multiply matrix, so a point is shifted by -0.5, rotated about z, then
     * shifted back, rotating texture coordinates about the centre of the unit square; with 90
     * degrees, (1, 0.5) becomes (0.5, 0), then (0, 0.5), then (0.5, 1).
     */
    public static void rotateTexMatrix(float degrees, float[] matrix) {
        android.opengl.Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f);
        android.opengl.Matrix.rotateM(matrix, 0, degrees, 0.0f, 0.0f, 1.0f);
        android.opengl.Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f);
    }

    /**
     * Mirrors y about 0.5 so y maps to 1 - y and x is untouched: y = 0.25 becomes -0.25, then
     * 0.25, then 0.75.
     */
    public static void flipTexMatrixY(float[] matrix) {
        android.opengl.Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f);
        android.opengl.Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f);
        android.opengl.Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f);
    }

    /**
     * An unlaid-out view throws before anything is allocated; the bitmap takes the view's current
     * width and height, and a zero size makes Bitmap.createBitmap throw.
     */
    public static Bitmap drawToBitmap2(android.view.View view) {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        if (!view.isLaidOut()) {
            throw new IllegalStateException("View needs to be laid out before calling drawToBitmap()");
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), config);
        Canvas canvas = new Canvas(bitmap);
        // Shifting by the negative scroll offsets puts the scrolled-to content at the bitmap's
        // origin instead of off the canvas.
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Must run during composition because it reads through composer.consume; the Context obtained
     * there and resId go to V0.a_2.a.a, which alone produces the returned long.
     */
    public static final long dpToPx(int resId, Composer composer) {
        return V0.a_2.a.a((Context) composer.consume(T0.O_2.b), resId);
    }

    /**
     * The config is first rebuilt as CaptureRequestOptions and each option token is cast to
     * CaptureRequest.Key; a key the builder rejects with IllegalArgumentException is passed to
     * f0_2.b with its name and skipped, so the remaining options still apply.
     */
    public static void applyConfigToBuilder(CaptureRequest.Builder builder, Config config) {
        CaptureRequestOptions captureOptions = CaptureRequestOptions.Builder.from(config).build();
        for (Config.Option option : (Set<Config.Option<?>>) captureOptions.listOptions()) {
            CaptureRequest.Key key = (CaptureRequest.Key) option.getToken();
            try {
                builder.set(key, captureOptions.retrieveOption(option));
            } catch (IllegalArgumentException e) {
                f0_2.b("Camera2CaptureRequestBuilder", "CaptureRequest.Key is not supported: " + key);
            }
        }
    }

    /**
     * Returns null for a null device or when the config lists no surfaces; a surface missing from
     * map throws IllegalArgumentException instead, before any builder exists.
     */
    public static CaptureRequest createCaptureRequest(CaptureConfig captureConfig, CameraDevice cameraDevice, HashMap map) {
        try {
            CaptureRequest.Builder builder;
            if (cameraDevice == null) {
                return null;
            }
            List surfaces = Collections.unmodifiableList(captureConfig.getSurfaces());
            ArrayList targets = new ArrayList();
            for (androidx.camera.core.impl.DeferrableSurface deferrableSurface : (List<androidx.camera.core.impl.DeferrableSurface>) surfaces) {
                Surface surface = (Surface) map.get(deferrableSurface);
                if (surface == null) {
                    throw new IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap");
                }
                targets.add(surface);
            }
            if (targets.isEmpty()) {
                return null;
            }
            int templateType = captureConfig.getTemplateType();
            androidx.camera.core.impl.CameraCaptureResult captureResultHolder = captureConfig.getCameraCaptureResult();
            // Template 5 is CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG; only that template with a
            // TotalCaptureResult takes the W_2.a path, and any other template or a missing or
            // different result uses createCaptureRequest(templateType).
            if (templateType != 5 || captureResultHolder == null || !(captureResultHolder.getCaptureResult() instanceof TotalCaptureResult)) {
                f0_2.a("Camera2CaptureRequestBuilder", "createCaptureRequest");
                builder = cameraDevice.createCaptureRequest(templateType);
            } else {
                f0_2.a("Camera2CaptureRequestBuilder", "createReprocessCaptureRequest");
                builder = W_2.a(cameraDevice, (TotalCaptureResult) captureResultHolder.getCaptureResult());
            }
            Config config = captureConfig.getImplementationOptions();
            // Implementation options go in first, so the rotation and quality set below replace
            // any value these options gave the same keys, and the FPS range is added only when
            // they lack it.
            applyConfigToBuilder(builder, config);
            // The FPS range is set only when the options do not already contain it and the capture
            // config's expected frame rate range differs from the unspecified range.
            if (!CaptureRequestOptions.Builder.from(config).build().containsOption(androidx.camera.camera2.impl.Camera2ImplConfig.createCaptureRequestOption(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE))) {
                Range range = androidx.camera.core.impl.StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED;
                Range requested = captureConfig.getExpectedFrameRateRange();
                Objects.requireNonNull(requested);
                if (!requested.equals(range)) {
                    Range range2 = captureConfig.getExpectedFrameRateRange();
                    Objects.requireNonNull(range2);
                    builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, range2);
                }
            }
            if (config.containsOption(CaptureConfig.OPTION_ROTATION)) {
                builder.set(CaptureRequest.JPEG_ORIENTATION, (Integer) config.retrieveOption(CaptureConfig.OPTION_ROTATION));
            }
            if (config.containsOption(CaptureConfig.OPTION_JPEG_QUALITY)) {
                // Quality is an Integer option but the key takes a Byte, so it is narrowed; values
                // from 1 to 100 pass unchanged.
                builder.set(CaptureRequest.JPEG_QUALITY, Byte.valueOf(((Integer) config.retrieveOption(CaptureConfig.OPTION_JPEG_QUALITY)).byteValue()));
            }
            // Targets are added after every option, in the order of captureConfig's surfaces.
            Iterator it = targets.iterator();
            while (it.hasNext()) {
                builder.addTarget((Surface) it.next());
            }
            // The tag bundle is set on the builder so it is carried by the built request.
            builder.setTag(captureConfig.getTagBundle());
            return builder.build();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Needs an accessible no-argument constructor; the three reflection failures caught here are
     * wrapped in a RuntimeException naming the class, while others, such as
     * InvocationTargetException from a throwing constructor or a ClassCastException for a
     * non-ViewModel class, reach sneakyThrow unchanged.
     */
    public static ViewModel newViewModel(Class modelClass) {
        try {
            try {
                Object instance = modelClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                u2.b_2.i(instance, "{\n            modelClass…).newInstance()\n        }");
                return (ViewModel) instance;
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The first call on a view creates an R1.a_2 and stores it under a fixed tag key; later calls
     * on the same view return that same instance.
     */
    public static R1.a_2 getOrCreateTagState(android.view.View view) {
        R1.a_2 tagState = (R1.a_2) view.getTag(2131297101);
        if (tagState != null) {
            return tagState;
        }
        R1.a_2 tagState2 = new R1.a_2();
        view.setTag(2131297101, tagState2);
        return tagState2;
    }

    /**
     * volatile so that a write on one thread is seen by later reads on any other thread without
     * locking.
     */
    public static volatile Logs sharedCallback;

    /**
     * True only when C0.a_2.b and C0.a_2.c of each of roundRect's e, f, g and h equal C0.a_2.b of
     * e; the nested tests stop at the first mismatch, so if e passes but h's C0.a_2.c differs, the
     * innermost test fails and false is returned.
     */
    public static final boolean isUniformCornerRadius(C0.f_2 roundRect) {
        u2.b_2.j(roundRect, "<this>");
        long first = roundRect.e;
        if (C0.a_2.b(first) == C0.a_2.c(first)) {
            float width1 = C0.a_2.b(first);
            long second = roundRect.f;
            if (width1 == C0.a_2.b(second) && C0.a_2.b(first) == C0.a_2.c(second)) {
                float width2 = C0.a_2.b(first);
                long third = roundRect.g;
                if (width2 == C0.a_2.b(third) && C0.a_2.b(first) == C0.a_2.c(third)) {
                    float width3 = C0.a_2.b(first);
                    long fourth = roundRect.h;
                    if (width3 == C0.a_2.b(fourth) && C0.a_2.b(first) == C0.a_2.c(fourth)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds a new w_2 in which each unset field of style's span part (a) and paragraph part (b)
     * gets a fallback while set fields are copied; the third constructor argument is null.
     */
    public static final w_2 resolveTextStyle(w_2 style, androidx.compose.ui.unit.LayoutDirection direction) {
        u2.b_2.j(style, "style");
        Object defaultStyle = w_2.c;
        int spanDefaults = Y0.s_2.e;
        Y0.r_2 spanStyle = style.a;
        u2.b_2.j(spanStyle, "style");
        j1.n_2 foreground = spanStyle.a_4;
        l_2 unspecifiedForeground = l_2.a;
        // A foreground equal to l_2.a is replaced by a j1.c_2 wrapping Y0.s_2.d, unless that value
        // equals D0.r_2.g, in which case l_2.a is kept.
        if (u2.b_2.a(foreground, unspecifiedForeground)) {
            long defaultColor = Y0.s_2.d;
            if (defaultColor != D0.r_2.g) {
                foreground = new j1.c_2(defaultColor);
            } else {
                foreground = unspecifiedForeground;
            }
        }
        long fontSizeValue = spanStyle.b;
        // Long-valued sizes fall back when w3.k_2.L is true, colors when they equal D0.r_2.g, and
        // object fields when null; e.g. a null fontWeight becomes d1.l_2.x.
        long fontSize = w3.k_2.L(fontSizeValue) ? Y0.s_2.a : fontSizeValue;
        d1.l_2 fontWeightValue = spanStyle.c;
        d1.l_2 fontWeight = fontWeightValue == null ? d1.l_2.x : fontWeightValue;
        d1.j_2 fontStyleValue = spanStyle.d;
        // Missing style and synthesis flags default to 0 and 1, and both are rewrapped in new
        // objects even when present, so the result never shares those two instances with the
        // input.
        int fontStyleFlag = fontStyleValue != null ? fontStyleValue.a : 0;
        d1.j_2 fontStyle = new d1.j_2(fontStyleFlag);
        d1.k_2 synthesisValue = spanStyle.e;
        int synthesisFlag = synthesisValue != null ? synthesisValue.a : 1;
        d1.k_2 fontSynthesis = new d1.k_2(synthesisFlag);
        d1.e_2 fontFamilyValue = spanStyle.f;
        d1.e_2 fontFamily = fontFamilyValue == null ? d1.e_2.a : fontFamilyValue;
        String featureValue = spanStyle.g;
        String featureSettings = featureValue == null ? "" : featureValue;
        long spacingValue = spanStyle.h;
        long letterSpacing = w3.k_2.L(spacingValue) ? Y0.s_2.b : spacingValue;
        j1.a_2 shiftValue = spanStyle.i;
        float shift = shiftValue != null ? shiftValue.a : 0.0f;
        j1.a_2 baselineShift = new j1.a_2(shift);
        j1.o_2 transformValue = spanStyle.j;
        j1.o_2 geometricTransform = transformValue == null ? j1.o_2.c : transformValue;
        f1.d_2 localeValue = spanStyle.k;
        f1.d_2 localeList = localeValue == null ? f1.e_2.a.a() : localeValue;
        long unspecifiedColor = D0.r_2.g;
        long backgroundValue = spanStyle.l;
        long background = backgroundValue == unspecifiedColor ? Y0.s_2.c : backgroundValue;
        j1.j_2 decorationValue = spanStyle.m;
        j1.j_2 decoration = decorationValue == null ? j1.j_2.b : decorationValue;
        N_2 shadowValue = spanStyle.n;
        N_2 shadow = shadowValue == null ? N_2.d : shadowValue;
        F0.i_2 drawStyleValue = spanStyle.o;
        F0.i_2 drawStyle = drawStyleValue == null ? F0.k_2.a : drawStyleValue;
        Y0.r_2 resolvedSpanStyle = new Y0.r_2(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings, letterSpacing, baselineShift, geometricTransform, localeList, background, decoration, shadow, drawStyle);
        int paragraphDefaults = Y0.n_2.b;
        Y0.m_2 paragraphStyle = style.b;
        u2.b_2.j(paragraphStyle, "style");
        int alignValue = paragraphStyle.h;
        j1.i_2 textAlign = new j1.i_2(alignValue);
        j1.k_2 directionValue = paragraphStyle.b;
        int textDirection;
        // Direction resolves three ways: null gives 1 for LayoutDirection.Ltr and 2 for Rtl; a
        // value matching 3 under j1.k_2.a gives 4 or 5 the same way; any other value is kept. Any
        // further ordinal throws F1.l_2.
        if (directionValue == null || !j1.k_2.a(directionValue.a, 3)) {
            if (directionValue == null) {
                int ordinal = direction.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new F1.l_2();
                    }
                    textDirection = 2;
                } else {
                    textDirection = 1;
                }
            } else {
                textDirection = directionValue.a;
            }
        } else {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new F1.l_2();
                }
                textDirection = 5;
            } else {
                textDirection = 4;
            }
        }
        j1.k_2 resolvedDirection = new j1.k_2(textDirection);
        long lineHeightValue = paragraphStyle.c;
        long lineHeight = w3.k_2.L(lineHeightValue) ? Y0.n_2.a : lineHeightValue;
        j1.p_2 indentValue = paragraphStyle.d;
        j1.p_2 textIndent = indentValue == null ? j1.p_2.c : indentValue;
        int lineBreakValue = paragraphStyle.i;
        j1.h_2 lineBreak = new j1.h_2(lineBreakValue);
        int hyphensValue = paragraphStyle.j;
        j1.d_2 hyphens = new j1.d_2(hyphensValue);
        j1.q_2 motionValue = paragraphStyle.g;
        j1.q_2 textMotion = motionValue == null ? j1.q_2.c : motionValue;
        // textAlign, lineBreak and hyphens are copied as ints with no fallback, line height and
        // indent fall back like the span fields, and the fifth argument is null.
        Y0.m_2 resolvedParagraphStyle = new Y0.m_2(textAlign, resolvedDirection, lineHeight, textIndent, null, lineBreak, hyphens, textMotion);
        return new w_2(resolvedSpanStyle, resolvedParagraphStyle, null);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable is thrown as is; the
        // RuntimeException return type never yields a value and only lets callers write throw
        // sneakyThrow(x).
        throw (T) thrown;
    }
}
