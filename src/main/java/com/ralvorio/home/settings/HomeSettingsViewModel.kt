/*
 * Builds the settings screen state by merging nine flows (navigation data, account state, routing
 * info, profile, GoPass settings, balance-shield re-enrollment, payroll status, the cash-out
 * payroll tertiary flag and products) into one HomeSettingsViewState.Content, turning each boolean
 * into a View visibility int. When isOlpReduced is true, most rows are forced to GONE, and a blank
 * placeholder is emitted before Loading. When multi-product config is on,
 * resolveMultiProductSettings replaces many of the computed visibilities. Click handlers send
 * one-off HomeSettingsEvent values through events. The init block starts the data loads, and the
 * card-related actions share fetchCardDetails to pick the newest new card.
 */
package com.ralvorio.home.settings

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.gopass.GoPassAnalytics
import com.ralvorio.cashout.usecases.IsRecurringTOEnabledUseCase
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.configvars.cardclosure.CardClosureConfigVars
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.nongpsearnings.NonGpsEarningsConfigVars
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.utils.combine
import com.ralvorio.data.authentication.usecases.requestoidcendsession.RequestOidcEndSessionUseCase
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.card.getHomeScreenDetails
import com.ralvorio.data.card.models.findNewestNewCard
import com.ralvorio.data.earninpayroll.usecases.HasTerminatedRalvoRioPayrollEmployersUseCase
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.BalanceShieldStatus
import com.ralvorio.data.home.model.CardProductStatus
import com.ralvorio.data.home.model.DirectDepositToDdaStatus
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.isCardAccountActive
import com.ralvorio.data.home.model.isDirectDepositActive
import com.ralvorio.data.home.model.isFullyEnrolledAndActive
import com.ralvorio.data.home.state.RalvorioAccountRoutingInfoState
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.notificationpreferences.NotificationPreferencesProvider
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.containsCashOutProduct
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.data.settings.SettingsProfileDataSource
import com.ralvorio.data.settings.model.ProfileContactInfo
import com.ralvorio.ddupgrade.usecases.IsPayrollFeatureEnabledInEarlyPayUseCase
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.home.data.gopass.GoPassSettingsModel
import com.ralvorio.home.data.gopass.GoPassSettingsUseCase
import com.ralvorio.home.data.home.HomeNavigationRepository
import com.ralvorio.home.data.home.state.HomeNavigationState
import com.ralvorio.home.data.home.model.HomeNavigationData
import com.ralvorio.home.data.levelup.alerttoast.bashreenroll.GetBashEnrollmentStatusUseCase
import com.ralvorio.home.settings.utils.CardSettingsItemsVisibility
import com.ralvorio.home.settings.utils.isCardAccountClosedAndUnenrolled
import com.ralvorio.home.view.levelup.cardproviders.cardactivationtile.CardActivationTileHelper
import com.ralvorio.home.view.levelup.cardproviders.hero.HeroCardConfigVars
import com.ralvorio.lib.referrals.usecase.GetEligiblePromoDataUseCase
import com.ralvorio.lib.referrals.usecase.ShouldShowReferralEntryPointUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.product.usecase.RalvoRioCardEligibilityStatus
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase
import com.ralvorio.routing.RalvoRioCardDetails
import com.ralvorio.routing.IntentKey
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedHomeScreenButtonParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.sendEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Holds the settings screen state and the click handling. Only isOlpReduced is supplied through
 * Factory.create, and every other dependency is injected. isOlpReduced is fixed for the life of
 * the instance and changes which flows are built in init.
 */
