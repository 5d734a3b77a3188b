/*
 * Dispatches the TTS settings screen's button clicks by actionId. 0 opens a dialect picker seeded
 * with the saved dialect, and 1 and 2 each open a fixed web link. 3 requests a TTS engine's data
 * installer, 4 opens the system TTS settings, and any other id speaks a sample sentence. An intent
 * that fails to start is caught and reported with a fixed toast instead of crashing.
 */
package app.tts.dialect;

import app.common.dialogs.SystemUtils;
import app.tts2.IconResolver;
import app.tts2.TtsManager;
import app.customization.MultiCallback;

import U6.k_2;

import v3.VoiceDialectConfig;

import I4.VersionChecker;

import app.account.ContactCache;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ant.helper.launcher.module.tts.DialectSelectionPopup;
import com.ant.helper.launcher.module.tts.TTSActivity;

import java.util.Map;

import u2.Intrinsics;

public final class TtsSettingsClickListener implements View.OnClickListener {
    public final int actionId;
    public final TTSActivity activity;

    public TtsSettingsClickListener(TTSActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        TTSActivity activity = this.activity;
        switch (actionId) {
            case 0: {
                ContactCache companion = TTSActivity.Companion;
                Intrinsics.j(activity, "this$0");
                // Reads the saved dialect at click time, so the picker marks the current choice
                // even after earlier changes.
                String dialect = activity.getSettings().getTtsDialect();
                DialectSelectionPopup dialectSelectionPopup = new DialectSelectionPopup(activity);
                dialectSelectionPopup.selectedDialect = dialect;
                // The selection callback and popup settings are assigned before show() is called.
                dialectSelectionPopup.listener = new MultiCallback(7, activity);
                k_2 popupConfig = new k_2();
                popupConfig.a = Boolean.TRUE;
                popupConfig.b = null;
                popupConfig.c = false;
                dialectSelectionPopup.popupInfo = popupConfig;
                dialectSelectionPopup.show();
                return;
            }
            case 1: {
                ContactCache companion2 = TTSActivity.Companion;
                Intrinsics.j(activity, "this$0");
                // When the build channel equals one fixed value, no link is opened; a resource
                // toast is shown and the branch returns.
                if (Intrinsics.a(IconResolver.getChannel(activity), "huawei")) {
                    SystemUtils.showToastResource(2131952054, activity);
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://m.app.mi.com/details?id=com.xiaomi.mibrain.speech"));
                // startActivity throws when nothing can handle the VIEW intent; any exception here
                // ends in a toast.
                try {
                    activity.startActivity(intent);
                    return;
                } catch (Exception unused) {
                    SystemUtils.showToast(activity, "\u65e0\u6cd5\u6253\u5f00\u4e0b\u8f7d\u94fe\u63a5");
                    return;
                }
            }
            case 2: {
                ContactCache companion3 = TTSActivity.Companion;
                Intrinsics.j(activity, "this$0");
                if (Intrinsics.a(IconResolver.getChannel(activity), "huawei")) {
                    SystemUtils.showToastResource(2131952054, activity);
                    return;
                }
                // Same channel check and fallback as action 1; only the link differs.
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://m.app.mi.com/details?id=com.iflytek.vflynote"));
                try {
                    activity.startActivity(intent2);
                    return;
                } catch (Exception unused2) {
                    SystemUtils.showToast(activity, "\u65e0\u6cd5\u6253\u5f00\u4e0b\u8f7d\u94fe\u63a5");
                    return;
                }
            }
            case 3: {
                ContactCache companion4 = TTSActivity.Companion;
                Intrinsics.j(activity, "this$0");
                Intent intent3 = new Intent();
                // This is the TextToSpeech.Engine action for an engine's voice-data installer; if
                // no activity handles it, the catch shows a toast.
                intent3.setAction("android.speech.tts.engine.INSTALL_TTS_DATA");
                try {
                    activity.startActivity(intent3);
                    return;
                } catch (Exception unused3) {
                    SystemUtils.showToast(activity, "\u65e0\u6cd5\u6253\u5f00TTS\u5f15\u64ce\u9009\u62e9\u5668");
                    return;
                }
            }
            case 4: {
                ContactCache companion5 = TTSActivity.Companion;
                Intrinsics.j(activity, "this$0");
                Intent intent4 = new Intent();
                intent4.setAction("com.android.settings.TTS_SETTINGS");
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the system settings screen opens
                // in its own task.
                intent4.setFlags(268435456);
                try {
                    activity.startActivity(intent4);
                    return;
                } catch (Exception unused4) {
                    SystemUtils.showToast(activity, "\u65e0\u6cd5\u6253\u5f00TTS\u8bbe\u7f6e");
                    return;
                }
            }
            default: {
                ContactCache companion6 = TTSActivity.Companion;
                Intrinsics.j(activity, "this$0");
                // The sample sentence depends on the saved dialect and starts from a default text,
                // which any unmatched dialect keeps.
                String dialect = activity.getSettings().getTtsDialect();
                String str = "\u7237\u7237\u5976\u5976\u4f7f\u7528\u667a\u80fd\u624b\u673a\u7684\u597d\u5e2e\u624b";
                // String switch through hashCode: each case re-checks with equals, so a different
                // string with the same hash keeps the default text. Several dialects share one
                // sentence.
                switch (dialect.hashCode()) {
                    case 780704:
                        if (dialect.equals("\u5ddd\u8bdd")) {
                            str = "\u7237\u7237\u5976\u5976\u7528\u667a\u80fd\u624b\u673a\u7684\u597d\u5e2e\u624b\u54e6";
                            break;
                        }
                        break;
                    case 1024969:
                        if (dialect.equals("\u7ca4\u8bed")) {
                            str = "\u7237\u7237\u5af2\u5af2\u7528\u667a\u80fd\u624b\u673a\u5605\u597d\u5e2e\u624b";
                            break;
                        }
                        break;
                    case 19911362:
                        if (dialect.equals("\u4e1c\u5317\u8bdd")) {
                            str = "\u7237\u7237\u5976\u5976\u7528\u667a\u80fd\u624b\u673a\u7684\u597d\u5e2e\u624b\u5457";
                            break;
                        }
                        break;
                    case 22148539:
                        if (dialect.equals("\u56db\u5ddd\u8bdd")) {
                            str = "\u7237\u7237\u5976\u5976\u7528\u667a\u80fd\u624b\u673a\u7684\u597d\u5e2e\u624b\u54e6";
                            break;
                        }
                        break;
                    case 23903232:
                        if (dialect.equals("\u5e7f\u4e1c\u8bdd")) {
                            str = "\u7237\u7237\u5af2\u5af2\u7528\u667a\u80fd\u624b\u673a\u5605\u597d\u5e2e\u624b";
                            break;
                        }
                        break;
                    case 26378737:
                        dialect.equals("\u666e\u901a\u8bdd");
                        break;
                    case 36655268:
                        if (dialect.equals("\u91cd\u5e86\u8bdd")) {
                            str = "\u7237\u7237\u5976\u5976\u7528\u667a\u80fd\u624b\u673a\u7684\u597d\u5e2e\u624b\u54e6";
                            break;
                        }
                        break;
                }
                // Every dialect except one fixed value also needs VersionChecker.isSupported();
                // when that is false, the upgrade prompt opens and nothing is spoken.
                if (!Intrinsics.a(dialect, "\u666e\u901a\u8bdd")) {
                    Map map = VoiceDialectConfig.DIALECT_VOICE_MAP;
                    if (!VersionChecker.isSupported()) {
                        VersionChecker.promptUpgrade(activity);
                        return;
                    }
                }
                // Reached only for that fixed dialect or when the support check passes.
                TtsManager.INSTANCE.speakText(str, true);
                return;
            }
        }
    }
}
