/*
 * Records a titled voice note from the microphone while the record button is held down, then lets
 * the user confirm it. Pressing the button starts a MediaRecorder writing into the app's files
 * directory and posts a timer task on the main thread. Releasing the button, or reaching the
 * three-minute cap in updateTimer, stops the recorder and shows the file's name, size and
 * duration. Confirm stays disabled until a recording has been stopped. It then passes the title,
 * the file path and the duration in milliseconds to the callback and dismisses the dialog.
 * isRecording, mediaRecorder and the start time are the shared state that ties these steps
 * together.
 */
package com.ant.helper.launcher.module.home.dialog;

import B7.f_2;

import app.common.dialogs.SystemUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import androidx.fragment.app.A0_2;

import com.ant.helper.launcher.common.ui.BaseDialogFragment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import app.colorpicker.AudioRecordingClickListener;
import app.colorpicker.AudioRecordingTimerTask;

import databinding.AudioRecordingBinding;

import kotlin.Lazy;
import o7.d_2;

import u2.b_2;

public final class AudioRecordingDialog extends BaseDialogFragment {
    public static final int $stable = 8;
    /**
     * The callback's z method receives the title, the absolute file path and the duration in
     * milliseconds cast to int, and only onConfirm calls it.
     */
    private final f_2 callback;
    /**
     * This stays null until startRecording passes the title check, and onConfirm refuses to finish
     * while it is null.
     */
    private String audioFilePath;
    private final Lazy bindingDelegate = L2.f_2.N(d_2.NONE, new A0_2(this, 27));
    /**
     * It is non-null only from startRecording until stopRecording takes it back out, so at most
     * one recorder is held at a time.
     */
    private MediaRecorder mediaRecorder;
    private long recordingStartTime;
    /**
     * Duration in milliseconds, set only when stopRecording gets past the stop call;
     * showFileDetails and onConfirm read it afterwards.
     */
    private long recordingDuration;
    /**
     * The touch handler checks this flag, so a press starts a recording only when none is running
     * and a release stops one only when one is running.
     */
    public boolean isRecording;
    /**
     * The handler runs on the main looper, so the posted timer task runs on the UI thread and may
     * update views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final AudioRecordingTimerTask timerRunnable = new AudioRecordingTimerTask(this);
    /**
     * The cap is 180000 ms, which is three minutes; updateTimer ends the recording once the
     * elapsed time reaches it.
     */
    private final long maxRecordingDuration = 180000L;
    public static final String TAG = "AudioRecordingDialog";
    // Qualified: the inherited BaseDialogFragment.Companion would shadow the import.
    public static final homeui.Companion Companion = new homeui.Companion();

    /**
     * Android recreates a fragment through its public no-argument constructor. This one supplies a
     * callback that ignores its three arguments, so confirming then only dismisses the dialog.
     */
    public AudioRecordingDialog() {
        this((title, path, ms) -> null);
    }

    public AudioRecordingDialog(f_2 callback) {
        b_2.j(callback, "callback");
        this.callback = callback;
    }

    /**
     * The public static entry points forward to the private handlers, so outside listener objects
     * can reach them.
     */
    public static boolean handleRecordTouch(AudioRecordingDialog dialog, View view, MotionEvent event) {
        return setupTouchListener$lambda$2(dialog, view, event);
    }

    public static void handleCancelClick(AudioRecordingDialog dialog, View view) {
        initViews$lambda$0(dialog, view);
    }

    public static void handleConfirmClick(AudioRecordingDialog dialog, View view) {
        initViews$lambda$1(dialog, view);
    }

    private AudioRecordingBinding getBinding() {
        return (AudioRecordingBinding) this.bindingDelegate.getValue();
    }

    @Override
    public View initDialogView() {
        LinearLayout root = getBinding().rootLayout;
        b_2.i(root, "getRoot(...)");
        return root;
    }

