/*
 * Handles two callbacks for MinimalFragment, chosen by the code fixed at construction. Code 0
 * receives a looked-up UserProfile and starts the launcher's automatic workflow for it, or shows a
 * toast when the profile is null. Any other code treats its argument as a tapped dialpad key: it
 * appends the key's text to the fragment's callNumber, speaks it, updates the number display and
 * toggles the placeholder and action views.
 */
package minimal;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ant.helper.launcher.module.minimal.MinimalFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import com.ant.helper.launcher.Launcher;

import app.profile.model.UserProfile;

import app.tts2.TtsManager;

import app.common.dialogs.SystemUtils;

public final class CallNumberInput extends Lambda implements Function1 {
    public final int id;
    public final MinimalFragment fragment;

    public CallNumberInput(MinimalFragment minimalFragment, int id) {
        super(1);
        this.id = id;
        this.fragment = minimalFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int id = this.id;
        MinimalFragment minimalFragment = this.fragment;
        switch (id) {
            case 0:
                UserProfile userProfile = (UserProfile) obj;
                if (userProfile != null) {
                    Launcher.getInstance().autoWorkflow(userProfile);
                } else {
                    Context requireContext = minimalFragment.requireContext();
                    SystemUtils.showToast(requireContext, "\u8054\u7cfb\u4eba\u4e0d\u5b58\u5728");
                }
                return unit;
            default:
                View view = (View) obj;
                // Limit the length of the dialled number.
                if (minimalFragment.callNumber.length() < 16) {
                    // A view that is not a TextView yields null text, which becomes an empty
                    // string and is then skipped as blank, so only labelled keys add digits.
                    CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
                    if (text == null) {
                        text = "";
                    }
                    String digit = text.toString();
                    if (!StringsKt.isBlank(digit)) {
                        TtsManager.INSTANCE.speakText(digit, false);
                        // The length check happens before appending, so a 15-character number
                        // still accepts one more key and can reach 16 characters, or more if a
                        // key's text is longer than one character.
                        minimalFragment.callNumber = minimalFragment.callNumber + digit;
                        TextView textView = minimalFragment.getBinding().callNumberView;
                        if (textView != null) {
                            textView.setText(minimalFragment.callNumber);
                        }
                    }
                }
                // Both views are updated even when no digit was added; 0 is VISIBLE and 8 is GONE,
                // so a blank number shows the placeholder and hides the number actions.
                View emptyView = minimalFragment.getBinding().emptyNumberView;
                if (emptyView != null) {
                    emptyView.setVisibility(StringsKt.isBlank(minimalFragment.callNumber) ? 0 : 8);
                }
                View actionView = minimalFragment.getBinding().numberActionView;
                if (actionView != null) {
                    actionView.setVisibility(StringsKt.isBlank(minimalFragment.callNumber) ? 8 : 0);
                }
                return unit;
        }
    }
}
