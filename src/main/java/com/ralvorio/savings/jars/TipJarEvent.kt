/*
 * Defines the closed set of events for the tip jar screen. Each event is either a singleton object
 * when it needs no data, or a data class carrying the values a receiver needs to act on it.
 * Because the class is sealed and all its subtypes are declared here, a when over a TipJarEvent
 * can cover every case without an else branch.
 */
package com.ralvorio.savings.jars

import com.ralvorio.core.models.Cents
import com.ralvorio.data.referrals.model.IncentiveGrantedCongratsDto
import com.ralvorio.data.referrals.model.StartReferralOptions
import com.ralvorio.savings.earlypayincentivemodal.EarlyPayIncentiveTipJarModalData
import com.ralvorio.savings.kyc.SavingsKycContext
import com.ralvorio.savings.models.SavingsError
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.models.WithdrawDetailsResponse
import com.ralvorio.tracking.models.ReferralSourceTag
import java.time.Instant

sealed class TipJarEvent {
    /**
     * Holds the jar limit as a plain Int; no range is enforced here.
     */
    data class AddJarMaxError(val maxJars: Int) : TipJarEvent()
    object AddJarStarted : TipJarEvent()
    data class AddTipStarted(val selectedJar: TipJar, val amount: Cents, val fromQuickTip: Boolean) :
        TipJarEvent()

    data class Error(val error: SavingsError) : TipJarEvent()

    data class NavigateToKycExplainer(val kycContext: SavingsKycContext) : TipJarEvent()

    /**
     * selectedJar is nullable, so a withdrawal can start with no jar chosen, while the withdraw
     * details are always required.
     */
    data class WithdrawStarted(
        val selectedJar: TipJar?,
        val withdrawDetailsResponse: WithdrawDetailsResponse
    ) : TipJarEvent()

    /**
     * Of the three balance errors, only this one carries the selected jar. Only this one and
     * ShowLowBalanceError carry a balance; ShowNoBalanceError has none.
     */
    data class ShowInsufficientBalanceError(
        val bankName: String,
        val bankAccountNumber: String,
        val balance: Cents,
        val lastUpdated: Instant,
        val amount: Cents,
        val selectedJar: TipJar
    ) : TipJarEvent()

    data class ShowNoBalanceError(
        val bankName: String,
        val bankAccountNumber: String,
        val lastUpdated: Instant,
        val amount: Cents
    ) : TipJarEvent()

    data class ShowLowBalanceError(
        val bankName: String,
        val bankAccountNumber: String,
        val balance: Cents,
        val lastUpdated: Instant,
        val amount: Cents
    ) : TipJarEvent()

    /**
     * Events without data are singleton objects, so every emission is the same instance and
     * compares equal to the previous one.
     */
    object ShowAutoSaveCreated : TipJarEvent()
    object ShowAutoSaveSkipped : TipJarEvent()
    object ShowLoading : TipJarEvent()
    object ViewMoreActions : TipJarEvent()
    data class ShowReferralShare(val referralOptions: StartReferralOptions) : TipJarEvent()
    object ErrorGeneratingReferral : TipJarEvent()
    data class ShowReferralsScreen(val referralSourceTag: ReferralSourceTag) : TipJarEvent()
    object ShowOnboardingTooltip : TipJarEvent()
    data class ShowEarlyPayIncentiveModal(val earlyPayIncentiveModalDto: EarlyPayIncentiveTipJarModalData) :
        TipJarEvent()

    data class ShowIncentiveRewardGrantedDialog(val congratsDto: IncentiveGrantedCongratsDto) :
        TipJarEvent()

    object ViewAllSelected : TipJarEvent()
    object CloseAccountStarted : TipJarEvent()
}
