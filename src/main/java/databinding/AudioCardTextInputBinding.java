package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.account.binding.TimeWidgetPanelBinding;

import com.ant.helper.launcher.R;

import y2.a_2;

/**
 * Views of the audio card text input dialog (layout dialog_audio_card_text_input): title and
 * content fields, cancel and confirm buttons.
 */
public final class AudioCardTextInputBinding implements a_2 {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final EditText etTextInputTitle;
    @NonNull
    public final EditText etTextInputContent;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnConfirm;

    private AudioCardTextInputBinding(View root) {
        this.root = (LinearLayout) root;
        this.etTextInputTitle = TimeWidgetPanelBinding.find(root, R.id.et_text_input_title);
        this.etTextInputContent = TimeWidgetPanelBinding.find(root, R.id.et_text_input_content);
        this.btnCancel = TimeWidgetPanelBinding.find(root, R.id.btn_cancel);
        this.btnConfirm = TimeWidgetPanelBinding.find(root, R.id.btn_confirm);
    }

    /** Inflates dialog_audio_card_text_input without a parent. */
    @NonNull
    public static AudioCardTextInputBinding inflate(@NonNull LayoutInflater inflater) {
        return new AudioCardTextInputBinding(inflater.inflate(R.layout.dialog_audio_card_text_input, null, false));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
