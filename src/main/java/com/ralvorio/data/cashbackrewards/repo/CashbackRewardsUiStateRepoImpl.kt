package com.ralvorio.data.cashbackrewards.repo

import com.ralvorio.core.Loadable
import com.ralvorio.data.cashbackrewards.model.CashbackRewardsHomeCardsUiState
import com.ralvorio.data.home.model.CashbackRewardsStatus
import com.ralvorio.data.marketplace.entitlement.MultipleEntitlementsDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlin.coroutines.cancellation.CancellationException

/**
 * Implementation of Repository interface for managing Cashback Rewards UI state.
 */
class CashbackRewardsUiStateRepoImpl(
    /** Repository interface for user signals and preferences */
    private val userSignalsRepo: UserSignalsRepo,
    /** Repository interface for cashback rewards data */
    private val cashbackRewardsRepo: CashbackRewardsLoadableFlowRepo,
    /** Repository interface for available and claimed models */
    private val modelsRepo: CashbackLoadableModelsAggregatedFlowRepo,
    /** Repository interface for merchant offers */
    private val merchantsOffers: MerchantOfferLoadableFlowRepo,
    /** Repository interface for user entitlements */
    private val entitlementRepo: PortfolioDashboardEntitlementsLoadableFlowRepo,
    /** Monitoring interface for reporting card load status */
    private val rumMonitor: CashbackRewardsCardLoadStatusReportingRumMonitor,
) : CashbackRewardsUiStateRepo {

    /**
     * Emits the entitlements card UI state and reports the outcome of the first
     * terminal state to the monitor.
     */
    override fun getEntitlementsCardUiState(): Flow<CashbackRewardsHomeCardsUiState> {
        // Shared between the transform and the completion handler so only one outcome is reported
        var handled = false

        return flow {
            // Arguments are evaluated in order, so enrollment status is awaited before the
            // entitlements refresh starts. The builder emits exactly one state.
            emit(getHomeScreenCardsUiState(getEnrollmentStatus(), getEntitlements()))
        }.onStart {
            // Runs on each collection, before the enrollment and entitlements reads.
            rumMonitor.reportLoadStarted()
        }.transform { value ->
            emit(value) // Forward the state to the downstream collector

            // handled lives outside the flow builder, so every collection of the returned Flow
            // shares it. Once one collection reports an outcome, later collections report nothing.
            if (!handled && value !is CashbackRewardsHomeCardsUiState.Loading) {
                // Other non-loading states are not reported here and are left to the completion
                // handler.
                when (value) {
                    // On success, report completion and disable further reports
                    is CashbackRewardsHomeCardsUiState.EntitlementsRow -> {
                        rumMonitor.reportLoadSucceeded()
                        handled = true
                    }
                    // On error, report the failure reason and disable further reports
                    is CashbackRewardsHomeCardsUiState.Hidden -> {
                        rumMonitor.reportHidden(value.reasonError)
                        handled = true
                    }
                    else -> Unit
                }
            }
        }.onCompletion { cause ->
            if (!handled) {
                // Cancellation is reported as aborted rather than failed. So is normal completion
                // without a Row or Hidden value.
                if (cause != null && cause !is CancellationException) {
                    rumMonitor.reportLoadFailed("card_ui_state", cause)
                } else {
                    rumMonitor.reportLoadAborted()
                }
            }
        }
    }

    private suspend fun getHomeScreenCardsUiState(
        status: CashbackRewardsStatus,
        entitlements: Loadable<*>,
    ): CashbackRewardsHomeCardsUiState {
        val initialState = entitlements.toEntitlementsCardUiState()
        // A non-null entitlements state wins, so merchant offers are only read when it is null.
        if (initialState != null) {
            return initialState
        }
        val discoveryCard = getDiscoveryCardUiState()
        return status.toHomeScreenCardsUiState(discoveryCard)
    }

    private suspend fun getDiscoveryCardUiState(): CashbackRewardsHomeCardsUiState =
        merchantsOffers.getData().first().toDiscoveryCardUiState()

    private suspend fun getEnrollmentStatus(): CashbackRewardsStatus =
        cashbackRewardsRepo.getData().first().toCashbackRewardsStatus()

    /** Refreshes the entitlements and waits for the first loaded or failed result. */
    private suspend fun getEntitlements(): Loadable<*> {
        val dataSource: MultipleEntitlementsDataSource = entitlementRepo.dataSource
        dataSource.refresh()
        return dataSource.getData().first()
    }
}
