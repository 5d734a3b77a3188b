package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.blur.BaseLoadingActivity;
import app.call.minimal.MinimalAcceptCallPage;
import app.dock.DockEditAdapter;
import app.home.cards.AddAppCardAdapter;
import app.keepalive.ui.ActivityRestarter;

import com.ant.helper.launcher.module.ability.about.AboutDefaultDesktopDialog;
import com.ant.helper.launcher.module.ability.feedback.FeedbackDialog;
import com.ant.helper.launcher.module.ability.feedback.QuestionUserFromDialog;
import com.ant.helper.launcher.module.home.dialog.SelectAppWidgetDialog;
import com.ant.helper.launcher.module.home.model.BatteryInfo;

/**
 * Click listener shared by several screens; the id picks the screen's action and receiver is the
 * object that action works on.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int id;
    public final Object receiver;

    public DispatchClickListener(int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public void onClick(View view) {
        switch (this.id) {
            // Toolbar back arrow / close button of BaseLoadingActivity screens (TelteBexActivity,
            // DocWebActivity, HowToOpenAutoPermissionActivity, ...): leave the screen.
            case 1:
            case 8:
            case 17:
            case 21:
                ((BaseLoadingActivity) this.receiver).finish();
                return;
            case 2:
                AboutDefaultDesktopDialog.dismissOnClick((AboutDefaultDesktopDialog) this.receiver, view);
                return;
            // Minimize button of the incoming call page: the page closes, the call goes on.
            case 4:
                ((MinimalAcceptCallPage) this.receiver).dismiss();
                return;
            case 9:
                FeedbackDialog.onSubmitClick((FeedbackDialog) this.receiver, view);
                return;
            case 10:
                QuestionUserFromDialog.onSubmitClick((QuestionUserFromDialog) this.receiver, view);
                return;
            // The global floating button: back to this launcher's home screen.
            case 11: {
                Context context = view.getContext();
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                home.setPackage(context.getPackageName());
                if (!(context instanceof Activity)) {
                    home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(home);
                return;
            }
            // The "add app" card of the desktop.
            case 18:
                ((AddAppCardAdapter) this.receiver).clickHandler.invoke();
                return;
            // An empty dock slot in edit mode: the provider held in labelProvider (DockBarLambda
            // case 6) sends the dock's "add app" action 300.
            case 22:
                ((DockEditAdapter) this.receiver).labelProvider.invoke();
                return;
            // The battery card runs its card action (battery info screen).
            case 26:
                ActivityRestarter.launchAction(view.getContext(), ((BatteryInfo) this.receiver).getActions());
                return;
            // Full-screen picture preview: a tap closes it.
            case 28:
                ((Dialog) this.receiver).dismiss();
                return;
            case 29:
                SelectAppWidgetDialog.onCloseClicked((SelectAppWidgetDialog) this.receiver, view);
                return;
            default:
                // Id 3 (AccountAuthDialog's action button) has no known action yet.
                throw new UnsupportedOperationException("No click action for id " + this.id);
        }
    }
}
