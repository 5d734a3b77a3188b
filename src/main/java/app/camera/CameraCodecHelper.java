/*
 * Bundles several unrelated helpers in one class, and the constructor that is called decides what
 * the three untyped slots primary, secondary and tertiary hold. Each method casts those slots to
 * the types its own constructor stored, so calling a method on an instance built by another
 * constructor fails with a ClassCastException or NullPointerException. The camera-id constructor
 * prepares excludeProblematicSizes, which adds and removes output sizes for specific devices. The
 * Version constructor turns a chain of encoding nodes into a segment list and uses
 * getEncodedBitLength to pick the smallest version that fits. The BitMatrix constructor strips
 * alignment patterns so that readCodeword and readModule can read 8-module codewords while marking
 * each module they visit.
 */
package app.camera;

import app.common.lazy.t_2;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.Size;
import android.widget.AutoCompleteTextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.ant.helper.launcher.common.ui.loadsir.core.LoadLayout;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.launcher.steps.RoomDatabase;

import n0.j0;

import s.k0_2;
import s.y_2;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;
import androidx.camera.core.Logger;
import v.l_2;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

import z.f0_2;

// Which members are meaningful depends on kind, chosen by the constructor.
public final class CameraCodecHelper implements ResourceTranscoder {
    /**
     * Set by each constructor: 0, 2, 6, 7, 9, 11 or 12, or the caller's own value for the int and
     * four-argument constructors. Only toString branches on it, in cases 6 and 12.
     */
    public final int kind;
    /**
     * Not final because the int constructor assigns it inside a try block and the Version
     * constructor fills it in after building it.
     */
    public Object primary;
    public final Object secondary;
    /**
     * Not final because postDispatch replaces it on every call.
     */
    public Object tertiary;

    /**
     * Every kind other than 5 looks up three text-view methods by reflection. Each slot keeps a
     * Method, or null when that lookup throws. On API 29 and above the call to assertBelowApi29
     * throws an Error before any lookup runs.
     */
    public CameraCodecHelper(final int kind) throws NoSuchMethodException {
        this.kind = kind;
        if (kind != 5) {
            this.primary = null;
            Object afterTextChanged = null;
            this.tertiary = null;
            assertBelowApi29();
            try {
                // getDeclaredMethod also finds non-public methods, and setAccessible makes them
                // callable later. If the method does not exist, primary stays null.
                final Method declaredMethod = AutoCompleteTextView.class.getDeclaredMethod("doBeforeTextChanged", (Class<?>[])new Class[0]);
                this.primary = declaredMethod;
                declaredMethod.setAccessible(true);
            }
            catch (NoSuchMethodException ex) {}
            try {
                final Method declaredMethod2 = AutoCompleteTextView.class.getDeclaredMethod("doAfterTextChanged", (Class<?>[])new Class[0]);
                afterTextChanged = declaredMethod2;
                declaredMethod2.setAccessible(true);
            }
            catch (NoSuchMethodException ex2) {}
            // secondary is final, so the result goes through a local and is assigned exactly once,
            // whether or not the lookup succeeded.
            this.secondary = afterTextChanged;
            try {
                // getMethod only finds public methods, including inherited ones. This one takes a
                // single primitive boolean parameter.
                final Method method = AutoCompleteTextView.class.getMethod("ensureImeVisible", Boolean.TYPE);
                this.tertiary = method;
                method.setAccessible(true);
            }
            catch (NoSuchMethodException ex3) {}
        }
        else {
            // Kind 5 holds an empty list, a state object whose a field starts as NaN and b as
            // false, and a 64-float buffer.
            this.primary = new ArrayList();
            final H0.c_2 state = new H0.c_2();
            state.a = Float.NaN;
            state.b = false;
            this.secondary = state;
            this.tertiary = new float[64];
        }
    }

    public static void assertBelowApi29() {
        if (Build.VERSION.SDK_INT >= 29) {
            throw new UnsupportedClassVersionError("This function can only be used for API Level < 29.");
        }
    }

