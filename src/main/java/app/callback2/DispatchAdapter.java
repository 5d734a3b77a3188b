/*
 * Bundles many single-method callback interfaces into one class whose constructor pair (kind,
 * target) decides what each callback does: every callback casts target to the type its branch
 * expects and forwards the call to it. Some callbacks switch on kind and others ignore it, so an
 * instance only makes sense for the interfaces its kind was built for, and a target of another
 * type fails the cast. The callbacks cover camera image arrival, rotation fan-out, wiring
 * completers into futures, activity and fragment results, a bottom sheet handle click, QR frame
 * decoding and IME content commits. The two final fields are the only state.
 */
package app.callback2;

import C.DockSlot;
import C.ImageAvailableListener;
import C.ImageSource;
import C.ItemSelectListener;
import C.ProfileSpacer;

import D.SettingsFormBinding;

import K.ActionRunnable;
import K.OutputSurface;
import K.PhoneCallBinding;
import K.RotationSpec;
import K.RotationTarget;

import K1.CardActionType;

import L7.ComposeErrors;

import app.callback.PendingRunnable;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.k0_2;

import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity;
import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel;
import com.ant.helper.launcher.module.setting.SettingActivity;
import com.ant.helper.launcher.module.quavevia.PicConfigActivity;
import com.ant.helper.launcher.module.quavevia.vm.SmartViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.compose.runtime.State;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import s.AePrecapture;
import s.CaptureDefaults;
import s.CompleterCallback;
import s.ContactRepository;
import s.FocusController;
import s.ResultCheck;
import s.ResultListener;
import s.TorchTask;
import s.ZslControl;

import app.customization.ContactListCallback;

import app.account.ContactCache;

import z.CameraLog;
import z.CameraSetup;
import z.CaptureError;
import z.ComposeContentFactory;
import z.ConfigHolder;
import z.ImageFrame;
import z.ImageProcessor;
import z.SeekBarFormBinding;
import androidx.camera.core.ImageProxy;
import z.VipClickListener;

/**
 * Shared callback object; {@code kind} selects which behaviour a callback runs for {@code target}.
 */
