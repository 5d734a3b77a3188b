/*
 * A zero-argument callback whose action is chosen by the index given at construction. Index 0
 * builds and returns an AppSettings from the dialog's context; any other index closes everything
 * and ends the process instead of returning.
 */
package app.licence.agreement;

import lambdas.Lambda;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import app.binding.LauncherHolder;

import app.data.AppSettings;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.module.ability.licence.AgreementDialog;

public final class AgreementDialogFunction extends Lambda implements Function0 {
    public final int index;

    public final AgreementDialog dialog;

    public AgreementDialogFunction(AgreementDialog sheet, int idx) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        index = idx;
        dialog = sheet;
    }

    @Override
    public final Object invoke() {
        int idx = AgreementDialogFunction.this.index;
        AgreementDialog sheet = AgreementDialogFunction.this.dialog;
        switch (idx) {
            case 0: {
                Context context = sheet.requireContext();
                return new AppSettings(context);
            }
            default: {
                // Close the dialog and the launcher, then end the process
                sheet.dismiss();
                LauncherHolder launcherHolder = Launcher.Companion;
                LauncherHolder.getLauncher().finish();
                System.exit(0);
                // System.exit does not return when it succeeds, so this throw is reached only if
                // it does; it also gives the branch an ending without a return value.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
        }
    }
}
