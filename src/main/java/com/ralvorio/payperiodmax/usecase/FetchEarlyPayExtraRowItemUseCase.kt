/*
 * Produces the early-pay row for the pay period max extras list from the home state, the early-pay
 * launch status and the factory's default rows. A failed home result, a missing limit, an
 * Ineligible status or no EARLY_PAY default row yields null. With no earned early-pay reward the
 * default row is returned unchanged. An earned reward turns the row into a completed one that
 * shows the amount.
 */
package com.ralvorio.payperiodmax.usecase

import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatWithDecimals
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.payperiodmax.EarnedExtraMaxType
import com.ralvorio.payperiodmax.ui.config.PayPeriodMaxRemoteConfigStrings
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraDefaultListFactory
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowItem
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowState
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraTaskType

class FetchEarlyPayExtraRowItemUseCase(
    private val homeRepository: HomeRepository,
    private val defaultExtraMaxFactory: PayPeriodMaxExtraDefaultListFactory,
    private val remoteConfigStrings: PayPeriodMaxRemoteConfigStrings,
    private val getEarlyPayRoutingIntentUseCase: GetEarlyPayRoutingIntentUseCase
) {

    suspend operator fun invoke(): PayPeriodMaxExtraRowItem? {
        val homeState = homeRepository.getHomeStateModel()
        if (homeState !is Result.Success) return null

        val homePayPeriodMaxLimit = homeState.data.payPeriodMaxLimit ?: return null
        val launchStatus = getEarlyPayRoutingIntentUseCase()
        // The two launch statuses other than Ineligible take the same path, and the status is not
        // read again after this check.
        if (launchStatus == EarlyPayExtraMaxLaunchStatus.Ineligible) return null
        val baseRowItem = defaultExtraMaxFactory.createDefaultList().firstOrNull {
            it.type == PayPeriodMaxExtraTaskType.EARLY_PAY
        } ?: return null

        // Only the first EARLY_PAY entry among the earned rewards is used; without one, the
        // default row is returned as it is.
        val earlyPayReward = homePayPeriodMaxLimit.earnedExtraMaxList.firstOrNull {
            it.type == EarnedExtraMaxType.EARLY_PAY
        } ?: return baseRowItem

        // Prepends a dollar sign to the reward cents formatted with zero decimal places.
        val rewardAmountText = "$${Cents(earlyPayReward.earnedRewardAmountCents).formatWithDecimals(decimals = 0)}"

        return when (baseRowItem) {
            is PayPeriodMaxExtraRowItem.SingleTask -> {
                // Only the single-task variant is given the remote-config completed title and
                // description.
                PayPeriodMaxExtraRowItem.SingleTask.copyWithContent(
                    task = baseRowItem,
                    state = PayPeriodMaxExtraRowState.Completed,
                    title = remoteConfigStrings.earlyPayCompletedTitle,
                    description = remoteConfigStrings.earlyPayDescription,
                    formatRewardAmount = rewardAmountText
                )
            }

            is PayPeriodMaxExtraRowItem.MultiStep -> {
                // The multi-step variant is passed only the completed state and the reward text.
                PayPeriodMaxExtraRowItem.MultiStep.copyWithStateAndReward(
                    step = baseRowItem,
                    state = PayPeriodMaxExtraRowState.Completed,
                    formatRewardAmount = rewardAmountText
                )
            }

        }
    }
}
