/*
 * A view model for the direct deposit setup flow. On creation it loads finance, bank, home state,
 * account, product and early pay data. It folds that data into one DirectDepositSetupFlowState
 * held in screenState, then fetches routing info and posts the initial screen to show. Flow-level
 * commands such as loading, navigation and exit go out on events, and in-screen actions such as
 * copy confirmations, back and opening a URL go out on viewEvents, each wrapped in SingleEvent.
 * Interaction methods update screenState by copying it, send analytics through the tracker and the
 * funnel helpers, and post events. They read flags that the init coroutine sets, so calls made
 * before it finishes see the initial state.
 */
package com.ralvorio.ddupgrade.viewmodels

import com.ralvorio.ui.util.livedata.SingleEvent

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.valueOrNull
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.ddupgrade.sharedprefs.DirectDepositUpgradeSharedPrefs
import com.ralvorio.data.earlypay.models.EarlyPayState
import com.ralvorio.data.earlypay.models.IncentiveStatus
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.data.home.ext.getRalvorioAccountModel
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.ext.getUserBankModel
import com.ralvorio.data.home.ext.getUserFinanceModel
import com.ralvorio.data.home.model.DirectDepositToDdaStatus
import com.ralvorio.data.home.model.DomainEarlyPayEnrollmentStatus
import com.ralvorio.data.home.model.RalvorioAccountApiModel
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.enrollment.models.ProductFunnelStepDecision
import com.ralvorio.data.product.models.Product
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.ddupgrade.directdeposit.compose.states.DDIncentiveBannerState
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositSetupFlowState
import com.ralvorio.ddupgrade.directdeposit.models.DDSetupInitialScreens
import com.ralvorio.ddupgrade.models.EarlyPayRumModelConstants
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupFlowEvent
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupV3Event
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupV3InteractionEvent
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupV3InteractionEvent.AccountNumberCopyButtonTapped
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupV3InteractionEvent.AtomicCtaTapped
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupV3InteractionEvent.Close
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupV3InteractionEvent.DownloadFormTapped
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupV3InteractionEvent.GoBack
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupV3InteractionEvent.IncentivesBannerTapped
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupV3InteractionEvent.ModalCloseButtonPressed
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupV3InteractionEvent.ModalPrimaryButtonPressed
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupV3InteractionEvent.ModalSecondaryButtonPressed
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupV3InteractionEvent.RoutingNumberCopyButtonTapped
import com.ralvorio.ddupgrade.tracker.DDSetupFlowTracker
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics.FunnelStep
import com.ralvorio.routing.IntentKey.DDSetup
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The four assisted parameters come from Factory.create and the rest are injected. setupSource
 * selects the titles, the initial screen, the funnel tracking and the product step to complete.
 * atomicFailed only affects the header override for the MultiProductOnboarding and
 * PayrollProviderSwitchFailAlert sources.
 */
