/*
 * Wraps a text and an action code in a zero-argument function to run later. With code 1, invoke
 * maps the text to a customization section name and returns a view state for it; with code 0 it
 * speaks the text. Other codes go through runAction, which removes a step from the registry,
 * speaks a clock announcement on the alarm stream, or starts TelteBexActivity with the text.
 */
package app.binding;

import app.common.LogUtilsKt;
import app.customization.CustomizationScreenKtKt;
import app.contact.sync.AppConfig;
import app.tts2.TtsManager;
import state.ViewFinder;
import app.keepalive.ui.ActivityRestarter;

import android.media.AudioAttributes;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.module.teltebex.TelteBexActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import policy.StatePolicy;

import runtime.Intrinsics;

import kotlin.jvm.functions.Function0;
import lambda.Lambda;
import kotlin.Pair;
import kotlin.Unit;

public final class DeferredAction extends Lambda implements Function0 {
    public final String text;
    public final int actionId;

    public DeferredAction(String text, int actionId) {
        super(0);
        this.actionId = actionId;
        this.text = text;
    }
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String text = this.text;
        switch (actionId) {
            case 1:
                // "home" maps to "theme" and "dialer" maps to "pages" before the section list is
                // searched.
                boolean b = Intrinsics.areEqual(text, "home");
                String template = "theme";
                if (!b) {
                    if (Intrinsics.areEqual(text, "dialer")) {
                        template = "pages";
                    } else {
                        // a known section id is used as is, anything else falls back to "theme"
                        List sections = CustomizationScreenKtKt.getSections();
                        String found = null;
                        // Since a List is always a Collection, this condition only skips the loop
                        // for an empty section list, which leaves the "theme" fallback.
                        if (!(sections instanceof Collection) || !sections.isEmpty()) {
                            Iterator iterator = sections.iterator();
                            while (iterator.hasNext()) {
                                if (Intrinsics.areEqual(((Pair) iterator.next()).getSecond(), text)) {
                                    found = text;
                                    break;
                                }
                            }
                        }
                        if (found != null) {
                            template = found;
                        }
                    }
                }
                // Unlike every other code, code 1 returns this state object instead of Unit.
                return ViewFinder.stateOf(template, StatePolicy.DEFAULT);

            case 0:
                TtsManager.speak(text);
                return unit;

            case 2:
                runAction();
                return unit;

            case 3:
                runAction();
                return unit;

            default:
                runAction();
                return unit;
        }
    }
    public final void runAction() {
        String text = this.text;
        switch (actionId) {
            // invoke handles code 0 itself, so this branch runs only when runAction is called
            // directly.
            case 0:
                TtsManager.speak(text);
                return;
            case 2:
                // Code 2 treats the text as a step key and removes it from AppConfig.registry; the
                // log line is written only when AppConfig.debug is set.
                AppConfig.registry.remove(text);
                if (AppConfig.debug) {
                    Log.d("StepManager", "Step [" + text + "] finished and removed");
                }
                return;
            case 3:
                TextToSpeech tts = TtsManager.systemTts;
                // Without an engine, or before the engine is ready, pending speech is cleared and
                // nothing is spoken.
                if (tts == null || !TtsManager.ttsReady) {
                    TtsManager.clearPending();
                    return;
                } else {
                    // Usage 4 and content type 1 are AudioAttributes.USAGE_ALARM and
                    // CONTENT_TYPE_SPEECH, and stream type 4 is AudioManager.STREAM_ALARM, so the
                    // announcement plays on the alarm stream. The language is set to Chinese each
                    // time before speaking.
                    tts.setAudioAttributes(new AudioAttributes.Builder().setUsage(4).setContentType(1).build());
                    tts.setLanguage(Locale.CHINESE);
                    Bundle params = new Bundle();
                    params.putInt("streamType", 4);
                    // Queue mode 0 is QUEUE_FLUSH, which drops any speech already queued.
                    int result = tts.speak(text, 0, params, "clockSpeak");
                    // -1 is TextToSpeech.ERROR. On failure the audio attributes are reconfigured
                    // and pending speech is cleared; on success the method returns with nothing
                    // else to do.
                    if (result == -1) {
                        LogUtilsKt.validateLogArgs("TTSUtil", "整点报时 speak 失败");
                        TtsManager.configureAudioAttributes();
                        TtsManager.clearPending();
                        return;
                    }
                    return;
                }
            default:
                LogUtilsKt.validateLogArgs("BlockAppChecker", "onAppLaunch TelteBexActivity ");
                ActivityRestarter guardStarter = TelteBexActivity.Companion;
                LauncherHolder lauHol = Launcher.launcherHolder;
                // getLauncher throws if no launcher has been set, so this branch needs a live
                // launcher before TelteBexActivity is started with the text.
                Launcher l = LauncherHolder.getLauncher();
                guardStarter.start(l, text);
                return;
        }
    }
}
