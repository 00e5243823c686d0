/*
 * Decides whether the last stored cash out may be offered again as a one-click cash out, and
 * returns that cash out or null. invoke first rebuilds the previous cash out from shared prefs
 * through getLatestCashOutFromPrefs. It then runs a chain of early-return checks on the
 * preselected amount, the transfer speed, the selection type and config thresholds. If a config
 * eligibility flag passes, the cash out is returned with no tip check. Otherwise the account is
 * fetched to learn whether an experiment runs, and the tip percentage must reach the threshold
 * from GetOneClickCashOutV3TipRateThresholdUseCase.
 */
package com.ralvorio.cashout.oneclickcashoutv3

import com.ralvorio.configvars.cashout.FastrackConfigVars
import com.ralvorio.configvars.cashout.MaximizeOccAmountConfigVars
import com.ralvorio.configvars.cashout.MaximizeOccAmountVariant
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars
import com.ralvorio.configvars.cashout.UpdatedOccV3EligibilityCriteriaConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.ext.getRalvorioAccountModel
import com.ralvorio.data.home.model.RalvorioAccountApiModel
import com.ralvorio.data.home.model.ExperimentType
import com.ralvorio.data.home.model.PreselectedTransferSpeedModel
import com.ralvorio.datacashout.db.CashOut
import com.ralvorio.datacashout.oneclickcashoutv3.OccV3ForHdmRepository
import com.ralvorio.kmp.cashout.usecases.GetOneClickCashOutV3TipRateThresholdUseCase

class GetCashOutForOneClickV3UseCase(
    private val oneClickCashOutV3DataModel: OneClickCashOutV3DataModel,
    private val cashOutPrefs: CashOutSharedPrefs,
    private val fastrackConfigVars: FastrackConfigVars,
    private val occV3ForHdmRepository: OccV3ForHdmRepository,
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    private val updatedOccV3EligibilityCriteriaConfigVars: UpdatedOccV3EligibilityCriteriaConfigVars,
    private val minimumCashoutAmountConfigVars: MinimumCashOutWheelAmountConfigVars,
    private val maximizeOccAmountConfigVars: MaximizeOccAmountConfigVars
) {

    suspend operator fun invoke(
        preSelectedAmount: Cents,
        preSelectedModel: PreselectedTransferSpeedModel,
        isMaxSelected: Boolean,
        isFavoriteSelected: Boolean,
        showOcc: Boolean,
        showOccV3: Boolean
    ): CashOut? {
        // When showOcc is set, nothing is offered, whatever the other inputs are.
        if (showOcc) return null

        fastrackConfigVars.ensureLoaded()

        // contains tip / fast fee amount
        val cashOut = getLatestCashOutFromPrefs(cashOutPrefs)
                ?: return null

        // The tip is taken as a percent of the previous amount, and the denominator is made a
        // double so the division keeps fractions: a tip of 150 on 1000 gives 15.0.
        val tipPercentage = cashOut.tipAmount.value / cashOut.cashoutAmount.value.toDouble() * 100
        // This is a plain number that is wrapped in Cents below, so the default of 1000 is
        // compared as 1000 cents.
        val cashOutAmountThreshold = oneClickCashOutV3DataModel.cashOutAmountThreshold

        // with the maximize experiment a preselected amount may skip the previous cash out amount check
        val isMaximizedAmountEligible = if (maximizeOccAmountConfigVars.isEnabled) {
            // VariantA needs the minimum and also no more than the previous amount; VariantB needs
            // only the minimum. With a previous amount of 2000, a preselected 2500 passes only
            // under VariantB.
            when (maximizeOccAmountConfigVars.variant) {
                MaximizeOccAmountVariant.VariantA ->
                    preSelectedAmount.value >= minimumCashoutAmountConfigVars.minimumCashOutAmountInCents2 &&
                        preSelectedAmount <= cashOut.cashoutAmount

                MaximizeOccAmountVariant.VariantB ->
                    preSelectedAmount.value >= minimumCashoutAmountConfigVars.minimumCashOutAmountInCents2
            }
        } else {
            false
        }
        // Without the maximize exemption, the user must preselect at least the previous amount: a
        // previous 2000 with a preselected 1500 returns null.
        if (!isMaximizedAmountEligible && preSelectedAmount < cashOut.cashoutAmount) return null

        val isTransferSpeedEligible = preSelectedModel == PreselectedTransferSpeedModel.Instant
        when {
            // The previous cash out must reach the configured amount threshold, and only the
            // Instant speed qualifies.
            cashOut.cashoutAmount < Cents(cashOutAmountThreshold) ||
                !isTransferSpeedEligible -> return null
        }
        when {
            // The amount must also meet the wheel minimum and come from the max or a favorite
            // choice; a free-typed amount never qualifies.
            preSelectedAmount.value < minimumCashoutAmountConfigVars.minimumCashOutAmountInCents2 ||
                (!isMaxSelected && !isFavoriteSelected) -> return null
        }

        // On the V3 path, eligibility rests only on isEligibleV3, and the tip rate check below is
        // never reached.
        if (showOccV3) {
            return if (updatedOccV3EligibilityCriteriaConfigVars.isEligibleV3()) cashOut else null
        }
        if (updatedOccV3EligibilityCriteriaConfigVars.isEligible()) return cashOut

        // The safe cast turns any non-success result into null, so a failed fetch is treated like
        // an account with no experiment.
        val accountResult =
            ralvorioAccountApiDataSource.getRalvorioAccountModel() as? Result.Success<RalvorioAccountApiModel>
        val getTipRateThreshold = GetOneClickCashOutV3TipRateThresholdUseCase()
        val account = accountResult?.data
        // An experiment counts as running only when the account loaded and its type is something
        // other than None.
        val isExperimentRunning = account?.experimentType?.let { it != ExperimentType.None } ?: false

        val tipRateThreshold = getTipRateThreshold(
            isExperimentRunning,
            occV3ForHdmRepository.isEnabled,
            cashOut.cashoutAmount.value,
            oneClickCashOutV3DataModel.tipRateThreshold,
            occV3ForHdmRepository.tipRateThresholds
                ?: listOf()
        )

        // The comparison is inclusive: a tip rate of 15.0 against a threshold of 15.0 still
        // returns the cash out.
        return if (tipPercentage >= tipRateThreshold) {
            cashOut
        } else {
            null
        }
    }

    companion object {
        /**
         * Returns null when no instance id is stored; otherwise the amount and tip from prefs are
         * wrapped in Cents, and the second CashOut argument is left null.
         */
        fun getLatestCashOutFromPrefs(cashOutPrefs: CashOutSharedPrefs): CashOut? {
            val lastCashoutInstanceId = cashOutPrefs.lastCashoutInstanceId ?: return null
            return CashOut(
                lastCashoutInstanceId.toString(),
                null,
                Cents(cashOutPrefs.lastCashoutInstanceAmount),
                Cents(cashOutPrefs.lastCashoutInstanceTipAmount),
                cashOutPrefs.lastCashoutInstancePifHeadCount
            )
        }
    }
}
