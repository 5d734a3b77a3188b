/*
 * Acts as a no-argument callback whose invoke always runs runAction and returns Unit; runAction
 * then switches on kind. Kind 0 turns a back-press callback on or off, kind 1 passes the negated
 * flag to a one-argument callback, and kind 2 marks the home contact list for refresh and shows
 * one of two toasts. Every other kind speaks target through the system TextToSpeech and may fall
 * back to a backend voice. The meaning of enabled depends on kind, and for the speech path a true
 * value turns the fallback off.
 */
package app.callback2;

import android.speech.tts.TextToSpeech;

import com.ant.helper.launcher.module.contact.ContactManagerActivity;

import java.util.Map;

import app.common.LogUtilsKt;

import o7.o_2;

import app.data.AppSettings;

import app.tts2.TtsManager;

import app.common.dialogs.SystemUtils;

import versioning.VersionChecker;

import v3.VoiceDialectConfig;

// Holds several no-argument lambda bodies; kind selects which one runs.
public final class TtsSpeakTask extends C7.k_2 implements B7.a_2, kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * For the speech path, true means a failed system speak is only logged and never retried
     * through the backend.
     */
    public final boolean enabled;
    /**
     * The target is cast per kind: an OnBackPressedCallback, a one-argument callback, a
     * ContactManagerActivity, or the String to speak.
     */
    public final Object target;

    public TtsSpeakTask(int kind, Object target, boolean enabled) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = o_2.a;
        // Each branch does the same thing, so all per-kind work lives in runAction.
        switch (this.kind) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public final void runAction() {
        switch (this.kind) {
            // Kind 0 passes enabled through unchanged as the callback's enabled state.
            case 0:
                ((androidx.activity.OnBackPressedCallback) this.target).setEnabled(this.enabled);
                return;
            // Kind 1 inverts the flag, so enabled true sends false to the callback.
            case 1:
                ((B7.c_2) this.target).invoke(Boolean.valueOf(!this.enabled));
                return;
            case 2: {
                // The refresh flag is set on every call, and enabled only chooses which of the two
                // toast strings appears.
                ContactManagerActivity contactManagerActivity = (ContactManagerActivity) this.target;
                ((AppSettings) contactManagerActivity.settings.getValue()).setRefreshHomeContactList(true);
                SystemUtils.showToastResource(this.enabled ? 2131952130 : 2131952593, contactManagerActivity);
                return;
            }
            default:
                try {
                    // When no system engine exists, speakResult stays null. Nothing is logged and
                    // no fallback runs.
                    TextToSpeech systemTts = TtsManager.systemTts;
                    Integer speakResult = null;
                    if (systemTts != null) {
                        // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so this utterance replaces
                        // anything still queued.
                        speakResult = systemTts.speak((String) this.target, 0, null, null);
                    }
                    // Only ERROR (-1) counts as failure; a SUCCESS result ends the call silently.
                    if (speakResult != null && speakResult.intValue() == -1) {
                        LogUtilsKt.validateLogArgs("TTSUtil", "系统TTS播报失败");
                        if (!this.enabled) {
                            Map dialects = VoiceDialectConfig.dialectMap;
                            // The fallback needs both enabled false and
                            // VersionChecker.isAvailable(), and it speaks with the dialect saved
                            // in TtsManager's prefs.
                            if (VersionChecker.isAvailable()) {
                                TtsManager ttsManager = TtsManager.INSTANCE;
                                String voiceName = TtsManager.getPrefs().getTtsDialect();
                                ttsManager.speakBackend((String) this.target, voiceName);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the try block ends up here, including one thrown by
                    // speakBackend there, and the same fallback is then tried once more under the
                    // same conditions.
                    LogUtilsKt.validateLogArgs("TTSUtil", "系统TTS播报异常");
                    if (!this.enabled) {
                        Map dialects = VoiceDialectConfig.dialectMap;
                        if (VersionChecker.isAvailable()) {
                            TtsManager ttsManager = TtsManager.INSTANCE;
                            String voiceName = TtsManager.getPrefs().getTtsDialect();
                            ttsManager.speakBackend((String) this.target, voiceName);
                        }
                    }
                }
                return;
        }
    }
}