    /**
     * Needs the camera-id constructor. The result is the input sizes, plus any extra sizes for the
     * device, minus the excluded ones. For example, on a matching device with camera id "0" and
     * format 256, an input of {4000x3000, 1920x1080} becomes {1920x1080}.
     */
    public final Size[] excludeProblematicSizes(final Size[] sizes, final int format) {
        // Works on a resizable copy, so the caller's array is never changed.
        final ArrayList list = new ArrayList<Object>(Arrays.asList(sizes));
        final ExtraSupportedOutputSizeQuirk extraSizesQuirk = (ExtraSupportedOutputSizeQuirk)this.secondary;
        // Extra sizes are added only when the quirk was loaded, and only for format 34 on one
        // device model. addAll does not check for sizes that are already there, so duplicates can
        // appear.
        if (extraSizesQuirk != null) {
            Size[] extraSizes;
            if (format == 34 && "motorola".equalsIgnoreCase(Build.BRAND) && "moto e5 play".equalsIgnoreCase(Build.MODEL)) {
                extraSizes = new Size[] { new Size(1920, 1080), new Size(1440, 1080), new Size(1280, 720), new Size(960, 720), new Size(864, 480), new Size(720, 480) };
            }
            else {
                extraSizes = new Size[0];
            }
            if (extraSizes.length > 0) {
                list.addAll(Arrays.asList(extraSizes));
            }
        }
        final w.b_2 container = (w.b_2)this.tertiary;
        List excluded;
        // When the exclusion quirk is not loaded, the list stays empty and nothing is removed.
        if (DeviceQuirks.get(ExcludedSupportedSizesQuirk.class) == null) {
            excluded = new ArrayList();
        }
        else {
            final String brand = Build.BRAND;
            final boolean isOnePlus6 = "OnePlus".equalsIgnoreCase(brand) && "OnePlus6".equalsIgnoreCase(Build.DEVICE);
            // The container's b field is compared with the camera ids "0" and "1" in every device
            // branch below.
            final String cameraId = container.b;
            if (isOnePlus6) {
                excluded = new ArrayList();
                if (cameraId.equals("0") && 256 == format) {
                    excluded.add(new Size(4160, 3120));
                    excluded.add(new Size(4000, 3000));
                }
            }
            else if ("OnePlus".equalsIgnoreCase(brand) && "OnePlus6T".equalsIgnoreCase(Build.DEVICE)) {
                excluded = new ArrayList();
                if (cameraId.equals("0") && 256 == format) {
                    excluded.add(new Size(4160, 3120));
                    excluded.add(new Size(4000, 3000));
                }
            }
            else {
                final boolean isHuaweiAne = "HUAWEI".equalsIgnoreCase(brand) && "HWANE".equalsIgnoreCase(Build.DEVICE);
                if (isHuaweiAne) {
                    excluded = new ArrayList();
                    if (cameraId.equals("0") && (34 == format || 35 == format)) {
                        excluded.add(new Size(720, 720));
                        excluded.add(new Size(400, 400));
                    }
                }
                else if (l_2.b()) {
                    excluded = new ArrayList();
                    if (cameraId.equals("0")) {
                        if (34 == format) {
                            excluded.add(new Size(4128, 3096));
                            excluded.add(new Size(4128, 2322));
                            excluded.add(new Size(3088, 3088));
                            excluded.add(new Size(3264, 2448));
                            excluded.add(new Size(3264, 1836));
                            excluded.add(new Size(2048, 1536));
                            excluded.add(new Size(2048, 1152));
                            excluded.add(new Size(1920, 1080));
                        }
                        else if (35 == format) {
                            excluded.add(new Size(4128, 2322));
                            excluded.add(new Size(3088, 3088));
                            excluded.add(new Size(3264, 2448));
                            excluded.add(new Size(3264, 1836));
                            excluded.add(new Size(2048, 1536));
                            excluded.add(new Size(2048, 1152));
                            excluded.add(new Size(1920, 1080));
                        }
                    }
                    else if (cameraId.equals("1") && (34 == format || 35 == format)) {
                        excluded.add(new Size(3264, 2448));
                        excluded.add(new Size(3264, 1836));
                        excluded.add(new Size(2448, 2448));
                        excluded.add(new Size(1920, 1920));
                        excluded.add(new Size(2048, 1536));
                        excluded.add(new Size(2048, 1152));
                        excluded.add(new Size(1920, 1080));
                    }
                }
                else if (l_2.a()) {
                    excluded = new ArrayList();
                    if (cameraId.equals("0")) {
                        if (34 == format) {
                            excluded.add(new Size(4128, 3096));
                            excluded.add(new Size(4128, 2322));
                            excluded.add(new Size(3088, 3088));
                            excluded.add(new Size(3264, 2448));
                            excluded.add(new Size(3264, 1836));
                            excluded.add(new Size(2048, 1536));
                            excluded.add(new Size(2048, 1152));
                            excluded.add(new Size(1920, 1080));
                        }
                        else if (35 == format) {
                            excluded.add(new Size(2048, 1536));
                            excluded.add(new Size(2048, 1152));
                            excluded.add(new Size(1920, 1080));
                        }
                    }
                    else if (cameraId.equals("1") && (34 == format || 35 == format)) {
                        excluded.add(new Size(2576, 1932));
                        excluded.add(new Size(2560, 1440));
                        excluded.add(new Size(1920, 1920));
                        excluded.add(new Size(2048, 1536));
                        excluded.add(new Size(2048, 1152));
                        excluded.add(new Size(1920, 1080));
                    }
                }
                else if ("REDMI".equalsIgnoreCase(brand) && "joyeuse".equalsIgnoreCase(Build.DEVICE)) {
                    excluded = new ArrayList();
                    if (cameraId.equals("0") && 256 == format) {
                        excluded.add(new Size(9280, 6944));
                    }
                }
                else {
                    // The quirk is loaded but no branch matched the device, so the method warns
                    // and excludes nothing.
                    Logger.w("ExcludedSupportedSizesQuirk", "Cannot retrieve list of supported sizes to exclude on this device.");
                    excluded = Collections.emptyList();
                }
            }
        }
        if (!excluded.isEmpty()) {
            // removeAll drops every entry equal to an excluded size, including duplicates added
            // above.
            list.removeAll(excluded);
        }
        // An empty result is only logged. The caller still receives an empty array.
        if (list.isEmpty()) {
            Logger.w("OutputSizesCorrector", "Sizes array becomes empty after excluding problematic output sizes.");
        }
        return (Size[])list.toArray(new Size[0]);
    }

