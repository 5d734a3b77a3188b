package V0;

import android.content.Context;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Compose's colour-resource helper under its renamed name (the library keeps its own private):
 * a.a(context, id) reads a colour resource in the context's theme as a Compose colour value.
 */
public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    public long a(final Context context, final int id) {
        return ColorKt.Color(context.getResources().getColor(id, context.getTheme()));
    }
}
