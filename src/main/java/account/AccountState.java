package account;

import app.data.AppContactRepository;

/** Whether an account is signed in on this device. */
public final class AccountState {
    private AccountState() {
    }

    /** True when an account token is stored (set by the login and register dialogs). */
    public static boolean isLoggedIn() {
        return !kotlin.text.StringsKt.isBlank(AppContactRepository.getSettings().getAccountToken());
    }
}
