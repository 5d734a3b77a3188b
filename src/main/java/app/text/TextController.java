package app.text;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

/**
 * Holds the text a text composable shows and the style it is shown in.
 */
public final class TextController {

    private final State state;

    public TextController(AnnotatedString text, TextStyle style) {
        this.state = new State(text, style);
    }

    public State getState() {
        return state;
    }

    /** The text and its style. */
    public static final class State {
        private final AnnotatedString text;
        private final TextStyle style;

        State(AnnotatedString text, TextStyle style) {
            this.text = text;
            this.style = style;
        }

        public AnnotatedString getText() {
            return text;
        }

        public TextStyle getStyle() {
            return style;
        }
    }
}