    @Override
    public void initViews() {
        getBinding().cancelButton.setOnClickListener(new AudioRecordingClickListener(this, 0));
        getBinding().confirmButton.setOnClickListener(new AudioRecordingClickListener(this, 1));
        getBinding().titleText.setText(getString(2131951742));
        getBinding().titleLabelText.setText(getString(2131951736));
        getBinding().statusText.setText(getString(2131951739));
        getBinding().recordHintText.setText(getString(2131951735));
        // Confirm starts disabled. Only a stop that succeeds in stopRecording enables it, and each
        // new recording disables it again.
        getBinding().confirmButton.setEnabled(false);
        setupTouchListener();
    }

    private static final void initViews$lambda$0(AudioRecordingDialog this$0, View view) {
        b_2.j(this$0, "this$0");
        this$0.dismiss();
    }

    private static final void initViews$lambda$1(AudioRecordingDialog this$0, View view) {
        b_2.j(this$0, "this$0");
        this$0.onConfirm();
    }

    private void setupTouchListener() {
        getBinding().recordButton.setOnTouchListener((view, event) -> handleRecordTouch(this, view, event));
    }

    // Press to start recording, release to finish it.
    private static final boolean setupTouchListener$lambda$2(AudioRecordingDialog this$0, View view, MotionEvent event) {
        b_2.j(this$0, "this$0");
        // MotionEvent action 0 is ACTION_DOWN and 1 is ACTION_UP. Returning true on the down event
        // keeps the gesture's later events coming to this button, and moves, cancels and other
        // actions return false.
        int action = event.getAction();
        if (action != 0) {
            if (action != 1) {
                return false;
            }
            if (this$0.isRecording) {
                this$0.completeRecording();
            }
            return true;
        }
        if (!this$0.isRecording) {
            this$0.startRecording();
        }
        return true;
    }

