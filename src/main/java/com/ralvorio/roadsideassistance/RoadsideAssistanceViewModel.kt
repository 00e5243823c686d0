/*
 * Runs the roadside assistance purchase flow through a landing page, a plan details page with an
 * email sheet, and a success page, and exposes each screen's state as StateFlows. The launch event
 * handled in init picks the first screen or fires a one-shot event. The user's choices move the
 * flow forward: a plan is chosen, an email is entered and checked, the repository returns a web
 * URL for the purchase page, and a later result message fills the success page. One-shot
 * navigation, such as exiting or opening links, goes out through a replaying SharedFlow, and every
 * step is reported to the tracker with the funnel type.
 */
package com.ralvorio.roadsideassistance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.roadsideassistance.RoadsideAssistanceConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.design.util.extensions.isValidEmail
import com.ralvorio.core.models.Cents
import com.ralvorio.core.models.Dollars
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.core.utils.toCents
import com.ralvorio.data.marketplace.repo.MarketplaceRepository
import com.ralvorio.data.marketplace.repo.models.RoadsideAssistanceEnrollmentData
import com.ralvorio.data.marketplace.repo.models.RoadsideAssistanceEnrollmentStatus
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceBenefitsConfigVars
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceDetailPageViewState
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceEmailViewState
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceFunnelType
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceLandingPageViewState
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistancePlan
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistancePlanDetails
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceSuccessPageState
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceViewState
import com.ralvorio.network.marketplaceexternal.model.MarketplaceProductPath
import com.ralvorio.network.marketplaceexternal.model.MarketplaceWebViewRequest
import com.ralvorio.roadsideassistance.analytics.RoadsideAssistanceTracker
import com.ralvorio.roadsideassistance.models.OnCloseAndNotify
import com.ralvorio.roadsideassistance.models.RoadsideAssistanceEvent
import com.ralvorio.routing.IntentKey
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Hilt builds the view model through Factory, which supplies the funnel type, launch event and
 * selected plan at runtime, while the tracker, repository, user prefs and config vars are
 * injected.
 */
