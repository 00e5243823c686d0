/*
 * Carries account-closure information: basic-account and pending-debit flags, optional restore and
 * recovery details, and whether cancellable cashouts exist.
 */
package com.ralvorio.data.settings.model

data class AccountClosureInfoDTO(
    val isBasicAccount: Boolean,
    val pendingDebitsClosureEnabled: Boolean,
    val restoreDetails: List<RestoreDetailDTO>?,
    val recoveryDetails: AccountClosureInformationResponseRecoveryDetailsDTO?,
    val hasCancellableCashouts: Boolean
) {
    companion object
}
