/*
 * Fetches the agreement text into agreementState. A failed or null response, or missing data,
 * stores an empty string instead.
 */
package app.licence.agreement

import com.ant.helper.launcher.module.ability.licence.AgreementViewModel

suspend fun AgreementViewModel.loadAgreement() {
  val response = httpReq { it.getAgreement() }
  if (response?.isSuccess == true) {
    agreementState.value = response.data ?: ""
  } else {
    agreementState.value = ""
  }
}
