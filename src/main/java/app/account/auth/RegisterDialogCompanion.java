package app.account.auth;

/**
 * Companion object of the register dialog (RegisterDialog.Companion). It holds nothing; callers
 * only touch it before building a RegisterDialog.
 */
public final class RegisterDialogCompanion {
}
