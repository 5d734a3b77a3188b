/*
 * A repeating task that keeps an AudioRecordingDialog's timer display current by reposting itself
 * on the dialog's handler.
 */
package app.colorpicker;

import com.ant.helper.launcher.module.home.dialog.AudioRecordingDialog;

public final class AudioRecordingTimerTask implements Runnable {

    public final AudioRecordingDialog dialog;

    public AudioRecordingTimerTask(AudioRecordingDialog dialog) {
        this.dialog = dialog;
    }

    // Refreshes the timer once a second while recording is running
    @Override
    public final void run() {
        AudioRecordingDialog dialog = this.dialog;
        // Once isRecording is false, the task neither updates nor reposts, so the loop ends on its
        // own.
        if (dialog.isRecording) {
            dialog.updateTimer();
            dialog.handler.postDelayed(this, 1000);
        }
    }
}
