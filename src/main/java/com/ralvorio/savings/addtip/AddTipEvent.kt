/*
 * Lists the one-shot events the add-tip screen receives: loading on and off, an error, a
 * successful deposit with the jar's new progress, and a confirmation request.
 */
package com.ralvorio.savings.addtip

import com.ralvorio.core.models.Cents
import com.ralvorio.savings.models.SavingsError
import com.ralvorio.savings.models.TipJar

sealed class AddTipEvent {
    object HideLoading : AddTipEvent()
    object ShowLoading : AddTipEvent()

    data class Error(val error: SavingsError): AddTipEvent()
    /**
     * newProgress is the updated jar's tipJarProgress as returned by the server.
     */
    data class Success(val amount: Cents, val newProgress: Float) : AddTipEvent()
    data class ShowConfirmation(
        val amount: Cents,
        val tipJar: TipJar,
        val fromQuickTip: Boolean,
    ) : AddTipEvent()
}
