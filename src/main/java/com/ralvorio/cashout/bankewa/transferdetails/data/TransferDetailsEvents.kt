/*
 * Closed set of transfer details events: data-free singletons plus two variants carrying a URL or
 * a pending flag, so a when over them can be exhaustive.
 */
package com.ralvorio.cashout.bankewa.transferdetails.data

sealed class TransferDetailsEvents {

    object DismissLoading : TransferDetailsEvents()

    object ShowLoading : TransferDetailsEvents()

    object Dismiss : TransferDetailsEvents()

    object OnCtaClicked : TransferDetailsEvents()

    data class ShowEarnedWageAccessAuthAgreement(
        val url: String
    ) : TransferDetailsEvents()

    data class OnTransferInSuccess(val isPendingTransfer: Boolean) : TransferDetailsEvents()
}
