/*
 * Builds the model for one home-screen transfer-out card by combining four state streams: home
 * user state, finance, cash-out and account state. Each stream is narrowed to its loaded data or
 * null, and the card stays null until all four carry data. Upgrade eligibility wins and yields an
 * Upgrade card for the earliest expected fulfillment. Otherwise, when the config flag is on and
 * transfer-out activities exist, a lifecycle card is built from those activities. The combined
 * block re-runs whenever any source emits.
 */
package com.ralvorio.home.view.levelup.cardproviders.lsupgrade

import com.ralvorio.accountactivitylistitem.models.TransactionDetailsDto
import com.ralvorio.configvars.pendingtransferout.TransferOutLifecycleConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountCashoutDetails
import com.ralvorio.data.home.RalvorioAccountDataSource
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.model.EligibleToUpgradeToLSModel
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class LsUpgradeCardDataSourceImpl(
    private val homeDataSource: HomeDataSource,
    private val transferOutLifecycleConfigVars: TransferOutLifecycleConfigVars,
    private val isLsUpgradeEligibleUseCase: IsLsUpgradeEligibleUseCase,
    private val latestTransferOutActivitiesUseCase: LatestTransferAccountActivitiesUseCase,
    private val ralvorioAccountDataSource: RalvorioAccountDataSource,
    private val cashOutSharedPrefs: CashOutSharedPrefs
) : PendingTransferOutCardDataSource {
    /**
     * Any home state other than Data becomes null, so combine can treat it as not ready.
     */
    private val homeStateFlow = homeDataSource.homeState.map { it.userHomeState }.map {
        (it as? UserState.Data)?.data
    }
    private val financeStateFlow = homeDataSource.financeState.map {
        (it as? UserFinanceState.Data)?.data
    }
    private val cashOutStateFlow = homeDataSource.cashoutState.map {
        (it as? UserCashOutState.Data)?.data
    }
    private val ralvorioAccountFlow = ralvorioAccountDataSource.ralvorioAccountState.map {
        (it as? RalvorioAccountState.Data)
    }

    /**
     * Emits null whenever no card applies, so collectors must handle a null model.
     */
    override val cardModel: Flow<TransferOutLifecycleCardData?> = combine(
        homeStateFlow,
        financeStateFlow,
        cashOutStateFlow,
        ralvorioAccountFlow
    ) { homeStateModel, financeModel, userCashout, userRalvorioAccount ->
        if (homeStateModel == null || userCashout == null || financeModel == null || userRalvorioAccount == null) {
            // A single source without data is enough to hide the card.
            return@combine null
        }
        val isUpgradeEligible = isLsUpgradeEligibleUseCase(
            userHomeState = homeStateModel,
            userCashOut = userCashout,
            userFinance = financeModel
        )
        // Called before the branch, so it runs on every emission whichever branch is taken.
        val latestTransferOutActivities = latestTransferOutActivitiesUseCase()
        // A non-empty eligibility list always takes priority over pending transfer-out activities.
        if (isUpgradeEligible.isNotEmpty()) {
            return@combine mapToLsUpgradeCardModel(
                isUpgradeEligible,
                userRalvorioAccount.transferOutModel.bankName
            )
        } else if (transferOutLifecycleConfigVars.isEnabled && latestTransferOutActivities.isNotEmpty()) {
            return@combine mapToPendingTransferOuts(
                latestTransferOutActivities
            )
        }

        return@combine null
    }

    /**
     * The account refresh is awaited before the home state refresh starts.
     */
    override suspend fun refresh(invalidateCache: Boolean) {
        ralvorioAccountDataSource.refresh(invalidateCache)
        homeDataSource.refreshHomeState(
            shouldRefreshUserState = true,
            shouldRefreshAdvanceState = true,
            shouldRefreshFinanceState = true,
            invalidateCache = invalidateCache
        )
    }

    private fun mapToLsUpgradeCardModel(
        eligibleModel: List<EligibleToUpgradeToLSModel>,
        bankName: String
    ): TransferOutLifecycleCardData? {
        // The sort is ascending, so the first entry has the earliest expected fulfillment date. An
        // empty list gives null here, and the guid line then returns no card.
        val earliestFulfillmentLSModel =
            eligibleModel.sortedBy { it.expectedFulfillmentDate }.firstOrNull()
        val numberOfPendingTransferOuts = eligibleModel.size
        val guid =
            earliestFulfillmentLSModel?.guid ?: return null
        // The user amount excludes the tip and the fee. For example, a total of 1000 with a tip of
        // 100 and a fee of 50 gives 850.
        val userAmount =
            Cents(earliestFulfillmentLSModel.totalAmountCents.value - earliestFulfillmentLSModel.tipAmountCents.value - earliestFulfillmentLSModel.feeAmountCents.value)
        return TransferOutLifecycleCardData(
            state = TransferOutLifecycleCardData.State.Upgrade,
            userAmount = userAmount,
            fulfillmentDate = earliestFulfillmentLSModel.expectedFulfillmentDate,
            numberOfTransferOuts = numberOfPendingTransferOuts,
            cashoutGuid = guid,
            bankName = bankName
        )
    }

    private fun mapToPendingTransferOuts(
        latestTransferOutActivity: List<DomainRalvorioAccountActivity>
    ): TransferOutLifecycleCardData? {
        // The sort is ascending by activityDate, so this picks the activity with the earliest
        // date.
        val latestCashoutActivity =
            latestTransferOutActivity.sortedBy { it.activityDate }.firstOrNull()
        // No card is built if the activity has no cashout details, guid or bank name.
        val cashoutDetails = latestCashoutActivity?.cashoutDetails ?: return null
        val amount =
            Cents(cashoutDetails.totalAmountCents.value - cashoutDetails.tipAmountCents.value - cashoutDetails.feeAmountCents.value)
        val guid = cashoutDetails.guid ?: return null
        val bankName = cashoutDetails.bankName ?: return null
        var action = TransferOutLifecycleCardData.State.NoAction
        // Only CANCELLED and CASHEDOUT change the state. Every other status keeps NoAction.
        when (cashoutDetails.status) {
            DomainRalvorioAccountCashoutDetails.Status.CANCELLED -> {
                action = TransferOutLifecycleCardData.State.Cancelled
                // Runs as a side effect inside the flow, so the guid is recorded as seen each time
                // a cancelled card is built.
                cashOutSharedPrefs.addSeenCanceledTransferOut(guid)
            }

            DomainRalvorioAccountCashoutDetails.Status.CASHEDOUT -> {
                action = TransferOutLifecycleCardData.State.ActionNeeded
            }

            else -> {
            }
        }
        return TransferOutLifecycleCardData(
            state = action,
            userAmount = amount,
            fulfillmentDate = cashoutDetails.expectedFulfillmentDate,
            numberOfTransferOuts = latestTransferOutActivity.size,
            cashoutGuid = guid,
            bankName = bankName,
            latestTransferOutActivity = TransactionDetailsDto(latestCashoutActivity)
        )
    }
}
