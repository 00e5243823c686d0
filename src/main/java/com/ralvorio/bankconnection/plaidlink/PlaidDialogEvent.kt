/*
 * Sealed set of dialog requests for the Plaid link flow, so a `when` over it must cover all seven
 * cases. The objects carry no data, while the data classes carry a retry status, a consent payload
 * with an optional scope, or institution details.
 */
package com.ralvorio.bankconnection.plaidlink

import com.ralvorio.bankconnection.akoya.AkoyaConsentDto
import com.ralvorio.bankconnection.legacy.ConnectionStatusModel
import com.ralvorio.bankconnection.models.BankScope

internal sealed class PlaidDialogEvent {
    object ShowSecurityReset : PlaidDialogEvent()
    data class ShowRetryDialog(val status: ConnectionStatusModel?) : PlaidDialogEvent()
    object ShowUpdateDialog : PlaidDialogEvent()
    object ShowErrorDialog : PlaidDialogEvent()
    object ShowReconnectionDialog : PlaidDialogEvent()
    data class ShowAkoyaConsent(
        val akoyaConsentDto: AkoyaConsentDto,
        val bankScope: BankScope?
    ) : PlaidDialogEvent()

    data class BankUnsupportedForCashout(
        val institutionName: String?,
        val institutionID: String?
    ) : PlaidDialogEvent()
}
