/*
 * Bottom-sheet dialog showing a scrolling settings page from ScrollContentBinding, with a close
 * button, a help link and two buttons that request this app as default launcher. The binding is
 * created lazily on first getBinding(). initViews wires each control to a
 * SettingDialogClickListener with actions 0 to 3, and shows either a device-specific section or
 * the help link depending on ContactCache.isVivo().
 */
package app.keepalive.ui;

import app.account.ContactCache;
import app.account.binding.ScrollContentBinding;
import app.blur.BaseBottomSheetDialog;
import app.common.lazy.AppUtils;
import app.fall.coroutine.BindingFactory;
import app.tts2.BlockedPackages;

import android.content.Context;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.ant.helper.launcher.module.setting.SettingActivity;

import java.util.HashSet;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import internal.Intrinsics;

public final class SettingDialog extends BaseBottomSheetDialog {
    /**
     * The SettingActivity passed in, kept so click actions can start activities and launcher
     * requests from it.
     */
    public final Context context;
    public final Lazy bindingLazy;

    public SettingDialog(SettingActivity context) {
        super(context, 2132017446);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // LazyThreadSafetyMode.NONE does no locking, so getBinding must only be called from a
        // single thread; the BindingFactory builds the binding on first access.
        this.bindingLazy = AppUtils.createLazy(LazyThreadSafetyMode.NONE, new BindingFactory(context, 13));
    }

    @Override
    public final View createContentView() {
        // Whichever of this method or initViews calls getBinding first creates the binding, and
        // the other reuses the same instance.
        NestedScrollView root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void initViews() {
        // Action indexes 0 to 3 match the switch in SettingDialogClickListener: close the dialog,
        // open the help link, and two default-launcher requests.
        getBinding().btnClose.setOnClickListener(new SettingDialogClickListener(this, 0));
        getBinding().tvDocLink.setOnClickListener(new SettingDialogClickListener(this, 1));
        getBinding().btnSetDefault.setOnClickListener(new SettingDialogClickListener(this, 2));
        getBinding().btnSetLauncher.setOnClickListener(new SettingDialogClickListener(this, 3));
        HashSet hashSet = BlockedPackages.packages;
        boolean isVivo = ContactCache.isVivo();
        View vivoLayout = getBinding().llVivo;
        Intrinsics.checkNotNullExpressionValue(vivoLayout, "llVivo");
        int i = 0;
        // llVivo and tvDocLink get opposite visibilities. When isVivo() is true the section shows
        // and the link is hidden (8 is View.GONE); otherwise it is the reverse.
        vivoLayout.setVisibility(isVivo ? View.VISIBLE : View.GONE);
        View docLink = getBinding().tvDocLink;
        Intrinsics.checkNotNullExpressionValue(docLink, "tvDocLink");
        if (isVivo) {
            i = 8;
        }
        docLink.setVisibility(i);
        // Sets the sheet's state on open, and setSkipCollapsed(true) makes it skip its collapsed
        // state.
        getBehavior().setState(3);
        getBehavior().setSkipCollapsed(true);
    }

    /**
     * The cast is needed because the Lazy is untyped; the first call triggers creation of the
     * binding.
     */
    public final ScrollContentBinding getBinding() {
        return (ScrollContentBinding) this.bindingLazy.getValue();
    }
}
