package app.account.auth

import app.data.AppContactRepository
import app.profile.model.UserProfile
import com.ant.helper.launcher.module.ability.account.AccountAuthViewModel
import com.ant.helper.launcher.module.home.model.AccountAuth

/**
 * Loads the authorizations the signed-in account has granted and hands them to [onList] on the
 * caller's context (AccountAuthListLoader: the auth dialog's ContactListObserver kind 1). A
 * failed request hands nothing on; a success without data hands on an empty list.
 */
suspend fun loadAccountAuthList(model: AccountAuthViewModel, onList: (List<AccountAuth>) -> Any?) {
    val account = AppContactRepository.getSettings().getAccount()
    val response = model.httpReq { api -> api.getAccountAuthList(account) } ?: return
    if (response.isSuccess) {
        onList(response.data ?: emptyList())
    }
}

/**
 * Sends the contact's auth flag (granted or revoked, already set on [contact]) for its e-mail and
 * hands whether the server accepted it to [onResult] on the caller's context (UpdateAuthJob).
 */
suspend fun updateAccountAuth(contact: UserProfile, model: AccountAuthViewModel, onResult: (Boolean) -> Any?) {
    val account = AppContactRepository.getSettings().getAccount()
    val response = model.httpReq { api -> api.updateAccountAuth(account, contact.email, contact.auth) }
    onResult(response?.isSuccess == true)
}
