package A1;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * androidx.core.content.ContextCompat helpers under another name.
 */
public final class a_2 {

    private a_2() {
    }

    /** ContextCompat.getDrawable: the drawable resource id, themed for context. */
    public static Drawable b(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