class DirectDepositSetupFlowViewModel
@AssistedInject
constructor(
    @Assisted application: Application,
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted private val setupSource: DDSetup.Source,
    @Assisted private val atomicFailed: Boolean,
    private val homeRepository: HomeRepository,
    private val directDepositUpgradeSharedPrefs: DirectDepositUpgradeSharedPrefs,
    private val ralvorioAccountApi: RalvorioAccountApi,
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    private val ddUpgradeConfig: DDUpgradeConfigVars,
    private val homeStateSharedPrefs: HomeStateSharedPrefs,
    internal val tracker: DDSetupFlowTracker,
    private val productRespository: ProductRepository,
    private val directDepositApi: DirectDepositApiRepository,
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val appEventRepository: AppEventRepository,
    private val onboardRepository: OnboardRepository,
    private val contextRumTraceManager: ContextRumTraceManager,
    private val trackingManager: TrackingManager,
    private val cardFunnelAnalytics: RalvoRioCardFunnelAnalytics,
    private val earlyPayFunnelAnalytics: EarlyPayFunnelAnalytics,
    private val neobankDDUpgradeConfigVars: NeobankDDUpgradeConfigVars,
    private val isNeobankDDUpgradeExperimentEnabledUseCase: IsNeobankDDUpgradeExperimentEnabledUseCase
) : AndroidViewModel(application) {
    // Flow-level events (ShowLoading, HideLoading, EmitFragment, navigation, ExitFlow) are posted
    // through setSingleEventValue and exposed read-only as events.
    internal val eventSource = MutableLiveData<SingleEvent<DirectDepositSetupFlowEvent>>()
    val events: LiveData<SingleEvent<DirectDepositSetupFlowEvent>> = eventSource

    // In-screen events (GoBack, OpenUrl, the copied values) are kept apart from the flow events so
    // the two streams can be observed separately.
    private val viewEventSource = MutableLiveData<SingleEvent<DirectDepositSetupV3Event>>()
    val viewEvents: LiveData<SingleEvent<DirectDepositSetupV3Event>> = viewEventSource

    // How long the "copied" confirmation stays visible
    private val loadingTimeoutMillis = 5000L

    // Starts with empty strings and a zero threshold until the init coroutine fills it in.
    // ddFeesAmount is read from prefs once, here, and no later copy in this class changes it.
    internal val screenState =
        MutableLiveData(
            DirectDepositSetupFlowState(
                ddaDepositThreshold = Cents(0),
                bankAccount = "",
                routingNumber = "",
                accountNumber = "",
                showSuccessScreen = false,
                ddFeesAmount = Cents(homeStateSharedPrefs.getEarlyPayEnrollmentFee()),
                hasActiveDebitCard = false
            )
        )

    // ShowLoading is posted synchronously before the coroutine starts, so an observer sees loading
    // before any data arrives.
    init {
        eventSource.setSingleEventValue(DirectDepositSetupFlowEvent.ShowLoading)
        EarlyPayRumModelConstants.onboarding_DD_Switch_LOADING
            .let { contextRumTraceManager.stopTraceWithAttributes(it, emptyMap()) }
        // Each load runs in sequence inside one coroutine. A non-Success Result becomes null
        // instead of aborting, so every later step must handle missing data.
        viewModelScope.launch {
            val userFinance = (homeRepository.getUserFinanceModel() as? Result.Success<UserFinanceModel>)?.data
            val userBank = (homeRepository.getUserBankModel() as? Result.Success<UserBankModel>)?.data
            val homeState = (homeRepository.getHomeStateModel() as? Result.Success<HomeStateModel>)?.data
            val ralvorioAccount =
                (ralvorioAccountApiDataSource.getRalvorioAccountModel() as? Result.Success<RalvorioAccountApiModel>)?.data
            // Only the first emission of each product flow is taken. The value is null if the flow
            // completes empty or the emission holds no value.
            val enrolledProducts = productRespository.getLoadableProducts().firstOrNull()?.valueOrNull()
            val products = productRespository.getProducts().firstOrNull()?.valueOrNull()
            // The refresh is requested before observing the status flow, so the filter below can
            // wait for that refresh to produce a Success or Failure.
            directDepositApi.refresh(false)
            // The filter skips emissions that are neither Success nor Failure. firstOrNull
            // suspends until one arrives, so init waits here before building state. It yields null
            // only if the flow completes without one.
            // The early pay state that refresh loads (the transfer status flow holds the onboarding metadata).
            val earlyPayState =
                directDepositApi
                    .observeDirectDepositStatus()
                    .filter { it is Result.Success<*> || it is Result.Failure }
                    .firstOrNull()

            // Users enrolled only in Early Pay (without Cash Out) don't get the redesigned view
            val showRedesignedView =
                !(enrolledProducts != null &&
                    enrolledProducts.isEarlyPayEnrolled &&
                    !enrolledProducts.isCashOutEnrolled)
            // This is null whenever homeState or any link in the chain is missing, and null is
            // handled like Pending below.
            val ddaStatus = homeState?.productStatus?.depositAccountProductStatus?.directDepositToDdaStatus
            // This has a side effect. With Pending or null status it marks the success screen as
            // shown in prefs, so later visits get false. Active or Inactive never set the mark,
            // and the when has no else branch, so a new enum value would need a branch here.
            val isFirstDDUpgradeVisit =
                if (!directDepositUpgradeSharedPrefs.didShowSuccessScreen && showRedesignedView) {
                    when (ddaStatus) {
                        DirectDepositToDdaStatus.Active, DirectDepositToDdaStatus.Inactive -> false
                        DirectDepositToDdaStatus.Pending, null -> {
                            directDepositUpgradeSharedPrefs.markSuccessScreenShown()
                            true
                        }
                    }
                } else {
                    false
                }
            // This is false when the account model failed to load, not only when the user is
            // unenrolled.
            val isEarlyPayEnrolled = ralvorioAccount?.earlyPayEnrollmentStatus == DomainEarlyPayEnrollmentStatus.ENROLLED
            val isRalvoRioCardSource =
                setupSource == DDSetup.Source.RalvoRioCardWaitlistDashboard ||
                    setupSource == DDSetup.Source.RalvoRioCardOnboarding
            // Both parts must be true. Because && short-circuits, the use case runs only when the
            // config flag is on.
            val isNeobankExperimentEnabled =
                neobankDDUpgradeConfigVars.neobankEarlyPayCashoutEnabled && isNeobankDDUpgradeExperimentEnabledUseCase.execute()

            // Only the exact, case-sensitive string "UnDefined" counts. A null userFinance or a
            // null frequency gives false, so hasPayCycleFrequency is true in those cases.
            val isPayCycleUndefined = userFinance?.payCycleFrequency == "UnDefined"
            val hasPayCycleFrequency = !isPayCycleUndefined
            // The first matching branch wins, so the neobank experiment takes precedence over a
            // card source. For example, the experiment on with a card source still picks the
            // neobank title.
            val titleRes =
                when {
                    isNeobankExperimentEnabled && isPayCycleUndefined -> 2131954392
                    isNeobankExperimentEnabled -> 2131954397
                    isRalvoRioCardSource -> 2131954396
                    else -> 2131954395
                }
            val subtitleRes = if (isRalvoRioCardSource) 2131953456 else 2131953455
            // A null userBank always falls back to the generic text. Blank bank fields fall back
            // only for the two card sources, and other sources use the fields as they stand. For
            // example, a bank name X with last four 1234 gives "X *1234".
            val bankAccountName =
                if (userBank == null ||
                    (isRalvoRioCardSource && (userBank.bankName.isBlank() || userBank.bankAccountLastFour.isBlank()))
                ) {
                    "your linked bank account"
                } else {
                    "${userBank?.bankName} *${userBank?.bankAccountLastFour}"
                }
            // A missing finance model or threshold gives Cents(0), which then appears as the
            // formatted amount in the banner and bullet texts.
            val ddaDepositThreshold = Cents(userFinance?.ddaDepositThreshold ?: 0L)

            screenState.value =
                screenState.value?.let { state ->
                    val isDebitCardVerified = userFinance?.debitCardVerified ?: false
                    val directDepositSwitchId = ralvorioAccount?.payrollProviderSwitchStatus
                    val hasConfirmedManualSetup =
                        sharedPrefsRepository.getBoolean(HAS_CONFIRMED_MANUAL_DD_SETUP_KEY, false)
                    // The modal is offered only when no manual setup was confirmed before, the
                    // account has no payroll provider switch status, and the config flag is on.
                    // The confirm path in onInteractionEvent writes the prefs key that turns this
                    // off on a later init.
                    val isEligibleForModal =
                        !hasConfirmedManualSetup &&
                            directDepositSwitchId == null &&
                            ddUpgradeConfig.newFirstDDExperience
                    val incentiveBanner =
                        if (earlyPayState is Result.Success<*> && ddUpgradeConfig.ddIncentivesEnabled) {
                            val incentive =
                                (earlyPayState.data as EarlyPayState).incentives.firstOrNull {
                                    // Only the first incentive with AwaitingQualification status
                                    // is considered, even if a later one would still be valid.
                                    it.status == IncentiveStatus.AwaitingQualification
                                }
                            // Only show incentives that haven't expired yet
                            val expiresAt =
                                incentive?.expirationDate?.getOrNull()?.takeIf { ZonedDateTime.now().isBefore(it) }
                            val amount = incentive?.amountCents
                            // Both values are required, so an incentive that has no amount, has no
                            // expiration, or is already expired gives no banner.
                            if (expiresAt != null && amount != null) {
                                // With this pattern, the month and day are written without leading
                                // zeros and the year with four digits, using US formatting.
                                val dateFormatter = DateTimeFormatter.ofPattern("M/d/yyyy", Locale.US)
                                DDIncentiveBannerState(
                                    amount.formatMoney(),
                                    ddUpgradeConfig.incentivesBannerBoldedText,
                                    ddUpgradeConfig.incentivesBannerUnBoldedText,
                                    expiresAt.format(dateFormatter),
                                    ddaDepositThreshold.formatMoney()
                                )
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    // titleRes and subtitleRes are stored as ids for the view, while ddSetupTitle
                    // gets the resolved title string from the application resources.
                    val title = getApplication<Application>().getString(titleRes)
                    val subtitle = getApplication<Application>().getString(subtitleRes)
                    // Only RalvoRioCardOnboarding gets the card texts; every other source uses
                    // EarlyPay. replace substitutes every occurrence of each placeholder, and the
                    // match is case-sensitive.
                    val onboardingFlow =
                        if (setupSource != DDSetup.Source.RalvoRioCardOnboarding) {
                            DirectDepositSetupFlowState.OnboardingFlow.EarlyPay
                        } else {
                            DirectDepositSetupFlowState.OnboardingFlow.RalvoRioCard(
                                ddUpgradeConfig.ddSwitchIntroLivePayBulletTextOneWithPerPaycheck
                                    .replace("{THRESHOLD_AMOUNT}", ddaDepositThreshold.formatMoney(), false),
                                ddUpgradeConfig.ddSwitchIntroLivePayBulletTextOneBoldedSection
                                    .replace("{THRESHOLD_AMOUNT}", ddaDepositThreshold.formatMoney(), false),
                                ddUpgradeConfig.ddSwitchIntroLivePayBulletTextTwo
                                    .replace("{BANK_NAME}", bankAccountName, false)
                            )
                        }
                    // Fields not listed keep their current values. For example, routingNumber and
                    // accountNumber stay empty until the routing call below.
                    state.copy(
                        ddaDepositThreshold = ddaDepositThreshold,
                        bankAccount = bankAccountName,
                        showSuccessScreen = isFirstDDUpgradeVisit,
                        isEarlyPayEnrolled = isEarlyPayEnrolled,
                        navigationIcon = DirectDepositSetupFlowState.NavigationIcon.Close,
                        showRedesignedView = showRedesignedView,
                        hasActiveDebitCard = isDebitCardVerified,
                        isEligibleForModal = isEligibleForModal,
                        ddIncentiveBannerState = incentiveBanner,
                        isNeobankEnrolled = isNeobankExperimentEnabled,
                        isPayCycleFrequencyDefined = hasPayCycleFrequency,
                        title = titleRes,
                        subtitle = subtitleRes,
                        ddSetupTitle = title,
                        onboardingFlow = onboardingFlow
                    )
                }
            // This runs after the main copy, so these header values override what the main copy
            // set for these two sources. A failed atomic attempt hides the atomic option and swaps
            // the header texts.
            if (setupSource == DDSetup.Source.MultiProductOnboarding ||
                setupSource == DDSetup.Source.PayrollProviderSwitchFailAlert
            ) {
                screenState.value =
                    screenState.value?.copy(
                        showBackButton = false,
                        headerTitleRes = if (atomicFailed) 2131953666 else 2131953760,
                        headerSubtitleRes = if (atomicFailed) 2131953665 else null,
                        headerImageRes = 0,
                        showHeaderImage = false,
                        navigationIcon = DirectDepositSetupFlowState.NavigationIcon.Close,
                        showAtomicOption = !atomicFailed
                    )
            }
            // Loading is hidden before the routing call, so the screen can show while
            // routingNumber and accountNumber are still empty.
            eventSource.setSingleEventValue(DirectDepositSetupFlowEvent.HideLoading)

            // toTry turns the API response into a Try. On Failure, the account and routing numbers
            // are set to empty strings, and the copy actions then send empty values.
            when (val routingInfo = ralvorioAccountApi.getRalvorioAccountRoutingInfo().toTry()) {
                is Try.Success -> {
                    eventSource.setSingleEventValue(DirectDepositSetupFlowEvent.HideLoading)
                    screenState.value =
                        screenState.value?.copy(
                            ddaDepositThreshold = Cents(userFinance?.ddaDepositThreshold ?: 0L),
                            bankAccount = bankAccountName,
                            routingNumber = routingInfo.value.routingNumber,
                            accountNumber = routingInfo.value.accountNumber
                        )
                }
                is Try.Failure -> {
                    eventSource.setSingleEventValue(DirectDepositSetupFlowEvent.HideLoading)
                    screenState.value =
                        screenState.value?.copy(
                            ddaDepositThreshold = Cents(userFinance?.ddaDepositThreshold ?: 0L),
                            bankAccount = bankAccountName,
                            routingNumber = "",
                            accountNumber = ""
                        )
                }
            }

            // A missing product list counts as not enrolled in Cash Out.
            val isCashOutEnrolled = enrolledProducts?.isCashOutEnrolled ?: false
            // MultiProductOnboarding always allows the redesign intro, and RalvoRioCardOnboarding
            // allows it only by config. The intro also needs Cash Out enrollment or a card source.
            // Every other case falls to V2 if configured, else the legacy screen.
            val isRedesignEnabled =
                when (setupSource) {
                    DDSetup.Source.MultiProductOnboarding -> true
                    DDSetup.Source.RalvoRioCardOnboarding -> ddUpgradeConfig.isRalvoRioCardDDRedesignIntroEnabled
                    else -> false
                }
            // For example, MultiProductOnboarding with Cash Out enrolled gets the intro. Without
            // Cash Out, it gets DDSetupV2 when isDDSetupV2Enabled is on, else DDSetup.
            // RalvoRioCardOnboarding gets the intro whenever its config flag is on, because the
            // source itself meets the second condition.
            val initialScreen =
                if (isRedesignEnabled &&
                    (isCashOutEnrolled ||
                        setupSource == DDSetup.Source.RalvoRioCardOnboarding ||
                        setupSource == DDSetup.Source.RalvoRioCardWaitlistDashboard)
                ) {
                    DDSetupInitialScreens.DDSetupRedesignIntro
                } else if (ddUpgradeConfig.isDDSetupV2Enabled) {
                    DDSetupInitialScreens.DDSetupV2
                } else {
                    DDSetupInitialScreens.DDSetup
                }
            // The initial screen is posted only after screenState has been filled, so the fragment
            // it selects reads the loaded state.
            eventSource.setSingleEventValue(DirectDepositSetupFlowEvent.EmitFragment(initialScreen))
            // The loading trace is stopped again here, once the initial screen event is out.
            contextRumTraceManager.stopTrace(EarlyPayRumModelConstants.onboarding_DD_Switch_LOADING)

            // A started product whose onboarding reached this screen gets its reroute step completed
            val productToComplete =
                products?.products?.firstOrNull { product ->
                    (product != null &&
                        product.type == ProductType.RalvoRioCard &&
                        product.status == ProductStatus.Started &&
                        listOf(
                            DDSetup.Source.RalvoRioCardWaitlistDashboard,
                            DDSetup.Source.RalvoRioCardOnboarding,
                            DDSetup.Source.MultiProductOnboarding
                        ).contains(setupSource)) ||
                        (product != null &&
                            product.type == ProductType.EarlyPay &&
                            product.status == ProductStatus.Started &&
                            listOf(
                                DDSetup.Source.MultiProductOnboarding,
                                DDSetup.Source.ActHome,
                                DDSetup.Source.RalvoRioCardWaitlistDashboard,
                                DDSetup.Source.RalvoRioCardOnboarding
                            ).contains(setupSource))
                }
            if (productToComplete != null) {
                // This launches its own coroutine, so init does not wait for the funnel step to be
                // recorded.
                overrideReroutePaycheckStep(productToComplete)
            }
        }
    }

    // This is fixed at construction from setupSource and used for tracking when the redesigned
    // flow does not apply.
    internal val trackingScreenName =
        if (setupSource == DDSetup.Source.MultiProductOnboarding) {
            "Early Pay DirectDepositInfo CTA"
        } else {
            "UpgradeFlow DirectDepositInfo CTA"
        }

    // Any product that is not EarlyPay uses the card step id and name. The callers only pass
    // EarlyPay or RalvoRioCard products.
    private fun overrideReroutePaycheckStep(product: Product) {
        // The funnel step result is not checked. A failed recording leaves the flow unchanged.
        viewModelScope.launch {
            // The product name and the config step name are picked together, so EarlyPay always
            // pairs with reroutePaycheckStepName.
            val (productName, stepId) =
                if (product.type == ProductType.EarlyPay) {
                    "EarlyPay" to ddUpgradeConfig.reroutePaycheckStepName
                } else {
                    "RalvoRioCard" to ddUpgradeConfig.ralvoRioCardReroutePaycheckStepName
                }
            onboardRepository.recordFunnelStepDecision(productName, stepId, ProductFunnelStepDecision.Complete)
        }
    }

    // The tracking runs in a coroutine because it waits for the first loadable products emission
    // to get the Cash Out flag. isIncentiveBannerShown reads the current state, so a call made
    // before init finishes reports false.
    fun onDirectDepositSetupViewed(
        screenName: String,
        isDDSetupV2: Boolean = false,
        isRedesignedView: Boolean = false
    ) {
        viewModelScope.launch {
            tracker.trackDirectDepositSetupViewed(
                screenName = screenName,
                isDDSetupV2 = isDDSetupV2,
                isCashOutEnrolled =
                    productRespository.getLoadableProducts().first().valueOrNull()?.isCashOutEnrolled ?: false,
                isIncentiveBannerShown = screenState.value?.ddIncentiveBannerState != null,
                isRedesignedView = isRedesignedView
            )
            // The card funnel screen view needs the exact screen name, the MultiProductOnboarding
            // source and a non-null card entrypoint.
            if (screenName == "UpgradeFlow DirectDepositInfo" &&
                setupSource == DDSetup.Source.MultiProductOnboarding
            ) {
                if (cardFunnelAnalytics.entrypointName != null) {
                    trackingManager.trackScreenViewWithDefaults(
                        "DD Info Screen",
                        cardFunnelAnalytics.buildProperties(funnelStep = FunnelStep.ViewDDInfoScreen)
                    )
                }
            }
            // The early pay funnel screen view applies to any source with that screen name, gated
            // only by the shared currentEntrypoint on EarlyPayFunnelAnalytics.
            if (screenName == "UpgradeFlow DirectDepositInfo") {
                if (EarlyPayFunnelAnalytics.currentEntrypoint != null) {
                    trackingManager.trackScreenViewWithDefaults(
                        "DD Info Screen",
                        earlyPayFunnelAnalytics.buildProperties(
                            funnelStep = EarlyPayFunnelAnalytics.FunnelStep.ViewDDInfoScreen
                        )
                    )
                }
            }
        }
    }

    // Each interaction maps to a state copy, a tracking call, an event or a mix of these. All
    // three modal buttons hide the modal before doing anything else.
    fun onInteractionEvent(event: DirectDepositSetupV3InteractionEvent) {
        when (event) {
            ModalCloseButtonPressed -> {
                screenState.value = screenState.value?.copy(showSetupScreenModal = false)
                tracker.trackButtonClick("UpgradeFlow First DD Switch Modal CTA", "Close")
            }
            ModalPrimaryButtonPressed -> {
                screenState.value = screenState.value?.copy(showSetupScreenModal = false)
                tracker.trackButtonClick("UpgradeFlow First DD Switch Modal CTA", "Confirm")
                viewModelScope.launch {
                    // Only a Success stores the confirmation flag, publishes
                    // ManualPayrollSetupConfirmed and records both funnels. A Failure skips all of
                    // these.
                    if (directDepositApi.confirmManualPayrollSwitch() is Try.Success) {
                        sharedPrefsRepository.putBoolean(HAS_CONFIRMED_MANUAL_DD_SETUP_KEY, true)
                        appEventRepository.publishEvent(AppEvent.ManualPayrollSetupConfirmed)
                        trackRalvoRioCardFunnel(
                            "Confirm Manual DD Setup",
                            "DD Setup Modal",
                            FunnelStep.CompleteDDSwitch
                        )
                        trackEarlyPayFunnel(
                            "Confirm Manual DD Setup",
                            "DD Setup Modal",
                            EarlyPayFunnelAnalytics.FunnelStep.CompleteDDSwitch
                        )
                    }
                    // ExitFlow is posted after the confirm call, whether it succeeded or not.
                    eventSource.setSingleEventValue(DirectDepositSetupFlowEvent.ExitFlow)
                }
            }
            ModalSecondaryButtonPressed -> {
                screenState.value = screenState.value?.copy(showSetupScreenModal = false)
                tracker.trackButtonClick("UpgradeFlow First DD Switch Modal CTA", "Cancel")
                // Cancel leaves the flow right away, without calling the API or changing prefs.
                eventSource.setSingleEventValue(DirectDepositSetupFlowEvent.ExitFlow)
            }
            is Close -> {
                // This shares the dismiss logic with onIntroScreenBackPressed, but passes a screen
                // name so that the Dismiss tap is tracked.
                onModalDismissed(event.screenName)
            }
            GoBack -> {
                tracker.trackButtonClick("DD Info Redesign Manual Setup CTA", "Back")
                viewEventSource.setSingleEventValue(DirectDepositSetupV3Event.GoBack)
            }
            IncentivesBannerTapped -> {
                // The URL comes straight from config and is passed to the view unchanged.
                val url = ddUpgradeConfig.incentivesFaqUrl
                viewEventSource.setSingleEventValue(DirectDepositSetupV3Event.OpenUrl(url))
            }
            AccountNumberCopyButtonTapped -> {
                // The copied flag is set first, so the confirmation shows at once while the timer
                // below clears it after loadingTimeoutMillis.
                screenState.value = screenState.value?.copy(showAccountNumberCopied = true)
                if (isRedesignedFlow) {
                    tracker.trackButtonClick("DD Info Redesign Manual Setup CTA", "copyAccountNumber")
                } else {
                    tracker.trackButtonClick("UpgradeFlow DirectDepositInfo", "copyAccountNumber")
                }
                // Each tap starts its own timer coroutine, which clears the flag when its delay
                // ends.
                viewModelScope.launch {
                    delay(loadingTimeoutMillis)
                    screenState.value = screenState.value?.copy(showAccountNumberCopied = false)
                }
                // The value sent is whatever accountNumber the state holds now, which is empty if
                // the routing call failed or has not finished.
                viewEventSource.setSingleEventValue(
                    DirectDepositSetupV3Event.AccountNumberCopied(
                        screenState.value?.accountNumber ?: ""
                    )
                )
            }
            RoutingNumberCopyButtonTapped -> {
                // This works the same way as the account number copy, using the routing number
                // flag and value.
                screenState.value = screenState.value?.copy(showRoutingNumberCopied = true)
                if (isRedesignedFlow) {
                    tracker.trackButtonClick("DD Info Redesign Manual Setup CTA", "copyRoutingNumber")
                } else {
                    tracker.trackButtonClick("UpgradeFlow DirectDepositInfo", "copyRoutingNumber")
                }
                viewModelScope.launch {
                    delay(loadingTimeoutMillis)
                    screenState.value = screenState.value?.copy(showRoutingNumberCopied = false)
                }
                viewEventSource.setSingleEventValue(
                    DirectDepositSetupV3Event.RoutingNumberCopied(
                        screenState.value?.routingNumber ?: ""
                    )
                )
            }
            DownloadFormTapped -> {
                // The redesigned flow uses its own tracking screen name, and otherwise
                // trackingScreenName is used, which depends on the source.
                if (isRedesignedFlow) {
                    tracker.trackButtonClick("DD Info Redesign Manual Setup CTA", "getCompletedForm")
                } else {
                    tracker.trackButtonClick(trackingScreenName, "getCompletedForm")
                }
                eventSource.setSingleEventValue(DirectDepositSetupFlowEvent.NavigateToManualDownloadDDForm)
            }
            // This is the same path as navigateToAtomicIntro, so both entry points track and
            // navigate the same way.
            AtomicCtaTapped -> onFindEmployerClicked()
        }
    }

    // This exposes the find employer action to callers outside onInteractionEvent.
    fun navigateToAtomicIntro() = onFindEmployerClicked()

    // This only posts the navigation event, without tracking.
    fun navigateToManualSetupScreen() {
        eventSource.setSingleEventValue(DirectDepositSetupFlowEvent.NavigateToManualSetupScreen)
    }

    // Leaving the intro goes the way a close does: the manual setup modal when eligible, else exit.
    fun onIntroScreenBackPressed() = onModalDismissed(null)

    // This is a getter, so it is evaluated on each call. It is true only for
    // MultiProductOnboarding once init has set showRedesignedView to true.
    internal val isRedesignedFlow
        get() =
            setupSource == DDSetup.Source.MultiProductOnboarding &&
                screenState.value?.showRedesignedView == true

    // Tracking runs before navigation. The screen-level click is followed by both funnel events
    // and then NavigateToAtomicIntro.
    internal fun onFindEmployerClicked() {
        if (isRedesignedFlow) {
            tracker.trackButtonClick("DD Info Redesign CTA", "findEmployer")
        } else {
            tracker.trackButtonClick(trackingScreenName, "findEmployer")
        }
        trackRalvoRioCardFunnel("Connect Direct Deposit Button", "DD Info Screen", FunnelStep.StartDDSwitch)
        trackEarlyPayFunnel("Connect Direct Deposit Button", "DD Info Screen", EarlyPayFunnelAnalytics.FunnelStep.StartDDSwitch)
        eventSource.setSingleEventValue(DirectDepositSetupFlowEvent.NavigateToAtomicIntro)
    }

    private fun trackRalvoRioCardFunnel(
        tappedItemId: String,
        itemGroup: String,
        step: FunnelStep
    ) {
        // The card funnel is recorded only for MultiProductOnboarding and only while the analytics
        // object holds an entrypoint name.
        if (setupSource != DDSetup.Source.MultiProductOnboarding) return
        cardFunnelAnalytics.entrypointName?.let {
            val propertiesMap = cardFunnelAnalytics.buildProperties(funnelStep = step)
            trackingManager.trackElementInteraction(
                elementName = tappedItemId,
                screenName = itemGroup,
                parameters = propertiesMap
            )
        }
    }

    private fun trackEarlyPayFunnel(
        tappedItemId: String,
        itemGroup: String,
        step: EarlyPayFunnelAnalytics.FunnelStep
    ) {
        // Unlike the card funnel, this has no source check. It depends only on the shared
        // currentEntrypoint being set.
        EarlyPayFunnelAnalytics.currentEntrypoint?.let {
            val propertiesMap1 =
                earlyPayFunnelAnalytics.buildProperties(funnelStep = step)
            trackingManager.trackElementInteraction(
                elementName = tappedItemId,
                screenName = itemGroup,
                parameters = propertiesMap1
            )
        }
    }

    // Shows the manual setup confirmation modal once if eligible, otherwise leaves the flow
    internal fun onModalDismissed(screenName: String?) {
        // A null screenName, as passed from onIntroScreenBackPressed, skips the Dismiss tracking.
        screenName?.let {
            tracker.trackButtonClick(screenName, "Dismiss")
        }

        // isEligibleForModal is not changed here. It is only recomputed at init, so whenever the
        // state stays eligible, this branch shows the modal instead of exiting.
        if (screenState.value?.isEligibleForModal == true) {
            screenState.value = screenState.value?.copy(showSetupScreenModal = true)
            // The modal screen view is sent through the tracker's trackingManager rather than the
            // trackingManager injected into this class.
            tracker.trackingManager.trackScreenViewWithDefaults("UpgradeFlow First DD Switch Modal CTA")
        } else {
            eventSource.setSingleEventValue(DirectDepositSetupFlowEvent.ExitFlow)
        }
    }

    // Dagger supplies everything except these four arguments, which must be passed in by the
    // caller that builds the view model.
    @AssistedFactory
    fun interface Factory {
        fun create(
            application: Application,
            saveStateHandle: SavedStateHandle,
            setupSource: DDSetup.Source,
            atomicFailed: Boolean
        ): DirectDepositSetupFlowViewModel
    }

    companion object {
        /**
         * This prefs key is read in init to decide modal eligibility and is written as true only
         * after a successful manual payroll switch confirmation.
         */
        private const val HAS_CONFIRMED_MANUAL_DD_SETUP_KEY = "HAS_CONFIRMED_MANUAL_DD_SETUP_KEY"
    }
}