@HiltViewModel(assistedFactory = RoadsideAssistanceViewModel.Factory::class)
class RoadsideAssistanceViewModel @AssistedInject constructor(
    @Assisted private val event: IntentKey.RoadsideAssistance.Event?,
    @Assisted private val selectedPlan: RoadsideAssistancePlan?,
    val roadsideAssistanceTracker: RoadsideAssistanceTracker,
    @Assisted val funnelType: RoadsideAssistanceFunnelType,
    private val repo: MarketplaceRepository,
    userModelPrefs: UserModelPrefs,
    private val configVars: RoadsideAssistanceConfigVars
) : ViewModel() {

    /**
     * Starts on the landing page; init or later calls replace it with the plan details or success
     * page.
     */
    private val _viewState: MutableStateFlow<RoadsideAssistanceViewState> = MutableStateFlow(RoadsideAssistanceViewState.LandingPage)
    val viewState: StateFlow<RoadsideAssistanceViewState> = _viewState
    /**
     * Seeded with the stored user email so the email sheet opens prefilled; also holds the chosen
     * plan, sheet visibility and the confirm loading flag.
     */
    private val _detailPageViewState: MutableStateFlow<RoadsideAssistanceDetailPageViewState> = MutableStateFlow(
        RoadsideAssistanceDetailPageViewState(email = userModelPrefs.email)
    )
    val detailPageViewState: StateFlow<RoadsideAssistanceDetailPageViewState> = _detailPageViewState

    internal val _landingPageViewState: MutableStateFlow<RoadsideAssistanceLandingPageViewState> = MutableStateFlow(RoadsideAssistanceLandingPageViewState())
    internal val landingPageViewState: StateFlow<RoadsideAssistanceLandingPageViewState> = _landingPageViewState

    /**
     * replay = 1 keeps the latest event, so an event emitted in init, before the screen collects,
     * still reaches the collector once it subscribes; a new collector also receives the last event
     * again.
     */
    private val _eventState: MutableSharedFlow<RoadsideAssistanceEvent> = MutableSharedFlow(replay = 1)
    internal val eventState: SharedFlow<RoadsideAssistanceEvent> = _eventState.asSharedFlow()

    /**
     * Written directly by the email input; onSubmitToWay reads this raw flow rather than the
     * debounced one, so it sees the latest typed value.
     */
    val _emailState = MutableStateFlow(
        RoadsideAssistanceEmailViewState(email = userModelPrefs.email, hasError = false)
    )
    /**
     * Passes a state on only after input has paused for 600 ms and its email differs from the last
     * one passed on; Lazily starts on the first collector and keeps running for the view model's
     * lifetime.
     */
    val emailState = _emailState
        .debounce(600)
        .distinctUntilChanged { old, new -> old.email == new.email }
        .stateIn(viewModelScope, SharingStarted.Lazily, RoadsideAssistanceEmailViewState(email = userModelPrefs.email, hasError = false))

    init {
        // Picks the first screen from the launch event: the policy and terms events emit WebPage
        // events, SuccessScreen goes straight to the success page, PlanDetail opens the details of
        // the passed plan (TRAVEL when none was passed), and null keeps the landing page.
        when (event) {
            IntentKey.RoadsideAssistance.Event.PrivacyPolicy -> onPrivacyPolicyPressed()
            IntentKey.RoadsideAssistance.Event.TermsOfService -> onTermsOfServicePressed()
            is IntentKey.RoadsideAssistance.Event.SuccessScreen -> {
                // The intent event carries no order id, order time or email, so an empty id and the
                // current time are used; its cost is in dollars and its renewal date ISO-8601.
                updateSuccessScreenState(
                    RoadsideAssistanceEnrollmentData(
                        orderId = "",
                        orderStatus = RoadsideAssistanceEnrollmentStatus.Enrolled,
                        itemName = event.roadsideAssistanceOfferName,
                        cost = event.roadsideAssistanceCost?.toFloatOrNull()?.let { Dollars(it).toCents() } ?: Cents(0),
                        orderTimestampUtc = ZonedDateTime.now(),
                        renewalPaymentDate = event.renewalPaymentDate?.let { Try { LocalDate.parse(it) }.getOrNull() }
                    )
                )
            }
            is IntentKey.RoadsideAssistance.Event.PlanDetail -> updatePlanDetailState(this, selectedPlan ?: RoadsideAssistancePlan.TRAVEL)
            // No event means the flow opens on the default landing page.
            null -> Unit
        }
    }

    /**
     * Maps enrollment data onto the success page: item name as the plan, cost as the monthly
     * price, the renewal date formatted to a full month and day, and the email.
     */
    private fun updateSuccessScreenState(enrollmentData: RoadsideAssistanceEnrollmentData) {
        val formattedRenewalDate = DateUtils.safeFormatFullMonthDay(enrollmentData.renewalPaymentDate)
        _viewState.value = RoadsideAssistanceViewState.SuccessPage(
            state = RoadsideAssistanceSuccessPageState(
                plan = enrollmentData.itemName,
                monthlyPrice = enrollmentData.cost,
                renewalDate = formattedRenewalDate,
                email = enrollmentData.email
            )
        )
        // The selected option reported is whatever plan the detail state holds at this moment,
        // which on the init path is its default.
        roadsideAssistanceTracker.onViewSuccessPage(
            funnelType = funnelType,
            selectedOption = _detailPageViewState.value.plan
        )
    }

    /**
     * Called with the purchase page's close message; the enrollment date is recorded in the
     * repository before the message is converted and the success page is shown.
     */
    fun handleSuccess(postMessage: OnCloseAndNotify) {
        repo.setRoadsideEnrollmentDate()
        val enrollmentData = postMessage.toRoadsideEnrollmentData()
        updateSuccessScreenState(enrollmentData)
    }

    /**
     * The back press first closes an open email or learn-more sheet (tracked as "Back") and only
     * leaves the flow when neither sheet is open (tracked as "Close").
     */
    fun onBackPressed() {
        val currentState = _detailPageViewState.value
        if (currentState.showEmailSheet || currentState.showLearnMoreSheet) {
            roadsideAssistanceTracker.onEmailElementInteraction(
                buttonContext = "Back",
                funnelType = funnelType,
                selectedOption = currentState.plan
            )
            // Both flags are cleared together, so one back press closes whichever sheet was
            // showing.
            _detailPageViewState.value = currentState.copy(
                showEmailSheet = false,
                showLearnMoreSheet = false
            )
        } else {
            roadsideAssistanceTracker.onPickPlanElementInteraction(
                buttonContext = "Close",
                funnelType = funnelType,
                selectedOption = currentState.plan
            )
            _eventState.tryEmit(RoadsideAssistanceEvent.Exit)
        }
    }

    /**
     * Where back from the plan details leads depends on the entry point: promo card, email link,
     * push and deep link entries return to the landing page, while product discovery entries leave
     * the flow.
     */
    fun onBackPressedFromPlanDetails() {
        when (funnelType) {
            RoadsideAssistanceFunnelType.PROMO_CARD,
            RoadsideAssistanceFunnelType.EMAIL_LINK,
            RoadsideAssistanceFunnelType.PUSH_NOTIFICATION,
            RoadsideAssistanceFunnelType.DEEP_LINK -> {
                // Hides the email sheet and clears the loading flag before the landing page is
                // shown, so returning to the details later does not reopen a sheet or show a
                // spinner.
                _detailPageViewState.value = _detailPageViewState.value.copy(showEmailSheet = false, isEmailConfirmLoading = false)
                _viewState.value = RoadsideAssistanceViewState.LandingPage
            }
            RoadsideAssistanceFunnelType.PRODUCT_DISCOVERY_HS_TILE,
            RoadsideAssistanceFunnelType.PRODUCT_DISCOVERY_SEE_MORE_LIST_V2 -> _eventState.tryEmit(RoadsideAssistanceEvent.Exit)
        }
    }

    /**
     * Emits the configured privacy link as a web page event; init also calls this when launched
     * with the PrivacyPolicy event.
     */
    fun onPrivacyPolicyPressed() {
        roadsideAssistanceTracker.onPrivacyPolicyCTA(funnelType = funnelType)
        _eventState.tryEmit(RoadsideAssistanceEvent.WebPage(configVars.wayPrivacyLink))
    }

    /**
     * Checks the email, shows loading, then asks the repository for the purchase page URL with the
     * email and the plan id, and emits it for the screen to open.
     */
    fun onSubmitToWay() {
        val email = _emailState.value.email
        // A failed check only sets hasError and leaves isEmailConfirmLoading unchanged.
        if (email.isBlank() || !_emailState.value.email.isValidEmail()) {
            _emailState.value = _emailState.value.copy(hasError = true)
            return
        } else {
            _detailPageViewState.value = _detailPageViewState.value.copy(isEmailConfirmLoading = true)
        }
        // The plan id is read before the coroutine starts, so the request uses the plan chosen at
        // submit time.
        val planId = getPlanId()
        roadsideAssistanceTracker.onEmailElementInteraction(
            buttonContext = "Continue",
            funnelType = funnelType,
            selectedOption = _detailPageViewState.value.plan
        )
        // The network call runs in viewModelScope and is cancelled with the view model.
        viewModelScope.launch {
            val response = repo.getWebUrl(
                userId = RoadsideAssistanceCampaign.PromoCard.value,
                path = MarketplaceProductPath.RoadsideMinusAssistance,
                request = MarketplaceWebViewRequest(
                    mapOf(
                        "email" to email,
                        "planId" to planId
                    )
                )
            )
            // A failure emits nothing; only a success sends the returned webview URL as a
            // LaunchWayPage event.
            when (response) {
                is Try.Failure -> Unit
                is Try.Success -> _eventState.tryEmit(RoadsideAssistanceEvent.LaunchWayPage(response.value.webviewUrl))
            }
            // The loading flag is cleared after either result, so the confirm button becomes
            // usable again.
            _detailPageViewState.value = _detailPageViewState.value.copy(isEmailConfirmLoading = false)
        }
    }

    /**
     * Emits the configured terms link as a web page event; init also calls this for the
     * TermsOfService launch event.
     */
    fun onTermsOfServicePressed() {
        roadsideAssistanceTracker.onTermsAndConditionsCTA(funnelType = funnelType)
        _eventState.tryEmit(RoadsideAssistanceEvent.WebPage(configVars.wayTermsOfServiceLink))
    }

    /** The plan page's continue: opens the email sheet, whose confirm calls onSubmitToWay. */
    fun onShowEmailSheet() {
        _detailPageViewState.value = _detailPageViewState.value.copy(showEmailSheet = true)
        // Tracks the email page view each time the sheet is opened.
        roadsideAssistanceTracker.onViewEmailPage(funnelType)
    }

    /** The success page's done button leaves the flow. */
    fun onSuccessDone() {
        roadsideAssistanceTracker.onSuccessElementInteraction("Done", funnelType)
        _eventState.tryEmit(RoadsideAssistanceEvent.Exit)
    }

    /** The success page's widget opens the Way app's download link. */
    fun onDownloadWayApp() {
        roadsideAssistanceTracker.onSuccessElementInteraction("Download Way", funnelType)
        _eventState.tryEmit(RoadsideAssistanceEvent.WebPage(configVars.wayDeeplinkUrl))
    }

    /**
     * Maps the detail state's plan to the plan id sent as "planId" in the purchase page request,
     * for example TRAVEL gives "WAYPLUS_TRAVEL".
     */
    private fun getPlanId(): String {
        return when (_detailPageViewState.value.plan) {
            RoadsideAssistancePlan.LOCAL -> "WAYPLUS_LOCAL"
            RoadsideAssistancePlan.TRAVEL -> "WAYPLUS_TRAVEL"
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            funnelType: RoadsideAssistanceFunnelType,
            event: IntentKey.RoadsideAssistance.Event?,
            selectedPlan: RoadsideAssistancePlan?
        ): RoadsideAssistanceViewModel
    }

    /**
     * Lives in the companion yet writes the model's private flows, which Kotlin allows because the
     * companion belongs to the class.
     */
    companion object {
        /**
         * Stores the plan in the detail state first, so later tracking and getPlanId see it, then
         * builds that plan's texts and switches the view to the details page.
         */
        fun updatePlanDetailState(
            model: RoadsideAssistanceViewModel,
            plan: RoadsideAssistancePlan
        ) {
            model._detailPageViewState.value = model._detailPageViewState.value.copy(plan = plan)
            val planDetails = when (plan) {
                RoadsideAssistancePlan.LOCAL -> {
                    // Towing miles and the ride-hailing amount come from the benefits config; the
                    // ride-hailing amount is held in cents and formatted as money.
                    val benefits = listOf(
                        "Up to 5 vehicles are covered",
                        "${RoadsideAssistanceBenefitsConfigVars.localPlanBenefits.towingDistanceMiles} miles of towing included",
                        "Jump start, flat tire change, lock out and more",
                        "3 roadside events available per year",
                        "Coverage starts 7 days after purchase",
                        "Up to ${Cents(RoadsideAssistanceBenefitsConfigVars.localPlanBenefits.rideShareCoverageCents).formatMoney()} for ride-hailing services",
                        "Month to month billing, cancel anytime"
                    )
                    val perks = listOf(
                        "15% extra gas cash back accelerator",
                        "Free 100 point inspection",
                        "Save 10% on car washes",
                        "Save 10% on parking",
                        "Free mechanic hotline included"
                    )
                    // The monthly price from the config is formatted as money and suffixed with
                    // "/month".
                    val monthlyPrice = "${Cents(RoadsideAssistanceBenefitsConfigVars.localPlanBenefits.monthlyPriceCents).formatMoney()}/month"
                    // Arguments are positional in constructor order: plan, benefits, perks, title,
                    // price and description.
                    RoadsideAssistancePlanDetails(
                        RoadsideAssistancePlan.LOCAL,
                        benefits,
                        perks,
                        "Local Plan",
                        monthlyPrice,
                        "Perfect for short trips within your city."
                    )
                }
                RoadsideAssistancePlan.TRAVEL -> {
                    // A var so the optional glass line can be appended right after the first three
                    // coverage lines.
                    var coverage = listOf(
                        "Up to 5 vehicles are covered",
                        "${RoadsideAssistanceBenefitsConfigVars.travelPlanBenefits.towingDistanceMiles} miles of towing included",
                        "Jump start, flat tire change, lock out and more"
                    )
                    // Glass coverage is only listed when the config provides an amount
                    val glassCoverageCents = RoadsideAssistanceBenefitsConfigVars.travelPlanBenefits.glassCoverageCents
                    if (glassCoverageCents != null) {
                        coverage = coverage + "${Cents(glassCoverageCents).formatMoney()} for broken glass coverage"
                    }
                    // The remaining lines follow the coverage lines, so the travel list has 8
                    // lines with glass coverage, where it is the fourth, and 7 without it, the
                    // same count as the local list.
                    val benefits = coverage + listOf(
                        "3 roadside events available per year",
                        "Coverage starts 7 days after purchase",
                        "Up to ${Cents(RoadsideAssistanceBenefitsConfigVars.travelPlanBenefits.rideShareCoverageCents).formatMoney()} for ride-hailing services",
                        "Month to month billing, cancel anytime"
                    )
                    // Same perks as the local plan except for a 20% gas cash back accelerator
                    // instead of 15%.
                    val perks = listOf(
                        "20% extra gas cash back accelerator",
                        "Free 100 point inspection",
                        "Save 10% on car washes",
                        "Save 10% on parking",
                        "Free mechanic hotline included"
                    )
                    val monthlyPrice = "${Cents(RoadsideAssistanceBenefitsConfigVars.travelPlanBenefits.monthlyPriceCents).formatMoney()}/month"
                    RoadsideAssistancePlanDetails(
                        RoadsideAssistancePlan.TRAVEL,
                        benefits,
                        perks,
                        "Travel Plan",
                        monthlyPrice,
                        "Perfect for those who enjoy longer road trips."
                    )
                }
            }
            // The view switches only after the details are built, so the details page never shows
            // without its texts.
            model._viewState.value = RoadsideAssistanceViewState.PlanDetailsPage(planDetails)
        }
    }
}
