/*
 * Turns the result of a subscription-cancel request into UI states and starts that request on
 * demand. A replayed event flow holding Initial, Loading or the API result is combined with the
 * repository's subscription info, so a new state comes out whenever either one changes. The
 * combine step also stores the latest subscription info in a field, and unEnrollUser reads its
 * GUID from there. So the state flow must have been collected and must have produced a value
 * before unEnrollUser can reach the API.
 */
package com.ralvorio.cashout.gopass.unenroll

import com.ralvorio.cashout.gopass.GoPassSubscriptionInfoRepository
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.extensions.tryResult
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.model.SubscriptionInfoModel
import com.ralvorio.datacashout.gopass.GoPassConfigVars
import com.ralvorio.network.subscription.api.SubscriptionApi
import com.ralvorio.network.subscription.model.OperationResponseCode
import com.ralvorio.network.subscription.model.UnsubscribeResponse
import com.ralvorio.platform.services.logger.LoggerManager
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class GoPassUnEnrollmentUseCaseImpl(
    private val subscriptionApi: SubscriptionApi,
    private val configVars: GoPassConfigVars,
    goPassSubscriptionInfoRepository: GoPassSubscriptionInfoRepository,
    private val loggerManager: LoggerManager,
    @DefaultDispatcher dispatcher: CoroutineDispatcher,
    scope: CoroutineScope,
) : GoPassUnEnrollmentUseCase {

    /**
     * Written only inside the combine lambda, and only when the GUID is non-null. It stays null
     * until the state flow has been collected and both of its sources have emitted.
     */
    private var subscriptionInfo: SubscriptionInfoModel? = null

    /**
     * Replay of 1 keeps the latest event, so a collector that joins late still gets the current
     * state. combine also needs one value from each source before it can emit anything.
     */
    private val unEnrollmentEvents = MutableSharedFlow<Loadable<UnsubscribeResponse>>(replay = 1)

    /**
     * This seeds the event flow, so combine can produce Initial as soon as subscription info
     * arrives.
     */
    init {
        scope.launch {
            unEnrollmentEvents.emit(Loadable.Initial())
        }
    }

    /**
     * Stays null until the first collection starts, because sharing begins lazily with a null
     * initial value.
     */
    override val unEnrollmentUiStateFlow: StateFlow<GoPassUnEnrollmentServiceState?> =
        unEnrollmentEvents
            .combine(goPassSubscriptionInfoRepository.subscriptionInfoFlow) { subscriptionState, subscriptionInfo ->
                val subscriptionGuid = subscriptionInfo.subscriptionGuid
                // A missing GUID gives Error for every event, Loading and Success included, since
                // this check runs before the event is looked at.
                if (subscriptionGuid == null) {
                    loggerManager.error("subscriptionGuid is null")
                    GoPassUnEnrollmentServiceState.Error(
                        title = configVars.goPassUnenrollmentErrorTitle,
                        description = configVars.goPassUnenrollmentErrorDescription,
                        primaryCtaText = configVars.goPassUnenrollmentErrorPrimaryCTA,
                        secondaryCtaText = configVars.goPassUnenrollmentErrorSecondaryCTA,
                    )
                } else {
                    // Only a subscription that has a GUID is cached. This is where unEnrollUser
                    // gets the identifier it sends.
                    this.subscriptionInfo = subscriptionInfo
                    when (subscriptionState) {
                        is Loadable.Initial -> GoPassUnEnrollmentServiceState.Initial
                        is Loadable.Loading -> GoPassUnEnrollmentServiceState.Loading
                        is Result.Success -> runBlocking(EmptyCoroutineContext) {
                            // A response that parses can still report failure. Any code other than
                            // Success gives the same Error state as a failed request.
                            if (subscriptionState.data.code == OperationResponseCode.Success) {
                                GoPassUnEnrollmentServiceState.Success
                            } else {
                                GoPassUnEnrollmentServiceState.Error(
                                    title = configVars.goPassUnenrollmentErrorTitle,
                                    description = configVars.goPassUnenrollmentErrorDescription,
                                    primaryCtaText = configVars.goPassUnenrollmentErrorPrimaryCTA,
                                    secondaryCtaText = configVars.goPassUnenrollmentErrorSecondaryCTA,
                                )
                            }
                        }
                        is Result.Failure -> GoPassUnEnrollmentServiceState.Error(
                            title = configVars.goPassUnenrollmentErrorTitle,
                            description = configVars.goPassUnenrollmentErrorDescription,
                            primaryCtaText = configVars.goPassUnenrollmentErrorPrimaryCTA,
                            secondaryCtaText = configVars.goPassUnenrollmentErrorSecondaryCTA,
                        )
                    }
                }
            }
            .flowOn(dispatcher)
            .stateIn(scope, SharingStarted.Lazily, null)

    /**
     * The states move in this order: Loading, then the outcome of the delete call. If no cached
     * GUID is present, a single Failure is emitted instead and no request is made.
     */
    override suspend fun unEnrollUser() {
        val subscriptionGuid = subscriptionInfo?.subscriptionGuid
        if (subscriptionGuid == null) {
            unEnrollmentEvents.emit(Result.Failure(RalvorioException("subscriptionGuid is null")))
            loggerManager.error("subscriptionGuid is null")
            return
        }
        unEnrollmentEvents.emit(Loadable.Loading())
        // Whatever tryResult returns for the delete call is emitted as the next event, and the
        // combine step then maps it.
        val result = tryResult { subscriptionApi.deleteSubscription(subscriptionGuid) }
        unEnrollmentEvents.emit(result)
    }
}
