/*
 * Immutable display state for the transfer details screen: preformatted strings, two visibility
 * flags and a Long restore date, with a companion extension that returns a copy differing only in
 * the error modal flag.
 */
package com.ralvorio.cashout.bankewa.transferdetails.data

data class TransferDetailsUiState(
    val transferAmount: String,
    val estimatedRepaymentDate: String,
    val seeHowRepaymentsWorkLabel: String,
    val footerText: String,
    val clickableFooterText: String,
    val repaymentToRalvorioText: String,
    val isBackButtonVisible: Boolean,
    val errorModalIsVisible: Boolean,
    val upcomingRestoreDate: Long,
) {
    companion object {
        /**
         * Passes every field by name, so a new property without a default breaks this call, and
         * one with a default would be reset to it.
         */
        fun TransferDetailsUiState.withErrorModalVisible(isVisible: Boolean): TransferDetailsUiState =
            TransferDetailsUiState(
                transferAmount = transferAmount,
                estimatedRepaymentDate = estimatedRepaymentDate,
                seeHowRepaymentsWorkLabel = seeHowRepaymentsWorkLabel,
                footerText = footerText,
                clickableFooterText = clickableFooterText,
                repaymentToRalvorioText = repaymentToRalvorioText,
                isBackButtonVisible = isBackButtonVisible,
                errorModalIsVisible = isVisible,
                upcomingRestoreDate = upcomingRestoreDate,
            )
    }
}
