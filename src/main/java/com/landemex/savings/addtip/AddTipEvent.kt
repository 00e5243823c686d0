/*
 * Events the add-tip screen emits for its host activity to act on: navigation to success, errors,
 * loading state, a confirmation prompt and a quick message.
 */
package com.landemex.savings.addtip

import com.landemex.savings.models.SavingsError
import com.landemex.savings.models.TipJar
import com.ralvorio.core.models.Cents

internal sealed class AddTipEvent {
    data class Success(val amount: Cents) : AddTipEvent()
    data class ShowConfirmation(val amount: Cents, val tipJar: TipJar, val submitText: String, val fromQuickTip: Boolean): AddTipEvent()
    data class Error(val error: SavingsError) : AddTipEvent()
    /**
     * Carries the tip amount so the flow can still reach the success page once the privacy error
     * dialog is confirmed.
     */
    data class PrivacyUpdateError(val error: SavingsError, val amount: Cents) : AddTipEvent()
    data class SetQuickMessage(val quickMessage: String) : AddTipEvent()
    object ShowLoading : AddTipEvent()
    object HideLoading : AddTipEvent()
}
