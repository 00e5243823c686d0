/*
 * Picks where the card onboarding screen goes and starts card setup from its carousel. initialize
 * stores the entry source and waits for the first eligibility result. It then maps the source and
 * status to a route and publishes it as Loaded in uiState. onGetStarted later reads the stored
 * status and emits a one-shot carousel event on events. Both lateinit fields are set by
 * initialize, so initialize must be called first, and onGetStarted needs its coroutine to have
 * already found a status.
 */
package com.ralvorio.card.screens.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.product.usecase.RalvoRioCardEligibilityStatus
import com.ralvorio.product.usecase.FunnelState
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase
import com.ralvorio.routing.IntentKey
import com.ralvorio.tools.analytics.segment.getSegmentTrackerName
import com.ralvorio.tracking.models.AnalyticsEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

internal class RalvoRioCardOnboardingViewModel(
    private val observeRalvoRioCardEligibilityUseCase: ObserveRalvoRioCardEligibilityUseCase,
    private val trackingManager: TrackingManager,
    private val onboardRepository: OnboardRepository,
    private val appEventRepository: AppEventRepository,
    private val cardFunnelAnalytics: RalvoRioCardFunnelAnalytics,
) : ViewModel() {
    /**
     * Set synchronously at the start of initialize and read by trackLivePaySetupStarted. Any read
     * before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var entrySource: IntentKey.RalvoRioCardOnboarding.Source
    /**
     * Assigned only after a non-null eligibility result. On the Error path it stays unset, so a
     * later onGetStarted call would throw.
     */
    private lateinit var eligibilityStatus: RalvoRioCardEligibilityStatus

    private val _uiState = MutableStateFlow<RalvoRioCardOnboardingState>(RalvoRioCardOnboardingState.Loading)

    /**
     * Public-facing state stream for observers (e.g. [RalvoRioCardOnboardingActivity]) that need to
     * react to route changes.
     */
    internal val uiState: StateFlow<RalvoRioCardOnboardingState> = _uiState.asStateFlow()

    /**
     * With one extra buffer slot, tryEmit succeeds while a collector is still busy with the
     * previous event. With no collector subscribed, an emitted event is dropped rather than kept.
     */
    private val _events = MutableSharedFlow<RalvoRioCardOnboardingCarouselEvent>(extraBufferCapacity = 1)
    internal val events: SharedFlow<RalvoRioCardOnboardingCarouselEvent> = _events

    internal fun initialize(source: IntentKey.RalvoRioCardOnboarding.Source) {
        entrySource = source
        viewModelScope.launch {
            // Resets to Loading so a repeated initialize shows loading again while it waits for
            // the new eligibility result.
            _uiState.value = RalvoRioCardOnboardingState.Loading

            // Suspends until the first emission that is a Result. The status is null if the flow
            // ends without one or if dataOrNull yields null.
            val status = observeRalvoRioCardEligibilityUseCase.eligibilityFlow
                .firstOrNull { it is Result }
                ?.dataOrNull()

            if (status == null) {
                _uiState.value = RalvoRioCardOnboardingState.Error
                return@launch
            }

            // Stored so onGetStarted can take the user into setup later without observing
            // eligibility again.
            this@RalvoRioCardOnboardingViewModel.eligibilityStatus = status

            val funnelState = status.funnelState
            val route =
                if (source in SOURCES_WITH_EXPRESS_REENTRY) {
                    when (status) {
                        is RalvoRioCardEligibilityStatus.FinalOnboardingStepsEligible -> {
                            trackLivePaySetupStarted()
                            // Enrollment and the funnel-started event happen only when the funnel
                            // state is New.
                            fetchProductFunnelSteps(funnelState)
                            // Inside this branch, DiscoveryScreen goes to Kyc; the only other
                            // express source, RalvoRioCardTile, goes to ValueProp.
                            val destination =
                                when (source) {
                                    IntentKey.RalvoRioCardOnboarding.Source.DiscoveryScreen ->
                                        IntentKey.CardUpgradeFlow.Destination.Kyc

                                    else ->
                                        IntentKey.CardUpgradeFlow.Destination.ValueProp
                                }
                            RalvoRioCardOnboardingRoute.RalvoRioCardSignupFlow(destination)
                        }
                        is RalvoRioCardEligibilityStatus.InitialOnboardingStepsComplete -> {
                            trackLivePaySetupStarted()
                            fetchProductFunnelSteps(funnelState)
                            RalvoRioCardOnboardingRoute.DirectDepositSetup
                        }
                        is RalvoRioCardEligibilityStatus.InitialOnboardingStepsEligible -> {
                            trackLivePaySetupStarted()
                            RalvoRioCardOnboardingRoute.OnboardingFunnel
                        }
                        // Ineligible users are finished without any tracking or enrollment.
                        RalvoRioCardEligibilityStatus.Ineligible -> RalvoRioCardOnboardingRoute.Finish
                    }
                } else {
                    // Outside express re-entry, tracking and enrollment are mostly deferred until
                    // onGetStarted. The exception is a returning user who is final-step eligible,
                    // who skips the carousel and skips enrollment.
                    when (status) {
                        is RalvoRioCardEligibilityStatus.FinalOnboardingStepsEligible -> {
                            // Returning users go straight to the signup flow; others see the carousel first.
                            if (funnelState is FunnelState.Returning) {
                                trackLivePaySetupStarted()
                                RalvoRioCardOnboardingRoute.RalvoRioCardSignupFlow(
                                    IntentKey.CardUpgradeFlow.Destination.ValueProp,
                                )
                            } else {
                                RalvoRioCardOnboardingRoute.LivePayCarousel(isReturningUser = false)
                            }
                        }
                        is RalvoRioCardEligibilityStatus.InitialOnboardingStepsEligible,
                        is RalvoRioCardEligibilityStatus.InitialOnboardingStepsComplete,
                        ->
                            RalvoRioCardOnboardingRoute.LivePayCarousel(
                                isReturningUser = funnelState is FunnelState.Returning,
                            )

                        RalvoRioCardEligibilityStatus.Ineligible -> RalvoRioCardOnboardingRoute.Finish
                    }
                }

            // The route is published in one assignment, after all the side effects above have been
            // started.
            _uiState.value = RalvoRioCardOnboardingState.Loaded(route)
        }
    }

    /**
     * The carousel's Get started: the user moves into setup, to the step the eligibility found by initialize leads to,
     * as the express re-entry sources go there straight away.
     */
    internal fun onGetStarted() {
        // Works like the express branch, except that final-step eligibility always leads to
        // ValueProp, whatever the source was.
        val event = when (val status = eligibilityStatus) {
            is RalvoRioCardEligibilityStatus.FinalOnboardingStepsEligible -> {
                trackLivePaySetupStarted()
                fetchProductFunnelSteps(status.funnelState)
                RalvoRioCardOnboardingCarouselEvent.NavigateToCardUpgradeFlow(IntentKey.CardUpgradeFlow.Destination.ValueProp)
            }
            is RalvoRioCardEligibilityStatus.InitialOnboardingStepsComplete -> {
                trackLivePaySetupStarted()
                fetchProductFunnelSteps(status.funnelState)
                RalvoRioCardOnboardingCarouselEvent.NavigateToDirectDepositSetup
            }
            is RalvoRioCardEligibilityStatus.InitialOnboardingStepsEligible -> {
                trackLivePaySetupStarted()
                RalvoRioCardOnboardingCarouselEvent.NavigateToFMSFunnel
            }
            RalvoRioCardEligibilityStatus.Ineligible -> RalvoRioCardOnboardingCarouselEvent.FinishActivity
        }
        // The Boolean result of tryEmit is ignored.
        _events.tryEmit(event)
    }

    /**
     * The enroll call and the event publish run one after the other in viewModelScope. They are
     * cancelled if the view model is cleared. The event is published only after enrollInProduct
     * returns.
     */
    internal fun fetchProductFunnelSteps(funnelState: FunnelState) {
        if (funnelState is FunnelState.New) {
            viewModelScope.launch {
                onboardRepository.enrollInProduct(EnrollmentProduct.RalvoRioCard)
                appEventRepository.publishEvent(AppEvent.RalvoRioCardFunnelStarted)
            }
        }
    }

    private fun trackLivePaySetupStarted() {
        // Deeplink maps to "existing user - deeplink". Every other source, including both express
        // sources, maps to the promo-content entry point.
        val entryPoint =
            when (entrySource) {
                IntentKey.RalvoRioCardOnboarding.Source.Deeplink -> "existing user - deeplink"
                else -> "existing user - promo content get started"
            }

        val eventProperties =
            mapOf(
                "productName" to "Ralvorio Card",
                "deviceType" to "android",
                "entryPoint" to entryPoint,
            )

        // The event goes only to the Segment tracker, with the fixed product and device properties
        // plus the entry point.
        trackingManager.trackEvent(
            event = AnalyticsEvent.UserStartedLivePaySetup.value,
            trackerNames = listOf(TrackerNames.getSegmentTrackerName()),
            properties = eventProperties,
        )
    }

    internal companion object {
        /**
         * Membership here decides which initialize branch runs. Only these two sources route
         * straight into setup.
         */
        val SOURCES_WITH_EXPRESS_REENTRY =
            setOf(
                IntentKey.RalvoRioCardOnboarding.Source.DiscoveryScreen,
                IntentKey.RalvoRioCardOnboarding.Source.RalvoRioCardTile,
            )
    }
}
