/*
 * Runs one small deferred action chosen by kind, with payload as its only input: building a
 * database helper, packing a version into a BigInteger, decoding a bitmap with EXIF orientation
 * and sampling, building list adapters, closing call screens and dialogs, and creating sockets and
 * handlers. invoke() holds every branch and passes any Throwable through sneakyThrow, so checked
 * exceptions escape a Function0 unchanged. The four typed helper methods repeat subsets of those
 * branches with typed results, and each sends kinds it does not list to its last case. kind and
 * payload are fixed at construction, so an instance always runs the same branch, and the payload's
 * class must match that kind or the cast fails.
 */
package app.dispatch2;

import actions.EntryAction;

import adapter.TypedListAdapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Network;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Chronometer;

import androidx.lifecycle.b0_2;

import callbacks.ItemSelectedCallback;

import app.call.minimal.MinimalAcceptCallPage;
import calling.DialConfirmDialog;
import calling.InCallSessions;

import app.setting.ui.BrightnessSettingDialog;
import app.setting.ui.VolumeSettingDialog;

import com.ant.helper.launcher.App;
import com.ant.helper.launcher.module.ability.call.HelperInCallService;
import com.ant.helper.launcher.module.ability.call.MinimalAcceptCallActivity;
import com.ant.helper.launcher.module.ability.call.WeChatVersionAlertDialog;
import com.ant.helper.launcher.module.ability.feedback.FeedbackActivity;
import com.ant.helper.launcher.module.ability.feedback.FeedbackViewModel;
import com.ant.helper.launcher.module.ability.feedback.QuestionUserFromDialog;
import com.ant.helper.launcher.module.ability.keep.KeepAliveService;
import com.ant.helper.launcher.module.ability.tts.clock.ClockSpeakActivity;
import com.ant.helper.launcher.module.apps.AppPageViewModel;
import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel;
import com.ant.helper.launcher.module.setting.LockActivity;

import common.Conversions;

import compat.BitmapOptionsCompat;

import decode.BitmapDecoder;
import decode.DecodeInput;
import decode.DecodeResult;
import decode.ErrorCatchingSource;
import decode.ExifInputStream;
import decode.ExifOrientation;
import decode.ExifSupport;
import decode.Paints;
import decode.ResourceMetadata;

import dialer.PhoneActions;

import dialogs.ConfirmDialog;
import app.lorbedex.LorbeDexDialog;

import errors.UnexpectedBranchException;

import exif.ExifReader;

import faq.QaItem;
import faq.QaItemBinder;
import faq.SourceOptionBinder;

import graphics.BitmapConfigs;

import app.runtime.MessageCallback;


import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import loader.LoaderFactory;

import app.dock.ColorAdapter;

import pages.Entry;
import pages.EntryBinder;
import pages.EntryGridAction;
import pages.EntryGridBinder;
import pages.EntryGridPage;
import pages.EntryListPage;
import pages.EntryPickerAction;
import pages.EntryPickerBinder;
import pages.EntryPickerPage;

import androidx.activity.result.ActivityResultLauncher;

import app.data.AppSettings;

import presets.Presets;

import app.ui.dialog.AppInfoBottomSheet;

import request.DecodeOptions;
import request.RequestManager;

import app.layout.support.LazyScrollState;

import size.ScaleMode;
import size.TargetSize;

import sizing.Dimensions;

import stream.BufferedByteSource;
import stream.SourceInputStream;

import tasks.CustomizationTask;

import app.migrate.BackupState;
import app.migrate.Endpoint;
import app.migrate.MigrateException;

import utils.Extensions;

import app.assertion.Version;

/**
 * Extends Kotlin's Lambda so an instance can be passed wherever a no-argument Function0 is
 * expected.
 */
public final class TaskDispatcher extends Lambda implements Function0 {
    /**
     * The single input of the chosen branch; its runtime class depends on kind, for example
     * DatabaseConfig for 0, Version for 1 and Network for 22.
     */
    public final Object payload;
    /**
     * Selects the branch; values 0 to 28 have their own cases in invoke(), and any other value
     * reaches its Handler default.
     */
    public final int kind;

