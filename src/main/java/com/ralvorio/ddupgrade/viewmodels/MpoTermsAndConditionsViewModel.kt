/*
 * Drives a terms-and-conditions screen in a direct-deposit upgrade flow. It merges account,
 * transfer-status, bank, product and experiment data into a single Loadable screen state. UI
 * callbacks either edit that state, for example the checkbox or the PII modal, or emit one-shot
 * UpgradeFlowEvents for the screen to act on. refreshData must run for the state to leave Loading,
 * because the experiment flag it resolves gates the loaded branch. The continue action reads the
 * loaded state, starts the transfer through the repository, and turns the result into events or a
 * PII error modal.
 */
package com.ralvorio.ddupgrade.viewmodels

import com.ralvorio.ui.util.livedata.SingleEvent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars
import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.extensions.mutableStateIn
import com.ralvorio.core.extensions.valueOrNull
import com.ralvorio.core.models.Cents
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.ddupgrade.repos.NeobankCashoutExperimentRepository
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.earlypay.models.OnboardingMetaData
import com.ralvorio.data.home.model.DomainEarlyPayEnrollmentStatus.Companion.toEarlyPayTransferType
import com.ralvorio.data.home.model.EarlyPayTransferType
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.directdeposit.LeadBankLinks
import com.ralvorio.ddupgrade.directdeposit.compose.states.RalvoRioCardTermsAndConditionsData
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoTermsAndConditionsState
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel
import com.ralvorio.ddupgrade.models.event.ErrorModalInteractionEvent
import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent
import com.ralvorio.ddupgrade.tracker.UpgradeFlowTracker
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * enrollmentProduct is supplied through the assisted factory and is compared with the RalvoRioCard
 * analytics name to pick the card-specific layout, transfer type and analytics.
 */
