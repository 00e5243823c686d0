/*
 * Builds the bank-balance driver item for the pay period max screen from the home state, returning
 * null whenever the needed data is absent. The title always shows a threshold, preferring the
 * pre-decrease one over the next inflection one. A body line is added only when a known balance is
 * below the pre-decrease threshold.
 */
package com.ralvorio.payperiodmax.usecase

import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.payperiodmax.ui.config.PayPeriodMaxRemoteConfigStrings
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxInfluenceDriverItem

class FetchBankBalanceInfluenceDriverItemUseCase(
    private val remoteConfigStrings: PayPeriodMaxRemoteConfigStrings,
    private val homeRepository: HomeRepository
) {

    suspend operator fun invoke(): PayPeriodMaxInfluenceDriverItem? {

        val homeStateModel = homeRepository.getHomeStateModel()
        // Any non-success result yields no item rather than an error.
        if (homeStateModel !is Result.Success) return null

        val bankBalanceInfluence = homeStateModel.data.payPeriodMaxLimit?.bankBalanceInfluence ?: return null

        val currentBankBalance = bankBalanceInfluence.bankBalanceRct
        val preInflectionThresholdCents = bankBalanceInfluence.preMaxDecreaseInflectionThreshold
        // With neither threshold present there is nothing to show.
        val thresholdCents =
            preInflectionThresholdCents ?: bankBalanceInfluence.nextInflectionThreshold ?: return null

        var continueEarningText = ""
        val title =
            if (preInflectionThresholdCents != null) {
                // show continue earning text if below threshold and balance is available
                if (currentBankBalance != null) {
                    // E.g. a balance of 30000 against a threshold of 50000 fills the body with
                    // 50000; at 50000 or above the body stays empty.
                    if (currentBankBalance < preInflectionThresholdCents) continueEarningText = remoteConfigStrings.payPeriodDriverBankBalanceBody.format(
                        preInflectionThresholdCents
                    )
                } else {
                    // A pre-decrease threshold with no known balance hides the item, while the
                    // next-threshold path needs no balance.
                    return null
                }

                remoteConfigStrings.payPeriodDriverBankBalanceTitle.format(thresholdCents)
            } else {
                remoteConfigStrings.payPeriodDriverBankBalanceTitle.format(thresholdCents)
            }

        return PayPeriodMaxInfluenceDriverItem(
            description = continueEarningText,
            title = title,
            iconImageData = DSIcons.Finance.currencyDollarCircle
        )
    }
}
