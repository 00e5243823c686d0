/*
 * Lists the three outcomes a cashout can report: success, a savings error, or a prompt for
 * tip-yourself onboarding.
 */
package com.landemex.savings.cashout

import com.landemex.savings.models.SavingsError
import com.landemex.savings.models.TipJar
import com.ralvorio.core.models.Cents

sealed class CashoutDetailsEvent {

    /**
     * Bundles the amount, the privacy flag, a user data string and the new tip jar in one event.
     */
    data class Success(val amount: Cents, val privateAccount: Boolean, val userData: String, val newTipJar: TipJar) : CashoutDetailsEvent()
    data class Error(val error: SavingsError) : CashoutDetailsEvent()
    data class ShowTipYourselfOnboarding(val jarName: String, val amount: Cents) : CashoutDetailsEvent()
}