public final class DispatchAdapter
        implements d.ResultCallback,
        n1.FutureResolver,
        p.ComponentFactory,
        ComposeContentFactory,
        SeekBarFormBinding,
        h3.ViewAction,
        k0_2,
        CardActionType,
        EventListener.Factory,
        F.AsyncTransform,
        ImageAvailableListener,
        listener.TimeChangedListener
{

    /**
     * Selects the branch in the callbacks that switch on it. Callbacks without a switch ignore it,
     * and each default branch takes every value its switch does not list.
     */
    public final int kind;

    /**
     * The object the callbacks act on. Each branch casts it to its own expected type, so it must
     * match the kind it was built with.
     */
    public final Object target;

    public DispatchAdapter(final int kind_, final Object target_) {
        kind = kind_;
        target = target_;
    }

    @Override
    public Object createComponent(final Object obj) {
        // Builds the component from the Context held in target and the CameraSetup passed in, so
        // obj must be a CameraSetup.
        return N.CameraService.obtain((Context) target, (CameraSetup) obj);
    }

    @Override
    public boolean toggleSheet(final View view) {
        boolean flag;
        BottomSheetBehavior behavior;
        BottomSheetDragHandleView v;
        int i;
        v = (BottomSheetDragHandleView) target;
        // Returning false leaves the click unhandled whenever the handle is not interactable.
        if (!(Boolean) readField(v, "interactable")) {
            flag = false;
            return flag;
        }
        behavior = (BottomSheetBehavior) readField(v, "bottomSheetBehavior");
        boolean y;
        int y2;
        // Uses BottomSheetBehavior states 3 expanded, 4 collapsed and 6 half-expanded. From
        // collapsed it goes to 6 when y holds, else 3. From expanded it goes to 6 when y holds,
        // else 4. From any other state clickToExpand picks 3 or 4.
        y = !behavior.isFitToContents();
        // Example: collapsed (4) with fitToContents false makes y true, so y2 stays 6. With
        // fitToContents true, y2 becomes 3. Expanded (3) with fitToContents true drops to 4.
        i = behavior.getState();
        y2 = 6;
        if (i == 4) {
            if (!y) {
                y2 = 3;
            }

        } else if (i != 3) {
            y2 = (Boolean) readField(v, "clickToExpand") ? 3 : 4;

        } else if (!y) {
            y2 = 4;

        }
        // Once the handle is interactable, the click is reported as handled even when the new
        // state equals the old one.
        behavior.setState(y2);
        flag = true;

        return flag;
    }

    @Override
    public void onImageAvailable(final ImageSource source) {
        ImageFrame image;
        switch (kind) {
        default:
            // A null image and an IllegalStateException from the source both end as CaptureError
            // code 2. Only the exception case carries a cause.
            B.CaptureRequestTask task = (B.CaptureRequestTask) target;
            try {
                image = source.nextImage();
                if (image != null) {
                    task.onImage(image);
                } else {
                    task.onError(new CaptureError(2, "Failed to acquire latest image", null));
                }

            } catch (final IllegalStateException e) {
                task.onError(new CaptureError(2, "Failed to acquire latest image", e));

            }
            break;

        case 1:
            ImageProcessor processor = (ImageProcessor) target;
            synchronized (processor.lock) {
                // The counter is raised under processor.lock before handing off, so the increment
                // cannot be lost to other updates that hold the same lock.
                processor.pendingCount++;
            }
            processor.handle(source);
            break;

        case 0:
            // Each acquired image is queued into the control's buffer. A null image is dropped and
            // an IllegalStateException is only logged, so this branch does not throw for either
            // case.
            ZslControl zslControl = (ZslControl) target;
            try {
                image = source.nextImage();
                if (image != null) {
                    zslControl.buffer.enqueue(image);
                }

            } catch (final IllegalStateException illegalStateException) {
                CameraLog.warn("ZslControlImpl",
                        "Failed to acquire latest image IllegalStateException = " + illegalStateException.getMessage());
            }
            break;

        }
    }

    @Override
    public EventListener create(final Call call) {
        // The same listener for every call (EventListener.asFactory).
        return (EventListener) target;
    }

    @Override
    public void applyRotation(final z.RotationEvent event) {
        @SuppressWarnings("all")
        final Set set;
        set = (Set) ((Map) target).entrySet();

        Iterator<Map.Entry<RotationSpec, RotationTarget>> iterator;
        iterator = set.iterator();

        var rotation = 0;
        var rotaionMirror = 0;

        while (iterator.hasNext()) {
            Map.Entry<RotationSpec, RotationTarget> entry;
            entry = iterator.next();

            // The target's rotation is the event degrees minus the spec's base rotation, negated
            // when mirrored. Example: degrees 0 and base 90 give -90. Mirrored, that becomes 90
            // and stays 90. Unmirrored, it normalises to (-90 % 360 + 360) % 360 = 270.
            rotation = event.degrees - entry.getKey().baseRotation;

            if (entry.getKey().mirrored) {

                rotaionMirror = -rotation;

            } else {
                rotaionMirror = rotation;

            }

            RectF rect = SettingsFormBinding.rect;
            // normalise into 0..359
            entry.getValue().setRotation((rotaionMirror % 360 + 360) % 360, -1);
        }
    }

    @Override
    public void onResult(final Bundle bundle, final String s) {
        // The bundle and key are ignored. Any result delivered here calls notifyChanged and then
        // restartJob, in that order.
        final DesktopCustomizationViewModel desktopCustomizationViewModel = (DesktopCustomizationViewModel) target;
        desktopCustomizationViewModel.notifyChanged();
        desktopCustomizationViewModel.restartJob();
    }

    public void onCapturePic(final ImageProxy imageProxy) {
        switch (kind) {
            case 9:
                ConfigHolder config = VipClickListener.DEFAULT_CONFIG;
                ComposeContentFactory factory = (ComposeContentFactory) target;
                ((DispatchAdapter) factory).onCapturePic(imageProxy);
                return;
            default:
                DeviceMigrateActivity activity = (DeviceMigrateActivity) target;
                DeviceMigrateActivity.Companion companion = DeviceMigrateActivity.Companion;
                com.google.zxing.MultiFormatReader reader = activity.qrReader;
                // The activity's scan flag: set while the scanner waits for a code.
                AtomicBoolean atomicBoolean = activity.cancelled;
                // Frames that arrive while the flag is false skip decoding and are only closed at
                // the bottom.
                if (atomicBoolean.get()) {
                    long l1 = SystemClock.elapsedRealtime();
                    // decode at most one frame every 280 ms
                    if (l1 - activity.lastFrameTime >= 280L) {
                        activity.lastFrameTime = l1;
                        Bitmap bitmap2 = null;
                        Bitmap scaled = null;
                        try {
                            bitmap2 = imageProxy.toBitmap();
                            // Wide frames are scaled down to a width of 900 px, keeping the aspect
                            // ratio. Example: 1920x1080 gives a height of 1080*900/1920 = 506. A
                            // height below 1 is clamped to 1.
                            if (bitmap2.getWidth() > 900) {
                                int y = (int) (bitmap2.getHeight() * 900.0F / bitmap2.getWidth());
                                scaled = Bitmap.createScaledBitmap(bitmap2, 900, y < 1 ? 1 : y, true);
                            } else {
                                scaled = bitmap2;
                            }
                            // RGBLuminanceSource takes the ARGB pixels as one row-major int array
                            // of width times height entries.
                            int[] pixels = new int[scaled.getWidth() * scaled.getHeight()];
                            scaled.getPixels(pixels, 0, scaled.getWidth(), 0, 0, scaled.getWidth(), scaled.getHeight());
                            com.google.zxing.RGBLuminanceSource luminance = new com.google.zxing.RGBLuminanceSource(scaled.getWidth(), scaled.getHeight(), pixels);
                            com.google.zxing.BinaryBitmap binaryBitmap = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(luminance));
                            // Decodes with the hints the activity set (QR codes only, UTF-8).
                            String code = reader.decodeWithState(binaryBitmap).getText();
                            if (code == null) code = "";

                            // Only the first frame that decodes while the flag is set posts its
                            // text to the UI thread. Clearing the flag makes later frames skip
                            // decoding.
                            if (atomicBoolean.compareAndSet(true, false)) {
                                activity.runOnUiThread(new ActionRunnable(activity, 23, code));
                            }
                        } catch (Exception e) {
                            // frames without a readable code are skipped
                        } finally {
                            // The reader is reset between frames. The finally block frees the
                            // scaled bitmap only when it is a separate copy, frees the original,
                            // and closes the ImageProxy so the camera can deliver the next frame.
                            reader.reset();
                            if (scaled != null && scaled != bitmap2) {
                                scaled.recycle();
                            }
                            if (bitmap2 != null) {
                                bitmap2.recycle();
                            }
                            imageProxy.close();
                        }
                        return;
                    }
                }
                // Skipped frames must still be closed, or CameraX image analysis stops delivering
                // new images.
                imageProxy.close();
                return;
        }
    }

    public boolean onCommitContent(final androidx.core.view.inputmethod.InputContentInfoCompat wrapper, final int i, final Bundle bundle) {
        Bundle bundle2;
        androidx.core.view.ContentInfoCompat.Builder builder;
        boolean flag1;
        ClipData clipData;
        final View view;
        flag1 = false;
        view = (View) target;
        bundle2 = bundle;
        final int sdk;
        sdk = Build.VERSION.SDK_INT;
        // Flag bit 1 is InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION. On API 25
        // and later the read grant is requested first, and a failed request returns false without
        // inserting anything.
        if (sdk >= 25 && (i & 1) != 0) {
            try {
                wrapper.requestPermission();

            } catch (final Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return flag1;

            }
            // The platform InputContentInfo is stored in a copy of the extras, or in a new Bundle
            // when none were given, so the caller's bundle is not changed.
            final Parcelable parcelable = (Parcelable) wrapper.unwrap();
            if (bundle == null) {
                bundle2 = new Bundle();
            } else {
                bundle2 = new Bundle(bundle);
            }
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        clipData = new ClipData(wrapper.getDescription(), new ClipData.Item(wrapper.getContentUri()));
        if (sdk >= 31) {
            // Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD, which tells receivers the content
            // came from the keyboard.
            builder = new androidx.core.view.ContentInfoCompat.Builder(clipData, 2);
        } else {
            // ContentInfoCompat.Builder picks the compat implementation below API 31 itself.
            builder = new androidx.core.view.ContentInfoCompat.Builder(clipData, 2);
        }
        builder.setLinkUri(wrapper.getLinkUri());
        builder.setExtras(bundle2);
        // performReceiveContent returns the part of the payload that no receiver consumed. Null
        // means everything was taken, and that is reported as true.
        if (androidx.core.view.ViewCompat.performReceiveContent(view, builder.build()) == null) {
            flag1 = true;
        }

        return flag1;

    }

    /**
     * CallbackToFutureAdapter calls this once with the new future's completer. Each branch stores
     * the completer in its target or hands it on, and returns a tag string that only labels the
     * future.
     */
    @Override
    public String runAsync(final androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        final Object target2;
        final int kind2;
        kind2 = kind;
        target2 = target;
        switch (kind2) {
        default:
            ((OutputSurface) target2).closeCompleter = completer;
            return "SurfaceOutputImpl close future complete";

        case 11:
            final PhoneCallBinding future = (PhoneCallBinding) target2;
            future.completer = completer;
            return "SettableFuture hashCode: " + future.hashCode();

        case 10:
            final com.google.common.util.concurrent.ListenableFuture source = (com.google.common.util.concurrent.ListenableFuture) target2;
            // Links the source future to the completer through the direct executor, so the
            // hand-off runs on whichever thread completes the source.
            F.FutureUtils.propagate(false, source, completer, ComposeErrors.directExecutor());
            return "nonCancellationPropagating[" + source + "]";

        case 7:
            final w.RepeatingStartWaiter waiter = (w.RepeatingStartWaiter) target2;
            waiter.completer = completer;
            return "WaitForRepeatingRequestStart[" + waiter + "]";

        case 4:
            ((TorchTask) target2).camera.torchControl.setTorch(completer, true);
            return "TorchOn";

        case 5:
            final FocusController focus = (FocusController) target2;
            // The cancel work runs on the focus controller's executor, and the completer travels
            // with the task so it can be completed there.
            final PendingRunnable task = new PendingRunnable(focus, 11, completer);
            focus.executor.execute(task);

            return "cancelFocusAndMetering";

        case 3:
            ((ResultListener) target2).completer = completer;
            return "waitFor3AResult";

        case 2:
            final s.VipClickListener request = (s.VipClickListener) target2;

            final FocusController focusControl;
            focusControl = request.camera.focusController;

            // An inactive camera fails the future at once. precaptureTriggered is still set below
            // on both paths.
            if (!focusControl.active) {
                completer.setException(new androidx.camera.core.CameraControl.OperationCanceledException("Camera is not active."));

            } else {
                final ItemSelectListener itemClickListener2;
                itemClickListener2 = new ItemSelectListener();
                itemClickListener2.setTemplateType(focusControl.templateType);
                itemClickListener2.setUseRepeatingSurface(true);

                final ProfileSpacer options;
                options = ProfileSpacer.create();
                final CaptureRequest.Key<Integer> key;
                key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;

                // Value 1 is CONTROL_AE_PRECAPTURE_TRIGGER_START, which asks auto-exposure to
                // begin its precapture sequence for this single request.
                final Integer value = 1;
                options.put(androidx.camera.camera2.impl.Camera2ImplConfig.createCaptureRequestOption(key), value);

                itemClickListener2.addOptions(new androidx.camera.camera2.impl.Camera2ImplConfig(DockSlot.from(options)));
                itemClickListener2.addCallback(new CompleterCallback(completer, 1));
                focusControl.control.submitRequests(Collections.singletonList(itemClickListener2.build()));
            }

            request.state.precaptureTriggered = true;
            return "AePreCapture";

        case 1:
            final ContactRepository repository = (ContactRepository) target2;
            final PendingRunnable update = new PendingRunnable(repository, 2, completer);
            repository.executor.execute(update);
            return "updateSessionConfigAsync";

        }
    }

    @Override
    public void onActivityResult(final Object obj) {
        switch (kind) {
            default:
                PicConfigActivity picConfigActivity = (PicConfigActivity) target;
                List uriList2 = (List) obj;
                ContactCache companion = PicConfigActivity.Companion;
                // Without a card id, the picked URIs are ignored. Otherwise the view model saves
                // the pictures for that card together with the activity's current items, in a task
                // launched asynchronously.
                if (picConfigActivity.cardId != null) {
                    Log.d("PicConfigActivity", "uriList=" + uriList2);
                    SmartViewModel viewModel = (SmartViewModel) picConfigActivity.viewModel.getValue();
                    Long cardId = picConfigActivity.cardId;
                    long longValue = cardId;
                    ArrayList items = picConfigActivity.items;
                    u2.b_2.y(androidx.lifecycle.V_2.f(viewModel), null, 0,
                            new C4.SavePicsTask(viewModel, longValue, uriList2, items, picConfigActivity, null), 3);
                }
                return;
            case 22:
                SettingActivity settingActivity = (SettingActivity) target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                SimpleDateFormat format = SettingActivity.DATE_FORMAT;
                // -1 is Activity.RESULT_OK. A cancelled result, or one with no data, leaves the
                // settings untouched.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        long[] retainedKeys = data.getLongArrayExtra("extra_selected_contact_ids");
                        List list = null;
                        // A missing or empty id array does nothing. A single id is wrapped by a
                        // helper, and more ids are boxed into an ArrayList in their original
                        // order. The list is then handed to ContactListCallback through the
                        // main-thread launcher.
                        if (retainedKeys != null && retainedKeys.length != 0) {
                            if (retainedKeys.length != 0) {
                                if (retainedKeys.length != 1) {
                                    list = new ArrayList(retainedKeys.length);
                                    for (long j : retainedKeys) {
                                        list.add(Long.valueOf(j));
                                    }
                                } else
                                    list = com.bumptech.glide.c_2.Q(retainedKeys[0]);
                            } else
                                list = Collections.emptyList();

                            app.common.MainThreadLauncher launcher = app.common.MainThreadLauncher.instance;
                            app.common.MainThreadLauncher.launchInScope(new ContactListCallback(list, settingActivity));
                        }
                    }
                }
                return;
            case 0:
                ((kotlin.jvm.functions.Function1) ((State) target).getValue()).invoke(obj);
                return;
        }
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture onSignal(final Object obj) {
        long timeout;
        ResultCheck check;
        Set set;
        ResultListener subscription;
        switch (kind) {
            case 0:
                final AePrecapture precapture = (AePrecapture) target;
                // A false or null signal yields an already-completed future holding null. Only
                // TRUE registers a listener that waits, within the precapture timeout, for a
                // capture result that passes the check built with 1.
                if (!Boolean.TRUE.equals((Boolean) obj)) {
                    return F.FutureUtils.immediate(null);
                }
                timeout = precapture.timeout;
                check = new ResultCheck(1);

                set = CaptureDefaults.states;
                subscription = new ResultListener(timeout, check);
                precapture.camera.addCaptureListener(subscription);

                // The returned future belongs to the listener added to the camera above, so the
                // caller waits on results reaching that listener.
                return subscription.future;

            case 1:
                final TorchTask torchTask = (TorchTask) target;
                // This branch ignores obj and always waits, using TorchTask's fixed timeout and
                // the check built with 4.
                int flags = TorchTask.FLAGS;
                check = new ResultCheck(4);
                timeout = TorchTask.CHECK_TIMEOUT;

                set = CaptureDefaults.states;
                subscription = new ResultListener(timeout, check);
                torchTask.camera.addCaptureListener(subscription);

                return subscription.future;

            default:
                final CameraSetup setup = (CameraSetup) target;
                N.CameraService service = N.CameraService.shared;

                // Returns the setup's ready future as it is. obj is ignored.
                return setup.readyFuture;
        }
    }

    /**
     * Reads a private field of the Material drag handle (interactable, bottomSheetBehavior,
     * clickToExpand), which has no public getter for them.
     */
    private static Object readField(Object owner, String name) {
        try {
            // The name is looked up only on BottomSheetDragHandleView itself, not on its
            // superclasses. A missing or inaccessible field is rethrown as an
            // IllegalStateException naming the field.
            java.lang.reflect.Field field = BottomSheetDragHandleView.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("BottomSheetDragHandleView." + name, e);
        }
    }
}