    /**
     * Needs the Version constructor's segment list. For each segment it adds the 4-bit mode
     * indicator, the character-count field for this version, and the data bits for that mode.
     * Modes not handled below, such as FNC1, count only the indicator and the count field.
     */
    public final int getEncodedBitLength(final Version version) {
        int total = 0;
        for (final O6.f_2 node : (List<O6.f_2>)this.primary) {
            final Mode mode = node.a;
            final int countBits = mode.getCharacterCountBits(version);
            int bits = countBits + 4;
            final int ordinal = mode.ordinal();
            final int characterLength = node.d;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 6) {
                                bits += characterLength * 13;
                            }
                        }
                        else {
                            // The ECI ordinal replaces the sum with the count bits plus 12 and
                            // ignores the character length.
                            bits = countBits + 12;
                        }
                    }
                    else {
                        // The byte ordinal adds 8 bits for each unit returned by the node's a()
                        // method, not for characterLength.
                        bits += node.a() * 8;
                    }
                }
                else {
                    // The alphanumeric ordinal uses 11 bits per pair and 6 for an odd last
                    // character. For example, 5 characters give 2*11 + 6 = 28 bits.
                    bits += characterLength / 2 * 11 + (characterLength % 2 == 1 ? 6 : 0);
                }
            }
            else {
                // The numeric ordinal uses 10 bits per 3 digits, then 4 or 7 bits for 1 or 2
                // leftover digits. For example, 7 digits give 2*10 + 4 = 24 bits.
                final int remainder = characterLength % 3;
                bits += characterLength / 3 * 10 + (remainder == 1 ? 4 : (remainder == 2 ? 7 : 0));
            }
            total += bits;
        }
        return total;
    }

    /**
     * Needs primary to be a bitmap pool and secondary and tertiary to be transcoders. Bitmap
     * drawables are wrapped in a pooled bitmap resource and passed to secondary, and GIF drawables
     * go to tertiary unchanged.
     */
    @Override
    public final Resource transcode(final Resource resource, final Options options) {
        final Drawable drawable = (Drawable)resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder)this.secondary).transcode(BitmapResource.obtain(((BitmapDrawable)drawable).getBitmap(), (BitmapPool)this.primary), options);
        }
        if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder)this.tertiary).transcode(resource, options);
        }
        // Any other drawable type returns null and no transcoder is called.
        return null;
    }

    /**
     * Needs the LifecycleOwner constructor, which leaves tertiary null until the first call.
     */
    public final void postDispatch(final Lifecycle.Event event) {
        final y_2 pending = (y_2)this.tertiary;
        if (pending != null) {
            // The dispatch stored by the previous call runs at once, on the calling thread, before
            // its reference is overwritten.
            pending.run();
        }
        // The new dispatch is kept in tertiary so the next call can run it. It is also posted at
        // the front of the handler's queue.
        final y_2 dispatch = new y_2((LifecycleRegistry)this.primary, event);
        this.tertiary = dispatch;
        ((Handler)this.secondary).postAtFrontOfQueue(dispatch);
    }

    /**
     * Needs the BitMatrix constructor. Each visited module is marked in secondary, and its value
     * is read from primary. Note the argument order: the matrices take column then row.
     */
    public final boolean readModule(int row, int column, final int numRows, final int numColumns) {
        // Positions outside the matrix wrap around to the opposite side.
        if (row < 0) {
            row += numRows;
            // For example, with numRows = 10 and row = -1, row becomes 9 and column moves by 4 -
            // (14 & 7) = -2.
            column += 4 - ((numRows + 4) & 7);
        }
        if (column < 0) {
            column += numColumns;
            row += 4 - ((numColumns + 4) & 7);
        }
        // Only rows are folded back from the far edge. Columns of numColumns or more are passed
        // through unchanged.
        if (row >= numRows) {
            row -= numRows;
        }
        ((BitMatrix)this.secondary).set(column, row);
        return ((BitMatrix)this.primary).get(column, row);
    }

    /**
     * Reads the eight modules of one codeword, most significant bit first. The module at (row-2,
     * column-2) becomes bit 7 and the one at (row, column) becomes bit 0. Each module can wrap
     * through readModule.
     */
    public final int readCodeword(final int row, final int column, final int numRows, final int numColumns) {
        int codeword = 0;
        if (readModule(row - 2, column - 2, numRows, numColumns)) {
            codeword |= 1;
        }
        codeword <<= 1;
        if (readModule(row - 2, column - 1, numRows, numColumns)) {
            codeword |= 1;
        }
        codeword <<= 1;
        if (readModule(row - 1, column - 2, numRows, numColumns)) {
            codeword |= 1;
        }
        codeword <<= 1;
        if (readModule(row - 1, column - 1, numRows, numColumns)) {
            codeword |= 1;
        }
        codeword <<= 1;
        if (readModule(row - 1, column, numRows, numColumns)) {
            codeword |= 1;
        }
        codeword <<= 1;
        if (readModule(row, column - 2, numRows, numColumns)) {
            codeword |= 1;
        }
        codeword <<= 1;
        if (readModule(row, column - 1, numRows, numColumns)) {
            codeword |= 1;
        }
        codeword <<= 1;
        if (readModule(row, column, numRows, numColumns)) {
            codeword |= 1;
        }
        return codeword;
    }

    /**
     * Only kinds 6 and 12 have their own format. Every other kind uses Object's default string.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            // Lists the segments in order, separated by commas, with no comma before the first
            // one.
            case 12: {
                final StringBuilder sb = new StringBuilder();
                O6.f_2 previous = null;
                for (final O6.f_2 node : (List<O6.f_2>)this.primary) {
                    if (previous != null) {
                        sb.append(",");
                    }
                    sb.append(node.toString());
                    previous = node;
                }
                return sb.toString();
            }
            // The kind-6 constructor never sets primary, so for that kind only the brackets and
            // "null" are printed. When primary is set, the first nine values that F returns for it
            // appear between the brackets.
            case 6: {
                String s = "[ ";
                if (this.primary != null) {
                    for (int i = 0; i < 9; ++i) {
                        s = s + o1.h_2.F(this.primary)[i] + " ";
                    }
                }
                return s + "] " + this.primary;
            }
        }
    }

    /**
     * Kind 7. It creates a new registry for the owner. The Handler is bound to the looper of the
     * constructing thread, so this must run on a thread that has one.
     */
    public CameraCodecHelper(final LifecycleOwner provider) {
        this.kind = 7;
        this.primary = new LifecycleRegistry(provider);
        this.secondary = new Handler();
    }

    /**
     * Kind 9. Every callback in the builder is registered with the layout right away, and a null
     * or empty callback list is skipped.
     */
    public CameraCodecHelper(final LoadLayout loadLayout, final config.LoadConfig builder) {
        this.kind = 9;
        this.primary = CameraCodecHelper.class.getSimpleName();
        this.tertiary = null;
        this.secondary = loadLayout;
        // Both values are copied from the builder now, so changes to the builder after
        // construction do not affect the posted show.
        final ArrayList callbacks = builder.callbacks;
        final Class defaultCallback = builder.defaultCallback;
        if (callbacks != null && callbacks.size() > 0) {
            final Iterator<app.view.LazyInflatedView> iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                ((LoadLayout)this.secondary).setupCallback(iterator.next());
            }
        }
        // The default callback (when set) is shown on a later pass of the handler, after the
        // constructor returns.
        new Handler().post(() -> {
            if (defaultCallback != null) {
                ((LoadLayout)this.secondary).showCallback(defaultCallback);
            }
        });
    }

    /**
     * Stores the slots exactly as given, and the caller chooses the kind. transcode expects a pool
     * and two transcoders in this order.
     */
    public CameraCodecHelper(final Object primary, final Object secondary, final Object tertiary, final int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Kind 2. The extra-sizes quirk is fetched once here and may be null. The container built from
     * the camera id supplies the b field that excludeProblematicSizes compares.
     */
    public CameraCodecHelper(final String cameraId) {
        this.kind = 2;
        this.secondary = DeviceQuirks.get(ExtraSupportedOutputSizeQuirk.class);
        this.primary = cameraId;
        this.tertiary = new w.b_2(cameraId, 0);
    }

    /**
     * Kind 0. Both helper objects receive this instance and the database; only the database is
     * stored directly.
     */
    public CameraCodecHelper(final RoomDatabase database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new app.common.lazy.b_2(this, database, 7);
        this.tertiary = new t_2(this, database, 1);
    }

    /**
     * Kind 12. It walks the solution chain from its last node back through each node's e link,
     * prepending segments so that the list ends up in forward order. The chosen version is stored
     * in secondary.
     */
    public CameraCodecHelper(final j0 encoder, final Version version, final O6.e_2 solution) {
        this.kind = 12;
        this.tertiary = encoder;
        this.primary = new ArrayList();
        int length = 0;
        boolean containsECI = false;
        O6.e_2 current = solution;
        while (current != null) {
            // Lengths of consecutive nodes build up until a new segment is started. The total then
            // becomes that segment's length and the counter resets.
            length += current.d;
            final int charsetIndex = current.c;
            final O6.e_2 previous = current.e;
            final Mode mode = current.a;
            // An ECI is needed for a first node in byte mode whose charset index is not 0, or
            // wherever the charset index differs from the previous node's.
            final boolean needECI = (mode == Mode.BYTE && previous == null && charsetIndex != 0) || (previous != null && charsetIndex != previous.c);
            if (needECI) {
                containsECI = true;
            }
            // A segment is closed at the first node of the chain, at a mode change, or wherever an
            // ECI is needed.
            if (previous == null || previous.a != mode || needECI) {
                ((List)this.primary).add(0, new O6.f_2(this, mode, current.b, charsetIndex, length));
                length = 0;
            }
            // The ECI segment is prepended after the data segment, so it ends up in front of that
            // segment.
            if (needECI) {
                ((List)this.primary).add(0, new O6.f_2(this, Mode.ECI, current.b, current.c, 0));
            }
            current = previous;
        }
        // When the encoder's b flag is set, an FNC1 first-position marker is inserted at the
        // front, or right after a leading ECI.
        if (encoder.b) {
            final O6.f_2 first = (O6.f_2)((List)this.primary).get(0);
            // If an ECI occurs further into the list but not at its head, an ECI with charset
            // index 0 is added first.
            if (first != null && first.a != Mode.ECI && containsECI) {
                ((List)this.primary).add(0, new O6.f_2(this, Mode.ECI, 0, 0, 0));
            }
            final O6.f_2 head = (O6.f_2)((List)this.primary).get(0);
            final int position = head.a == Mode.ECI ? 1 : 0;
            ((List)this.primary).add(position, new O6.f_2(this, Mode.FNC1_FIRST_POSITION, 0, 0, 0));
        }
        // The search starts from the version passed in and stays within the range of its size
        // class.
        int versionNumber = version.getVersionNumber();
        int lowerLimit = 1;
        int upperLimit = 26;
        // Size class 0 searches versions 1–9, class 1 searches 10–26, and any other 27–40.
        // The size class is 1, 2 or 3; its 0-based ordinal picks the version range.
        final int sizeClass = (versionNumber <= 9 ? 1 : (versionNumber <= 26 ? 2 : 3)) - 1;
        if (sizeClass != 0) {
            if (sizeClass != 1) {
                lowerLimit = 27;
                upperLimit = 40;
            }
            else {
                lowerLimit = 10;
            }
        }
        else {
            upperLimit = 9;
        }
        final int encodedBitLength = this.getEncodedBitLength(version);
        // Grow until the data fits, then shrink while a smaller version in the same size class still fits.
        while (versionNumber < upperLimit && !O6.c_2.c(encodedBitLength, Version.getVersionForNumber(versionNumber), (ErrorCorrectionLevel)encoder.e)) {
            ++versionNumber;
        }
        // Because the first loop stops at upperLimit, secondary can hold that version even when
        // the data does not fit in it.
        while (versionNumber > lowerLimit && O6.c_2.c(encodedBitLength, Version.getVersionForNumber(versionNumber - 1), (ErrorCorrectionLevel)encoder.e)) {
            --versionNumber;
        }
        this.secondary = Version.getVersionForNumber(versionNumber);
    }

    /**
     * Kind 6 only stores both rows, and primary stays null.
     */
    public CameraCodecHelper(final androidx.constraintlayout.core.PriorityGoalRow y, final androidx.constraintlayout.core.PriorityGoalRow x) {
        this.kind = 6;
        this.tertiary = y;
        this.secondary = x;
    }

    /**
     * Kind 11. Needs an even row count from 8 to 144, an even column count, and a size listed in
     * A6.d_2.h; anything else throws FormatException.
     */
    public CameraCodecHelper(final BitMatrix bitMatrix) throws FormatException {
        this.kind = 11;
        final int numRows = bitMatrix.getHeight();
        if (numRows >= 8 && numRows <= 144) {
            final int rowParity = numRows & 1;
            if (rowParity == 0) {
                final int numColumns = bitMatrix.getWidth();
                if (rowParity != 0 || (numColumns & 1) != 0) {
                    throw FormatException.getFormatInstance();
                }
                // The first candidate whose b and c match the matrix height and width is used. If
                // none match, a FormatException is thrown.
                for (final A6.d_2 candidate : A6.d_2.h) {
                    final int symbolRows = candidate.b;
                    if (symbolRows == numRows) {
                        final int symbolColumns = candidate.c;
                        if (symbolColumns == numColumns) {
                            this.tertiary = candidate;
                            if (bitMatrix.getHeight() != symbolRows) {
                                throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
                            }
                            // Copy the data regions without their alignment patterns into one matrix.
                            final int regionRows = candidate.d;
                            // Each data region is framed by a one-module alignment border, so
                            // every region step in the symbol is the region size plus 2. For
                            // example, a 14-row symbol with 12-row regions has one region row, and
                            // it reads symbol rows 1 to 12.
                            final int regionsDown = symbolRows / regionRows;
                            final int regionColumns = candidate.e;
                            final int regionsAcross = symbolColumns / regionColumns;
                            // The output matrix is built from the data regions alone, so every
                            // border module is left out.
                            final BitMatrix mapping = new BitMatrix(regionsAcross * regionColumns, regionsDown * regionRows);
                            for (int regionRow = 0; regionRow < regionsDown; regionRow++) {
                                final int regionRowOffset = regionRow * regionRows;
                                for (int regionColumn = 0; regionColumn < regionsAcross; regionColumn++) {
                                    final int regionColumnOffset = regionColumn * regionColumns;
                                    for (int row = 0; row < regionRows; row++) {
                                        final int readRow = (regionRows + 2) * regionRow + 1 + row;
                                        final int writeRow = regionRowOffset + row;
                                        for (int column = 0; column < regionColumns; column++) {
                                            if (bitMatrix.get((regionColumns + 2) * regionColumn + 1 + column, readRow)) {
                                                mapping.set(regionColumnOffset + column, writeRow);
                                            }
                                        }
                                    }
                                }
                            }
                            this.primary = mapping;
                            // A blank matrix of the same size that readModule marks as each module
                            // is read.
                            this.secondary = new BitMatrix(mapping.getWidth(), mapping.getHeight());
                            return;
                        }
                    }
                }
                throw FormatException.getFormatInstance();
            }
        }
        throw FormatException.getFormatInstance();
    }
}
