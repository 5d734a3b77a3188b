package app.call.minimal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ant.helper.launcher.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.blur.BaseBottomSheetDialog;
import app.common.tracking.DispatchLambda;
import app.tts2.TtsManager;
import dialer.PhoneActions;

/**
 * Bottom sheet with a large numeric keypad for dialling a number by hand. Each key is spoken and
 * appended to {@link #input} (at most 16 characters, see DispatchLambda case 13); the delete key
 * removes the last character and the call key dials the number.
 */
public final class InputBottomSheet extends BaseBottomSheetDialog {
    /** The number typed so far. */
    public String input = "";
    private Binding binding;

    public InputBottomSheet(Context context) {
        super(context, R.style.RoundBottomSheetDialog);
    }

    /** Views of R.layout.keypad, inflated on first use. */
    public final Binding getBinding() {
        if (binding == null) {
            binding = new Binding(LayoutInflater.from(getContext()).inflate(R.layout.keypad, null, false));
        }
        return binding;
    }

    @Override
    public View createContentView() {
        return getBinding().root;
    }

    @Override
    public void initViews() {
        Binding b = getBinding();
        DispatchLambda onKey = new DispatchLambda(13, this);
        View.OnClickListener keyListener = onKey::invoke;
        for (TextView key : b.digitKeys) {
            key.setOnClickListener(keyListener);
        }
        b.imgBack.setOnClickListener(v -> deleteLast());
        b.btnCall.setOnClickListener(v -> call());
        b.tvInput.setText(input);
        updateViews();

        // Starts expanded; dragging it down to collapsed or half-expanded closes it.
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        BottomSheetBehavior.from((View) b.root.getParent()).addBottomSheetCallback(
                new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED
                                || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                            dismiss();
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    }
                });
    }

    /** Delete and call keys only work while something has been typed. */
    public final void updateViews() {
        boolean hasInput = !input.isEmpty();
        Binding b = getBinding();
        b.imgBack.setEnabled(hasInput);
        b.btnCall.setEnabled(hasInput);
        b.imgBack.setAlpha(hasInput ? 1f : 0.4f);
        b.btnCall.setAlpha(hasInput ? 1f : 0.4f);
    }

    private void deleteLast() {
        if (input.isEmpty()) {
            return;
        }
        input = input.substring(0, input.length() - 1);
        getBinding().tvInput.setText(input);
        updateViews();
    }

    private void call() {
        if (input.isEmpty()) {
            return;
        }
        TtsManager.INSTANCE.speakText(getContext().getString(R.string.keypad_call) + input, true);
        PhoneActions.callPhone(getContext(), input);
        dismiss();
    }

    /** Views of the keypad layout: the number display, the ten digit keys, delete and call. */
    public static final class Binding {
        public final View root;
        public final TextView tvInput;
        public final TextView[] digitKeys;
        public final TextView imgBack;
        public final TextView btnCall;

        Binding(View root) {
            this.root = root;
            this.tvInput = root.findViewById(R.id.number_text);
            int[] ids = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4,
                    R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};
            this.digitKeys = new TextView[ids.length];
            for (int i = 0; i < ids.length; i++) {
                digitKeys[i] = root.findViewById(ids[i]);
            }
            this.imgBack = root.findViewById(R.id.imgBack);
            this.btnCall = root.findViewById(R.id.btn_call);
        }
    }
}
