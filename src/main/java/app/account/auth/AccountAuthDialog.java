/*
 * Bottom sheet that lists account authorization entries together with contacts, and lets the user
 * grant or revoke authorization per contact. initViews attaches the lazily built adapter and then
 * calls observeAuthList, which starts AccountAuthListLoader. authItems is refilled by
 * ActionDispatcher kind 0, which also switches the binding's list, empty and progress views.
 * showAuthDialog is the per-row entry point: it picks the title, confirm action and flag passed to
 * u2.b_2.p from the contact's auth flag and e-mail.
 */
package app.account.auth;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.binding.ProgressListBinding;
import app.launcher.actions.ActionLambda;
import adapter.AppAdapter;
import app.blur.BaseBottomSheetDialog;
import app.common.lazy.AppUtils;
import app.fall.coroutine.BindingFactory;
import app.listeners.DispatchClickListener;
import app.profile.model.UserProfile;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.ability.account.AccountAuthViewModel;

import java.util.ArrayList;

public final class AccountAuthDialog extends BaseBottomSheetDialog {

    public static final int DEFAULT_FLAG = 0;
    public final Context context;
    public final kotlin.Lazy bindingLazy;
    public final o7.j_2 authViewModelLazy;
    public final o7.j_2 secondaryViewModelLazy;
    /**
     * Rows behind the adapter. ActionDispatcher kind 0 clears this list, refills it with unmatched
     * auth entries first and then contacts, and calls notifyDataSetChanged on this adapter, so it
     * holds a mix of AccountAuth and UserProfile objects.
     */
    public final ArrayList authItems;
    public final o7.j_2 adapterLazy;

    public AccountAuthDialog(Context context) {
        super(context, 2132017446);
        u2.b_2.j(context, "context");
        this.context = context;
        // The binding is only built on the first getBinding call, so createContentView is what
        // first triggers BindingFactory.
        this.bindingLazy = AppUtils.createLazy(o7.d_2.NONE, new BindingFactory(context, 5));
        this.authViewModelLazy = new o7.j_2(ViewModelFactory.ACCOUNT_AUTH);
        this.secondaryViewModelLazy = new o7.j_2(ViewModelFactory.HOME);
        this.authItems = new ArrayList<>();
        this.adapterLazy = new o7.j_2(new HomeContactsInit(this, 0));
    }

    /**
     * Three outcomes. An authorized contact gets the cancel prompt with AuthRequestTask mode 1. An
     * unauthorized contact gets the e-mail prompt with ActionLambda 21 when K7.k_2.F0 is true for
     * its e-mail, and otherwise the authorization prompt with AuthRequestTask mode 0. position is
     * passed on to both tasks.
     */
    public static final void showAuthDialog(AccountAuthDialog dialog, UserProfile userProfile, int position) {
        // Throws NullPointerException when dialog is null, before any field is read.
        dialog.getClass();
        if (!userProfile.auth) {
            boolean isBlank = K7.k_2.F0(userProfile.email);
            Context context = dialog.context;
            String title;
            kotlin.jvm.functions.Function0 onConfirm;
            String confirmText;
            int flag2;
            String content;
            if (isBlank) {
                title = context.getString(R.string.auth_no_email);
                u2.b_2.i(title, "getString(...)");
                onConfirm = new ActionLambda(dialog, 21, userProfile);
                confirmText = "设置邮箱";
                flag2 = 20;
                content = "提示";
            } else {
                title = context.getString(R.string.auth_need);
                u2.b_2.i(title, "getString(...)");
                onConfirm = new AuthRequestTask(position, 0, userProfile, dialog);
                confirmText = null;
                flag2 = 22;
                content = "亲情账号授权";
            }
            u2.b_2.p(context, content, confirmText, null, title, null, onConfirm, flag2);
        } else {
            AuthRequestTask action = new AuthRequestTask(position, 1, userProfile, dialog);
            u2.b_2.p(dialog.context, "取消授权", null, null, "是否取消此联系人的亲情账号授权？取消后对方将无法查看您的定位与设备数据。", null, action, 22);
        }
    }

    @Override
    public final View createContentView() {
        ConstraintLayout root = getBinding().rootLayout;
        u2.b_2.i(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void initViews() {
        // The adapter is attached before loading starts, so results the loader delivers reach a
        // list that is already bound.
        getBinding().recyclerView.setAdapter((AppAdapter) this.adapterLazy.getValue());
        observeAuthList();
        getBinding().actionButton.setOnClickListener(new DispatchClickListener(3, this));
    }

    public final ProgressListBinding getBinding() {
        return (ProgressListBinding) this.bindingLazy.getValue();
    }

    public final void observeAuthList() {
        AccountAuthViewModel vm = (AccountAuthViewModel) this.authViewModelLazy.getValue();
        ContactListObserver listener = new ContactListObserver(this, 1);
        vm.getClass();
        // AccountAuthListLoader runs in the view model's scope, with ContactListObserver kind 1 as its
        // listener.
        u2.b_2.y(androidx.lifecycle.V_2.f(vm), null, 0, new AccountAuthListLoader(vm, listener, null), 3);
    }
}
