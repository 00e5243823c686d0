/*
 * Turns the app-wide event stream into a stream of user-state invalidation events. Each app event
 * is mapped to a UserStateEvent holding eight booleans, each true when the event appears in the
 * matching membership list, and events that set none of them are dropped. The flow is built once
 * per repository and handed out by getUserStateEvents.
 */
package com.ralvorio.data.home

import com.ralvorio.data.app.models.AppEvent.*
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.home.di.HomeDataScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Holds no mutable state; its only field is the derived flow.
 */
@HomeDataScope
class UserStateEventRepositoryImpl(
    appEventRepository: AppEventRepository
): UserStateEventRepository {

    /**
     * The eight positional flags are filled in list order, so list order must match the
     * UserStateEvent constructor. PullToRefreshRequested is in every list and sets all eight
     * flags. CashOutSignupCompleted is in every list except the first and seventh, giving false,
     * true, true, true, true, true, false, true, so it passes the filter. Adding a new event to
     * any list makes it start reaching collectors.
     */
    private val userStateEventFlow = appEventRepository.getEvents()
        // Recognise events after which state should be refreshed and collect into one event
        .map { event ->
            UserStateEvent(
                event in listOf(PullToRefreshRequested),
                event in listOf(PullToRefreshRequested, EarlyPaySignupCompleted, CashOutSignupCompleted, JobChangeCompleted, BankConnectionChanged),
                event in listOf(PullToRefreshRequested, FunnelCashoutStateRefreshRequested, BankedEwaKycCompleted, BankedEwaTransferInComplete, BankedEwaTransferOutComplete,
                    DebitCardRemoved, DebitCardUpdated, DebitRescheduleSuccessful, EarlyPaySuccessful, TransferOutFirstCompleted, TransferOutSubsequentCompleted, DiscoveryPageRequested, CashOutSignupCompleted),
                event in listOf(PullToRefreshRequested, FunnelCashoutStateRefreshRequested, EarlyPaySuccessful, DepositAccountCreated, RalvoRioCardActivated, DiscoveryPageRequested, CashOutSignupCompleted, CardSettingsChanged),
                event in listOf(PullToRefreshRequested, FunnelCashoutStateRefreshRequested, DebitCardRemoved, DebitCardUpdated, EarlyPaySuccessful, BashSettingsChanged, CashOutSignupCompleted, CashOutCompleted, JobChangeCompleted, WorkplaceVerified),
                event in listOf(PullToRefreshRequested, FunnelCashoutStateRefreshRequested, DebitCardRemoved, DebitCardUpdated, DebitRescheduleSuccessful,
                    TransferOutFirstCompleted, TransferOutSubsequentCompleted, EarlyPaySuccessful, BankedEwaKycCompleted, BankedEwaTransferInComplete, BankedEwaTransferOutComplete,
                    BankedEwaDepositAccountCreated, BashSettingsChanged, DepositAccountCreated, ManualPayrollSetupConfirmed, DisableInstantEarnings,
                    RalvoRioCardActivated, DiscoveryPageRequested, CashOutSignupCompleted, EarlyPaySignupCompleted, JobChangeCompleted, TipYourselfSignupCompleted, NewHomeIntentReceived, RalvoRioCardFunnelStarted, RalvoRioCardSignupCompleted, PersonalAddressUpdated),
                event in listOf(PullToRefreshRequested, PersonalAddressUpdated, WorkplaceVerified),
                event in listOf(PullToRefreshRequested, TransferOutFirstCompleted, TipYourselfSignupCompleted, CashOutSignupCompleted, NewHomeIntentReceived)
            )
        }
        // Only pass on events that invalidate at least one part of the user state
        .filter { event ->
            event.isHomeStateInvalidated || event.isCashOutInvalidated || event.isAccountVerificationInvalidated ||
                event.isFinanceInvalidated || event.isBankInvalidated || event.isInfoInvalidated ||
                event.isReferralsInvalidated || event.isRalvoRioAccountInvalidated
        }

    /**
     * The same flow instance is returned on every call. The map and filter steps are cold, so each
     * collector runs them itself, and nothing is read from getEvents until collection starts.
     */
    override fun getUserStateEvents(): Flow<UserStateEvent> = userStateEventFlow
}
