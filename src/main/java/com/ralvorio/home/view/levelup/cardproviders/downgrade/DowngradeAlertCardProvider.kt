/*
 * Derives whether the downgrade alert card shows by combining the account balance, the user state
 * and the user finance state into one card flow. The card stays Hidden unless user and finance
 * data are both present and the products meet one of two conditions. A showing card always carries
 * the cash balance and includes the deposit threshold only on the eligibility path.
 */
package com.ralvorio.home.view.levelup.cardproviders.downgrade

import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.DirectDepositToDdaStatus
import com.ralvorio.data.home.model.isCardAccountActive
import com.ralvorio.data.home.model.isCardEligibleForRecentDepositBelow
import com.ralvorio.data.home.model.isCardEnrolled
import com.ralvorio.data.home.model.isDepositEnrolled
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.home.data.levelup.downgrade.DowngradeAlertCardContentModel
import com.ralvorio.home.data.levelup.downgrade.DowngradeAlertCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class DowngradeAlertCardProvider(
    private val ralvorioAccountDataSource: RalvorioAccountApiDataSource,
    private val homeRepository: HomeRepository

) : LevelUpCardProvider<DowngradeAlertCardModel> {

    override fun dismiss() {
    }

    override suspend fun toggle(enabled: Boolean) {
    }

    /**
     * combine emits only after all three source flows have produced a value, then recomputes the
     * card whenever any of them emits again.
     */
    override val cardFlow: Flow<DowngradeAlertCardModel> = combine(
        ralvorioAccountDataSource.ralvorioAccountFlow,
        homeRepository.debitCardStatus,
        homeRepository.homeState
    ) { ralvorioAccountState, userStateResult, userFinanceState ->
        // A missing account balance falls back to zero
        val balance = (ralvorioAccountState as? RalvorioAccountApiState.Data)?.data?.cashBalance ?: Cents(0)
        // The debitCardStatus flow is read as a UserState here, and any non-Data state gives null.
        val homeStateModel = (userStateResult as? UserState.Data)?.data
        val userFinanceModel = (userFinanceState as? UserFinanceState.Data)?.data
        // A missing threshold becomes 0L, and it is treated as cents further down.
        val (products, ddaDepositThreshold) = if (homeStateModel != null && userFinanceModel != null) {
            homeStateModel.products to (userFinanceModel.ddaDepositThreshold
                ?: 0L)
        } else {
            // Returning from the combine lambda hides the card while either user or finance data
            // is unavailable, so a loading or failed state never shows the alert.
            return@combine DowngradeAlertCardModel.Hidden
        }
        val isEnrolledAndInactiveInBDA =
            products != null && products.isCardAccountActive() && products.isCardEnrolled() && products.depositAccountStatus.accountStatus == DirectDepositToDdaStatus.Inactive && products.isDepositEnrolled()
        // The threshold is divided by 100.0 to turn cents into a decimal amount, for example 25000
        // becomes 250.0; null products make both flags false and lead to Hidden.
        val isEligible =
            products != null && products.isCardEligibleForRecentDepositBelow(ddaDepositThreshold / 100.0)
        // If both flags are true, the enrolled-and-inactive branch below wins, so no threshold
        // amount is shown.
        if (!isEnrolledAndInactiveInBDA && !isEligible) {
            DowngradeAlertCardModel.Hidden
        } else if (isEnrolledAndInactiveInBDA) {
            DowngradeAlertCardModel.Content(
                DowngradeAlertCardContentModel(
                    cashBalance = balance,

                    ddaThresholdAmount = null
                )
            )
        } else {
            // Only the eligibility path reports a threshold, wrapping the original cent value
            // rather than the divided amount used in the check.
            DowngradeAlertCardModel.Content(
                DowngradeAlertCardContentModel(
                    cashBalance = balance,

                    ddaThresholdAmount = Cents(ddaDepositThreshold)
                )
            )
        }
    }
}
