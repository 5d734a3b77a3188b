package app.text;

import android.content.Context;
import android.content.Intent;

/**
 * Sends a text to another app through the system share sheet.
 */
public final class TextSender {

    private TextSender() {
    }

    /** Opens the share chooser with text as plain-text content. */
    public static void send(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
