/*
 * Lists the outcomes a bank login call can report as one closed set of cases, so a `when` over
 * them is exhaustive. Some cases carry data: masked contact details with an optional recovery
 * token, an exception, a bank model, or a nullable connection id.
 */
package com.ralvorio.bankconnection.login

import com.ralvorio.bankconnection.legacy.NativeBankDataModel
import com.ralvorio.core.exceptions.RalvorioException

sealed class ApiEvent {
    object UnsupportedBankSelected : ApiEvent()
    object NativeDirectIntegrationRestart : ApiEvent()

    data class AccountInUse(
        val maskedEmail: String,
        val maskedPhoneNumber: String,
        val accountRecoveryToken: String?
    ) : ApiEvent()

    data class NetworkError(val exception: RalvorioException) : ApiEvent()

    data class ConnectionError(val connection: NativeBankDataModel) : ApiEvent()

    class NativeApiLoginComplete(
        val bankConnectionId: String?
    ) : ApiEvent()
}
