/*
 * Main-thread steps of the hourly speech screen, chosen by type. Type 2 takes the result of one
 * speech evaluation, which is a SpeakDecision or null, and decrements the activity's speakCount.
 * It then starts speaking, drops the request, or finishes the activity once nothing is left. When
 * it speaks, it registers a type-0 and a type-1 task with TtsManager. Type 0 saves the hour's key
 * in ClockSpeakScheduler. Type 1 saves the key if that has not happened yet and then finishes the
 * activity. The activity's keySaved, speaking, speakingHour and speakCount fields are the state
 * these steps share.
 */
package app.clock;

import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import app.binding.DeferredAction;
import app.common.MainThreadLauncher;
import app.dispatch2.TaskDispatcher;
import app.exit.AppExitManager;
import app.force.ClockSpeakScheduler;
import app.force.SpeakDecision;
import app.profile.model.Clock;
import app.tts2.ServiceHolder;
import app.tts2.TtsManager;

import com.ant.helper.launcher.module.ability.tts.clock.ClockSpeakActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import lambdas.Lambda;

import strings.StringUtils;

import app.text.BooleanHashHelper;

public final class ClockSpeakTask extends Lambda implements Function0 {
    public final int type;
    public final ClockSpeakActivity activity;
    public final SpeakDecision decision;

    public ClockSpeakTask(ClockSpeakActivity clockSpeakActivity, SpeakDecision speakDecision, int type) {
        super(0);
        this.type = type;
        this.activity = clockSpeakActivity;
        this.decision = speakDecision;
    }

    @Override
    public final Object invoke() {
        Clock clock;
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                ClockSpeakActivity clockSpeakActivity = this.activity;
                SpeakDecision speakDecision = this.decision;
                clockSpeakActivity.keySaved = true;
                ClockSpeakScheduler.instance.saveKey(speakDecision.hour);
                return unit;
            case 1:
                ClockSpeakActivity clockSpeakActivity2 = this.activity;
                SpeakDecision speakDecision2 = this.decision;
                // keySaved guards against saving the same key twice when type 0 has already run.
                if (!clockSpeakActivity2.keySaved) {
                    clockSpeakActivity2.keySaved = true;
                    ClockSpeakScheduler.instance.saveKey(speakDecision2.hour);
                }
                clockSpeakActivity2.finishOnce();
                return unit;
            default:
                ClockSpeakActivity clockSpeakActivity3 = this.activity;
                SpeakDecision speakDecision3 = this.decision;
                // When the screen is gone or the app has exited, nothing is spoken. An hour that
                // should have been spoken has its pending key cleared, and the count is still
                // decremented.
                if (clockSpeakActivity3.isDestroyed() || AppExitManager.isExited()) {
                    if (speakDecision3 != null && speakDecision3.shouldSpeak) {
                        ClockSpeakScheduler.instance.clearPendingKey(speakDecision3.hour);
                    }
                    clockSpeakActivity3.speakCount--;
                    return unit;
                }
                // Each evaluation posts one such task. For example, with speakCount 2, a first
                // decision that speaks nothing leaves 1 and returns, and the second reaches 0 and
                // finishes.
                int remaining = clockSpeakActivity3.speakCount - 1;
                clockSpeakActivity3.speakCount = remaining;
                // A failed evaluation arrives as null. It finishes the activity only when nothing
                // is being spoken and no other evaluation is due.
                if (speakDecision3 == null) {
                    if (clockSpeakActivity3.speaking) {
                        return unit;
                    }
                    if (remaining != 0) {
                        return unit;
                    }
                } else {
                    int hour = speakDecision3.hour;
                    boolean shouldSpeak = speakDecision3.shouldSpeak;
                    if (clockSpeakActivity3.speaking) {
                        // A decision arriving while an hour is being spoken is dropped. A
                        // different hour that should speak has its pending key cleared, while the
                        // hour already being spoken keeps its key.
                        if (shouldSpeak && hour != clockSpeakActivity3.speakingHour) {
                            ClockSpeakScheduler.instance.clearPendingKey(hour);
                        }
                        return unit;
                    } else if (shouldSpeak && (clock = speakDecision3.clock) != null) {
                        clockSpeakActivity3.speaking = true;
                        clockSpeakActivity3.speakingHour = hour;
                        TextView textView = clockSpeakActivity3.getBinding().timeText;
                        TtsManager ttsManager = TtsManager.INSTANCE;
                        textView.setText(TtsManager.formatHourAnnouncement(clock));
                        String dialect = TtsManager.getClockNote(clock);
                        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the sub line takes
                        // no space when the clock has no note.
                        if (dialect.length() == 0) {
                            clockSpeakActivity3.getBinding().subText.setVisibility(8);
                        } else {
                            clockSpeakActivity3.getBinding().subText.setVisibility(0);
                            clockSpeakActivity3.getBinding().subText.setText(dialect);
                        }
                        ClockSpeakTask clockSpeakTask = new ClockSpeakTask(clockSpeakActivity3, speakDecision3, 0);
                        ClockSpeakTask onError = new ClockSpeakTask(clockSpeakActivity3, speakDecision3, 1);
                        TaskDispatcher dispatcher = new TaskDispatcher(19, clockSpeakActivity3);
                        // The tasks are registered before speaking starts, so they are set whether
                        // the text is spoken now or after the engine starts.
                        TtsManager.pendingCallback = new ServiceHolder(clockSpeakTask, onError, dispatcher);
                        String speakText = BooleanHashHelper.append(TtsManager.formatHourAnnouncement(clock), TtsManager.getClockNote(clock));
                        // Blank text calls clearPending instead of speaking, and the activity is
                        // not finished on this path.
                        if (StringUtils.isBlank(speakText)) {
                            TtsManager.clearPending();
                        } else {
                            TextToSpeech textToSpeech = TtsManager.systemTts;
                            if (textToSpeech == null || !TtsManager.ttsReady) {
                                // The text is kept in pendingCallbackText instead of being spoken
                                // now.
                                TtsManager.pendingCallbackText = speakText;
                                // Speech engine not ready yet: start it unless it is already starting
                                if (textToSpeech == null || !TtsManager.initializing) {
                                    ttsManager.initTts();
                                }
                            } else {
                                // With the engine ready, any kept text is cleared and the speech
                                // is posted to the main thread.
                                TtsManager.pendingCallbackText = null;
                                MainThreadLauncher.postToMain(new DeferredAction(speakText, 3));
                            }
                        }
                        // Rescheduling follows right after speech is started; this path returns
                        // without finishing the activity.
                        ClockSpeakScheduler.reschedule(clockSpeakActivity3, false);
                        return unit;
                    } else if (remaining != 0) {
                        return unit;
                    }
                    // Nothing was spoken and no evaluation is due, so the alarms are rescheduled
                    // before falling through to finish.
                    ClockSpeakScheduler.reschedule(clockSpeakActivity3, false);
                }
                clockSpeakActivity3.finishOnce();
                return unit;
        }
    }
}
