package app.binding;

import android.widget.Toast;

import com.ant.helper.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared callback for a refused runtime permission (for example SEND_SMS from the contact
 * actions): tells the user that the feature cannot be used.
 */
public final class PermissionDeniedAction implements Function0<Unit> {
    public static final PermissionDeniedAction INSTANCE = new PermissionDeniedAction();

    private PermissionDeniedAction() {
    }

    @Override
    public Unit invoke() {
        Toast.makeText(AppHolder.getAppContext(), R.string.permission_denied_ignore, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
