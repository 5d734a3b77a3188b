/*
 * Zero-argument lambda for TelteBexDialog that creates one of its two collaborators, depending on
 * kind. Kind 0 builds the AppAdapter over the dialog's selectedApps and registers AppItemBinder
 * for AppLauncher items. Any other kind builds the HintView from the binding's recycler view,
 * letter index bar and letter hint text view. It therefore needs the dialog's binding to exist
 * before invoke is called.
 */
package app.teltebex;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.AppAdapter;
import app.dock.HintView;
import app.profile.model.AppLauncher;

import com.ant.helper.launcher.module.teltebex.TelteBexDialog;
import com.ant.helper.launcher.widget.LetterIndexBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TelteBexProvider extends Lambda implements Function0 {
    public final int kind;
    public final TelteBexDialog this$0;

    public TelteBexProvider(TelteBexDialog telteBexDialog, int i) {
        super(0);
        this.kind = i;
        this.this$0 = telteBexDialog;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The adapter is given the dialog's own selectedApps list, and TelteBexLambda
                // later refills that list in place.
                AppAdapter appAdapter = new AppAdapter(this.this$0.selectedApps);
                final var telteBexDialog = this.this$0;

                // Each AppLauncher row is bound by AppItemBinder, whose toggle callback is kind 0
                // of TelteBexLambda.
                appAdapter.register(AppLauncher.class,
                        new AppItemBinder(new TelteBexLambda(telteBexDialog, 0)));

                return appAdapter;
            default:
                var companion = TelteBexDialog.Companion;
                RecyclerView recyclerView = this.this$0.getBinding().recyclerView;
                // Each lookup throws with the given name if the binding's view is null, so a
                // missing view is reported before the HintView is built.
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvAppList");

                LetterIndexBar letterIndexBar = this.this$0.getBinding().letterIndexBar;
                Intrinsics.checkNotNullExpressionValue(letterIndexBar, "letterIndexBar");

                TextView textView = this.this$0.getBinding().textView;
                Intrinsics.checkNotNullExpressionValue(textView, "tvLetterHint");
                return new HintView(recyclerView, letterIndexBar, textView);
        }
    }
}
