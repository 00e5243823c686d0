/*
 * Builds the state of a direct-deposit upgrade value prop screen by combining six repository
 * streams, and turns user actions into one-shot navigation events and analytics calls. The
 * combined flow is held as a mutable StateFlow, so the action methods can flip the sheet flags on
 * a Data state in place. loadScreen starts a refresh and then waits for the first state that is
 * not Loading to decide which fragment to show. A shared AtomicBoolean pairs each start of the
 * loading RUM trace with a single stop. The text01 config value selects the variation that drives
 * the copy, the disclosure and every tracking call.
 */
package com.ralvorio.ddupgrade.viewmodels

import com.ralvorio.ddupgrade.directdeposit.valueprop.EarlyPayUpgradeValuePropV2InteractionEvent
import com.ralvorio.ui.util.livedata.SingleEvent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.mutableStateIn
import com.ralvorio.core.extensions.valueOrNull
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.combineSix
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.earlypay.models.IncentiveStatus
import com.ralvorio.data.earlypay.models.IssuingBank
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.earlypay.models.OnboardingMetaData
import com.ralvorio.data.home.ext.getDisplayName
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.directdeposit.compose.states.DDIncentiveBannerState
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoValuePropState
import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent
import com.ralvorio.ddupgrade.tracker.UpgradeFlowTracker
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics.FunnelStep
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * screenContext is supplied per instance through Factory.create, and every other dependency comes
 * from the injection graph.
 */
