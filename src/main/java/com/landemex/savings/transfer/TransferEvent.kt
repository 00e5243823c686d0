/*
 * One-off messages from the transfer view model to the activity: success, a jar list for the
 * picker, a transfer failure, and an amount in cents to prefill.
 */
package com.landemex.savings.transfer

import com.landemex.savings.models.SavingsError
import com.landemex.savings.models.TipJar
import com.ralvorio.core.models.Cents

sealed class TransferEvent {

    object TransferSuccess : TransferEvent()

    data class ShowTransferJar(
        val tipJars: List<TipJar>
    ) : TransferEvent()

    data class TransferError(
        val error: SavingsError
    ) : TransferEvent()

    data class FillAmount(
        val balanceAmount: Cents
    ) : TransferEvent()

}
