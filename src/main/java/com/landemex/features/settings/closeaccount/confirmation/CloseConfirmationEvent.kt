/*
 * Sealed set of one-shot outcomes of the close-account confirmation. The message-bearing variants
 * hold configured text, and ShowError wraps a RalvorioException.
 */
package com.landemex.features.settings.closeaccount.confirmation

import com.ralvorio.core.exceptions.RalvorioException

sealed class CloseConfirmationEvent {
    data class ShowError(val error: RalvorioException) : CloseConfirmationEvent()
    object CloseAccount : CloseConfirmationEvent()
    object ShowExpressBottomSheet : CloseConfirmationEvent()
    data class HasPendingTipBalance(val message: String) : CloseConfirmationEvent()
    data class ExpressOrCardAccountActive(val message: String) : CloseConfirmationEvent()
}
