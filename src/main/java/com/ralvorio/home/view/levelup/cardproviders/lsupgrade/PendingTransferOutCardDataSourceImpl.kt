/*
 * Builds one observable home-screen card from five upstream flows: home events, finance state,
 * cash-out profile, account state and transfer-out activity. The combining lambda yields no card
 * until all five sources are in their data or success form. It then prefers an upgrade card
 * whenever the eligibility use case returns models. Otherwise it builds a lifecycle card, but only
 * when the config flag is enabled. The refresh method reloads the account and activity sources
 * concurrently, so the combined flow re-emits with fresh inputs.
 */
package com.ralvorio.home.view.levelup.cardproviders.lsupgrade

import com.ralvorio.accountactivitylistitem.models.TransactionDetailsDto
import com.ralvorio.configvars.pendingtransferout.TransferOutLifecycleConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTransferOutStatus
import com.ralvorio.data.accountactivity.state.TransferOutActivityDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.platform.services.logger.LoggerManager
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Implementation of [PendingTransferOutCardDataSource]. Supplies pending transfer out cards or
 * LS upgrade cards depending on circumstances.
 */
class PendingTransferOutCardDataSourceImpl(
    private val homeRepository: HomeRepository,
    private val transferOutLifecycleConfigVars: TransferOutLifecycleConfigVars,
    private val isLsUpgradeEligibleUseCase: IsLsUpgradeEligibleUseCase,
    private val latestTransferOutActivitiesUseCase: LatestTransferAccountActivitiesUseCase,
    private val ralvorioAccountDataSource: RalvorioAccountDataSource,
    private val cashOutSharedPrefs: CashOutSharedPrefs,
    private val transferOutActivityDataSource: TransferOutActivityDataSource,
    private val loggerManager: LoggerManager,
) : PendingTransferOutCardDataSource {
    /**
     * Cold flow from combine, so each collector subscribes separately to every source, and the
     * lambda reruns whenever any source emits after all five have emitted once.
     */
    private val cardModel: Flow<TransferOutLifecycleCard?> = combine(
        homeRepository.events.map {
            it.userHomeState
        }.map {
            (it as? UserState.Data)?.data
        },
        homeRepository.homeState.map {
            (it as? UserFinanceState.Data)?.data
        },
        homeRepository.userProfile.map {
            (it as? UserCashOutState.Data)?.data
        },
        ralvorioAccountDataSource.accountStateFlow.map {
            // Keeps the whole Data state rather than its inner payload, because the upgrade branch
            // reads transferOutModel.bankName from it.
            it as? RalvorioAccountState.Data
        },
        transferOutActivityDataSource.state.map {
            (it as? Result.Success<*>)?.data as DomainRalvorioAccountActivityStreamAndBalanceResponse?
        },
    ) { homeStateModel, userFinanceModel, userCashOutModel, ralvorioAccountState, activityResponse ->
        if (homeStateModel == null ||
            userCashOutModel == null ||
            userFinanceModel == null ||
            ralvorioAccountState == null ||
            activityResponse == null
        ) {
            // A source that is still loading or has failed hides the card entirely rather than
            // showing partial data.
            return@combine null
        }

        val eligibleToUpgradeModels =
            isLsUpgradeEligibleUseCase.getEligibleUpgradeModels(
                homeStateModel,
                userCashOutModel,
                userFinanceModel,
            )

        val latestTransferActivities = latestTransferOutActivitiesUseCase
            .filterLatestTransferActivities(activityResponse)
        // Ascending sort then first picks the activity with the earliest activityDate; an empty
        // list drops the card even when upgrade-eligible models exist.
        val transferActivity = latestTransferActivities
            .sortedBy { it.activityDate }
            .firstOrNull()
            ?: return@combine null

        if (eligibleToUpgradeModels.isNotEmpty()) {
            val bankName = ralvorioAccountState.transferOutModel.bankName
            // Targets the eligible transfer with the soonest expectedFulfillmentDate; the
            // isNotEmpty check above means this fallback to null is not reached in practice.
            val earliestEligibleUpgradeTransfer = eligibleToUpgradeModels
                .sortedBy { it.expectedFulfillmentDate }
                .firstOrNull() ?: return@combine null
            // Counts every eligible model including the one shown, so three eligible transfers
            // give 3.
            val additionalOutstandingEligible = eligibleToUpgradeModels.size
            // Without a guid the upgrade cannot be addressed, so no card is produced.
            val guid = earliestEligibleUpgradeTransfer.guid ?: return@combine null
            // Net amount excludes tip and fee, e.g. total 10000, tip 200 and fee 150 give 9650
            // cents.
            val amountCents = earliestEligibleUpgradeTransfer.totalAmountCents.value -
                earliestEligibleUpgradeTransfer.tipAmountCents.value -
                earliestEligibleUpgradeTransfer.feeAmountCents.value
            TransferOutLifecycleCard.Data(
                TransferOutLifecycleCard.Data.State.Upgrade,
                Cents(amountCents),
                earliestEligibleUpgradeTransfer.expectedFulfillmentDate,
                additionalOutstandingEligible,
                guid,
                bankName,
                TransactionDetailsDto(transferActivity),
            )
        } else if (transferOutLifecycleConfigVars.isEnabled) {
            // Action is flagged as needed only when no activation attempt has been recorded.
            val showActionNeeded = userFinanceModel.attemptedActivationCount == 0
            val additionalOutstandingItems = latestTransferActivities.size
            // A throwing conversion is logged and surfaced as an Error card, while a null
            // conversion simply hides the card.
            val details = try {
                transferActivity.toTransferActivityDetails()
            } catch (e: Exception) {
                loggerManager.logErrorWithDefaults(e, "Pending Transfer Out Card Data Source Error")
                return@combine TransferOutLifecycleCard.Error(e)
            } ?: return@combine null
            val amountCents = details.totalAmountCents.value -
                details.tipAmountCents.value -
                details.feeAmountCents.value
            // Falls back to the activity id when the details carry no guid.
            val guid = details.guid ?: transferActivity.activityId
            // Unlike the upgrade branch, the bank name comes from the activity details, and a
            // missing one hides the card.
            val bankName = details.bankName ?: return@combine null
            val state = when (details.status) {
                DomainRalvorioAccountTransferOutStatus.CASHEDOUT -> {
                    if (showActionNeeded) {
                        TransferOutLifecycleCard.Data.State.ActionNeeded
                    } else {
                        TransferOutLifecycleCard.Data.State.NoAction
                    }
                }
                DomainRalvorioAccountTransferOutStatus.CANCELLED -> {
                    // Side effect inside the combine lambda, so the id is written again on every
                    // emission while the earliest activity stays cancelled.
                    cashOutSharedPrefs.repository.addToStringSet(
                        "seen_canceled_to",
                        transferActivity.activityId,
                    )
                    TransferOutLifecycleCard.Data.State.Cancelled
                }
                else -> TransferOutLifecycleCard.Data.State.NoAction
            }
            TransferOutLifecycleCard.Data(
                state,
                Cents(amountCents),
                details.expectedFulfillmentDate,
                additionalOutstandingItems,
                guid,
                bankName,
                TransactionDetailsDto(transferActivity),
            )
        } else {
            // Flag disabled and nothing eligible to upgrade means no card.
            null
        }
    }

    override fun observeTransferOuts(): Flow<TransferOutLifecycleCard?> {
        return cardModel
    }

    /**
     * userRequested is forwarded as forceRefresh; coroutineScope returns only after both refreshes
     * finish, and a failure in one cancels the other and rethrows.
     */
    override suspend fun refresh(userRequested: Boolean) {
        coroutineScope {
            awaitAll(
                async { ralvorioAccountDataSource.refresh(userRequested) },
                async { transferOutActivityDataSource.refresh(forceRefresh = userRequested) },
            )
        }
    }
}
