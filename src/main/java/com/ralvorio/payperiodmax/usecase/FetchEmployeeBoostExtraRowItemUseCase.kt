/*
 * Builds the employer-boost row for the pay period max extras list, or returns null when the row
 * should not appear. It starts from the factory's default EMPLOYEE_BOOST item and marks it
 * Completed with the reward when the pay period max limit lists an EMPLOYER_BOOST extra. The home
 * state is fetched once for the availability check and again for the limit.
 */
package com.ralvorio.payperiodmax.usecase

import com.ralvorio.configvars.maxes.MaxBoostConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatWithDecimals
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.payperiodmax.EarnedExtraMaxType
import com.ralvorio.data.home.model.payperiodmax.PayPeriodMaxModel
import com.ralvorio.payperiodmax.ui.config.PayPeriodMaxRemoteConfigStrings
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraDefaultListFactory
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowItem
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowState
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraTaskType

class FetchEmployeeBoostExtraRowItemUseCase(
    private val homeRepository: HomeRepository,
    private val defaultExtraMaxFactory: PayPeriodMaxExtraDefaultListFactory,
    private val remoteConfigStrings: PayPeriodMaxRemoteConfigStrings,
    private val maxBoostConfigVars: MaxBoostConfigVars
) {

    /**
     * Returns null when the feature is unavailable, the limit cannot be loaded or the factory has
     * no boost default. When nothing has been earned yet, it returns the default row unchanged.
     */
    suspend operator fun invoke(): PayPeriodMaxExtraRowItem? {
        if (!isEmployerBoostAvailable()) return null

        val payPeriodMaxLimit = fetchPayPeriodMaxLimit()
        if (payPeriodMaxLimit != null) {
            // The factory's default list supplies the base row. Without a boost entry there is
            // nothing to build on, so the row is dropped.
            val correspondingDefaultExtra = defaultExtraMaxFactory.createDefaultList().find {
                it.type == PayPeriodMaxExtraTaskType.EMPLOYEE_BOOST
            } ?: return null

            val earnedExtra = payPeriodMaxLimit.earnedExtraMaxList.find {
                it.type == EarnedExtraMaxType.EMPLOYER_BOOST
            } ?: return correspondingDefaultExtra

            // A literal dollar sign is put in front of the earned cents amount, formatted with
            // zero decimal places.
            val reward = "$${Cents(earnedExtra.earnedRewardAmountCents).formatWithDecimals(0)}"
            // The subtitle is only shown when the earned extra carries a name
            val subtitle = if (earnedExtra.type.name.isNotEmpty()) remoteConfigStrings.employeeBoostDescription else ""

            // Only single-task rows get the completed title and description, while multi-step rows
            // keep their own text and change only their state and reward.
            return when (correspondingDefaultExtra) {
                is PayPeriodMaxExtraRowItem.SingleTask -> correspondingDefaultExtra.copy(
                    state = PayPeriodMaxExtraRowState.Completed,
                    title = remoteConfigStrings.employeeBoostCompletedTitle,
                    description = subtitle,
                    formatRewardAmount = reward
                )

                is PayPeriodMaxExtraRowItem.MultiStep -> correspondingDefaultExtra.copy(
                    state = PayPeriodMaxExtraRowState.Completed,
                    formatRewardAmount = reward
                )
            }
        }
        return null
    }

    private suspend fun fetchPayPeriodMaxLimit(): PayPeriodMaxModel? {
        val result = homeRepository.getHomeStateModel()
        // A failed load yields null, which makes invoke return null.
        return if (result is Result.Success) result.data.payPeriodMaxLimit else null
    }

    /**
     * True only when the config flag is on, the home state loads successfully and its homeState
     * equals employerMaxBoostRequestHomeStates. Any load failure hides the row.
     */
    internal suspend fun isEmployerBoostAvailable(): Boolean {
        if (!maxBoostConfigVars.isEnabled()) return false
        val homeStateResult = homeRepository.getHomeStateModel()
        if (homeStateResult !is Result.Success) return false
        return homeStateResult.data.homeState == maxBoostConfigVars.employerMaxBoostRequestHomeStates
    }
}
