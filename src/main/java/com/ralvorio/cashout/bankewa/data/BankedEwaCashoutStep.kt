/*
 * Lists the steps the cash-out flow can be on as a sealed hierarchy, so a when over the step can
 * be exhaustive.
 */
package com.ralvorio.cashout.bankewa.data

sealed class BankedEwaCashoutStep {
    /**
     * Only the data-class steps carry values; the object steps are singletons compared by
     * identity.
     */
    data class TransferInSuccess(val isPendingTransfer: Boolean) : BankedEwaCashoutStep()
    object TransferInDetails : BankedEwaCashoutStep()
    data class SelectTransferSpeed(val entryPoint: String) : BankedEwaCashoutStep()
    object CashOutWheel : BankedEwaCashoutStep()
    object Onboarding : BankedEwaCashoutStep()
    object KycUnblocked : BankedEwaCashoutStep()
    data class DepositAccountCreated(val showModal: Boolean) : BankedEwaCashoutStep()
    object Loading : BankedEwaCashoutStep()
}