class HomeSettingsViewModel(
    private val isOlpReduced: Boolean,
    private val cashoutPrefs: CashOutSharedPrefs,
    homeStateRepository: HomeNavigationRepository,
    private val trackingManager: TrackingManager,
    internal val cardDataSource: CardCardDataSource,
    private val ralvorioAccountDataSource: RalvorioAccountDataSource,
    settingsProfileDataSource: SettingsProfileDataSource,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
    internal val requestOidcEndSessionUseCase: RequestOidcEndSessionUseCase,
    private val goPassSettingsUseCase: GoPassSettingsUseCase,
    internal val goPassAnalytics: GoPassAnalytics,
    private val heroCardConfigVar: HeroCardConfigVars,
    private val homeRepository: HomeRepository,
    internal val getBashEnrollmentStatusUseCase: GetBashEnrollmentStatusUseCase,
    private val bashConfigVars: BashConfigVars,
    private val ddUpgradeConfig: DDUpgradeConfigVars,
    private val externalDocumentConfigVars: ExternalDocumentConfigVars,
    internal val productRepository: ProductRepository,
    private val multiProductConfigVars: MultiProductConfigVars,
    private val notificationPreferencesProvider: NotificationPreferencesProvider,
    internal val cardClosureConfigVars: CardClosureConfigVars,
    private val getEligiblePromoDataUseCase: GetEligiblePromoDataUseCase,
    private val nonGpsEarningsConfigVars: NonGpsEarningsConfigVars,
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
    private val isRecurringTOEnabledUseCase: IsRecurringTOEnabledUseCase,
    internal val ralvoRioPayrollConfig: RalvoRioPayrollConfig,
    private val cashOutPayrollConfig: CashOutPayrollConfig,
    private val cashOutLinkConfigVars: CashOutLinkConfigVars,
    private val rumTracker: ContextRumTraceManager,
    private val shouldShowReferralEntryPointUseCase: ShouldShowReferralEntryPointUseCase,
    internal val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
    private val hasTerminatedRalvoRioPayrollEmployersUseCase: HasTerminatedRalvoRioPayrollEmployersUseCase,
    internal val isPayrollFeatureEnabledInEarlyPayUseCase: IsPayrollFeatureEnabledInEarlyPayUseCase,
    private val referralConfigVars: ReferralConfigVars,
    private val observeRalvoRioCardEligibilityUseCase: ObserveRalvoRioCardEligibilityUseCase
) : ViewModel() {
    // Overwritten with the latest GoPass model each time the combined state is recomputed, and
    // null until the first recompute.
    internal var goPassSettings: GoPassSettingsModel? = null
    // Mirrors the latest balance-shield re-enroll flag on each recompute, and stays false until
    // then.
    internal var notificationButtonVisible: Boolean = false
    // Only Success navigation states pass through, so a loading or failed navigation state
    // produces no new settings state. The data inside Success may itself be null.
    internal val homeNavigationDataFlow: Flow<HomeNavigationData?>
    // A StateFlow so that it can be handed to combine and still start with a value. In reduced
    // mode it is a constant false.
    private val cashOutPayrollTertiaryEnabledFlow: StateFlow<Boolean>
    // Driven by viewStateFlow, with Loading (and, in reduced mode, a placeholder) emitted before
    // any computed Content.
    val viewState: LiveData<HomeSettingsViewState>
    // Written by the click handlers through sendEvent, and wrapped in SingleEvent so each event is
    // handled once.
    internal val events: MutableLiveData<SingleEvent<HomeSettingsEvent>>
    // The same object as events, typed read-only for observers.
    val exposedEvents: LiveData<SingleEvent<HomeSettingsEvent>>

    init {
        // Non-Success states are dropped instead of mapped, so the screen keeps its previous state
        // while navigation reloads.
        homeNavigationDataFlow = homeStateRepository.navigationData()
            .filterIsInstance<HomeNavigationState.Success>()
            .map { it.data }
        // Loading is skipped, but any other non-Data state becomes null, so an account failure
        // still lets the settings state be computed, with the account rows hidden.
        val ralvorioAccountFlow = ralvorioAccountDataSource.accountStateFlow
            .filter { it !is RalvorioAccountState.Loading }
            .map { it as? RalvorioAccountState.Data }
        // Same rule as the account flow: routing info that is not Data becomes null rather than
        // blocking the state.
        val routingInfoFlow = ralvorioAccountDataSource.accountStateUpdates
            .filter { it !is RalvorioAccountRoutingInfoState.Loading }
            .map { it as? RalvorioAccountRoutingInfoState.Data }
        // Only successful profile results pass, and the name and username shown come from the
        // latest one. A failed profile load emits nothing here.
        val profileFlow = settingsProfileDataSource.state
            .filterIsInstance<Result.Success<ProfileContactInfo>>()
            .map { it.data }
        // Enrolled products default to an empty set when not loaded. Eligibility is null when its
        // result carries no data.
        val productsFlow = combine(
            productRepository.getLoadableProducts().map { it.dataOrNull()?.products.orEmpty() },
            productRepository.getProducts().map { it.dataOrNull() },
            observeRalvoRioCardEligibilityUseCase.eligibilityFlow.map { it.dataOrNull() }
        ) { enrolledProducts, allProducts, eligibilityStatus ->
            Triple(enrolledProducts, allProducts, eligibilityStatus)
        }
        // Both payroll use cases must succeed before a pair (isActive, hasTerminated) is emitted.
        // Failed results are filtered out, not treated as false.
        val ralvoRioPayrollStatusFlow = combine(
            isActiveRalvoRioPayrollUseCase.asFlow().filterIsInstance<Result.Success<Boolean>>(),
            hasTerminatedRalvoRioPayrollEmployersUseCase.observe().filterIsInstance<Result.Success<Boolean>>()
        ) { isActive, hasTerminated ->
            isActive.data to hasTerminated.data
        }
        // Reads the debit card status only when the balance-shield config is on and the screen is
        // not reduced. Otherwise the flag is a constant false.
        val bashReEnrollFlow: Flow<Boolean> = if (bashConfigVars.enabled && !isOlpReduced) {
            homeRepository.debitCardStatus
                .filter { it !is UserState.Loading }
                .map {
                    // True only for the exact status ENROLLEDWITHOUTFEE. Every other enrollment
                    // status yields false.
                    getBashEnrollmentStatusUseCase.execute(it) ==
                        BalanceShieldStatus.AutomaticTransferEnrollmentStatus.ENROLLEDWITHOUTFEE
                }
        } else {
            flowOf(false)
        }
        // Reduced mode never reads the debit card status for this flag.
        cashOutPayrollTertiaryEnabledFlow = if (isOlpReduced) {
            MutableStateFlow(false)
        } else {
            homeRepository.debitCardStatus
                .filter { it !is UserState.Loading }
                .map {
                    // An Error state gives false. Any other non-Loading state is treated as Data
                    // by the cast, and its funnel summaries (possibly null) decide the flag.
                    it !is UserState.Error && isPayrollFeatureEnabledInEarlyPayUseCase.isEnabled(
                        (it as UserState.Data).data.productEnrollment?.funnelSummaries
                    )
                }
                .stateIn(viewModelScope, SharingStarted.Eagerly, false)
        }
        // Recomputes the whole Content each time any of the nine inputs changes. The lambda also
        // writes goPassSettings and notificationButtonVisible as side effects.
        val viewStateFlow: Flow<HomeSettingsViewState> = combine(
            homeNavigationDataFlow,
            ralvorioAccountFlow,
            routingInfoFlow,
            profileFlow,
            goPassSettingsUseCase.getSettingsState(),
            bashReEnrollFlow,
            ralvoRioPayrollStatusFlow,
            cashOutPayrollTertiaryEnabledFlow,
            productsFlow
        ) { homeNavigationData, ralvorioAccount, routingInfo, profileContactInfo, goPassSettingsModel,
            bashReEnrollEnabled, ralvoRioPayrollStatus, cashOutPayrollTertiaryEnabled, products ->
            val (enrolledProducts, _, eligibilityStatus) = products
            // Called on every recompute, not cached, so its result can change between emissions.
            val showReferralEntryPoint = shouldShowReferralEntryPointUseCase()
            // Requires the exact home screen status string and the local Good To Go preference. A
            // null navigation data gives false.
            val showGoodToGo = homeNavigationData?.homeScreenStatus == "GoodToGo" && cashoutPrefs.isGoodToGoEnabled
            val showAccountError = ralvorioAccount?.errorModel != null
            val fullyEnrolled = homeNavigationData?.products.isFullyEnrolledAndActive()
            val depositAccountActive = homeNavigationData?.products.isDirectDepositActive()
            // The account row shows if either the full enrollment check or the active direct
            // deposit check passes.
            val showRalvorioAccount = fullyEnrolled || depositAccountActive
            // Routing info needs active direct deposit and both the account and routing strings
            // non-blank. If either string is blank, the row hides even with deposit active.
            val showRoutingInfo = homeNavigationData?.products.isDirectDepositActive() &&
                routingInfo?.accountInfo.isNotNullOrBlank() &&
                routingInfo?.routingInfo.isNotNullOrBlank()
            val productStatus = homeNavigationData?.productStatus
            // Also needs the DD upgrade feature flag. A missing productStatus hides the row.
            val showDirectDeposit = productStatus != null &&
                productStatus.depositAccountProductStatus.directDepositToDdaStatus == DirectDepositToDdaStatus.Active &&
                heroCardConfigVar.ddUpgradeFeatureEnabled
            notificationButtonVisible = bashReEnrollEnabled
            val recurringBillsEnrolled =
                homeNavigationData?.products?.recurringBillsStatus?.enrollmentStatus == ProductEnrollmentStatus.Enrolled
            val recurringTOEnabled = isRecurringTOEnabledUseCase.isRecurringTOEnabled(enrolledProducts)
            goPassSettings = goPassSettingsModel
            val (isActiveRalvoRioPayroll, hasTerminatedEmployers) = ralvoRioPayrollStatus
            val cardClosureEnabled = cardClosureConfigVars.isCardClosureEnabled
            // Picks exactly one card settings layout in priority order: the get-a-card row when
            // onboarding is eligible, then the activate row when activation is required, then
            // manage card for an active card, then manage card with the closed text, and otherwise
            // all defaults. The value 0 is View.VISIBLE.
            val cardSettingsItemsVisibility = if (eligibilityStatus is RalvoRioCardEligibilityStatus.FinalOnboardingStepsEligible) {
                CardSettingsItemsVisibility(getRalvoRioCardViewVisibility = 0)
            } else if (homeNavigationData?.products?.cardStatus?.requiresActivation == true) {
                CardSettingsItemsVisibility(activateCardViewVisibility = 0)
            } else {
                val productsStatus = homeNavigationData?.products
                // A card counts as active only if products are fully enrolled and active and the
                // card account status is not New. A freshly issued New card falls through to the
                // closed check.
                val hasActiveCard = if (productsStatus != null) {
                    val isNewCard =
                        productsStatus.cardStatus.cardAccountStatus == CardProductStatus.CardAccountStatus.New
                    productsStatus.isFullyEnrolledAndActive() && !isNewCard
                } else {
                    false
                }
                if (hasActiveCard) {
                    CardSettingsItemsVisibility(manageCardSettingsViewVisibility = 0)
                } else if (isCardAccountClosedAndUnenrolled(homeNavigationData, cardClosureEnabled)) {
                    CardSettingsItemsVisibility(manageCardSettingsViewVisibility = 0, isClosedCardSettingsTextVisible = true)
                } else {
                    CardSettingsItemsVisibility()
                }
            }
            // Read from the enrolled set. The general cash-out row below shows only when this is
            // false, and the cash-out link row only when it is true.
            val cashOutLinkEnrolled = EnrolledProducts(enrolledProducts).isCashOutLinkEnrolled
            // Joined with a single space. Null names would appear as the text "null" through
            // string templates.
            val fullName = "${profileContactInfo.firstName} ${profileContactInfo.lastName}"
            val username = profileContactInfo.username
            val cashOutVisibility = (!cashOutLinkEnrolled).toVisibility()
            val referralVisibility = showReferralEntryPoint.toVisibility()
            val goodToGoVisibility = showGoodToGo.toVisibility()
            val promoData = getEligiblePromoDataUseCase.execute()
            val partnerPromoVisibility = (promoData?.partnership != null).toVisibility()
            val accountErrorVisibility = showAccountError.toVisibility()
            val ralvorioAccountVisibility = showRalvorioAccount.toVisibility()
            val routingInfoVisibility = showRoutingInfo.toVisibility()
            val accountNumber = routingInfo?.accountInfo
            // Groups the account number digits in blocks of four from the right, separated by
            // spaces; leading zeros are kept, and any other value is shown as it is
            val formattedAccountNumber = if (!accountNumber.isNullOrBlank()) {
                // For example, "12345678901" is reversed to "10987654321" and chunked into "1098",
                // "7654", "321". Joined that is "1098 7654 321", and reversing it back gives "123
                // 4567 8901".
                if (accountNumber.all { it.isDigit() }) accountNumber.reversed().chunked(4).joinToString(" ").reversed() else accountNumber
            } else {
                ""
            }
            // An empty string when routing info did not load, so the view never receives null.
            val routingNumber = routingInfo?.routingInfo ?: ""
            val goPassVisibility = goPassSettingsModel.visibility.toVisibility()
            // Uses the same rule as the multi-product path, so this value is the same whether or
            // not the multi-product override runs.
            val cardVisibility = resolveCardVisibility(enrolledProducts, homeNavigationData)
            val directDepositVisibility = showDirectDeposit.toVisibility()
            val recurringBillsVisibility = recurringBillsEnrolled.toVisibility()
            val recurringTransferVisibility = recurringTOEnabled.toVisibility()
            val cashOutLinkVisibility = cashOutLinkEnrolled.toVisibility()
            val cashOutLinkTitle = cashOutLinkConfigVars.copyText6
            // The subtitle is null when not enrolled, while the title is always taken from config.
            val cashOutLinkSubtitle = if (cashOutLinkEnrolled) cashOutLinkConfigVars.cashOutLinkSettingsSubtitle else null
            val earlyPayEnrolled = enrolledProducts.contains(ProductType.EarlyPay)
            // The payroll footer needs five conditions together: footer enabled, cash-out tertiary
            // off, payroll active, EarlyPay enrolled and RalvoRio tertiary off. If any one fails,
            // the row is GONE.
            val ralvoRioPayrollVisibility = (ralvoRioPayrollConfig.isFooterEnabled &&
                !cashOutPayrollTertiaryEnabled && isActiveRalvoRioPayroll && earlyPayEnrolled &&
                !ralvoRioPayrollConfig.isTertiaryEnabled).toVisibility()
            val isReferralSettingsEnabled = referralConfigVars.isReferralSettingsEnabled
            val referralSettingsTitle = referralConfigVars.referralSettingsTitle
            // Arguments are positional, so their order must match the Content constructor exactly.
            // The literal 0 and 8 values pin those slots to View.VISIBLE and View.GONE in the base
            // state.
            val content = HomeSettingsViewState.Content(
                fullName,
                username,
                cashOutLinkVisibility,
                cashOutLinkTitle,
                cashOutVisibility,
                0,
                referralVisibility,
                goodToGoVisibility,
                8,
                cashOutLinkSubtitle,
                8,
                8,
                8,
                partnerPromoVisibility,
                accountErrorVisibility,
                ralvorioAccountVisibility,
                0,
                routingInfoVisibility,
                routingNumber,
                formattedAccountNumber,
                goPassSettingsModel.title,
                goPassSettingsModel.switchState,
                goPassVisibility,
                goPassSettingsModel.description,
                goPassSettingsModel.isEnabled,
                cardVisibility,
                directDepositVisibility,
                recurringBillsVisibility,
                recurringTransferVisibility,
                cardSettingsItemsVisibility,
                ralvoRioPayrollVisibility,
                isReferralSettingsEnabled,
                referralSettingsTitle
            )
            // Reduced mode overrides the computed values with GONE for every listed row and resets
            // card settings to default visibility. This applies regardless of enrollment or
            // config.
            if (isOlpReduced) {
                content.copy(
                    itemCashOutLinkVisibility = 8,
                    itemMyEarningsVisibility = 8,
                    itemLinkedBankAccountVisibility = 8,
                    groupReferAFriendVisibility = 8,
                    itemWorkInfoVisibility = 8,
                    itemCashOutWorkInfoVisibility = 8,
                    itemPayrollWorkInfoVisibility = 8,
                    itemRalvorioPayrollWorkProfileVisibility = 8,
                    itemEmployerPartnershipVisibility = 8,
                    groupAccountHealthVisibility = 8,
                    itemPaycheckRouterVisibility = 8,
                    itemNotificationSettingsVisibility = 8,
                    routingVisibility = 8,
                    subscriptionVisibility = 8,
                    ddSwitchVisibility = 8,
                    recurringBillsVisibility = 8,
                    recurringTransferOutVisibility = 8,
                    cardSettingsItemsVisibility = CardSettingsItemsVisibility(),
                    paycheckSetupVisibility = 8,
                    balanceShieldVisibility = 8
                )
            } else if (multiProductConfigVars.isEnabled()) {
                // The arguments are passed in a shifted order: the active-payroll flag becomes
                // showReferrals, and the terminated-employers flag becomes
                // isAutoEnableManualCashOutEnabled inside that method.
                resolveMultiProductSettings(
                    content,
                    enrolledProducts,
                    homeNavigationData,
                    isActiveRalvoRioPayroll,
                    hasTerminatedEmployers,
                    cashOutPayrollTertiaryEnabled,
                    cardSettingsItemsVisibility
                )
            } else {
                content
            }
        }.flowOn(defaultDispatcher)
        // In reduced mode a Content with blank text and GONE rows is emitted first, followed by
        // Loading. Both come before any combined state.
        viewState = viewStateFlow.onStart {
            if (isOlpReduced) {
                emit(
                    HomeSettingsViewState.Content(
                        "", "", 8, "", 8, 8, 8, 8, 8, null, 8, 8, 8, 8, 8, 8, 8, 8, "", "", "", false, 8, null,
                        false, 8, 8, 8, 8, CardSettingsItemsVisibility(), 8, false, "", 8
                    )
                )
            }
            emit(HomeSettingsViewState.Loading)
        }.asLiveData(viewModelScope.coroutineContext)
        // Created after viewState is set up; click handlers assume it is initialized, which holds
        // once construction ends.
        events = MutableLiveData()
        exposedEvents = events
        // Each load runs in its own coroutine, so none waits for another and their completion
        // order is not fixed.
        viewModelScope.launch {
            homeStateRepository.refreshNavigationState(false)
        }
        viewModelScope.launch {
            cardDataSource.refresh(false)
        }
        viewModelScope.launch {
            ralvorioAccountDataSource.loadAccountState()
        }
        // The profile refresh is started only in reduced mode. Otherwise the profile flow relies
        // on whatever state the data source already holds.
        if (isOlpReduced) {
            viewModelScope.launch {
                settingsProfileDataSource.refresh()
            }
        }
    }

    // Sends no event when card details cannot be resolved, so the click then has no visible
    // effect.
    internal suspend fun navigateToRalvoRioCardActivationFlow() {
        val details = fetchCardDetails() ?: return
        events.sendEvent(
            HomeSettingsEvent.ShowRalvoRioCardActivationFlow(
                IntentKey.RalvoRioCardActivation.Scenario.Activation,
                details
            )
        )
    }

    internal suspend fun navigateToRalvoRioCardOnboarding() {
        // Suspends until the first Success eligibility result arrives. If the flow ends without
        // one, the result is null and no event is sent.
        val eligibilityStatus = observeRalvoRioCardEligibilityUseCase.eligibilityFlow.firstOrNull { it is Result.Success<*> }
        if (eligibilityStatus?.dataOrNull() is RalvoRioCardEligibilityStatus.FinalOnboardingStepsEligible) {
            events.sendEvent(HomeSettingsEvent.ShowRalvoRioCardOnboarding)
        }
    }

    // Always reports false as the second parameter of the press event.
    fun trackHomeScreenButton(buttonName: UserPressedHomeScreenButtonParameters.ButtonName) {
        trackingManager.trackEvent(
            AnalyticsEvent.UserPressedHomeScreenButton.value,
            UserPressedHomeScreenButtonParameters(buttonName, false).toMap()
        )
    }

    // Returns null at the first missing step: no data, no card list, or no new card found.
    // Otherwise it maps the newest new card summary to routing details.
    private suspend fun fetchCardDetails(): RalvoRioCardDetails? {
        val details = cardDataSource.getHomeScreenDetails().dataOrNull() ?: return null
        val cards = details.cards ?: return null
        val summary = cards.findNewestNewCard() ?: return null
        return CardActivationTileHelper.toCardDetails(summary)
    }

    // Returns 0 (VISIBLE) or 8 (GONE). Without multi-product config, an inactive card account
    // alone makes it visible. With it, a cash-out product must also be enrolled, so an inactive
    // card with no cash-out product gives 8.
    private fun resolveCardVisibility(
        enrolledProducts: Set<ProductType>,
        homeNavigationData: HomeNavigationData?
    ): Int {
        val productStatusV2 = homeNavigationData?.cashoutFlowData?.productStatusV2
        val cardAccountActive = productStatusV2.isCardAccountActive()
        val visible = if (multiProductConfigVars.isEnabled()) {
            enrolledProducts.containsCashOutProduct() && !cardAccountActive
        } else {
            !cardAccountActive
        }
        if (visible) {
            return 0
        }
        return 8
    }

    fun onActivateCardClicked() {
        viewModelScope.launch {
            navigateToRalvoRioCardActivationFlow()
        }
    }

    // Sends the event from a coroutine instead of directly on the calling thread.
    fun onBalanceShieldSettingsClicked() {
        viewModelScope.launch {
            events.sendEvent(HomeSettingsEvent.ShowBalanceShieldSettings)
        }
    }

    fun onGetACardSettingsClicked() {
        trackingManager.trackElementInteractionWithDefaults("RalvoRio App Settings Get An RalvoRio Card Button")
        viewModelScope.launch {
            navigateToRalvoRioCardOnboarding()
        }
    }

    // The payroll linked account screen needs both the secondary and tertiary flags. If either is
    // off, the legacy screen is sent, synchronously on the calling thread.
    fun onLinkedAccountClicked() {
        if (ralvoRioPayrollConfig.isSecondaryEnabled && ralvoRioPayrollConfig.isTertiaryEnabled) {
            viewModelScope.launch {
                events.sendEvent(HomeSettingsEvent.ShowRalvoRioPayrollLinkedAccount)
            }
            return
        }
        events.sendEvent(HomeSettingsEvent.ShowLegacyLinkedAccount)
    }

    // LogoutComplete is sent only after the end-session call returns. If that call throws, no
    // event is sent.
    fun onLogoutButtonClicked() {
        viewModelScope.launch {
            requestOidcEndSessionUseCase()
            events.sendEvent(HomeSettingsEvent.LogoutComplete)
        }
    }

    // The trace starts before the card lookup, and the lookup runs on Dispatchers.Default. When no
    // card details are found, the trace is started but no event is sent.
    fun onManageCardSettingsClicked() {
        trackingManager.trackElementInteractionWithDefaults("Ralvorio App Settings Manage Card Button")
        rumTracker.startTraceWithAttributes("card_management_settings", emptyMap())
        viewModelScope.launch(Dispatchers.Default) {
            fetchCardDetails()?.let { events.sendEvent(HomeSettingsEvent.ShowManageCard(it)) }
        }
    }

    fun onPaycheckRouterClicked() {
        viewModelScope.launch {
            events.sendEvent(HomeSettingsEvent.ShowPaycheckRouter)
        }
    }

    // Recomputes the product-dependent rows from the enrolled set and returns a copy of prevState.
    // Fields that are not listed in the copy keep the values already computed in the combine
    // lambda.
    private suspend fun resolveMultiProductSettings(
        prevState: HomeSettingsViewState.Content,
        enrolledProducts: Set<ProductType>,
        homeNavigationData: HomeNavigationData?,
        showReferrals: Boolean,
        isAutoEnableManualCashOutEnabled: Boolean,
        cashOutPayrollTertiaryEnabled: Boolean,
        visibilities: CardSettingsItemsVisibility
    ): HomeSettingsViewState.Content {
        val showReferralEntryPoint = shouldShowReferralEntryPointUseCase()
        val showNotificationButton = shouldShowNotificationButton(enrolledProducts)
        val cashOutEnrolled = enrolledProducts.containsCashOutProduct()
        val earlyPayEnrolled = enrolledProducts.contains(ProductType.EarlyPay)
        val fullyEnrolled = homeNavigationData?.products.isFullyEnrolledAndActive()
        val products = homeNavigationData?.products
        // True when products are known and either the card account is active or the deposit
        // account is unenrolled. Null products give false.
        val depositAccountUnavailable = products != null &&
            (products.isCardAccountActive() ||
                products.depositAccountStatus.enrollmentStatus == ProductEnrollmentStatus.UnEnrolled)
        // With the payroll check config off, the active payroll flag is ignored. With it on, the
        // row hides while payroll is active.
        val showDirectDeposit = heroCardConfigVar.ddUpgradeFeatureEnabled && earlyPayEnrolled &&
            (!ddUpgradeConfig.isRalvoRioPayrollCheckEnabled || !showReferrals)
        // The linked accounts row shows when any one of the four conditions holds.
        val showLinkedAccounts =
            booleanArrayOf(cashOutEnrolled, earlyPayEnrolled, fullyEnrolled, depositAccountUnavailable).any { it }
        // The auto-enable flag alone is enough to show the payroll row, even while the
        // active-payroll flag is true.
        val showPayroll = (!showReferrals &&
            booleanArrayOf(cashOutEnrolled, fullyEnrolled, depositAccountUnavailable).any { it }) ||
            isAutoEnableManualCashOutEnabled
        val cashOutPayrollEnabled = cashOutPayrollConfig.isPayrollEnabled
        // When the active-payroll flag is true and cash-out is enrolled, exactly one of the
        // cash-out payroll row and the payroll switch shows, chosen by
        // cashOutPayrollConfig.isPayrollEnabled.
        val showCashOutPayroll = !cashOutPayrollEnabled && showReferrals && cashOutEnrolled
        // With the active-payroll flag false, both this switch and the cash-out payroll row stay
        // hidden.
        val showPayrollSwitch = showReferrals && (cashOutPayrollEnabled || !cashOutEnrolled)
        val cashOutVisibility = cashOutEnrolled.toVisibility()
        val linkedAccountsVisibility = showLinkedAccounts.toVisibility()
        // When tertiary is enabled in RalvoRio payroll config, the cash-out payroll tertiary flag
        // has no effect on this row.
        val showRalvorioAccount = (!cashOutPayrollTertiaryEnabled || ralvoRioPayrollConfig.isTertiaryEnabled) &&
            booleanArrayOf(earlyPayEnrolled, fullyEnrolled).any { it }
        val ralvorioAccountVisibility = showRalvorioAccount.toVisibility()
        val payrollVisibility = showPayroll.toVisibility()
        val cashOutPayrollVisibility = showCashOutPayroll.toVisibility()
        // Both cash-out payroll rows share one condition, so they always show or hide together.
        val cashOutPayrollDocumentsVisibility = showCashOutPayroll.toVisibility()
        val payrollSwitchVisibility = showPayrollSwitch.toVisibility()
        val cardVisibility = resolveCardVisibility(enrolledProducts, homeNavigationData)
        val notificationVisibility = showNotificationButton.toVisibility()
        val directDepositVisibility = showDirectDeposit.toVisibility()
        val referralVisibility = showReferralEntryPoint.toVisibility()
        // Same five-part rule as the footer in the combine lambda, with the active-payroll flag
        // passed in as showReferrals.
        val ralvoRioPayrollVisibility = (ralvoRioPayrollConfig.isFooterEnabled &&
            !cashOutPayrollTertiaryEnabled && showReferrals &&
            enrolledProducts.contains(ProductType.EarlyPay) && !ralvoRioPayrollConfig.isTertiaryEnabled).toVisibility()
        // The paycheck router row takes the account visibility, and the balance shield row takes
        // the card visibility, instead of their own flags.
        return prevState.copy(
            itemMyEarningsVisibility = cashOutVisibility,
            itemLinkedBankAccountVisibility = linkedAccountsVisibility,
            groupReferAFriendVisibility = referralVisibility,
            itemWorkInfoVisibility = payrollVisibility,
            itemCashOutWorkInfoVisibility = cashOutPayrollVisibility,
            itemPayrollWorkInfoVisibility = cashOutPayrollDocumentsVisibility,
            itemRalvorioPayrollWorkProfileVisibility = payrollSwitchVisibility,
            itemPaycheckRouterVisibility = ralvorioAccountVisibility,
            itemNotificationSettingsVisibility = notificationVisibility,
            balanceShieldVisibility = cardVisibility,
            ddSwitchVisibility = directDepositVisibility,
            cardSettingsItemsVisibility = visibilities,
            paycheckSetupVisibility = ralvoRioPayrollVisibility,
            isDiscE15Enabled = referralConfigVars.isReferralSettingsEnabled,
            referralAmount = referralConfigVars.referralSettingsTitle
        )
    }

    // Needs saved notification preferences, plus either onboarding enabled or a cash-out product
    // enrolled.
    private suspend fun shouldShowNotificationButton(associatedProduct: Set<ProductType>): Boolean {
        return notificationPreferencesProvider.hasNotificationPreferences() &&
            (onboardingSharedPrefs.isOnboardingEnabled() || associatedProduct.containsCashOutProduct())
    }

    // Lets callers choose isOlpReduced at creation time while the remaining dependencies come from
    // injection.
    fun interface Factory {
        fun create(isOlpReduced: Boolean): HomeSettingsViewModel
    }

    companion object {
        /**
         * Maps true to View.VISIBLE (0) and false to View.GONE (8), the same values written as
         * literals elsewhere in this class.
         */
        private fun Boolean.toVisibility(): Int {
            return if (this) View.VISIBLE else View.GONE
        }
    }
}
