package com.ralvorio.savings.transfer

import com.ralvorio.core.models.Cents
import com.ralvorio.savings.models.SavingsError
import com.ralvorio.savings.models.TipJar

/**
 * One-off events of the transfer screen
 */
internal sealed class TransferEvent {
    /**
     * Shows the TipJars to transfer to
     */
    data class ShowTransferJar(val tipJars: List<TipJar>) : TransferEvent()

    /**
     * Fills the amount with the [balanceAmount]
     */
    data class FillAmount(val balanceAmount : Cents) : TransferEvent()

    /**
     * The transfer succeeded
     */
    object TransferSuccess : TransferEvent()

    /**
     * The transfer failed with [error]
     */
    data class TransferError(val error: SavingsError) : TransferEvent()
}
