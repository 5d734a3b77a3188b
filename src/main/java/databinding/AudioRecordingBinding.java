package databinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import y2.a_2;

/**
 * Views of the audio recording dialog, built in code (the app has no layout for it): the title,
 * the title label and input, the status and timer, the round record button over its pulse ring
 * with the hint under it, the details of the recorded file (hidden until a recording exists) and
 * the cancel and confirm buttons.
 */
public final class AudioRecordingBinding implements a_2 {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleLabelText;
    @NonNull
    public final EditText titleInput;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timerText;
    @NonNull
    public final View pulseView;
    @NonNull
    public final View recordButton;
    @NonNull
    public final TextView recordHintText;
    @NonNull
    public final LinearLayout fileDetailsLayout;
    @NonNull
    public final TextView fileNameText;
    @NonNull
    public final TextView fileSizeText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;

    private AudioRecordingBinding(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = Math.round(20 * density);
        rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setPadding(pad, pad, pad, pad);
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(16 * density);
        rootLayout.setBackground(card);

        titleText = text(context, 22);
        titleText.setGravity(Gravity.CENTER);
        rootLayout.addView(titleText, wide());
        titleLabelText = text(context, 18);
        rootLayout.addView(titleLabelText, wide());
        titleInput = new EditText(context);
        titleInput.setInputType(InputType.TYPE_CLASS_TEXT);
        titleInput.setSingleLine(true);
        rootLayout.addView(titleInput, wide());
        statusText = text(context, 18);
        statusText.setGravity(Gravity.CENTER);
        rootLayout.addView(statusText, wide());
        timerText = text(context, 28);
        timerText.setGravity(Gravity.CENTER);
        timerText.setText("00:00");
        rootLayout.addView(timerText, wide());

        // The pulse ring sits behind the record button, both centred.
        int buttonSize = Math.round(88 * density);
        FrameLayout buttonFrame = new FrameLayout(context);
        pulseView = new View(context);
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setColor(0x33F44336);
        pulseView.setBackground(ring);
        buttonFrame.addView(pulseView, new FrameLayout.LayoutParams(Math.round(buttonSize * 1.3f),
                Math.round(buttonSize * 1.3f), Gravity.CENTER));
        recordButton = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFFF44336);
        recordButton.setBackground(dot);
        buttonFrame.addView(recordButton, new FrameLayout.LayoutParams(buttonSize, buttonSize, Gravity.CENTER));
        LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, Math.round(buttonSize * 1.4f));
        frameParams.gravity = Gravity.CENTER_HORIZONTAL;
        rootLayout.addView(buttonFrame, frameParams);
        recordHintText = text(context, 16);
        recordHintText.setGravity(Gravity.CENTER);
        rootLayout.addView(recordHintText, wide());

        fileDetailsLayout = new LinearLayout(context);
        fileDetailsLayout.setOrientation(LinearLayout.VERTICAL);
        fileDetailsLayout.setVisibility(View.GONE);
        fileNameText = text(context, 14);
        fileSizeText = text(context, 14);
        durationText = text(context, 14);
        fileDetailsLayout.addView(fileNameText, wide());
        fileDetailsLayout.addView(fileSizeText, wide());
        fileDetailsLayout.addView(durationText, wide());
        rootLayout.addView(fileDetailsLayout, wide());

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelButton = new Button(context);
        cancelButton.setText(android.R.string.cancel);
        confirmButton = new Button(context);
        confirmButton.setText(android.R.string.ok);
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        rootLayout.addView(buttons, wide());
    }

    private static TextView text(Context context, float sizeSp) {
        TextView view = new TextView(context);
        view.setTextSize(sizeSp);
        view.setTextColor(0xFF333333);
        return view;
    }

    private static LinearLayout.LayoutParams wide() {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /** Builds the views with the inflater's context. */
    @NonNull
    public static AudioRecordingBinding inflate(@NonNull LayoutInflater inflater) {
        return new AudioRecordingBinding(inflater.getContext());
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
