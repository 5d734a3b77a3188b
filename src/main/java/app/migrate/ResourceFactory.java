/*
 * Zero-argument factory whose kind picks the result. Kinds 0 and 2 return Unit, kind 1 returns a
 * new XmlPullParser from android.util.Xml, and any other kind returns a new unconnected Socket.
 */
package app.migrate;

import android.util.Xml;

import java.net.Socket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResourceFactory extends Lambda implements Function0 {
    public static final ResourceFactory DO_NOTHING = new ResourceFactory(0);
    public static final ResourceFactory ALSO_NOTHING = new ResourceFactory(2);
    /**
     * Each call on NEW_SOCKET creates a separate Socket that the caller then owns.
     */
    public static final ResourceFactory NEW_SOCKET = new ResourceFactory(3);
    public final int kind;

    public ResourceFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                break;
            case 1:
                result = Xml.newPullParser();
                u2.b_2.i(result, "newPullParser(...)");
                break;
            default:
                result = new Socket();
                // falls through: every other kind returns the new socket
            case 2:
                return result;
        }
        return result;
    }
}