    private void startRecording() {
        // Without a title nothing is recorded, and the toast asks the user to enter one.
        if (TextUtils.isEmpty(getBinding().titleInput.getText())) {
            Context requireContext = requireContext();
            b_2.i(requireContext, "requireContext(...)");
            SystemUtils.showToast(requireContext, "请输入标题");
            return;
        }
        try {
            File audioDir = new File(requireContext().getFilesDir(), "audio_recordings");
            if (!audioDir.exists()) {
                audioDir.mkdirs();
            }
            // The name has one-second resolution, so two recordings started within the same second
            // get the same file name.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            File audioFile = new File(audioDir, "recording_" + timeStamp + ".mp3");
            this.audioFilePath = audioFile.getAbsolutePath();
            this.mediaRecorder = new MediaRecorder();
            MediaRecorder mediaRecorder2 = this.mediaRecorder;
            if (mediaRecorder2 != null) {
                // MediaRecorder needs its calls in this order: the audio source, then the output
                // format, then the encoder and output file, then prepare, and only then start.
                mediaRecorder2.setAudioSource(MediaRecorder.AudioSource.MIC);
            }
            MediaRecorder mediaRecorder3 = this.mediaRecorder;
            if (mediaRecorder3 != null) {
                mediaRecorder3.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            }
            MediaRecorder mediaRecorder4 = this.mediaRecorder;
            if (mediaRecorder4 != null) {
                // Encoder constant 3 is MediaRecorder.AudioEncoder.AAC, recorded at 128 kbps and a
                // 44.1 kHz sample rate.
                mediaRecorder4.setAudioEncoder(3);
            }
            MediaRecorder mediaRecorder5 = this.mediaRecorder;
            if (mediaRecorder5 != null) {
                mediaRecorder5.setAudioEncodingBitRate(128000);
            }
            MediaRecorder mediaRecorder6 = this.mediaRecorder;
            if (mediaRecorder6 != null) {
                mediaRecorder6.setAudioSamplingRate(44100);
            }
            MediaRecorder mediaRecorder7 = this.mediaRecorder;
            if (mediaRecorder7 != null) {
                mediaRecorder7.setOutputFile(audioFile.getAbsolutePath());
            }
            MediaRecorder mediaRecorder8 = this.mediaRecorder;
            if (mediaRecorder8 != null) {
                mediaRecorder8.prepare();
            }
            MediaRecorder mediaRecorder9 = this.mediaRecorder;
            if (mediaRecorder9 != null) {
                mediaRecorder9.start();
            }
            // These state changes happen only after start returns, so a prepare that throws
            // IOException leaves isRecording false and the controls unchanged.
            this.isRecording = true;
            this.recordingStartTime = System.currentTimeMillis();
            getBinding().statusText.setText(getString(2131951734));
            getBinding().recordHintText.setText(getString(2131951740));
            getBinding().titleInput.setEnabled(false);
            getBinding().confirmButton.setEnabled(false);
            animateRecordingButton(true);
            // The timer task is posted once here; the stop and destroy paths remove it with
            // removeCallbacks.
            this.handler.post(this.timerRunnable);
        } catch (IOException e) {
            e.printStackTrace();
            Context requireContext2 = requireContext();
            b_2.i(requireContext2, "requireContext(...)");
            SystemUtils.showToast(requireContext2, getString(2131951733) + "：" + e.getMessage());
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

    /**
     * The button scales from 1.0 to 1.2 while recording, or to 1.0 otherwise, about its own centre
     * (type 1 is RELATIVE_TO_SELF at 0.5). Fill-after keeps the final scale once the 200 ms
     * animation ends.
     */
    private void animateRecordingButton(boolean isRecording2) {
        float s = isRecording2 ? 1.2f : 1.0f;
        Animation scaleAnimation = new ScaleAnimation(1.0f, s, 1.0f, s, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(200);
        scaleAnimation.setFillAfter(true);
        getBinding().recordButton.startAnimation(scaleAnimation);
        getBinding().recordButton.setBackgroundResource(isRecording2 ? 2131165456 : 2131165455);
        if (isRecording2) {
            startPulsingAnimation();
        } else {
            stopPulsingAnimation();
        }
    }

    private void startPulsingAnimation() {
        // The pulse grows from 1.0 to 1.1 in 1000 ms and then reverses, repeating without end (-1
        // is INFINITE, mode 2 is REVERSE), until stopPulsingAnimation clears it.
        Animation pulseAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, 1, 0.5f, 1, 0.5f);
        pulseAnimation.setDuration(1000);
        pulseAnimation.setRepeatCount(-1);
        pulseAnimation.setRepeatMode(2);
        getBinding().pulseView.startAnimation(pulseAnimation);
    }

    private void stopPulsingAnimation() {
        getBinding().pulseView.clearAnimation();
    }

    private void stopRecording() {
        try {
            MediaRecorder mediaRecorder2 = this.mediaRecorder;
            // The recorder is let go and the timer stopped first, so a stop that throws leaves
            // nothing recording; it is never released twice.
            this.mediaRecorder = null;
            this.isRecording = false;
            this.handler.removeCallbacks(this.timerRunnable);
            if (mediaRecorder2 != null) {
                // The recorder is stopped before release so the file is finalized.
                try {
                    mediaRecorder2.stop();
                } finally {
                    mediaRecorder2.release();
                }
            }
            // If stop throws, control goes to the catch block after release. The duration and the
            // UI reset below are then skipped, so confirm stays disabled and the title stays
            // locked.
            this.recordingDuration = System.currentTimeMillis() - this.recordingStartTime;
            getBinding().statusText.setText(getString(2131951732));
            getBinding().recordHintText.setText(getString(2131951735));
            getBinding().titleInput.setEnabled(true);
            getBinding().confirmButton.setEnabled(true);
            animateRecordingButton(false);
        } catch (Exception e) {
            e.printStackTrace();
            Context requireContext = requireContext();
            b_2.i(requireContext, "requireContext(...)");
            // Any exception from stopping ends up here as a toast, so the caller never sees it.
            SystemUtils.showToast(requireContext, getString(2131951741) + "：" + e.getMessage());
        }
    }

    private void completeRecording() {
        // Details must come after the stop, because showFileDetails reads the duration that
        // stopRecording sets.
        stopRecording();
        showFileDetails();
    }

    private void showFileDetails() {
        if (this.audioFilePath != null) {
            String path = this.audioFilePath;
            b_2.g(path);
            File file = new File(path);
            // If the file is missing, the details panel stays hidden and nothing is reported.
            if (file.exists()) {
                String fileSize = "";
                // The size is shown in bytes below 1024, in KB below 1048576, and in MB above
                // that. For example, 500 shows as "500 B", 2048 as "2.0 KB" and 3145728 as "3.0
                // MB", with the decimal separator taken from the default locale.
                if (file.length() < 1024) {
                    fileSize = file.length() + " B";
                } else if (file.length() < 1048576) {
                    fileSize = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(((double) file.length()) / 1024.0d)}, 1)) + " KB";
                } else {
                    fileSize = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(((double) file.length()) / 1048576.0d)}, 1)) + " MB";
                }
                getBinding().fileNameText.setText("录音名称：" + file.getName());
                getBinding().fileSizeText.setText("文件大小：" + fileSize);
                long duration = this.recordingDuration;
                // The milliseconds become minutes and seconds: 125000 ms is 125 s, which shows as
                // "02:05".
                getBinding().durationText.setText("录音时长：" + String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf((duration / 1000) / 60), Long.valueOf((duration / 1000) % 60)}, 2)));
                // Visibility 0 is View.VISIBLE.
                getBinding().fileDetailsLayout.setVisibility(0);
            }
        }
    }

    private void onConfirm() {
        // The title is read again here, and the field is re-enabled after a stop, so an edit made
        // after recording is the title that gets passed on.
        if (TextUtils.isEmpty(getBinding().titleInput.getText())) {
            Context requireContext = requireContext();
            b_2.i(requireContext, "requireContext(...)");
            SystemUtils.showToast(requireContext, "请输入标题");
        } else if (this.audioFilePath == null) {
            Context requireContext2 = requireContext();
            b_2.i(requireContext2, "requireContext(...)");
            String string = getString(2131951738);
            b_2.i(string, "getString(...)");
            SystemUtils.showToast(requireContext2, string);
        } else {
            String path = this.audioFilePath;
            b_2.g(path);
            // The long duration is cast to int milliseconds, which holds the three-minute cap
            // easily.
            this.callback.z(getBinding().titleInput.getText().toString(), path, (int) this.recordingDuration);
            dismiss();
        }
    }

    public final void updateTimer() {
        // Each call computes the time from the start time, so a late tick still shows the true
        // time; 65000 ms shows as "01:05".
        long elapsed = System.currentTimeMillis() - this.recordingStartTime;
        int seconds = (int) ((elapsed / 1000) % 60);
        getBinding().timerText.setText(String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf((int) ((elapsed / 1000) / 60)), Integer.valueOf(seconds)}, 2)));
        // Reaching the cap stops the recording and shows the details first, and only then shows
        // the time-limit toast.
        if (elapsed >= this.maxRecordingDuration) {
            completeRecording();
            Context requireContext = requireContext();
            b_2.i(requireContext, "requireContext(...)");
            String string = getString(2131951737);
            b_2.i(string, "getString(...)");
            SystemUtils.showToast(requireContext, string);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A recording still running at destroy is stopped, so its recorder is stopped and released
        // and not left holding the microphone.
        if (this.isRecording) {
            stopRecording();
        }
        // The timer task is removed here as well, because this line also runs when no recording
        // was active.
        this.handler.removeCallbacks(this.timerRunnable);
        stopPulsingAnimation();
        getBinding().recordButton.clearAnimation();
        getBinding().pulseView.clearAnimation();
    }
}
