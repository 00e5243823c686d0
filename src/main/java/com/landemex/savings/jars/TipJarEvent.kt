/*
 * Defines the one-off events the tip jar screen sends to its UI. Some are plain objects for
 * signals without data: loading, the onboarding tooltip, auto-save results and navigation. Data
 * classes carry the values a handler needs, such as bank details for balance errors, the chosen
 * jar and amount for adding a tip, or fetched withdraw details.
 */
package com.landemex.savings.jars

import com.landemex.savings.models.SavingsError
import com.landemex.savings.models.TipJar
import com.landemex.savings.models.WithdrawDetailsResponse
import com.ralvorio.core.models.Cents

import org.threeten.bp.Instant

sealed class TipJarEvent {
    object ShowLoading : TipJarEvent()
    object ShowOnboardingTooltip : TipJarEvent()
    object ShowAutoSaveCreated : TipJarEvent()
    object ShowAutoSaveSkipped : TipJarEvent()
    /**
     * Unlike ShowNoBalanceError, this carries the known balance next to the requested amount,
     * along with when the account data was last updated.
     */
    data class ShowLowBalanceError(
        val bankName: String,
        val bankAccountNumber: String,
        val balance: Cents,
        val lastUpdated: Instant,
        val amount: Cents
    ) : TipJarEvent()

    data class ShowNoBalanceError(
        val bankName: String,
        val bankAccountNumber: String,
        val lastUpdated: Instant,
        val amount: Cents
    ) : TipJarEvent()

    object ViewAllSelected : TipJarEvent()
    object ViewMoreActions : TipJarEvent()
    /**
     * Carries the jar limit that was reached, so the handler can show it.
     */
    data class AddJarMaxError(val maxJars: Int) : TipJarEvent()
    object AddJarStarted : TipJarEvent()
    /**
     * fromQuickTip tells a handler whether the amount came from a quick tip.
     */
    data class AddTipStarted(
        val selectedJar: TipJar,
        val amount: Cents,
        val fromQuickTip: Boolean
    ) : TipJarEvent()

    /**
     * Carries withdraw details that were already fetched along with the selected jar.
     */
    data class WithdrawStarted(val selectedJar: TipJar, val withdrawDetailsResponse: WithdrawDetailsResponse) : TipJarEvent()
    data class Error(val error: SavingsError) : TipJarEvent()
}