    public TaskDispatcher(int kind, Object payload) {
        // Arity 0 matches Function0's argument-free invoke().
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Casts payload to the type its kind needs and returns the branch's value; side-effect
     * branches return Unit.INSTANCE, and kind 25 returns a boxed Boolean.
     */
    @Override
    public final Object invoke() {
        // Every branch runs inside this try so that checked exceptions such as IOException, decode
        // errors or the latch wait's exceptions can be rethrown as they are.
        try {
            switch (kind) {
                case 0: {
                    DatabaseConfig config = (DatabaseConfig) payload;
                    // With a file name and the no-backup flag, the helper gets the absolute path
                    // under getNoBackupFilesDir(), e.g. name a.db becomes that directory plus
                    // /a.db; otherwise the file name, null included, is passed on unchanged.
                    if (config.fileName != null && config.useNoBackupDir) {
                        Context context = config.context;
                        File file = context.getNoBackupFilesDir();
                        String fileName = config.fileName;
                        String databasePath = new File(file, fileName).getAbsolutePath();
                        DatabaseHelper helper = new DatabaseHelper(config.context, databasePath,
                                new CorruptionHandler(), config.migration, config.legacyMode);
                        // Both paths build a helper with its own new CorruptionHandler and apply
                        // the same write-ahead-logging setting before returning it.
                        helper.setWriteAheadLoggingEnabled(config.writeAheadLogging);
                        return helper;
                    }
                    Context context2 = config.context;
                    String fileName = config.fileName;
                    DatabaseHelper helper = new DatabaseHelper(context2, fileName,
                            new CorruptionHandler(), config.migration, config.legacyMode);
                    helper.setWriteAheadLoggingEnabled(config.writeAheadLogging);
                    return helper;
                }
                case 1: {
                    Version version = (Version) payload;
                    BigInteger major = BigInteger.valueOf(version.major);
                    BigInteger minor = BigInteger.valueOf(version.minor);
                    BigInteger patch = BigInteger.valueOf(version.patch);
                    // Packs the parts as major shifted left 64 bits, minor in bits 32 to 63 and
                    // patch in the low 32 bits. Example: 1.2.3 gives 18446744073709551616 +
                    // 8589934592 + 3 = 18446744082299486211, so numeric order of the results
                    // follows major, then minor, then patch while minor and patch fit in 32 bits.
                    BigInteger result = major.shiftLeft(32).or(minor).shiftLeft(32).or(patch);
                    return result;
                }
                case 2: {
                    LoaderFactory factory = (LoaderFactory) payload;
                    // Reads the factory's requestManagerLazy value and casts it to RequestManager.
                    return (RequestManager) factory.requestManagerLazy.getValue();
                }
                case 3: {
                    BitmapDecoder decoder = (BitmapDecoder) payload;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    DecodeInput input = decoder.source;
                    // The wrapper's exception field is checked after each pass below, so a read
                    // failure recorded there is rethrown before any result of that pass is used.
                    ErrorCatchingSource safeSource = new ErrorCatchingSource(input.openSource());
                    // Both earlier passes read from peek() streams; only the final decode reads
                    // bufferedSource.inputStream() itself, so it still starts at the first byte.
                    BufferedByteSource bufferedSource = Extensions.buffer(safeSource);
                    // first pass only reads the image bounds and mime type
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options);
                    Exception boundsError = safeSource.exception;
                    if (boundsError != null) {
                        throw boundsError;
                    }
                    // Cleared so the same options object can carry the real decode settings later.
                    options.inJustDecodeBounds = false;
                    Paint paint = Paints.BITMAP_PAINT;
                    String outMimeType = options.outMimeType;
                    Set exifMimeTypes = ExifSupport.MIME_TYPES;
                    // Ordinal 0 skips EXIF, ordinal 1 reads it only when the bounds pass reported
                    // a MIME type listed in ExifSupport.MIME_TYPES (a null type counts as not
                    // listed), ordinal 2 reads it for any type, and other ordinals throw.
                    int policy = decoder.exifPolicy.ordinal();
                    ExifOrientation orientation;
                    if (policy == 0) {
                        orientation = ExifOrientation.NONE;
                    } else if (policy == 1 && (outMimeType == null || !ExifSupport.MIME_TYPES.contains(outMimeType))) {
                        orientation = ExifOrientation.NONE;
                    } else if (policy != 1 && policy != 2) {
                        throw new UnexpectedBranchException();
                    } else {
                        boolean debug = ExifReader.DEBUG;
                        SourceInputStream peekStream = bufferedSource.peek().inputStream();
                        ExifReader exif = new ExifReader(new ExifInputStream(peekStream));
                        // The Orientation tag is read twice, once for mirroring and once for
                        // rotation. Tags 2, 4, 5 and 7 are mirrored; 3 and 4 give 180, 5 and 8
                        // give 270, 6 and 7 give 90, and anything else gives 0. Example: tag 7
                        // yields a mirrored image turned 90 degrees.
                        int orientationTag = exif.getAttributeInt(1, "Orientation");
                        boolean mirrored = orientationTag == 2 || orientationTag == 7
                                || orientationTag == 4 || orientationTag == 5;
                        int degrees;
                        switch (exif.getAttributeInt(1, "Orientation")) {
                            case 3:
                            case 4:
                                degrees = 180;
                                break;
                            case 5:
                            case 8:
                                degrees = 270;
                                break;
                            case 6:
                            case 7:
                                degrees = 90;
                                break;
                            default:
                                degrees = 0;
                                break;
                        }
                        orientation = new ExifOrientation(mirrored, degrees);
                    }
                    // The EXIF pass also reads through the wrapped source, so its recorded failure
                    // is checked before decoding.
                    Exception exifError = safeSource.exception;
                    if (exifError != null) {
                        throw exifError;
                    }
                    options.inMutable = false;
                    int sdkInt = Build.VERSION.SDK_INT;
                    DecodeOptions decodeOptions = decoder.options;
                    // A preferred color space is only set from API 26; older devices ignore
                    // decodeOptions.colorSpace.
                    if (sdkInt >= 26) {
                        ColorSpace colorSpace = decodeOptions.colorSpace;
                        if (colorSpace != null) {
                            BitmapOptionsCompat.setPreferredColorSpace(options, colorSpace);
                        }
                    }
                    options.inPremultiplied = decodeOptions.premultipliedAlpha;
                    Bitmap.Config config = decodeOptions.config;
                    int rotation = orientation.rotationDegrees;
                    boolean flipped = orientation.isFlipped;
                    // A flipped or rotated image is drawn through a software Canvas below, which
                    // does not accept hardware bitmaps, so a null or hardware config becomes
                    // ARGB_8888 in that case.
                    if ((flipped || rotation > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 is chosen only when allowed, the config is ARGB_8888 and the bounds
                    // pass reported image/jpeg; JPEG has no alpha channel, and 565 uses 2 bytes
                    // per pixel instead of 4.
                    if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888
                            && Objects.equals(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // On API 26 and up, when the bounds pass reported RGBA_F16 and the wanted
                    // config is not HARDWARE, the wide format is kept instead of the chosen
                    // config.
                    options.inPreferredConfig = sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                            && config != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config;
                    com.bumptech.glide.c_2 metadata = input.getMetadata();
                    boolean fromResource = metadata instanceof ResourceMetadata;
                    Context context = decodeOptions.context;
                    TargetSize size = decodeOptions.size;
                    // A resource image at ORIGINAL size is not subsampled; BitmapFactory scales it
                    // from the resource density to the screen density, e.g. a 160 dpi resource on
                    // a 480 dpi screen comes out three times larger.
                    if (fromResource && Objects.equals(size, TargetSize.ORIGINAL)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((ResourceMetadata) metadata).density;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    } else if (options.outWidth > 0 && options.outHeight > 0) {
                        // With 90 or 270 degrees the stored sides swap after rotation, so the
                        // target is compared with the rotated width and height.
                        boolean swapSides = rotation == 90 || rotation == 270;
                        int srcWidth = swapSides ? options.outHeight : options.outWidth;
                        int srcHeight = swapSides ? options.outWidth : options.outHeight;
                        ScaleMode scale = decodeOptions.scale;
                        // ORIGINAL keeps the source sides; otherwise each target side comes from
                        // Dimensions.toPixels with the scale mode.
                        int dstWidth = Objects.equals(size, TargetSize.ORIGINAL)
                                ? srcWidth : Dimensions.toPixels(size.width, scale);
                        int dstHeight = Objects.equals(size, TargetSize.ORIGINAL)
                                ? srcHeight : Dimensions.toPixels(size.height, scale);
                        // highestOneBit of each integer ratio gives the largest power of two not
                        // above it. Example: 4000x3000 to 1000x1000 gives ratios 4 and 3, so
                        // samples 4 and 2. A target side of 0 pixels makes this division throw
                        // ArithmeticException.
                        int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                        int sampleSize;
                        // Ordinal 0 takes the smaller sample, so both decoded sides stay at least
                        // the target (2 gives 2000x1500); ordinal 1 takes the larger, so both stay
                        // within it (4 gives 1000x750).
                        if (scale.ordinal() == 0) {
                            sampleSize = Math.min(widthSample, heightSample);
                        } else if (scale.ordinal() == 1) {
                            sampleSize = Math.max(widthSample, heightSample);
                        } else {
                            throw new UnexpectedBranchException();
                        }
                        // A target larger than the source makes the ratio 0, which highestOneBit
                        // keeps at 0, so the sample is clamped to 1.
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sample = sampleSize;
                        // The scale still needed after subsampling, per side. With sample 2 in the
                        // example: 1000/2000 = 0.5 and 1000/1500 ≈ 0.667; ordinal 0 takes 0.667,
                        // giving about 1333x1000. With sample 4, ordinal 1 gets 1.0 and 1.333 and
                        // takes 1.0, so nothing is scaled.
                        double widthScale = dstWidth / (srcWidth / sample);
                        double heightScale = dstHeight / (srcHeight / sample);
                        double scaleFactor;
                        if (scale.ordinal() == 0) {
                            scaleFactor = Math.max(widthScale, heightScale);
                        } else if (scale.ordinal() == 1) {
                            scaleFactor = Math.min(widthScale, heightScale);
                        } else {
                            throw new UnexpectedBranchException();
                        }
                        // With avoidUpscaling, a factor above 1 is capped at 1, so the image is
                        // never enlarged past its decoded size.
                        if (decodeOptions.avoidUpscaling && scaleFactor > 1.0) {
                            scaleFactor = 1.0;
                        }
                        options.inScaled = scaleFactor != 1.0;
                        if (options.inScaled) {
                            // the density ratio carries the remaining scale factor
                            if (scaleFactor > 1.0) {
                                // Upscaling sets the target density to Integer.MAX_VALUE and the
                                // source density to MAX_VALUE divided by the factor, so their
                                // ratio equals the factor; the huge values keep the rounding error
                                // tiny, e.g. factor 2 gives a source density of about half
                                // MAX_VALUE.
                                options.inDensity = Conversions.roundToInt(Integer.MAX_VALUE / scaleFactor);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                // Downscaling keeps the source density at MAX_VALUE and multiplies
                                // the target by the factor, e.g. 0.667 gives about 1431655765.
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = Conversions.roundToInt(Integer.MAX_VALUE * scaleFactor);
                            }
                        }
                    } else {
                        // No usable bounds: full-size decode without density scaling.
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                    Bitmap bitmap;
                    try {
                        // The real decode reads the buffered source itself; on any throwable the
                        // source is closed through closeFinally with that error before it is
                        // rethrown.
                        bitmap = BitmapFactory.decodeStream(bufferedSource.inputStream(), null, options);
                    } catch (Throwable error) {
                        Extensions.closeFinally(bufferedSource, error);
                        throw error;
                    }
                    // The source is closed on success as well, and an exception recorded by the
                    // wrapper is thrown even if a bitmap came back.
                    Extensions.closeFinally(bufferedSource, null);
                    Exception decodeError = safeSource.exception;
                    if (decodeError != null) {
                        throw decodeError;
                    }
                    // A null bitmap with no recorded read error means BitmapFactory could not
                    // decode the bytes.
                    if (bitmap == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // Tagging the bitmap with the screen density lets the BitmapDrawable below
                    // draw it at its own pixel size instead of rescaling it.
                    bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (flipped || rotation > 0) {
                        Matrix matrix = new Matrix();
                        float centerX = bitmap.getWidth() / 2.0F;
                        float centerY = bitmap.getHeight() / 2.0F;
                        if (flipped) {
                            // Both transforms pivot on the bitmap centre; postScale before
                            // postRotate means the mirror is applied first, then the turn.
                            matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation, centerX, centerY);
                        }
                        // Mapping the bounds shows where the turned image lands, and the translate
                        // moves it back to the origin. Example: a 100x50 bitmap turned 90 degrees
                        // about (50, 25) maps to left 25 and top -25, so it is shifted by (-25,
                        // 25) into the 50x100 output.
                        RectF bounds = new RectF(0.0F, 0.0F, bitmap.getWidth(), bitmap.getHeight());
                        matrix.mapRect(bounds);
                        if (bounds.left != 0.0F || bounds.top != 0.0F) {
                            matrix.postTranslate(-bounds.left, -bounds.top);
                        }
                        // getConfig() can return null, in which case ARGB_8888 is used for the
                        // copy.
                        Bitmap.Config bitmapConfig = bitmap.getConfig();
                        if (bitmapConfig == null) {
                            bitmapConfig = Bitmap.Config.ARGB_8888;
                        }
                        Bitmap transformed;
                        // Quarter turns swap the output width and height; a 180 turn or a plain
                        // mirror keeps them.
                        if (rotation == 90 || rotation == 270) {
                            transformed = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), bitmapConfig);
                        } else {
                            transformed = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmapConfig);
                        }
                        new Canvas(transformed).drawBitmap(bitmap, matrix, Paints.BITMAP_PAINT);
                        // The decoded bitmap is recycled once drawn, so only the transformed copy
                        // is kept.
                        bitmap.recycle();
                        bitmap = transformed;
                    }
                    Resources resources = context.getResources();
                    BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                    // The result counts as sampled when BitmapFactory subsampled or density-scaled
                    // the image; the resource path always sets inScaled, so it always counts as
                    // sampled.
                    boolean sampled = options.inSampleSize > 1 || options.inScaled;
                    return new DecodeResult(drawable, sampled);
                }
                case 4: {
                    App app = (App) payload;
                    // Creates b0_2 from the App only while the static field c is null, then passes
                    // AppPageViewModel.class to its method b and casts the result.
                    if (b0_2.c == null) {
                        b0_2.c = new b0_2(app);
                    }
                    b0_2 instance = b0_2.c;
                    Objects.requireNonNull(instance);
                    AppPageViewModel result = (AppPageViewModel) instance.b(AppPageViewModel.class);
                    return result;
                }
                // Kinds 5, 6 and 28 each build a fresh AppSettings, from the dialog's context or
                // from the LockActivity itself; createWidgetHolder returns the same values with a
                // typed result.
                case 5:
                    return new AppSettings(((BrightnessSettingDialog) payload).context);
                case 6:
                    return new AppSettings(((VolumeSettingDialog) payload).context);
                case 7: {
                    PhoneActions actions = PhoneActions.INSTANCE;
                    DialConfirmDialog dialog = (DialConfirmDialog) payload;
                    // Calls the static PhoneActions.callPhone with the dialog's context and typed
                    // input, then dismisses the dialog.
                    PhoneActions.callPhone(dialog.context, dialog.input);
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }
                case 8: {
                    HelperInCallService.Companion sessions = HelperInCallService.Companion;
                    // Resets the shared in-call sessions first, then stops the activity's
                    // chronometer, clears timerStarted and finishes the activity.
                    InCallSessions.reset();
                    MinimalAcceptCallActivity activity = (MinimalAcceptCallActivity) payload;
                    MinimalAcceptCallActivity current = MinimalAcceptCallActivity.instance;
                    activity.getBinding().chronometer.stop();
                    activity.timerStarted = false;
                    activity.finish();
                    return Unit.INSTANCE;
                }
                case 9: {
                    HelperInCallService.Companion sessions = HelperInCallService.Companion;
                    // Same steps as kind 8 for the dialog form: callTimer may be null, so it is
                    // only stopped when present, and the dialog is dismissed rather than finished.
                    InCallSessions.reset();
                    MinimalAcceptCallPage dialog = (MinimalAcceptCallPage) payload;
                    Chronometer chronometer = dialog.callTimer;
                    if (chronometer != null) {
                        chronometer.stop();
                    }
                    dialog.timerStarted = false;
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }
                case 10: {
                    WeChatVersionAlertDialog dialog = (WeChatVersionAlertDialog) payload;
                    // The flag is written through the shared AppSettings.getInstance(), not
                    // through a new AppSettings, and then the dialog closes.
                    AppSettings.getInstance().setDoNotAlertWeChatVersion(true);
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }
                case 11: {
                    EntryListPage fragment = (EntryListPage) payload;
                    // Kinds 11 to 13 wrap the page's own items in a TypedListAdapter and register
                    // one binder for Entry rows, each given an action built from the page;
                    // buildAdapter builds the same adapters.
                    TypedListAdapter adapter = new TypedListAdapter(fragment.items);
                    adapter.register(Entry.class, new EntryBinder(new EntryAction(8, fragment)));
                    return adapter;
                }
                case 12: {
                    EntryGridPage fragment = (EntryGridPage) payload;
                    TypedListAdapter adapter = new TypedListAdapter(fragment.items);
                    adapter.register(Entry.class, new EntryGridBinder(new EntryGridAction(0, fragment)));
                    return adapter;
                }
                case 13: {
                    EntryPickerPage fragment = (EntryPickerPage) payload;
                    TypedListAdapter adapter = new TypedListAdapter(fragment.items);
                    adapter.register(Entry.class, new EntryPickerBinder(new EntryPickerAction(fragment, 0)));
                    return adapter;
                }
                case 14: {
                    FeedbackActivity activity = (FeedbackActivity) payload;
                    // Reads the FeedbackViewModel from the activity's viewModel holder and adapts
                    // its QaItem list.
                    ArrayList<QaItem> source = ((FeedbackViewModel) activity.viewModel.getValue()).getQaItems();
                    TypedListAdapter adapter = new TypedListAdapter(source);
                    adapter.register(QaItem.class, new QaItemBinder());
                    return adapter;
                }
                case 15: {
                    QuestionUserFromDialog dialog = (QuestionUserFromDialog) payload;
                    TypedListAdapter adapter = new TypedListAdapter(dialog.fromSource);
                    // The dialog's fromSource strings are bound with ItemSelectedCallback kind 18,
                    // which is given the dialog.
                    adapter.register(String.class, new SourceOptionBinder(new ItemSelectedCallback(18, dialog)));
                    return adapter;
                }
                case 16: {
                    LorbeDexDialog fragment = (LorbeDexDialog) payload;
                    // Options come from the shared Presets.TEXT_OPTIONS list rather than from the
                    // fragment, bound by ColorAdapter with ItemSelectedCallback kind 19 for the
                    // fragment.
                    TypedListAdapter adapter = new TypedListAdapter(Presets.TEXT_OPTIONS);
                    adapter.register(String.class, new ColorAdapter(null, new ItemSelectedCallback(19, fragment)));
                    return adapter;
                }
                case 17: {
                    ConfirmDialog fragment = (ConfirmDialog) payload;
                    // Reports a negative answer by passing false to the dialog's onResult
                    // callback; this branch does not dismiss the dialog.
                    fragment.onResult.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                case 18: {
                    KeepAliveService service = (KeepAliveService) payload;
                    // Delegates to the static registerScreenReceiver with the service.
                    KeepAliveService.registerScreenReceiver(service);
                    return Unit.INSTANCE;
                }
                case 19: {
                    ClockSpeakActivity activity = (ClockSpeakActivity) payload;
                    boolean enabled = ClockSpeakActivity.enabled;
                    // Closes the activity through its finishOnce method.
                    activity.finishOnce();
                    return Unit.INSTANCE;
                }
                case 20: {
                    AppInfoBottomSheet widget = (AppInfoBottomSheet) payload;
                    return Extensions.load(widget.context);
                }
                case 21: {
                    BackupState stub = (BackupState) payload;
                    // Blocks the calling thread for up to 10 minutes while the backup is prepared;
                    // if the wait ends without the latch being released, a MigrateException with a
                    // timeout message is thrown.
                    boolean ready = stub.latch.await(10L, TimeUnit.MINUTES);
                    if (!ready) throw new MigrateException("准备数据超时，请重试", null);
                    MigrateException error = stub.error;
                    // An error stored in the state is rethrown as it is, before the file is looked
                    // at.
                    if (error != null) {
                        throw error;
                    }
                    File file = stub.file;
                    // A finished state without a file is also reported as a MigrateException, so
                    // only a ready state with a file returns it.
                    if (file == null) {
                        throw new MigrateException("打包失败", null);
                    }
                    return file;
                }
                case 22: {
                    Network network = (Network) payload;
                    // The socket comes from the network's own socket factory, so its traffic is
                    // bound to that Network; it is not connected yet.
                    Socket socket = network.getSocketFactory().createSocket();
                    return socket;
                }
                case 23:
                    // Kind 23 goes to createSocket2's default branch, which binds to the
                    // endpoint's host address.
                    return createSocket2();
                case 24: {
                    DesktopCustomizationViewModel viewModel = (DesktopCustomizationViewModel) payload;
                    // Submits a new CustomizationTask built from the view model with two null
                    // arguments, passing false as the second argument of executeUserRequest.
                    viewModel.executeUserRequest(new CustomizationTask(viewModel, null, null), false);
                    return Unit.INSTANCE;
                }
                case 25: {
                    androidx.compose.foundation.gestures.ScrollableState delegate = (androidx.compose.foundation.gestures.ScrollableState) payload;
                    // The boolean is boxed on return, so callers of invoke() receive a Boolean.
                    return delegate.isScrollInProgress();
                }
                case 26: {
                    ActivityResultLauncher contract = (ActivityResultLauncher) payload;
                    contract.launch("image/*");
                    return Unit.INSTANCE;
                }
                case 27: {
                    AppSettings holder = (AppSettings) payload;
                    // Passes an empty string to setTimeWidgetBackgroundPhoto on the given settings
                    // object.
                    holder.setTimeWidgetBackgroundPhoto("");
                    return Unit.INSTANCE;
                }
                case 28: {
                    LockActivity activity = (LockActivity) payload;
                    // The activity itself serves as the context for the new AppSettings.
                    return new AppSettings(activity);
                }
                default: {
                    // The calling thread must have a Looper; if not, requireNonNull throws. Every
                    // kind not listed above also lands here; its payload is the target that
                    // MessageCallback kind 1 hands the messages to.
                    Looper looper = Looper.myLooper();
                    Objects.requireNonNull(looper);
                    Object fragment = payload;
                    MessageCallback callback = new MessageCallback(1, fragment);
                    // A new Handler and MessageCallback are created on each call, so repeated
                    // invoke() calls return distinct handlers bound to the current thread's
                    // looper.
                    Handler handler = new Handler(looper, callback);
                    return handler;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves invoke() unchanged; sneakyThrow throws before
            // this throw is reached.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the same adapters as kinds 11 to 15 of invoke(). Any other kind is treated as 16 and
     * expects a LorbeDexDialog payload.
     */
    public final TypedListAdapter buildAdapter() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 11: {
                EntryListPage fragment = (EntryListPage) payload;
                TypedListAdapter adapter = new TypedListAdapter(fragment.items);
                adapter.register(Entry.class, new EntryBinder(new EntryAction(8, fragment)));
                return adapter;
            }
            case 12: {
                EntryGridPage fragment = (EntryGridPage) payload;
                TypedListAdapter adapter = new TypedListAdapter(fragment.items);
                adapter.register(Entry.class, new EntryGridBinder(new EntryGridAction(0, fragment)));
                return adapter;
            }
            case 13: {
                EntryPickerPage fragment = (EntryPickerPage) payload;
                TypedListAdapter adapter = new TypedListAdapter(fragment.items);
                adapter.register(Entry.class, new EntryPickerBinder(new EntryPickerAction(fragment, 0)));
                return adapter;
            }
            case 14: {
                FeedbackActivity activity = (FeedbackActivity) payload;
                ArrayList<QaItem> source = ((FeedbackViewModel) activity.viewModel.getValue()).getQaItems();
                TypedListAdapter adapter = new TypedListAdapter(source);
                adapter.register(QaItem.class, new QaItemBinder());
                return adapter;
            }
            case 15: {
                QuestionUserFromDialog dialog = (QuestionUserFromDialog) payload;
                TypedListAdapter adapter = new TypedListAdapter(dialog.fromSource);
                adapter.register(String.class, new SourceOptionBinder(new ItemSelectedCallback(18, dialog)));
                return adapter;
            }
            default: {
                // Kind 16 and any kind outside 11 to 15 arrive here; a payload that is not a
                // LorbeDexDialog throws ClassCastException.
                LorbeDexDialog fragment = (LorbeDexDialog) payload;
                TypedListAdapter adapter = new TypedListAdapter(Presets.TEXT_OPTIONS);
                adapter.register(String.class, new ColorAdapter(null, new ItemSelectedCallback(19, fragment)));
                return adapter;
            }
        }
    }

    /**
     * Kinds 5 and 6 take the context of their brightness or volume dialog. Any other kind expects a LockActivity
     * payload.
     */
    public final AppSettings createWidgetHolder() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 5:
                return new AppSettings(((BrightnessSettingDialog) payload).context);
            case 6:
                return new AppSettings(((VolumeSettingDialog) payload).context);
            default:
                // Kind 28 and every other unlisted kind arrive here; a payload that is not a
                // LockActivity throws ClassCastException.
                return new AppSettings((LockActivity) payload);
        }
    }

    /**
     * Kind 22 returns an unconnected socket from the Network payload; any other kind treats the
     * payload as an Endpoint and returns a socket bound to its host address on port 0, so the
     * system picks a free local port and the local interface is fixed before any connect.
     */
    public final Socket createSocket2() throws IOException, MigrateException {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 22: {
                Network network = (Network) payload;
                Socket socket = network.getSocketFactory().createSocket();
                return socket;
            }
            default: {
                Socket socket;
                Endpoint stub = (Endpoint) payload;
                socket = new Socket();
                try {
                    // A null result from parseAddress is turned into a MigrateException before any
                    // address is built.
                    byte[] addressBytes = Conversions.parseAddress(stub.host);
                    if (addressBytes == null) throw new MigrateException("二维码中的地址无效", null);
                    // getByAddress builds the address straight from the bytes without a name
                    // lookup.
                    InetAddress address = InetAddress.getByAddress(addressBytes);
                    socket.bind(new InetSocketAddress(address, 0));
                } catch (Exception e) {
                    socket.close();
                    throw e;
                }
                return socket;
            }
        }
    }

    /**
     * Runs the side effects of invoke() without a return value. Any kind not listed is treated as
     * 27 and expects an AppSettings payload.
     */
    public final void runSideEffect() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 7: {
                PhoneActions actions = PhoneActions.INSTANCE;
                DialConfirmDialog dialog = (DialConfirmDialog) payload;
                PhoneActions.callPhone(dialog.context, dialog.input);
                dialog.dismiss();
                break;
            }
            case 8: {
                HelperInCallService.Companion sessions = HelperInCallService.Companion;
                InCallSessions.reset();
                MinimalAcceptCallActivity activity = (MinimalAcceptCallActivity) payload;
                MinimalAcceptCallActivity current = MinimalAcceptCallActivity.instance;
                activity.getBinding().chronometer.stop();
                activity.timerStarted = false;
                activity.finish();
                break;
            }
            case 9: {
                HelperInCallService.Companion sessions = HelperInCallService.Companion;
                InCallSessions.reset();
                MinimalAcceptCallPage dialog = (MinimalAcceptCallPage) payload;
                Chronometer chronometer = dialog.callTimer;
                if (chronometer != null) {
                    chronometer.stop();
                }
                dialog.timerStarted = false;
                dialog.dismiss();
                break;
            }
            case 10: {
                WeChatVersionAlertDialog dialog = (WeChatVersionAlertDialog) payload;
                AppSettings.getInstance().setDoNotAlertWeChatVersion(true);
                dialog.dismiss();
                break;
            }
            case 17: {
                ConfirmDialog fragment = (ConfirmDialog) payload;
                fragment.onResult.invoke(Boolean.FALSE);
                break;
            }
            case 18: {
                KeepAliveService service = (KeepAliveService) payload;
                KeepAliveService.registerScreenReceiver(service);
                break;
            }
            case 19: {
                ClockSpeakActivity activity = (ClockSpeakActivity) payload;
                boolean enabled = ClockSpeakActivity.enabled;
                activity.finishOnce();
                break;
            }
            case 24: {
                DesktopCustomizationViewModel viewModel = (DesktopCustomizationViewModel) payload;
                viewModel.executeUserRequest(new CustomizationTask(viewModel, null, null), false);
                break;
            }
            case 26: {
                ActivityResultLauncher contract = (ActivityResultLauncher) payload;
                contract.launch("image/*");
                break;
            }
            default: {
                // Kind 27 and every unlisted kind arrive here; a payload that is not AppSettings
                // throws ClassCastException.
                AppSettings holder = (AppSettings) payload;
                holder.setTimeWidgetBackgroundPhoto("");
                break;
            }
        }
    }

    // rethrows checked exceptions from invoke() without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is;
        // invoke() writes throw sneakyThrow(...) only so that its catch block ends in a throw
        // statement.
        throw (T) thrown;
    }
}
