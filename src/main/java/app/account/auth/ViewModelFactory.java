/*
 * Zero-argument factory that creates a new view model on every invoke: ACCOUNT_AUTH (kind 0) gives
 * an AccountAuthViewModel, and HOME (kind 1), or any other kind, gives a HomeViewModel.
 */
package app.account.auth;

import app.functional.Function0;
import app.lambda.Lambda;

import com.ant.helper.launcher.module.ability.account.AccountAuthViewModel;
import com.ant.helper.launcher.module.home.HomeViewModel;

public final class ViewModelFactory extends Lambda implements Function0
{
    /**
     * The shared instances hold nothing but kind. How many view models exist depends on how often
     * the callers invoke them.
     */
    public static final ViewModelFactory ACCOUNT_AUTH = new ViewModelFactory(0);
    public static final ViewModelFactory HOME = new ViewModelFactory(1);
    public final int kind;

    public ViewModelFactory(final int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return new HomeViewModel();
            }
            case 0: {
                return new AccountAuthViewModel();
            }
        }
    }
}
