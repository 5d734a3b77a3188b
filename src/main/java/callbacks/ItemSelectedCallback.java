package callbacks;

import android.graphics.Color;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.lorbedex.HomeKeyHandler;
import app.lorbedex.LorbeDexDialog;

import com.ant.helper.launcher.module.ability.TopViewManager;
import com.ant.helper.launcher.module.ability.feedback.QuestionUserFromDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Called with the text of the list item the user picked; kind chooses what happens. 18: the
 * "where did you hear of us" dialog submits the picked source. 19 (and any other kind): the
 * floating back button settings store the picked colour and repaint the button.
 */
public final class ItemSelectedCallback extends Lambda<Object> implements B7.c_2<Object, Object> {
    public final int kind;
    public final Object target;

    public ItemSelectedCallback(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object item) {
        String text = (String) item;
        if (kind == 18) {
            // uploadSource also closes the dialog
            ((QuestionUserFromDialog) target).uploadSource(text);
            return Unit.INSTANCE;
        }
        LorbeDexDialog dialog = (LorbeDexDialog) target;
        dialog.settings.setGlobalBtnColor(text);
        // The button reads the colour only when its view is made, so a shown one is repainted
        // here on the same card HomeKeyHandler colours.
        HomeKeyHandler button = TopViewManager.INSTANCE.getGlobalFloatBtn();
        View view = button != null ? button.view : null;
        CardView card = view != null ? (CardView) view.findViewById(2131296718) : null;
        if (card != null) {
            card.setCardBackgroundColor(Color.parseColor(text));
        }
        return Unit.INSTANCE;
    }
}