class MpoTermsAndConditionsViewModel @AssistedInject constructor(
    @Assisted private val enrollmentProduct: String?,
    private val directDepositApiRepository: DirectDepositApiRepository,
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    private val ddUpgradeConfigVars: DDUpgradeConfigVars,
    private val earlyPayConfigVars: EarlyPayConfigVars,
    private val homeStateSharedPrefs: HomeStateSharedPrefs,
    private val homeRepository: HomeRepository,
    private val tracker: UpgradeFlowTracker,
    private val appEventRepository: AppEventRepository,
    private val productRepository: ProductRepository,
    private val contextRumTraceManager: ContextRumTraceManager,
    private val neobankCashoutExperimentRepository: NeobankCashoutExperimentRepository,
    private val neobankDDUpgradeConfigVars: NeobankDDUpgradeConfigVars,
    private val cardFunnelAnalytics: RalvoRioCardFunnelAnalytics,
    private val earlyPayFunnelAnalytics: EarlyPayFunnelAnalytics,
    private val trackingManager: TrackingManager,

    ) : ViewModel() {

    /**
     * Each event is wrapped in a SingleEvent so that navigation and loading signals are consumed
     * once rather than replayed to a new observer.
     */
    private val eventChannel = MutableLiveData<SingleEvent<UpgradeFlowEvent>>()
    val events: LiveData<SingleEvent<UpgradeFlowEvent>> = eventChannel

    /**
     * Tracks whether the loading trace is running, so every start pairs with at most one stop,
     * even across many combine emissions.
     */
    private val loadingShown = AtomicBoolean(false)

    /**
     * Stays null until refreshData resolves it. While it is null the loaded branch below cannot
     * match, so the state stays Loading.
     */
    private val neobankExperimentFlow = MutableStateFlow<Boolean?>(null)

    /**
     * Re-evaluated whenever any of the five sources emits, and the result is held as a mutable
     * state that starts at Loading.
     */
    val state = combine(
        ralvorioAccountApiDataSource.ralvorioAccountFlow,
        directDepositApiRepository.observeTransferStatus(),
        homeRepository.userFinance,
        productRepository.getLoadableProducts(),
        neobankExperimentFlow,
    ) { ralvorioAccountState, transferStatus, userBankState, productsLoadable, neobankExperimentEnabled ->
        when {
            // Loading is checked before errors. If one source is loading and another has failed,
            // the result is still Loading.
            ralvorioAccountState is RalvorioAccountApiState.Loading ||
                    transferStatus is Loadable.Loading ||
                    userBankState is UserBankState.Loading ||
                    productsLoadable is Loadable.Loading -> {
                // Starts the trace only on the first move into loading. Repeated Loading emissions
                // find the flag already true and leave the trace alone.
                if (loadingShown.compareAndSet(false, true)) {
                    contextRumTraceManager.startTrace("earlypay_onboarding_upgrade_intro_terms_loading")
                }
                Loadable.Loading()
            }

            // A failure from any of the four data sources collapses into a single generic failure,
            // and the source exceptions are not carried over. The experiment flag plays no part
            // here.
            ralvorioAccountState is RalvorioAccountApiState.Error ||
                    transferStatus is Result.Failure ||
                    userBankState is UserBankState.Error ||
                    productsLoadable is Result.Failure -> {
                // Stops the trace only if it was started and clears the flag, so a later loading
                // stretch starts a new trace.
                if (loadingShown.compareAndSet(true, false)) {
                    contextRumTraceManager.stopTrace("earlypay_onboarding_upgrade_intro_terms_loading")
                }
                Result.Failure(RalvorioException("Error"))
            }

            // Needs all four sources loaded and the experiment flag resolved to true or false.
            ralvorioAccountState is RalvorioAccountApiState.Data &&
                    transferStatus is Result.Success<*> &&
                    userBankState is UserBankState.Data &&
                    productsLoadable is Result.Success  &&
                    neobankExperimentEnabled != null -> {
                if (loadingShown.compareAndSet(true, false)) {
                    contextRumTraceManager.stopTrace("earlypay_onboarding_upgrade_intro_terms_loading")
                }

                // This flag sets both the speed-selection default and, for non-card products, the
                // initial checkbox state.
                val isFlag05 = ddUpgradeConfigVars.isFlag05
                val isCashOutEnrolled = productsLoadable.data.isCashOutEnrolled
                val isRalvoRioCardEnrollment = enrollmentProduct == EnrollmentProduct.RalvoRioCard.analyticsName
                // RalvoRioCard enrollment always enables the button; for other products it follows
                // the config flag.
                val isNextButtonEnabled = enrollmentProduct == EnrollmentProduct.RalvoRioCard.analyticsName || ddUpgradeConfigVars.isFlag05
                // Membership in the neobank experiment swaps both the header and the body text for
                // their neobank variants.
                val termsHeader = if (neobankExperimentEnabled) R.string.terms_and_conditions_header_neobank else R.string.terms_and_conditions_header
                val termsText = if (neobankExperimentEnabled) {
                    R.string.terms_and_conditions_please_check_neobank
                } else {
                    R.string.terms_and_conditions_please_check
                }
                Result.Success(
                    MpoTermsAndConditionsState(
                        selectedFeeOption = when (ralvorioAccountState.data.earlyPayEnrollmentStatus?.let { toEarlyPayTransferType(it) }) {
                            EarlyPayTransferType.EarlyPay -> TransferType.EarlyPay
                            EarlyPayTransferType.Standard -> TransferType.Standard
                            EarlyPayTransferType.NeverEnrolled -> null
                            null -> null
                        },
                        earlyPayTransferFeeAmount = ralvorioAccountState.data.earlyPayFeeAmountCents
                            ?: Cents(ddUpgradeConfigVars.count01),
                        showCashoutLine = isCashOutEnrolled,
                        issuingBank = (transferStatus.data as OnboardingMetaData).issuingBank,
                        bankAccount = userBankState.data?.takeIf {
                            // A label is built only for a Healthy connection with a non-empty name
                            // and last four. For example, name "Bank" and last four "1234" give
                            // "Bank *1234". Any other case gives null.
                            it.bankConnectionStatus == BankConnectionStatus.Healthy &&
                                    it.bankName.isNotEmpty() &&
                                    it.bankAccountLastFour.isNotEmpty()
                        }?.let {
                            "${it.bankName} *" + it.bankAccountLastFour
                        },
                        isDefaultLSSpeedSelectionEnabled = isFlag05,
                        isRalvoRioCardOnboarding = isRalvoRioCardEnrollment,
                        isTermsCheckboxSelected = isNextButtonEnabled,
                        ralvoRioCardTermsAndConditions = RalvoRioCardTermsAndConditionsData(
                            title = ddUpgradeConfigVars.text20,
                            description = ddUpgradeConfigVars.text13,
                        ),
                        termsV2TitleRes = termsHeader,
                        termsV2DescriptionRes = termsText,
                        isInNeobankExperiment = neobankExperimentEnabled,
                    )
                )
            }

            else -> {
                // Covers mixed cases, such as all data loaded while the experiment flag is still
                // null, and keeps showing Loading.
                Loadable.Loading()
            }
        }
    }.mutableStateIn<Loadable<MpoTermsAndConditionsState>>(viewModelScope, Loadable.Loading())

    /**
     * Exposes the same flow as state, so direct writes to state, such as the checkbox or the
     * modal, appear here too.
     */
    val uiState = state

    /**
     * Hides the PII error modal on a loaded state. It does nothing while loading or failed.
     */
    fun clearErrors() {
        val currentState = state.value
        if (currentState is Result.Success<MpoTermsAndConditionsState>) {
            state.value = Result.Success(
                currentState.data.copy(
                    showPIIErrorModal = false,
                )
            )
        }
    }

    /**
     * Marks direct deposit as enabled and then records screen views. It also resolves the neobank
     * experiment flag, which the state needs before it can load.
     */
    fun refreshData() {
        viewModelScope.launch {
            // The single awaited async makes screen tracking wait until updateEnabled finishes.
            listOf(async {
                directDepositApiRepository.updateEnabled(true)
            }).awaitAll()
            // The bank comes from the current state and is null if that state has not loaded yet.
            // isNeoBankCashout falls back to false while the experiment flag is unresolved.
            tracker.trackScreenView(
                screenName = "UpgradeFlow Terms Split",
                isCashoutEnrolled = productRepository.getLoadableProducts().first().valueOrNull()?.isCashOutEnrolled ?: false,
                bank = (state.value as? Result.Success<MpoTermsAndConditionsState>)?.data?.issuingBank,
                enrollmentProduct = enrollmentProduct ?: "Unknown product",
                isNeoBankCashout = neobankExperimentFlow.value ?: false,
            )

            // The card funnel screen view is sent only for RalvoRioCard enrollment, and only when
            // that funnel has an entrypoint.
            if (enrollmentProduct == EnrollmentProduct.RalvoRioCard.analyticsName) {
                cardFunnelAnalytics.takeIf { it.entrypointName != null }?.let {
                    trackingManager.trackScreenViewWithDefaults(
                        screenName = "DD Terms and Conditions",
                        properties = it.buildProperties(
                            RalvoRioCardFunnelAnalytics.FunnelStep.ViewDDTermsAndConditions
                        )
                    )
                }
            }

            // The EarlyPay funnel view is sent whenever the shared entrypoint is set, whatever the
            // enrollment product.
            EarlyPayFunnelAnalytics.currentEntrypoint?.let {
                trackingManager.trackScreenViewWithDefaults(
                    screenName = "DD Terms and Conditions",
                    properties = earlyPayFunnelAnalytics.buildProperties(
                        EarlyPayFunnelAnalytics.FunnelStep.ViewTermsAndConditions
                    )
                )
            }
        }

        // When the config disables the feature, the flag is set to false at once and the state can
        // load without a network check. Otherwise it waits for the experiment lookup in its own
        // coroutine.
        if (neobankDDUpgradeConfigVars.neobankEarlyPayCashoutEnabled) {
            viewModelScope.launch {
                neobankExperimentFlow.value = neobankCashoutExperimentRepository.isInExperiment()
            }
        } else {
            neobankExperimentFlow.value = false
        }
    }

    /**
     * ReturnToLastGoodState emits an enrollment failure and leaves the modal state as is.
     * NavigateToProfileSettings emits navigation and then hides the modal. CloseModal only hides
     * it.
     */
    fun handleErrorModalInteraction(interactionEvent: ErrorModalInteractionEvent) {
        when (interactionEvent) {
            ErrorModalInteractionEvent.ReturnToLastGoodState -> {
                eventChannel.setSingleEventValue(
                    UpgradeFlowEvent.EarlyPayEnrollmentFailure(
                        RalvorioException(
                            message = "Error fetching data"
                        )
                    )
                )
            }

            ErrorModalInteractionEvent.NavigateToProfileSettings -> {
                eventChannel.setSingleEventValue(UpgradeFlowEvent.NavigateToProfileSettings)
                clearErrors()
            }

            ErrorModalInteractionEvent.CloseModal -> {
                clearErrors()
            }
        }
    }


    /**
     * Tracks a Dismiss under the speed-selection context and asks the screen to exit the flow.
     */
    fun dismissSpeedSelection() {
        tracker.trackUpgradeEvent(
            screenContext = "UpgradeFlow AutoTransfer SpeedSelection",
            buttonContext = "Dismiss",
        )
        eventChannel.setSingleEventValue(UpgradeFlowEvent.ExitFlow)
    }

    /**
     * Closing this screen reuses the dismiss path, so it is tracked under the speed-selection
     * context.
     */
    fun onCloseClick() = dismissSpeedSelection()

    /**
     * Hands this instance to the companion's createAccount, which holds the continue logic.
     */
    fun onContinueClick() = createAccount(this)

    /**
     * Flips the checkbox on a loaded state and tracks the new value; does nothing while loading or
     * failed.
     */
    fun onTermsCheckboxClick() {
        val currentState = (state.value as? Result.Success<MpoTermsAndConditionsState>)?.data ?: return
        val isSelected = !currentState.isTermsCheckboxSelected
        state.value = Result.Success(currentState.copy(isTermsCheckboxSelected = isSelected))
        tracker.trackUpgradeEvent(
            screenContext = "UpgradeFlow Terms CTA",
            agreementsAccepted = isSelected,
        )
    }

    /**
     * Opens the fixed Evolve terms URL from RalvorioExpressDataModel. onLegalLinkClick below
     * passes any URL through unchanged.
     */
    fun onTermsLinkClick() {
        eventChannel.setSingleEventValue(
            UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed(RalvorioExpressDataModel.evolveTermsUrl)
        )
    }

    fun onLegalLinkClick(url: String) {
        eventChannel.setSingleEventValue(UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed(url))
    }

    /**
     * Takes the string resource of the tapped link in the Lead terms text.
     */
    fun onLeadLinkClick(linkLabel: Int) {
        // Labels other than the two listed, including the transfer-authorization label, fall back
        // to the funds-transfer authorization link. For example, the truist_terms resource leads
        // to ACCOUNT_TERMS and then to leadBankAccountAgreementsUrl.
        openLegalUrl(
            when (linkLabel) {
                R.string.ddupgrade_mpo_terms_and_conditions_truist_terms -> LeadBankLinks.ACCOUNT_TERMS
                R.string.ddupgrade_mpo_attorney_teams_term_of_use_and_privacy_policy -> LeadBankLinks.PRIVACY_POLICY
                else -> LeadBankLinks.ELECTRONIC_FUND_TRANSFER_AUTHORIZATION
            }
        )
    }

    /**
     * Each link kind maps to a URL from the EarlyPay config. Because the when covers every
     * LeadBankLinks entry, it needs no else branch.
     */
    fun openLegalUrl(leadLegalLink: LeadBankLinks) {
        eventChannel.setSingleEventValue(
            UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed(
                when (leadLegalLink) {
                    LeadBankLinks.ACCOUNT_TERMS -> earlyPayConfigVars.leadBankAccountAgreementsUrl
                    LeadBankLinks.PRIVACY_POLICY -> earlyPayConfigVars.leadBankPrivacyAndTermsUrl
                    LeadBankLinks.ELECTRONIC_FUND_TRANSFER_AUTHORIZATION -> earlyPayConfigVars.leadBankFundsTransferAuthorizationUrl
                }
            )
        )
    }

    /**
     * Differs from the tracking in refreshData. It sends the LS speed flag instead of the product,
     * and it reads the neobank flag from the loaded state rather than from the experiment flow.
     */
    fun trackScreenViewed() {
        viewModelScope.launch {
            tracker.trackScreenView(
                screenName = "UpgradeFlow Terms Split",
                isCashoutEnrolled = productRepository.getLoadableProducts().first().valueOrNull()?.isCashOutEnrolled ?: false,
                bank = (state.value as? Result.Success<MpoTermsAndConditionsState>)?.data?.issuingBank,
                isLSSpeedSelectionExperimentEnabled = ddUpgradeConfigVars.isFlag05,
                isNeoBankCashout = (state.value as? Result.Success<MpoTermsAndConditionsState>)?.data?.isInNeobankExperiment ?: false,
            )
        }
    }

    /**
     * Holds the continue logic for a given view model. It does nothing unless the state is loaded.
     * It tracks Next, shows loading, starts the transfer, hides loading, and then emits success or
     * failure or shows the PII modal.
     */
    companion object {
        @JvmStatic
        fun createAccount(viewModel: MpoTermsAndConditionsViewModel) {
            val currentState = viewModel.state.value
            if (currentState is Result.Success<MpoTermsAndConditionsState>) {
                val data = currentState.data ?: return
                // RalvoRioCard enrollment starts the transfer with no transfer type. Every other
                // product, including a null product, uses EarlyPay.
                val selectedTransferType = when (viewModel.enrollmentProduct) {
                    EnrollmentProduct.RalvoRioCard.analyticsName -> {
                        null
                    }

                    else -> {
                        TransferType.EarlyPay
                    }
                }
                // A null transfer type, which is the RalvoRioCard case, is tracked as "Not
                // Enrolled".
                viewModel.tracker.trackUpgradeEvent(
                    screenContext = "UpgradeFlow Terms CTA",
                    buttonContext = "Next",
                    selectedSpeed = selectedTransferType?.getString() ?: "Not Enrolled",
                )

                // Loading is shown right away, before the coroutine starts, so the screen reacts
                // while the request is pending.
                viewModel.eventChannel.setSingleEventValue(
                    UpgradeFlowEvent.ShowLoading
                )

                viewModel.viewModelScope.launch {
                    // Neobank experiment members enroll with a fee of 0. Everyone else uses the
                    // fee stored in HomeStateSharedPrefs.
                    val enrollmentFee = if (data.isInNeobankExperiment) {
                        0
                    } else {
                        viewModel.homeStateSharedPrefs.getEarlyPayEnrollmentFee()
                    }

                    val transferResult =
                        viewModel.directDepositApiRepository.initiateTransfer(selectedTransferType, enrollmentFee)

                    // Loading is hidden as soon as initiateTransfer returns, before either branch
                    // runs, so both success and failure clear it.
                    viewModel.eventChannel.setSingleEventValue(
                        UpgradeFlowEvent.HideLoading
                    )

                    when (transferResult) {
                        is Try.Success<*> -> {
                            // DepositAccountCreated is published before analytics and before the
                            // success event that moves the screen on.
                            viewModel.appEventRepository.publishEvent(
                                AppEvent.DepositAccountCreated
                            )

                            // Card completion is tracked only for RalvoRioCard enrollment that has
                            // a card funnel entrypoint.
                            if (viewModel.enrollmentProduct == EnrollmentProduct.RalvoRioCard.analyticsName) {
                                viewModel.cardFunnelAnalytics.takeIf { it.entrypointName != null }?.let {
                                    viewModel.trackingManager.trackElementInteraction(
                                        elementName = "DD Terms Accept Button",
                                        screenName = "DD Terms and Conditions",
                                        parameters = it.buildProperties(
                                            RalvoRioCardFunnelAnalytics.FunnelStep.CompleteDDTermsAndConditions
                                        )
                                    )
                                }
                            }

                            // With an EarlyPay entrypoint set, two steps are recorded: terms
                            // completed and deposit account created.
                            EarlyPayFunnelAnalytics.currentEntrypoint?.let {
                                viewModel.trackingManager.trackElementInteraction(
                                    elementName = "DD Terms Accept Button",
                                    screenName = "DD Terms and Conditions",
                                    parameters = viewModel.earlyPayFunnelAnalytics.buildProperties(
                                        EarlyPayFunnelAnalytics.FunnelStep.CompleteTermsAndConditions,
                                    )
                                )

                                viewModel.trackingManager.trackElementInteraction(
                                    elementName = "Deposit Account Created",
                                    screenName = "DD Terms and Conditions",
                                    parameters = viewModel.earlyPayFunnelAnalytics.buildProperties(
                                        EarlyPayFunnelAnalytics.FunnelStep.CreatedDDAccount,
                                    )
                                )
                            }

                            // The success event is sent last, after the app event and all
                            // tracking.
                            viewModel.eventChannel.setSingleEventValue(
                                UpgradeFlowEvent.TermsAndConditionsContinueSuccess
                            )
                        }

                        is Try.Failure -> {
                            // If we encounter a PII error, show the PII error modal.
                            val exception = transferResult.exception
                            // An HTTP 422 opens the PII modal by writing a copy of the snapshot
                            // taken before the request, so any state change made while the
                            // transfer ran is replaced by it. Every other failure is passed to the
                            // screen as a failure event.
                            if (exception is HttpException && exception.code == 422) {
                                viewModel.state.value = Result.Success(
                                    data.copy(
                                        showPIIErrorModal = true,
                                    )
                                )
                            } else {
                                viewModel.eventChannel.setSingleEventValue(
                                    UpgradeFlowEvent.TermsAndConditionsContinueFailure(
                                        exception
                                    )
                                )
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Dagger supplies every constructor dependency except enrollmentProduct, which the caller
     * passes to create.
     */
    @AssistedFactory
    interface Factory {
        /**
         * A null product is treated like any non-RalvoRioCard product and is tracked as "Unknown
         * product".
         */
        fun create(enrollmentProduct: String?): MpoTermsAndConditionsViewModel
    }
}