class MpoValuePropViewModel @AssistedInject constructor(
    @Assisted private val screenContext: ScreenContext,
    private val directDepositRepository: DirectDepositApiRepository,
    private val homeRepository: HomeRepository,
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    private val productsRepo: ProductRepository,
    private val ddUpgradeConfig: DDUpgradeConfigVars,
    private val earlyPayConfigVars: EarlyPayConfigVars,
    internal val externalDocumentConfigVars: ExternalDocumentConfigVars,
    private val tracker: UpgradeFlowTracker,
    private val contextRumTraceManager: ContextRumTraceManager,
    private val earlyPayFunnelAnalytics: EarlyPayFunnelAnalytics,
    private val trackingManager: TrackingManager,
) : ViewModel() {

    /**
     * Every navigation or action outcome is posted here wrapped in a SingleEvent, and observers
     * read it through the read-only events view below.
     */
    internal val mutableEvents = MutableLiveData<SingleEvent<UpgradeFlowEvent>>()
    val events: LiveData<SingleEvent<UpgradeFlowEvent>> = mutableEvents

    /**
     * Holds true from the moment the loading trace starts until it is stopped; compareAndSet makes
     * sure each loading phase gets one start and one stop, however many emissions arrive.
     */
    private val loadingEventPending = AtomicBoolean(false)

    /**
     * The lambda parameters bind by position to the six flows listed above, so reordering either
     * list changes which stream each name receives and what the type checks below test.
     */
    private val _uiState: MutableStateFlow<MpoValuePropState> =
        combineSix(
            directDepositRepository.observeTransferStatus(),
            directDepositRepository.observeDirectDepositStatus(),
            homeRepository.userFinance,
            homeRepository.homeState,
            ralvorioAccountApiDataSource.ralvorioAccountFlow,
            productsRepo.getProducts(),
        ) { onboardingMetaDataLoadable, earlyPayStateLoadable, homeState, userBalanceState, ralvorioAccountState, productsLoadable ->
            val isLoading =
                userBalanceState is UserFinanceState.Loading ||
                    onboardingMetaDataLoadable is Loadable.Loading ||
                    homeState is UserBankState.Loading ||
                    ralvorioAccountState is RalvorioAccountApiState.Loading ||
                    productsLoadable is Loadable.Loading ||
                    earlyPayStateLoadable is Loadable.Loading

            // Loadable sources count as failed on Result.Failure, and the state sources count as
            // failed on their own Error subtypes.
            val isError =
                userBalanceState is UserFinanceState.Error ||
                    onboardingMetaDataLoadable is Result.Failure ||
                    homeState is UserBankState.Error ||
                    ralvorioAccountState is RalvorioAccountApiState.Error ||
                    productsLoadable is Result.Failure ||
                    earlyPayStateLoadable is Result.Failure

            // Loading is checked first, so while any one source is still loading the result is
            // Loading even if another source has already failed.
            if (isLoading) {
                // Start the loading trace only once per loading phase.
                if (loadingEventPending.compareAndSet(false, true)) {
                    // The attribute value is the mapped variation and is null when text01 holds
                    // none of the known values.
                    contextRumTraceManager.startTraceWithAttributes(
                        "earlypay_onboarding_value_prop_loading",
                        mapOf("earlyPayValuePropV2EnableKey" to getVariation()),
                    )
                }
                MpoValuePropState.Loading
            } else if (isError) {
                // A loading phase that ends in an error still closes the pending trace.
                if (loadingEventPending.compareAndSet(true, false)) {
                    trackLoadingFinished()
                }
                // An error also yields Loading, so the loadScreen collector keeps waiting until a
                // later emission produces Data.
                MpoValuePropState.Loading
            } else if (onboardingMetaDataLoadable is Result.Success<*>
                && homeState is UserBankState.Data
                && userBalanceState is UserFinanceState.Data
                && productsLoadable is Result.Success
                && ralvorioAccountState is RalvorioAccountApiState.Data
                && earlyPayStateLoadable is Result.Success
            ) {
                // When it becomes a Data view, we can signal "loading finished" if we previously sent "loading started".
                if (loadingEventPending.compareAndSet(true, false)) {
                    // The trace is stopped here only if a start is pending, so Data emissions that
                    // follow a finished phase do not stop it again.
                    trackLoadingFinished()
                }
                // The product is null when there is no EarlyPay product, and hasStartedEnrollment
                // then comes out false.
                val earlyPayProduct = productsLoadable.data.products
                    .firstOrNull { it.type == ProductType.EarlyPay }
                // A banner is built only when incentives are enabled, the first
                // AwaitingQualification incentive has both an expiration date and an amount, and
                // the current time is still before that expiry; in every other case the value is
                // null.
                val modalConfig = if (ddUpgradeConfig.ddIncentivesEnabled) {
                    val earlyPayState = earlyPayStateLoadable.valueOrNull()
                    earlyPayState?.incentives
                        ?.firstOrNull { it.status == IncentiveStatus.AwaitingQualification }
                        ?.let { incentive ->
                            val expiryZoned = incentive.expirationDate?.getOrNull()
                                ?: return@let null
                            // isBefore on ZonedDateTime compares instants, so the device zone used
                            // by now() does not affect the result.
                            val now = ZonedDateTime.now()
                            if (now.isBefore(expiryZoned)) {
                                val incentiveAmount = incentive.amountCents ?: return@let null
                                // The M and d fields are not zero-padded, so month 3, day 7
                                // renders as 3/7/ followed by the four-digit year.
                                val dateFormatter =
                                    DateTimeFormatter.ofPattern("M/d/yyyy", Locale.US)
                                val expirationDateString = expiryZoned
                                    .format(dateFormatter)

                                // A missing deposit threshold is formatted as zero cents.
                                DDIncentiveBannerState(
                                    incentiveAmount = incentiveAmount.formatMoney(),
                                    boldedText = ddUpgradeConfig.incentivesBannerBoldedText,
                                    unboldedText = ddUpgradeConfig.incentivesBannerUnBoldedText,
                                    expirationDate = expirationDateString,
                                    ddThresholdAmount = Cents(userBalanceState.data.ddaDepositThreshold ?: 0).formatMoney(),
                                )
                            } else {
                                null
                            }
                        }
                } else {
                    null
                }
                // Despite its name, this value is the direct deposit threshold from user finance,
                // or zero when that field is null.
                val availableBalance = Cents(userBalanceState.data.ddaDepositThreshold ?: 0)

                // The early pay fee falls back to the count01 config value, read as cents, when
                // the account data has no fee.
                MpoValuePropState.Data(
                    bankAccount = homeState.data.getDisplayName(showAccountLastFour = true),
                    depositThreshold = availableBalance,
                    earlyPayFee = ralvorioAccountState.data.earlyPayFeeAmountCents
                        ?: Cents(ddUpgradeConfig.count01),
                    legalDisclosure = when (val issuingBank = (onboardingMetaDataLoadable.data as OnboardingMetaData).issuingBank) {
                        // Lead accounts get the v2 copy only for variation_1 or variation_2;
                        // Evolve accounts always get the base copy. The when has no else branch,
                        // so it must cover every IssuingBank value.
                        IssuingBank.Lead -> if (getVariation().let { it == "variation_1" || it == "variation_2" }) {
                            R.string.value_prop_copy5_compose_v2
                        } else {
                            R.string.value_prop_copy5_compose
                        }
                        IssuingBank.Evolve -> R.string.value_prop_copy5_compose
                    },
                    hasStartedEnrollment = when (earlyPayProduct?.status) {
                        // Both Started and Enrolled count as having begun enrollment; any other
                        // status, or no product, gives false.
                        ProductStatus.Started, ProductStatus.Enrolled -> true
                        else -> false
                    },
                    disclosureDescription = when (val issuingBank = (onboardingMetaDataLoadable.data as OnboardingMetaData).issuingBank) {
                        // Both variations use the same V2 disclosure whatever the bank; control or
                        // an unknown value falls back to the explainer disclosure for the bank.
                        IssuingBank.Lead -> when {
                            ddUpgradeConfig.text01 == "variation_1" -> earlyPayConfigVars.earlyPayValuePropV2Disclosure
                            ddUpgradeConfig.text01 == "variation_2" -> earlyPayConfigVars.earlyPayValuePropV2Disclosure
                            else -> earlyPayConfigVars.mpoOnboardingEarlyPayExplainerDisclosureLead
                        }
                        else -> when {
                            ddUpgradeConfig.text01 == "variation_1" -> earlyPayConfigVars.earlyPayValuePropV2Disclosure
                            ddUpgradeConfig.text01 == "variation_2" -> earlyPayConfigVars.earlyPayValuePropV2Disclosure
                            else -> earlyPayConfigVars.onboardingEarlyPayExplainerDisclosureEvolve
                        }
                    },
                    incentiveBannerState = modalConfig,
                )
            } else {
                // Reached when nothing is loading or failed but some source is in a subtype other
                // than those checked above, so the screen stays on Loading.
                MpoValuePropState.Loading
            }
        }.mutableStateIn<MpoValuePropState>(viewModelScope, initialValue = MpoValuePropState.Loading)

    val uiState: StateFlow<MpoValuePropState> = _uiState

    /**
     * Stops the trace under the same name and attribute map used to start it.
     */
    private fun trackLoadingFinished() {
        contextRumTraceManager.stopTraceWithAttributes(
            "earlypay_onboarding_value_prop_loading",
            mapOf("earlyPayValuePropV2EnableKey" to getVariation()),
        )
    }

    /**
     * Runs two independent coroutines: one triggers the repository updates, and the other waits
     * for the resulting state to pick the first fragment.
     */
    fun loadScreen() {
        // updateEnabled and a non-forced refresh run concurrently, and awaitAll waits for both
        // before the coroutine ends.
        viewModelScope.launch {
            listOf(
                async { directDepositRepository.updateEnabled(true) },
                async { directDepositRepository.refresh(force = false) }
            ).awaitAll()
        }

        viewModelScope.launch {
            // first suspends until a non-Loading value arrives; while every emission stays
            // Loading, no navigation event is posted.
            val state = _uiState.first { it !is MpoValuePropState.Loading }

            // The carousel is shown only for Data with no incentive banner and flag12 on; an
            // incentive banner or a disabled flag sends the user to the value prop fragment
            // instead.
            if (state is MpoValuePropState.Data &&
                state.incentiveBannerState == null &&
                ddUpgradeConfig.flag12
            ) {
                mutableEvents.setSingleEventValue(UpgradeFlowEvent.ShowCarouselFragment)
            } else {
                mutableEvents.setSingleEventValue(UpgradeFlowEvent.ShowValuePropFragment)
            }
        }
    }

    /**
     * Records the dismiss tap with the current variation before posting the exit event.
     */
    fun onCloseClicked() {
        tracker.trackUpgradeEvent(
            screenContext = "UpgradeFlow Intro CTA",
            buttonContext = "Dismiss",
            valuePropV2Variation = getVariation(),
        )
        mutableEvents.setSingleEventValue(UpgradeFlowEvent.ExitFlow)
    }

    /**
     * Passes the fee legal URL from config through to the event, so the screen does not read
     * config itself.
     */
    fun onFeeLegalUrlClicked() {
        mutableEvents.setSingleEventValue(
            UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed(ddUpgradeConfig.feeLegalUrl)
        )
    }

    /**
     * Logs the tap both in the upgrade tracker and as a funnel interaction, then closes the
     * explainer before navigating.
     */
    fun onNextClicked() {
        tracker.trackUpgradeEvent(
            screenContext = "UpgradeFlow Intro CTA",
            buttonContext = "Next",
            valuePropV2Variation = getVariation(),
        )
        val properties =
            earlyPayFunnelAnalytics.buildProperties(FunnelStep.ContinueFromExplainer)
        trackingManager.trackElementInteraction(
            "UpgradeFlow Intro CTA",
            "UpgradeFlow Intro",
            parameters = properties,
        )
        // dismissExplainer logs its own explainer Dismiss event and clears showHowItWorksSheet, so
        // one Next tap produces that extra tracking call.
        dismissExplainer()
        mutableEvents.setSingleEventValue(UpgradeFlowEvent.ValuePropCtaClicked)
    }

    /**
     * The sheet flag can only be set on Data; while the state is Loading the call leaves it
     * unchanged.
     */
    fun showDisclosure() {
        _uiState.update {
            when (it) {
                is MpoValuePropState.Data ->
                    it.copy(showDisclosureSheet = true)

                else -> it
            }
        }
    }

    /**
     * Like showDisclosure, this has no effect unless the current state is Data.
     */
    fun hideDisclosure() {
        _uiState.update {
            when (it) {
                is MpoValuePropState.Data ->
                    it.copy(showDisclosureSheet = false)

                else -> it
            }
        }
    }

    /**
     * Logs the tap and a screen view of the explainer, then opens the how-it-works sheet if data
     * is present.
     */
    fun onHowItWorksClicked() {
        tracker.trackUpgradeEvent(
            screenContext = "UpgradeFlow Intro CTA",
            buttonContext = "HowItWorks",
            valuePropV2Variation = getVariation(),
        )
        tracker.trackScreenView(
            screenName = "UpgradeFlow Intro Explainer",
            flowVersion = "Apr2024_Fees",
            valuePropV2Variation = getVariation(),
        )
        _uiState.update {
            when (it) {
                is MpoValuePropState.Data ->
                    it.copy(showHowItWorksSheet = true)

                else -> it
            }
        }
    }

    /**
     * Used both by the explainer's own dismiss action and as a step inside onNextClicked.
     */
    fun dismissExplainer() {
        tracker.trackUpgradeEvent(
            screenContext = "UpgradeFlow Intro Explainer CTA",
            buttonContext = "Dismiss",
            valuePropV2Variation = getVariation(),
        )
        _uiState.update {
            when (it) {
                is MpoValuePropState.Data ->
                    it.copy(showHowItWorksSheet = false)
                else -> it
            }
        }
    }

    /**
     * Maps each V2 screen interaction onto the existing handlers, so both screen versions share
     * the same tracking and state changes.
     */
    internal fun handleValuePropV2InteractionEvent(event: EarlyPayUpgradeValuePropV2InteractionEvent) {
        when (event) {
            EarlyPayUpgradeValuePropV2InteractionEvent.OnClosePressed -> onCloseClicked()
            EarlyPayUpgradeValuePropV2InteractionEvent.OnHowItWorksPressed -> onHowItWorksClicked()
            EarlyPayUpgradeValuePropV2InteractionEvent.OnViewDisclosuresPressed -> showDisclosure()
            EarlyPayUpgradeValuePropV2InteractionEvent.OnContinuePressed -> onNextClicked()
            EarlyPayUpgradeValuePropV2InteractionEvent.OnDisclaimerPressed -> onFeeLegalUrlClicked()
            // The banner opens the how-it-works explainer, as on the MPO value prop screen.
            EarlyPayUpgradeValuePropV2InteractionEvent.OnIncentiveBannerPressed -> onHowItWorksClicked()
        }
    }

    /**
     * The funnel screen view is sent at once, and the detailed tracker call waits for the first
     * products value.
     */
    fun trackScreenViewed() {
        val properties = earlyPayFunnelAnalytics
            .buildProperties(FunnelStep.ViewExplainer)
        trackingManager.trackScreenViewWithDefaults(
            "UpgradeFlow Intro",
            properties = properties,
        )

        // A missing or failed product load counts as not cash-out enrolled.
        viewModelScope.launch {
            val isEnrolled = productsRepo
                .getLoadableProducts()
                .first()
                .valueOrNull()
                ?.isCashOutEnrolled
                ?: false

            // The bank is inferred from the current uiState: Evolve only for Data whose legal copy
            // is the base string and whose disclosure differs from the Lead explainer disclosure;
            // otherwise Lead, including while the state is Loading. For example, a Lead account in
            // control has the base copy and the Lead disclosure, so it reports Lead.
            tracker.trackScreenView(
                screenName = "UpgradeFlow Intro",
                screenContext = screenContext.value,
                flowVersion = "Apr2024_Fees",
                isCashoutEnrolled = isEnrolled,
                bank = uiState
                    .value
                    .takeIf { state ->
                        state is MpoValuePropState.Data && state.legalDisclosure == R.string.value_prop_copy5_compose &&
                            state.disclosureDescription != earlyPayConfigVars.mpoOnboardingEarlyPayExplainerDisclosureLead
                    }
                    ?.let { IssuingBank.Evolve }
                    ?: IssuingBank.Lead,
                    valuePropV2Variation = getVariation(),
                isIncentiveBannerShown = (uiState.value as? MpoValuePropState.Data)
                    ?.incentiveBannerState
                    ?.let { true }
                    ?: false,
            )
        }
    }
    /**
     * Passes the three known text01 values through unchanged and returns null for anything else,
     * including a null config value.
     */
    private fun getVariation(): String? {
        return when (ddUpgradeConfig.text01) {
            "variation_1" -> "variation_1"
            "variation_2" -> "variation_2"
            "control" -> "control"
            else -> null
        }
    }
    /**
     * Lets callers supply the screen context at creation while the remaining dependencies are
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(screenContext: ScreenContext): MpoValuePropViewModel
    }
}
