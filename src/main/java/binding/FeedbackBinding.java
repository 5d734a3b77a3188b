package binding;

import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import y2.a_2;

/**
 * Holds the feedback dialog's views: the feedback text, the contact text and the submit button
 * inside a NestedScrollView root.
 */
public final class FeedbackBinding implements a_2 {

    @NonNull
    public final NestedScrollView rootLayout;

    @NonNull
    public final EditText feedbackEditText;

    @NonNull
    public final EditText contactEditText;

    @NonNull
    public final Button submitButton;

    public FeedbackBinding(
            @NonNull NestedScrollView rootLayout,
            @NonNull EditText feedbackEditText,
            @NonNull EditText contactEditText,
            @NonNull Button submitButton
    ) {
        this.rootLayout = rootLayout;
        this.feedbackEditText = feedbackEditText;
        this.contactEditText = contactEditText;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootLayout;
    }
}
