/*
 * Turns the home navigation data from a repository into one-shot navigation events for the home
 * screen, and answers that screen's synchronous questions about the user's state. `initialize`
 * shows a loading state when a once-only flow may still run, then collects `homeNavigationState`
 * so that each emission goes through `onHomeLoaded`. That method writes preferences, sends
 * first-activation analytics, shows at most one popup and may start the onboarding cash out. User
 * actions such as cash-out clicks, level-up card actions and deeplinks are turned into
 * `HomeNavigationEvent` values on `navigationEvents`, often through same-named extension functions
 * imported with a `Body` suffix. Many methods read the latest `homeNavigationModel.value`
 * directly. Keys in `savedStateHandle` and two atomics keep the onboarding, welcome-back and
 * intercept flows from running more than once.
 */
package com.landemex.models.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.landemex.features.appupdate.NeedsForcedAppUpdateUseCase
import com.landemex.features.home.usecases.ShouldCheckWelcomeBackFlowUseCase
import com.landemex.models.datamodel.BrazeMissionMessagingDataModel
import com.landemex.models.datamodel.home.HomeChimeConfigModel
import com.landemex.models.viewmodel.handleAddressSettingsDeeplink as handleAddressSettingsDeeplinkBody
import com.landemex.models.viewmodel.checkUserLoginStatusForWelcomeBack as checkUserLoginStatusForWelcomeBackBody
import com.landemex.models.viewmodel.showInterceptsIfEligible as showInterceptsIfEligibleBody
import com.landemex.models.viewmodel.showPaycheckRouter as showPaycheckRouterBody
import com.landemex.models.viewmodel.handleAffordableBenefitsDeeplink as handleAffordableBenefitsDeeplinkBody
import com.landemex.models.viewmodel.handleCashbackRewardsDeeplink as handleCashbackRewardsDeeplinkBody
import com.landemex.models.viewmodel.handleDebitCardUpsellDeeplink as handleDebitCardUpsellDeeplinkBody
import com.landemex.models.viewmodel.handleManageAutopayDeeplink as handleManageAutopayDeeplinkBody
import com.landemex.models.viewmodel.handleMultiProductDeeplink as handleMultiProductDeeplinkBody
import com.landemex.models.viewmodel.handlePersonalLoanDeepLink as handlePersonalLoanDeepLinkBody
import com.landemex.models.viewmodel.handlePreviMobileDeeplink as handlePreviMobileDeeplinkBody
import com.landemex.models.viewmodel.handlePrivonorDeeplink as handlePrivonorDeeplinkBody
import com.landemex.models.viewmodel.handleRepeatLastCashout as handleRepeatLastCashoutBody
import com.landemex.models.viewmodel.shouldEnableUserProvidedPayrollDetail as shouldEnableUserProvidedPayrollDetailBody
import com.landemex.models.viewmodel.handleUpgradeFlowDeepLink as handleUpgradeFlowDeepLinkBody
import com.landemex.models.viewmodel.handleRalvoRioCardActivationDeeplink as handleRalvoRioCardActivationDeeplinkBody
import com.landemex.models.viewmodel.handleRalvoRioCardPinSetupDeeplink as handleRalvoRioCardPinSetupDeeplinkBody
import com.landemex.models.viewmodel.home.BottomNavigationVisibility
import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.landemex.models.viewmodel.home.HomeNavigationViewModelCashoutFlowHelper
import com.ralvorio.cashout.cashout.usecase.ShouldHandlePendingTransferOutDeeplinkUseCase
import com.ralvorio.cashout.cashout.usecase.ShouldShowCoolOffModalAfterCashoutUseCase
import com.ralvorio.cashout.cashout.usecase.ShouldSkipAttributionForSocialSecurityUseCase
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.lsfee.data.FeeCents
import com.ralvorio.cashout.lsfee.data.calculateFee
import com.ralvorio.cashout.quorumcampaign.explainer.ShouldShowQuorumCampaignExplainerUseCase
import com.ralvorio.cashout.unionplus.IsUserInUnionPlusUseCase
import com.ralvorio.cashout.usecases.IsMaximizeAmountScenarioUseCase
import com.ralvorio.cashout.usecases.ShouldShowHigherDailyMaxTakeoverV2UseCase
import com.ralvorio.cashout.utils.trackCashOutSubmitted
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.autopay.AutoPayConfigVars
import com.ralvorio.configvars.bash.bashv4.BalanceShieldV4ConfigVars
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.configvars.cashout.FastrackOnFullScreenConfigVars
import com.ralvorio.configvars.cashout.MaximizeOccAmountConfigVars
import com.ralvorio.configvars.cashout.MaximizeOccAmountVariant
import com.ralvorio.configvars.cashout.RepeatCashoutConfigVars
import com.ralvorio.configvars.cashout.UpdatedOccV3EligibilityCriteriaConfigVars
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig
import com.ralvorio.configvars.homesweethome.HomeSweetHomeConfigVars
import com.ralvorio.configvars.maxes.MaxBoostConfigVars
import com.ralvorio.configvars.multiproduct.RalvoRioCardOnboardingScenario
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.networkrequestreduction.HomeDataLayerRefactorConfigVars
import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.booleanPref
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.EspressoController
import com.ralvorio.core.utils.LiveEarningUtils
import com.ralvorio.core.utils.toDollars
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository
import com.ralvorio.data.affordablebenefits.AffordableBenefitsUiStateRepository
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.card.usecase.onetappayment.OneTapPaymentUseCase
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepo
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.data.home.ext.isBankedEwaActiveOrEligible
import com.ralvorio.data.home.model.BankedEwaStatus
import com.ralvorio.data.home.model.ChimeDebitCardDisabledInfoModel
import com.ralvorio.data.home.model.DirectDepositToDdaStatus
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.UserHomeState
import com.ralvorio.data.home.model.isDirectDepositActive
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.data.home.toast.HomeToastManager
import com.ralvorio.data.home.usecase.ShouldShowCashOutLinkInterceptUseCase
import com.ralvorio.data.maxes.model.IncreaseMaxHomeViewState
import com.ralvorio.data.maxes.model.VerifyIncreaseMaxScenarioEvents
import com.ralvorio.data.maxes.repo.IncreaseMaxRepository
import com.ralvorio.data.onboarding.OnboardConfigVars
import com.ralvorio.data.onboarding.firstcashout.FirstCashoutUiState
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.data.savings.entry.SavingsHomeScreenTabVisibilityRepository
import com.ralvorio.data.settings.SettingsProfileDataSource
import com.ralvorio.datacashout.data.CashoutPayrollState
import com.ralvorio.datacashout.db.CashOut
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCase
import com.ralvorio.datacashout.usecases.ShouldOpenBankConnectionForCashOutUseCase
import com.ralvorio.ddupgrade.usecases.DepositAccountUpgradeDeeplinkUseCase
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.domain.home.unifiedpayrouter.ShouldShowUnifiedPayRouterUseCase
import com.ralvorio.earnings.nongps.RecordEarningsSignalsUseCase
import com.ralvorio.home.data.home.HomeNavigationRepository
import com.ralvorio.home.data.home.model.HomeNavigationData
import com.ralvorio.home.data.home.state.HomeNavigationState
import com.ralvorio.home.data.levelup.LevelUpAction
import com.ralvorio.home.handlers.ActE06OnboardingHandler
import com.ralvorio.home.usecases.GetWelcomeBackFunnelCashoutOverrideUseCase
import com.ralvorio.home.usecases.HandlePreviMobileDeeplinkUseCase
import com.ralvorio.home.usecases.IsTransferOutBlockedBecauseOfMinimumAmountUseCase
import com.ralvorio.home.usecases.cardactivationtakeover.ShouldShowCardActivationTakeoverUseCase
import com.ralvorio.home.usecases.earnincardevolveconsenttakeover.ShouldShowRalvoRioCardEvolveConsentTakeoverUseCase
import com.ralvorio.home.usecases.earnincardintercept.ShouldShowRalvoRioCardInterceptUseCase
import com.ralvorio.home.usecases.incentivesv2takeover.ShouldShowEarlyPayIncentivesV2TakeoverUseCase
import com.ralvorio.home.view.levelup.cards.cashoutcard.CashoutCardButtonLocation
import com.ralvorio.lib.referrals.usecase.B2bPromoUseCase
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.userexternal.api.UserExternalApi
import com.ralvorio.network.userexternal.model.DeviceLoginWithinTimeRangeResponse
import com.ralvorio.network.userexternal.model.RalvorioUsersEnumsRegistrationStatus
import com.ralvorio.network.userexternal.model.RalvorioUsersWebDataModelsDTOExternalUserRegistration
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase
import com.ralvorio.ratings.AppRatingManager
import com.ralvorio.ratings.triggers.AppRatingTrigger
import com.ralvorio.routing.IntentKey
import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationResult
import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationUseCase
import com.ralvorio.settings.SettingsConfigVars
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.tools.analytics.adjust.AdjustDataModel
import com.ralvorio.tools.analytics.putCashOutLinkProperties
import com.ralvorio.tools.analytics.segment.segmentTrackerName
import com.ralvorio.tools.analytics.trackScreenView
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.CashOutSource
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.models.UserInteractedWithElementParameters
import com.ralvorio.tracking.models.UserPressedHomeScreenButtonParameters
import com.ralvorio.tracking.models.UserPressedHomeScreenButtonParameters.ButtonName
import com.ralvorio.tracking.utils.toLoggingParams
import com.ralvorio.ui.util.extensions.saveState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.sendEvent
import com.ralvorio.workinfo.editpayinfo.EditPayInfoRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.floor

/**
 * Built through assisted injection: only `savedStateHandle` is supplied per instance through
 * `Factory`, and every other dependency comes from the graph. Many dependencies are `internal` so
 * that the extension-function bodies in this package can use them. `homePrefs` falls back to the
 * shared home preferences when it is not injected.
 */
class HomeNavigationViewModel @AssistedInject internal constructor(
    @Assisted internal val savedStateHandle: SavedStateHandle,
    internal val cashOutPrefs: CashOutSharedPrefs,
    private val homeViewDataModel: HomeChimeConfigModel,
    internal val cashoutFlowHelper: HomeNavigationViewModelCashoutFlowHelper,
    internal val sharedPrefsRepo: SharedPrefsRepository,
    private val homeNavigationRepository: HomeNavigationRepository,
    private val b2bPromoUseCase: B2bPromoUseCase,
    private val homePrefs: HomeSharedPrefs = SharedPrefsRepositories.homeSharedPrefs,
    internal val onboardingPrefs: OnboardingSharedPrefs,
    internal val userModelPrefs: UserModelPrefs,
    internal val trackingManager: TrackingManager,
    private val adjustDataModel: AdjustDataModel,
    val brazeMissionMessagingDataModel: BrazeMissionMessagingDataModel,
    @DefaultDispatcher internal val dispatcher: CoroutineDispatcher,
    internal val editPayInfoRepository: EditPayInfoRepository,
    internal val loggerManager: LoggerManager,
    private val settingsConfigVars: SettingsConfigVars,
    private val needsForcedAppUpdateUseCase: NeedsForcedAppUpdateUseCase,
    internal val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    internal val autopayConfigVars: AutoPayConfigVars,
    private val cardUpgradeConfigVars: CardUpgradeConfigVars,
    private val homeDataLayerRefactorConfigVars: HomeDataLayerRefactorConfigVars,
    internal val appEventRepo: AppEventRepository,
    private val shouldShowSavingsKycBottomSheetUseCase: ShouldShowSavingsKycBottomSheetUseCase,
    internal val homeRepository: HomeRepository,
    internal val repeatCashoutConfigVars: RepeatCashoutConfigVars,
    private val updatedOccV3EligibilityCriteriaConfigVars: UpdatedOccV3EligibilityCriteriaConfigVars,
    private val maximizeOccAmountConfigVars: MaximizeOccAmountConfigVars,
    private val isMaximizeAmountScenarioUseCase: IsMaximizeAmountScenarioUseCase,
    internal val toastManager: HomeToastManager,
    internal val isUserInUnionPlusUseCase: IsUserInUnionPlusUseCase,
    internal val fastrackOnFullScreenConfigVars: FastrackOnFullScreenConfigVars,
    internal val oneTapPaymentUseCase: OneTapPaymentUseCase,
    private val shouldShowQuorumCampaignExplainerUseCase: ShouldShowQuorumCampaignExplainerUseCase,
    internal val homeStateSharedPrefs: HomeStateSharedPrefs,
    internal val productRepository: ProductRepository,
    internal val multiProductConfigVars: MultiProductConfigVars,
    private val balanceShieldV4ConfigVars: BalanceShieldV4ConfigVars,
    savingsHomeScreenTabVisibilityRepository: SavingsHomeScreenTabVisibilityRepository,
    private val shouldShowCoolOffModalAfterCashoutUseCase: ShouldShowCoolOffModalAfterCashoutUseCase,
    private val shouldHandlePendingTransferOutDeeplinkUseCase: ShouldHandlePendingTransferOutDeeplinkUseCase,
    internal val appRatingManager: AppRatingManager,
    internal val increaseMaxRepository: IncreaseMaxRepository,
    internal val recordEarningsSignalUseCase: RecordEarningsSignalsUseCase,
    internal val maxBoostConfigVars: MaxBoostConfigVars,
    internal val depositAccountUpgradeDeeplinkUseCase: DepositAccountUpgradeDeeplinkUseCase,
    private val shouldSkipAttributionForSocialSecurityUseCase: ShouldSkipAttributionForSocialSecurityUseCase,
    internal val actE06OnboardingHandler: ActE06OnboardingHandler,
    internal val privonorUiStateRepository: PrivonorUiStateRepository,
    private val homeSweetHomeConfigVars: HomeSweetHomeConfigVars,
    internal val welcomeBackConfigVars: WelcomeBackConfigVars,
    private val ralvorioAccountDataSource: RalvorioAccountDataSource,
    private val isTransferOutBlockedBecauseOfMinimumCashoutUseCase: IsTransferOutBlockedBecauseOfMinimumAmountUseCase,
    internal val isUserEligibleForTiplessCashOutUseCase: IsUserEligibleForTiplessCashOutUseCase,
    internal val cashbackRewardsUiStateRepo: CashbackRewardsUiStateRepo,
    internal val affordableBenefitsUiStateRepository: AffordableBenefitsUiStateRepository,
    internal val handlePreviMobileDeeplinkUseCase: HandlePreviMobileDeeplinkUseCase,
    internal val shouldShowCashOutLinkInterceptUseCase: ShouldShowCashOutLinkInterceptUseCase,
    internal val shouldShowRalvoRioCardInterceptUseCase: ShouldShowRalvoRioCardInterceptUseCase,
    internal val shouldShowCardActivationTakeoverUseCase: ShouldShowCardActivationTakeoverUseCase,
    internal val shouldShowRalvoRioCardEvolveConsentTakeoverUseCase: ShouldShowRalvoRioCardEvolveConsentTakeoverUseCase,
    internal val shouldShowEarlyPayIncentivesV2TakeoverUseCase: ShouldShowEarlyPayIncentivesV2TakeoverUseCase,
    internal val userExternalApi: UserExternalApi,
    internal val clockProvider: ClockProvider,
    internal val getCashoutPayrollStateUseCase: GetCashoutPayrollStateUseCase,
    private val shouldCheckWelcomeBackFlowUseCase: ShouldCheckWelcomeBackFlowUseCase,
    internal val cashOutPayrollConfig: CashOutPayrollConfig,
    internal val settingsProfileDataSource: SettingsProfileDataSource,
    private val shouldOpenBankConnectionForCashOutUseCase: ShouldOpenBankConnectionForCashOutUseCase,
    internal val getWelcomeBackFunnelCashoutOverrideUseCase: GetWelcomeBackFunnelCashoutOverrideUseCase,
    private val ralvoRioPayrollConfigVars: RalvoRioPayrollConfig,
    internal val savingsV2NavigationUseCase: SavingsV2NavigationUseCase,
    internal val shouldShowHigherDailyMaxTakeoverV2UseCase: ShouldShowHigherDailyMaxTakeoverV2UseCase,
    internal val observeRalvoRioCardEligibilityUseCase: ObserveRalvoRioCardEligibilityUseCase,
    internal val cardCardDataSource: CardCardDataSource,
    internal val shouldShowUnifiedPayRouterUseCase: ShouldShowUnifiedPayRouterUseCase,
    internal val cashOutLinkConfigVars: CashOutLinkConfigVars,
) : ViewModel() {

    // When non-null and the first-transfer-out refresh flag is on,
    // `getCashoutFlowDataForSimplifiedCashout` returns a copy of the flow data that uses this
    // amount as both the cash-out amount and the maximum.
    private var tempRecalculatedCashOutInfo: Cents? = null
    // True between a `ShowLoading` event and its matching `HideLoading`, so `hideLoading` sends at
    // most one `HideLoading` however many callers ask for it.
    private var isLoading = false
    // The card location of the most recent cash-out click, written synchronously before the
    // click's coroutine starts. It is null for clicks started from onboarding or from code with no
    // card.
    internal var occV3PresentedModalLocation: CashoutCardButtonLocation? = null
    private var cachedCashoutHomeContextId: String? = null
    // Set to true only in `onHomeLoaded`, just before the onboarding cash out is started through
    // `handleCashoutClick(null)`.
    private var hasStartedOnboardingCashOut = false

    /**
     * Set when a cash out flow was skipped; the home reads and clears it before the next cash-out
     * screen, so the emergency cross-sell is left out of that one launch.
     */
    var skippedCashOutFlow = false

    private var pendingRefresh = false

    // One shared upstream with a replay of one, started at the first subscriber and collected on
    // `dispatcher`. The collector in `initialize` and `homeNavigationModel` both read from it, so
    // the repository flow is collected once, and a late subscriber gets the last state at once.
    val homeNavigationState: SharedFlow<HomeNavigationState> =
        homeNavigationRepository.navigationData()
            .flowOn(dispatcher)
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    // Only `Success` states pass, so errors and loading states never clear the last good data. The
    // value is also written to the saved state under `KEY_HOME_NAVIGATION_DATA`, and
    // `homeDisplayed` and `isInGoodStanding` read that copy when `value` is still null. Because
    // `asLiveData` collects only while the LiveData has an active observer, `value` stays null
    // until the screen observes it and a success arrives. Methods that read it then return early
    // or fall back.
    val homeNavigationModel: LiveData<HomeNavigationData> =
        homeNavigationState
            .map { state -> (state as? HomeNavigationState.Success)?.data }
            .filterNotNull()
            .flowOn(dispatcher)
            .saveState(savedStateHandle, KEY_HOME_NAVIGATION_DATA)
            .asLiveData(viewModelScope.coroutineContext)

    // Started eagerly with `NO_ACTION` as the initial value, so `value` can be read at any time,
    // for example by `handleSavingsDeeplink`, before the use case has produced a result.
    val savingsV2HomeScreenEligibilityFlow: StateFlow<SavingsV2NavigationResult> =
        savingsV2NavigationUseCase.navigationResult
            .stateIn(viewModelScope, SharingStarted.Eagerly, SavingsV2NavigationResult.NO_ACTION)

    // Stored in shared preferences, so it survives the process. `onRescheduleDebitSuccessful` sets
    // it, and `onHomeLoaded` clears it once a reloaded home state settles the outcome.
    private var isLastDebitRescheduled by sharedPrefsRepo.booleanPref(KEY_WAS_IN_DEBT, false)

    // Each event is wrapped in a `SingleEvent` so the screen handles it once; the screen observes
    // the read-only `events` view of the same LiveData.
    val navigationEvents = MutableLiveData<SingleEvent<HomeNavigationEvent>>()
    val events: LiveData<SingleEvent<HomeNavigationEvent>> = navigationEvents

    // The first combine maps the loaded product list to a visibility, dropping states whose data
    // is null. It shows the savings tab when the user is not in onboarding and either the products
    // or the savings tab repository allow it. The second combine lets the savings v2 result decide
    // the tab. `LEGACY_SAVINGS` keeps the earlier flag, `SAVINGS_V2_FEATURE` and
    // `SAVINGS_V2_ONBOARDING` force it on, and any other result turns it off. Example: in
    // onboarding with `SAVINGS_V2_FEATURE`, the first step gives false and the second gives true.
    val bottomNavigationVisibilityFlow: Flow<BottomNavigationVisibility> =
        combine(
            combine(
                combine(
                    productRepository.getLoadableProducts().map { it.dataOrNull() }
                        .filter { enrolledProducts -> enrolledProducts != null }
                        .map { enrolledProducts ->
                            BottomNavigationVisibility.from(enrolledProducts, multiProductConfigVars)
                        },
                    savingsHomeScreenTabVisibilityRepository.savingsTabVisible,
                ) { visibility, isSavingsTabVisible ->
                    visibility.copy(
                        showSavingsTab = !onboardingPrefs.isInOnboarding() &&
                            (visibility.showSavingsTab || isSavingsTabVisible),
                    )
                },
                savingsV2HomeScreenEligibilityFlow,
            ) { visibility, savingsResult ->
                visibility.copy(
                    showSavingsTab = savingsResult == SavingsV2NavigationResult.LEGACY_SAVINGS && visibility.showSavingsTab ||
                        listOf(
                            SavingsV2NavigationResult.SAVINGS_V2_FEATURE,
                            SavingsV2NavigationResult.SAVINGS_V2_ONBOARDING,
                        ).contains(savingsResult),
                )
            },
            homeRepository.debitCardStatus,
        ) { visibility, _ -> visibility }
            .distinctUntilChanged()

    val bottomNavigationVisibilityBarDataFlow: SharedFlow<BottomNavigationVisibility> =
        (
            if (multiProductConfigVars.isEnabled()) {
                bottomNavigationVisibilityFlow
            } else {
                flowOf(BottomNavigationVisibility(true, true, 2131955219))
            }
            ).shareIn(viewModelScope, SharingStarted.Lazily, 1)

    // False until the first `showInterceptsIfEligible`, which flips it with `compareAndSet`, so
    // the full intercept run happens once per view model instance even if two calls race.
    private val shouldBlockDebtIntercepts = AtomicBoolean(false)
    // Moves between `None`, `Pending` (an intercept run or a takeover re-show has started) and
    // `LaunchRemainingIntercepts` (set by `launchRemainingUnfinishedIntercepts`).
    // `showInterceptsIfEligible` moves the last state back to `None` when it shows the remaining
    // intercepts.
    internal val shouldDisplayEvolveConsentIntercept = AtomicReference(EvolveConsentInterceptState.None)

    // Null eligibility states are dropped. States that arrive while `homeNavigationModel` has no
    // value are dropped too, because `takeIf` turns them into null before `filterNotNull`. The
    // result is kept in the saved state under the key "state".
    val increaseMaxState =
        increaseMaxRepository.observeEligibility()
            .map { state -> state?.toIncreaseMaxHomeViewState()?.takeIf { homeNavigationModel.value != null } }
            .filterNotNull()
            .saveState(savedStateHandle, "state")
            .asLiveData(viewModelScope.coroutineContext)

    // Errors from the increase-max repository are forwarded to the screen unchanged.
    val increaseMaxEvents =
        increaseMaxRepository.observeErrors().asLiveData(viewModelScope.coroutineContext)

    // The web view redirect happens when the device history is missing, the response is not the
    // expected type, or the history has at most one login. The web view must also not have been
    // seen yet and the flow flag must be on. Example: a history of two logins skips the redirect
    // and hides the loading.
    internal fun handleWelcomeBackLoginResponse(success: ApiResponse.Success<*>) {
        val logins = (success.data as? DeviceLoginWithinTimeRangeResponse)?.deviceHistory
        if (logins == null || logins.size <= 1) {
            if (!onboardingPrefs.hasSeenWelcomeBackWebView && welcomeBackConfigVars.isActE23WelcomeBackFlowEnabled) {
                // Marked as seen before the event is sent, so the redirect happens at most once
                // across sessions. This branch returns without hiding the loading.
                onboardingPrefs.hasSeenWelcomeBackWebView = true
                navigationEvents.sendEvent(
                    HomeNavigationEvent.RedirectToWebViewForWelcomeBack("https://webview.example/welcome-back/"),
                )
                return
            }
        }
        hideLoading()
    }

    // The checks run in a fixed order. An ineligible payroll state goes to the general value prop.
    // An eligible or terms-pending state goes to the payroll value prop. Next comes the
    // bank-connection use case, and onboarding is the default.
    private suspend fun handlePayrollCashoutNavigation() {
        if (isCashOutPayrollIneligible()) {
            navigationEvents.sendEvent(HomeNavigationEvent.GoToCashOutValueProp)
            return
        }
        val event = if (needsCashoutPayrollValueProp()) {
            HomeNavigationEvent.GoToCashoutPayrollValueProp
        } else if (shouldOpenBankConnectionForCashOutUseCase()) {
            HomeNavigationEvent.OpenBankConnectionForCashOut
        } else {
            HomeNavigationEvent.GoToCashOutOnboarding
        }
        navigationEvents.sendEvent(event)
    }

    // True only when registration is `Complete` and has a completion time at or before `cutoff`. A
    // time equal to `cutoff` counts, because the check is `!isAfter`. An API error is logged
    // locally and gives false.
    internal suspend fun isEligibleBasedOnRegistration(cutoff: ZonedDateTime): Boolean {
        return when (val response = userExternalApi.getUserRegistration()) {
            is ApiResponse.Success -> {
                val registration = response.data as RalvorioUsersWebDataModelsDTOExternalUserRegistration
                if (registration.registrationStatus != RalvorioUsersEnumsRegistrationStatus.Complete) {
                    return false
                }
                // Registration times are stored in Eastern time
                val registeredAt = registration.registrationCompletedTime?.atZone(ZoneId.of("America/New_York"))
                // A missing completion time gives false even when the status is `Complete`.
                registeredAt != null && !registeredAt.isAfter(cutoff)
            }
            is ApiResponse.Error -> {
                loggerManager.logErrorTo("Failed to fetch registration status", LoggerType.LOCAL)
                false
            }
        }
    }

    // Runs for every emitted state, including errors and loading. Success data is first written to
    // preferences. Then first activation is worked out, popups are shown and first-activation
    // analytics go out once. An error returns early, then the card continuation can start, and
    // finally the onboarding cash out can start. These steps run for every state before the error
    // check.
    internal suspend fun onHomeLoaded(state: HomeNavigationState) {
        val data = (state as? HomeNavigationState.Success)?.data
        if (data != null) {
            // Any committed activation, that is a count of one or more, marks a previous cash out.
            cashOutPrefs.hasPreviousCashOut = data.committedActivationCount >= 1
            homePrefs.homeScreenState = data.homeState
            // Tenure is only overwritten when the data carries it; a missing value keeps the
            // stored one.
            data.tenureInDays?.let { tenureInDays -> cashOutPrefs.tenureInDays = tenureInDays.toInt() }
            homePrefs.homeScreenStateDescription = data.homeScreenStatus
            userModelPrefs.accruedEarningsInCents = data.accruedEarnings.value
            val homeState = data.homeState
            // With the rescheduled flag set, a home state where recovery scheduling is available
            // shows one toast and clears the flag. The scheduling-not-available state leaves the
            // flag for a later emission. Any other state shows the other toast and clears it.
            if (isLastDebitRescheduled) {
                if (homeState == UserHomeState.UNDER_REVIEW_RECOVERY_SCHEDULING_AVAILABLE.value) {
                    navigationEvents.sendEvent(HomeNavigationEvent.ShowToast(2131956174, 2131232825))
                    isLastDebitRescheduled = false
                } else if (homeState != UserHomeState.UNDER_REVIEW_RECOVERY_SCHEDULING_NOT_AVAILABLE.value) {
                    navigationEvents.sendEvent(HomeNavigationEvent.ShowToast(2131956178, 2131233006))
                    isLastDebitRescheduled = false
                }
            }
            // A good-standing state resets the stored welcome-back timestamp to zero.
            if (isGoodStandingState(homeState)) {
                onboardingPrefs.welcomeBackTimestamp = 0L
            }
        }

        // First activation means the home state is one of `funnelCashoutTriggerHomeStates`, where
        // a missing state is looked up as null. It also holds when committed activation is in use
        // and the count is exactly one. Example: a count of 1 with that flag on is a first
        // activation even if the state is not in the set; a count of 2 is not.
        val isFirstActivation = adjustDataModel.funnelCashoutTriggerHomeStates.contains(data?.homeState) ||
            (OnboardConfigVars.useCommittedActivation && data != null && data.committedActivationCount == 1)

        // Popups are considered on every emission; with no data the bank institution id passed is
        // null.
        showHomePopups(isFirstActivation, onboardingPrefs.isFromOnboarding, data?.bankFinancialInstitutionId)

        // First-activation analytics go out once, guarded by `haveSentFirstActivationEvents`. The
        // activation events are skipped for excluded funnel states or when attribution is skipped
        // for the cash-out flow data. The cash-out-submitted event is tracked in every case.
        if (isFirstActivation && !adjustDataModel.haveSentFirstActivationEvents) {
            val shouldSkipAttribution = shouldSkipAttributionForSocialSecurityUseCase(data?.cashoutFlowData)
            val funnelState = onboardingPrefs.signupFunnelState
            if (!adjustDataModel.excludedFunnelStates.contains(funnelState) && !shouldSkipAttribution) {
                trackingManager.track(AnalyticsEvent.EventFirstActivation.value)
                trackingManager.track(AnalyticsEvent.EventActivationSuccess.value)
            }
            // Missing funnel amounts are reported as zero dollars.
            val funnelCashOutAmount = onboardingPrefs.funnelCashOutAmount ?: Cents(0)
            val funnelTipAmount = onboardingPrefs.funnelTipAmount ?: Cents(0)
            val postingDate = onboardingPrefs.funnelPostingDate
            val repaymentDate = onboardingPrefs.funnelRepaymentDate
            val cashoutFlowData = data?.cashoutFlowData
            val properties = mutableMapOf<String, Any?>(
                "isFunnelCashout" to true,
                "postingDate" to postingDate,
                "repaymentDate" to repaymentDate,
            )
            // With no data the cash-out link enrollment is reported as false and the standard fee
            // as null.
            properties.putCashOutLinkProperties(
                CashOutLinkAnalyticsContext(
                    data?.enrolledProducts?.isCashOutLinkEnrolled ?: false,
                    cashoutFlowData?.cashoutServiceFeeInfo?.standardFeeInCents,
                ),
            )
            trackingManager.trackCashOutSubmitted(
                CashOutSource.OnboardingFunnel,
                true,
                funnelCashOutAmount.toDollars(),
                funnelTipAmount.toDollars(),
                properties,
            )
            // Set only after tracking, so every later emission skips this block.
            adjustDataModel.haveSentFirstActivationEvents = true
        }

        // An error state ends the pass here: the error event goes out and the loading is hidden.
        // The steps above have already run with null data.
        if (state is HomeNavigationState.Error) {
            navigationEvents.sendEvent(HomeNavigationEvent.HomeLoadedError(state.exception))
            hideLoading()
            return
        }

        // The login-continuation card onboarding starts once per saved state. Returning here
        // leaves the onboarding cash-out check to the next emission, which passes this guard.
        if (multiProductConfigVars.ralvoRioCardOnboardingScenario == RalvoRioCardOnboardingScenario.LoginContinuation &&
            savedStateHandle.get<Boolean>(KEY_EARN_IN_CARD_CONTINUATION_STARTED) != true
        ) {
            savedStateHandle[KEY_EARN_IN_CARD_CONTINUATION_STARTED] = true
            navigationEvents.sendEvent(HomeNavigationEvent.GoToLivePayContinuationOnboarding)
            return
        }

        // Both the preference and the saved-state marker must allow the onboarding cash out.
        // Otherwise only the pending referral reward error is considered.
        if (!onboardingPrefs.shouldStartOnboardingCashOut) {
            showPendingReferralRewardErrorIfNeeded()
            return
        }
        if (savedStateHandle.get<Boolean>(KEY_ON_BOARDING_CASH_OUT_STARTED) == true) {
            showPendingReferralRewardErrorIfNeeded()
            return
        }
        // Both markers are set before the suspending enabled check. So when cash out turns out to
        // be disabled, later emissions do not try the onboarding cash out again.
        savedStateHandle[KEY_ON_BOARDING_CASH_OUT_STARTED] = true
        onboardingPrefs.shouldStartOnboardingCashOut = false

        if (!isCashOutEnabled()) {
            showPendingReferralRewardErrorIfNeeded()
            return
        }
        hasStartedOnboardingCashOut = true
        handleCashoutClick(null)
    }

    // Forces a refresh. The new state arrives through `homeNavigationState`, so `onHomeLoaded`
    // runs again for it.
    internal suspend fun reloadHomeNavigationData() {
        homeNavigationRepository.refreshNavigationState(true)
    }

    // The location is recorded at once and the rest runs in a coroutine. When cash out is
    // disabled, the payroll routing is used instead. When `homeNavigationModel` has no flow data,
    // nothing is sent. Otherwise the helper builds the event, and `startNewCashout` is passed
    // through with its two other flags false.
    fun handleCashoutClick(location: CashoutCardButtonLocation?, startNewCashout: Boolean = false) {
        occV3PresentedModalLocation = location
        viewModelScope.launch {
            if (!isCashOutEnabled()) {
                handlePayrollCashoutNavigation()
                return@launch
            }
            val cashOutFlowData = getCashoutFlowDataForSimplifiedCashout() ?: return@launch
            navigationEvents.sendEvent(
                cashoutFlowHelper.handleCashoutFlow(cashOutFlowData, location, false, false, startNewCashout),
            )
        }
    }

    // Sent to the segment tracker only, with the button name and otherwise fixed parameters.
    private fun startAnalyticsEventButtonPressed(buttonName: ButtonName) {
        trackingManager.track(
            AnalyticsEvent.UserPressedHomeScreenButton.value,
            listOf(TrackerNames.segmentTrackerName),
            UserPressedHomeScreenButtonParameters(buttonName, false, null, null, null).toLoggingParams(),
        )
    }

    // Only records the request; the remaining intercepts are shown on the next
    // `showInterceptsIfEligible` call, which `homeDisplayed` makes.
    fun launchRemainingUnfinishedIntercepts() {
        shouldDisplayEvolveConsentIntercept.set(EvolveConsentInterceptState.LaunchRemainingIntercepts)
    }

    // Nothing happens without flow data. The tip is waived when the user is eligible for a tipless
    // cash out. A waived tip also turns off amount maximizing and the tip screen.
    fun onOCCV3ConfirmClicked(cashout: CashOut) {
        val cashoutFlowData = homeNavigationModel.value?.cashoutFlowData ?: return
        val shouldWaiveTip = isUserEligibleForTiplessCashOutUseCase.isEligible(
            cashoutFlowData.isCashOutEnrollmentCompleted,
            cashoutFlowData.cashOutEnrollmentUpdatedAtEpochInSec,
            isCashOutLinkEnrolled(),
        )
        val hasNoTip = cashout.tipAmount.value == 0
        val maxAvailable = cashoutFlowData.maxAvailable
        val cashoutAmount = cashout.cashoutAmount
        // Variant A maximizes only when the maximum is below the chosen amount, and variant B
        // whenever they differ. Example: a maximum of 5,000 cents and an amount of 4,000 maximizes
        // under B but not under A.
        val shouldMaximizeAmount = !shouldWaiveTip &&
            maximizeOccAmountConfigVars.isEnabled &&
            when (maximizeOccAmountConfigVars.variant) {
                MaximizeOccAmountVariant.VariantA -> maxAvailable < cashoutAmount
                MaximizeOccAmountVariant.VariantB -> maxAvailable != cashoutAmount
            }

        // The amount used for the fee and the confirm body is decided by a separate use case, not
        // by `shouldMaximizeAmount`. Without lightning speed info the fees are zero, and the fees
        // are stored with the "Instant" option before either branch runs.
        val useMaxAmount = isMaximizeAmountScenarioUseCase.shouldMaximizeAmount(cashoutFlowData.maxAvailable, cashout.cashoutAmount)
        val amount = if (useMaxAmount) cashoutFlowData.maxAvailable else cashout.cashoutAmount
        val feeInfo = cashoutFlowData.lightningSpeedStatusInfo?.calculateFee(amount)
            ?: FeeCents(Cents(0), Cents(0))
        cashOutPrefs.lsFeeCentsActual = feeInfo.actualFee.value
        cashOutPrefs.lsFeeCentsStandard = feeInfo.standardFee.value
        cashOutPrefs.lsFeeFlowOption = "Instant"

        // The tip screen opens when there is no tip or the amount should be maximized, the tip is
        // not waived and the eligibility flag is on. A maximized cash out is copied with the full
        // maximum.
        if ((hasNoTip || shouldMaximizeAmount) &&
            !shouldWaiveTip &&
            updatedOccV3EligibilityCriteriaConfigVars.enabledForTeaUsers
        ) {
            val tipCashout = if (shouldMaximizeAmount) {
                cashout.copy(cashoutAmount = cashoutFlowData.maxAvailable)
            } else {
                cashout
            }
            navigationEvents.sendEvent(HomeNavigationEvent.ShowCashoutTipScreen(tipCashout, cashoutFlowData))
            return
        }

        viewModelScope.launch {
            onOCCV3ConfirmClickedBody(useMaxAmount, cashout, cashoutFlowData, shouldWaiveTip)
        }
    }

    // The flag makes `onHomeLoaded` show the follow-up toast once the reload reports the new
    // state. The immediate toast and the app event go out before the reload is started on
    // `dispatcher`.
    fun onRescheduleDebitSuccessful() {
        isLastDebitRescheduled = true
        navigationEvents.sendEvent(HomeNavigationEvent.ShowToast(2131956177, 2131233006))
        appEventRepo.publishEvent(AppEvent.DebitRescheduleSuccessful)
        viewModelScope.launch(dispatcher) {
            reloadHomeNavigationData()
        }
    }

    // An onboarding that was not completed changes nothing; a completed one reloads the navigation
    // data.
    fun onSavingsV2OnboardingComplete(completed: Boolean) {
        viewModelScope.launch {
            if (completed) {
                reloadHomeNavigationData()
            }
        }
    }

    // Reloads after a transfer out only when the move-money-on-resume flag is on.
    fun onTransferOutComplete() {
        if (!homeDataLayerRefactorConfigVars.isMoveMoneyOnResumeFixEnabled) {
            return
        }
        viewModelScope.launch {
            reloadHomeNavigationData()
        }
    }

    // Forwards the cash-out details to the rating manager as a completed-cash-out trigger, with
    // the amounts as passed in.
    fun processAppRatingTriggerForCashOut(
        cashoutAmount: Int,
        isFirstCashout: Boolean,
        tipAmount: Int,
        isInstantDelivery: Boolean,
        cashoutCount: Int,
    ) {
        viewModelScope.launch {
            appRatingManager.handleTriggerSuspend(
                AppRatingTrigger.CashOutCompleted(
                    cashOutAmount = cashoutAmount,
                    isLightningSpeed = isInstantDelivery,
                    totalCashOuts = cashoutCount,
                    isFirstCashOut = isFirstCashout,
                    tipAmount = tipAmount,
                ),
            )
        }
    }

    // `Pending` is set synchronously, before the body runs, so `isEvolveConsentInterceptPending`
    // reports true at once.
    fun reShowRalvoRioCardEvolveConsentTakeoverIfNeeded() {
        shouldDisplayEvolveConsentIntercept.set(EvolveConsentInterceptState.Pending)
        viewModelScope.launch {
            reShowRalvoRioCardEvolveConsentTakeoverIfNeededBody()
        }
    }

    // Also started by `initialize`; each call records the signals again.
    fun recordEarningsSignals() {
        viewModelScope.launch {
            recordEarningsSignalUseCase.invoke()
        }
    }

    // True only when the warning has not been marked as seen in the saved state, the model asks
    // for it and the feature is enabled. This method does not set the seen key.
    fun showChimeDebitCardDisabledWarningIfNeeded(
        chimeDebitCardDisabledInfoModel: ChimeDebitCardDisabledInfoModel?,
    ): Boolean {
        return savedStateHandle.get<Boolean>(KEY_IS_CHIME_WARNING_DIALOG_SEEN) != true &&
            chimeDebitCardDisabledInfoModel?.displayChimeDebitCardDisabledWarning == true &&
            homeViewDataModel.chimeDebitWarningEnabled
    }

    fun shouldShowCoolOffModalAfterCashout(): Boolean {
        return shouldShowCoolOffModalAfterCashoutUseCase()
    }

    // Also reached from the level-up action `ShowCreditMonitoringTos`.
    fun showCreditMonitoringOnboarding() {
        viewModelScope.launch {
            navigationEvents.sendEvent(HomeNavigationEvent.GoToCreditMonitoringOnboarding)
        }
    }

    // Shows at most one popup. A forced app update wins. Next comes a promo dialog, whose screen
    // view is tracked. The savings KYC bottom sheet comes last, and its result is not used here.
    private suspend fun showHomePopups(
        isFirstActivation: Boolean,
        isFromOnboarding: Boolean,
        bankFinancialInstitutionId: Long?,
    ) {
        if (needsForcedAppUpdateUseCase(bankFinancialInstitutionId)) {
            navigationEvents.sendEvent(HomeNavigationEvent.ShowForcedAppUpdate)
            return
        }
        val promoDialogDto = b2bPromoUseCase.getCashoutPromoDialog(isFirstActivation, isFromOnboarding)
        if (promoDialogDto != null) {
            trackingManager.trackScreenView(promoDialogDto.screenName)
            navigationEvents.sendEvent(HomeNavigationEvent.ShowB2BPromo(promoDialogDto))
            return
        }
        showSavingsKycBottomSheetPopup()
    }

    // The welcome-back check runs once per saved state; intercepts are considered on every call.
    // The check needs the welcome-back use case to agree, the user not to be in good standing and
    // the web view not to have been seen.
    fun homeDisplayed() {
        if (savedStateHandle.get<Boolean>(KEY_WELCOME_BACK_CHECK_STARTED) != true) {
            savedStateHandle[KEY_WELCOME_BACK_CHECK_STARTED] = true
            val shouldCheckLoginStatus = if (shouldCheckWelcomeBackFlowUseCase() &&
                !isInGoodStanding() &&
                !onboardingPrefs.hasSeenWelcomeBackWebView
            ) {
                // The first-cash-out flag comes from the live model, then from the saved copy, and
                // defaults to true. A first cash out never triggers the check.
                val isFirstCashout = homeNavigationModel.value?.cashoutFlowData?.isFirstCashout
                    ?: savedStateHandle.get<HomeNavigationData>(KEY_HOME_NAVIGATION_DATA)?.cashoutFlowData?.isFirstCashout
                    ?: true
                if (!isFirstCashout) {
                    // Products are read from the live model only. With no value, the user counts
                    // as not enrolled, so the login check runs. Example: an enrolled deposit
                    // account whose status is not `Active` still runs the check.
                    val products = homeNavigationModel.value?.products
                    val isEnrolled =
                        products?.depositAccountStatus?.enrollmentStatus == ProductEnrollmentStatus.Enrolled
                    val isActive = products?.depositAccountStatus?.accountStatus == DirectDepositToDdaStatus.Active
                    !(isEnrolled && isActive)
                } else {
                    false
                }
            } else {
                false
            }
            // Without the check the loading is hidden here. With it,
            // `handleWelcomeBackLoginResponse` later hides it or redirects.
            if (!shouldCheckLoginStatus) {
                hideLoading()
            } else {
                checkUserLoginStatusForWelcomeBack()
            }
        }
        showInterceptsIfEligible()
    }

    private fun checkUserLoginStatusForWelcomeBack() {
        viewModelScope.launch {
            checkUserLoginStatusForWelcomeBackBody()
        }
    }

    private fun showInterceptsIfEligible() {
        // Intercepts are only shown once; later calls only resume the ones held back by the evolve consent takeover
        if (!shouldBlockDebtIntercepts.compareAndSet(false, true)) {
            if (shouldDisplayEvolveConsentIntercept.compareAndSet(
                    EvolveConsentInterceptState.LaunchRemainingIntercepts,
                    EvolveConsentInterceptState.None,
                )
            ) {
                showRemainingIntercepts()
            }
            return
        }
        // `Pending` is set before the body so that the evolve consent state is in place while the
        // intercepts are decided.
        shouldDisplayEvolveConsentIntercept.set(EvolveConsentInterceptState.Pending)
        showInterceptsIfEligibleBody()
    }

    // `forceRefresh` is passed straight to the body.
    fun showPaycheckRouter(forceRefresh: Boolean) {
        showPaycheckRouterBody(forceRefresh)
    }

    // Sends nothing when the model has no value yet.
    fun showPendingReferralRewardErrorIfNeeded() {
        if (homeNavigationModel.value?.shouldShowPendingReferralRewardError == true) {
            navigationEvents.sendEvent(HomeNavigationEvent.ShowPendingReferralRewardError)
        }
    }

    // Returns whether the sheet was shown.
    private suspend fun showSavingsKycBottomSheetPopup(): Boolean {
        return if (shouldShowSavingsKycBottomSheetUseCase.execute()) {
            navigationEvents.sendEvent(HomeNavigationEvent.ShowSavingsKycBottomSheet)
            true
        } else {
            false
        }
    }

    // `handleCashoutClick` checks again whether cash out is enabled inside its own coroutine
    // before it navigates.
    fun startCashOutAfterOnboarding() {
        viewModelScope.launch {
            if (isCashOutEnabled()) {
                handleCashoutClick(null)
            } else {
                showPendingReferralRewardErrorIfNeeded()
            }
        }
    }

    // The verification task gets this view model and runs in `viewModelScope`, so it is cancelled
    // with it.
    fun startVerificationFlow() {
        viewModelScope.launch {
            StartVerificationFlowTask(this@HomeNavigationViewModel).run()
        }
    }

    fun setPendingRefresh(pending: Boolean) {
        pendingRefresh = pending
    }

    /** The profile screen was asked for: the profile contact info is reloaded for it. */
    fun onProfileRequested() {
        viewModelScope.launch {
            settingsProfileDataSource.refresh()
        }
    }

    // Each non-null toast clears the manager as it passes, before the collector handles it, so a
    // stored toast is delivered once.
    fun toasts() = toastManager.toastFlow.filterNotNull().onEach { toastManager.clear() }

    // Returns null when the model has no flow data. A recalculated amount, with the refresh flag
    // on, gives a pending copy using that amount. A first-transfer-out maximum of exactly zero
    // keeps the model's own object, and a missing or non-zero maximum gives a copy whose amount is
    // that maximum.
    fun getCashoutFlowDataForSimplifiedCashout(): CashOutFlowData? {
        val isStreamingEarningsEligible = homeNavigationModel.value?.streamingEarningsInfo?.isEligible ?: false

        val cashOutFlowData =
            homeNavigationModel.value?.cashoutFlowData

        val recalculatedCashOut = tempRecalculatedCashOutInfo
        if (recalculatedCashOut != null &&
            cashOutFlowData != null &&
            welcomeBackConfigVars.enableFirstTransferOutUxRefresh
        ) {
            return cashOutFlowData.copy(
                cashoutAmount = recalculatedCashOut,
                maxAvailable = recalculatedCashOut,
                firstCashoutState = FirstCashoutUiState.PENDING,
            )
        } else if (cashOutFlowData != null && cashOutFlowData.firstTransferOutMax?.value == 0) {
            // For streaming-earnings users the accrued amount is rounded down to whole dollars and
            // capped at the raw maximum, or at `Int.MAX_VALUE` when that is missing. Example:
            // 12,345 cents accrued becomes 12,300, and a raw maximum of 10,000 caps it at 10,000.
            // Missing streaming fields are passed as zero and `LocalDateTime.MIN`.
            if (isStreamingEarningsEligible) {
                val streamingEarningsInfo = homeNavigationModel.value?.streamingEarningsInfo
                val availableEarnings =
                    LiveEarningUtils.computeAccruedAmount(
                        streamingEarningsInfo?.startingAvailableEarnings?.value?.toLong() ?: 0L,
                        streamingEarningsInfo?.dailyAccruedEarnings?.value?.toLong() ?: 0L,
                        streamingEarningsInfo?.accrualStartDateTime ?: LocalDateTime.MIN,
                        streamingEarningsInfo?.accrualEndDateTime ?: LocalDateTime.MIN,
                    )
                // Round down to whole dollars
                val wholeDollarEarnings = floor(availableEarnings / 100.0).toInt() * 100
                val currentMaxAvailableRaw = homeNavigationModel.value?.maxAvailableRaw?.value ?: Int.MAX_VALUE
                val realTimeMaxAvailable = wholeDollarEarnings.coerceAtMost(currentMaxAvailableRaw)
                // This writes to the object held by `homeNavigationModel.value` rather than to a
                // copy, so later readers of the model see the new maximum.
                cashOutFlowData.maxAvailable = Cents(realTimeMaxAvailable)
            }
        } else if (cashOutFlowData != null) {
            return cashOutFlowData.copy(
                cashoutAmount = cashOutFlowData.firstTransferOutMax,
            )
        }

        return cashOutFlowData
    }

    // Same routing as `handleCashoutClick(null)` when cash out is enabled, and payroll routing
    // otherwise.
    fun goToCashOutOrOnboarding() {
        viewModelScope.launch {
            if (isCashOutEnabled()) {
                handleCashoutClick(null)
            } else {
                handlePayrollCashoutNavigation()
            }
        }
    }

    // The deeplink handlers run their bodies in `viewModelScope`, so they finish asynchronously
    // and are cancelled with the view model.
    fun handleAddressSettingsDeeplink() {
        viewModelScope.launch {
            handleAddressSettingsDeeplinkBody()
        }
    }

    fun handlePrivonorDeeplink(deepLink: DeepLink.Privonor) {
        viewModelScope.launch {
            handlePrivonorDeeplinkBody(deepLink)
        }
    }

    fun handleAffordableBenefitsDeeplink(deepLink: DeepLink.AffordableBenefits) {
        viewModelScope.launch {
            handleAffordableBenefitsDeeplinkBody(deepLink)
        }
    }

    fun handleCashbackRewardsDeeplink(deepLink: DeepLink.CashbackRewards) {
        viewModelScope.launch {
            handleCashbackRewardsDeeplinkBody(deepLink)
        }
    }

    // Actions that carry data are handled here, and every other action goes to
    // `handleLevelUpSimpleAction`.
    fun handleLevelUpAction(
        itemAction: LevelUpAction,
        optionalTab: CashoutCardButtonLocation?,
    ) {
        when (itemAction) {
            is LevelUpAction.AppLink -> {
                navigationEvents.sendEvent(HomeNavigationEvent.GoToAppLink(itemAction.link))
            }
            is LevelUpAction.ShowIssueResolver -> {
                val interceptModel =
                    homeNavigationModel.value?.interceptModel

                // The issue resolver is not opened until the model has an intercept model.
                if (interceptModel == null) return

                // A custom intercept is sent as a copy with
                // `needsFirstCashoutFromHomeScreenIntercept` set, so the model's own intercept
                // stays unchanged.
                if (itemAction.needsCustomIntercept) {
                    navigationEvents.sendEvent(
                        HomeNavigationEvent.ShowIssueResolver(
                            interceptModel.copy(needsFirstCashoutFromHomeScreenIntercept = true),
                        ),
                    )
                } else {
                    navigationEvents.sendEvent(HomeNavigationEvent.ShowIssueResolver(interceptModel))
                }
            }
            is LevelUpAction.RepeatLastCashout -> {
                // Repeating the last cash out is skipped when no flow data is available.
                getCashoutFlowDataForSimplifiedCashout()?.let { cashoutFlowData ->
                    handleRepeatLastCashout(cashoutFlowData)
                }
            }
            is LevelUpAction.ShowPaycheckRouter -> {
                showPaycheckRouter(itemAction.showEarlyPaySelection)
            }
            else -> handleLevelUpSimpleAction(itemAction, optionalTab)
        }
    }

    // Maps each simple action to one event, some after a tracking call. Actions not listed here
    // send nothing.
    private fun handleLevelUpSimpleAction(
        itemAction: LevelUpAction,
        optionalTab: CashoutCardButtonLocation?,
    ) {
        when (itemAction) {
            LevelUpAction.ShowCashOutLinkIntercept -> {
                navigationEvents.sendEvent(HomeNavigationEvent.ShowCashOutLinkIntercept)
            }
            LevelUpAction.ChimeTransferFaq -> {
                navigationEvents.sendEvent(HomeNavigationEvent.ShowChimeTransferFaq)
            }
            // The request is tracked first. The employer boost flag then picks the employer
            // request flow over the standard one.
            LevelUpAction.MaxRequest -> {
                trackingManager.track(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    listOf(TrackerNames.segmentTrackerName),
                    UserInteractedWithElementParameters("DCM Tap Request Button").toLoggingParams(),
                )
                when {
                    maxBoostConfigVars.employerMaxBoostEnabled -> {
                        navigationEvents.sendEvent(HomeNavigationEvent.StartEmployerBoostRequestFlow)
                    }
                    else -> navigationEvents.sendEvent(HomeNavigationEvent.StartRequestFlow)
                }
            }
            LevelUpAction.ShowCashoutUpsellFlow -> {
                navigationEvents.sendEvent(HomeNavigationEvent.ShowCashoutUpsell)
            }
            LevelUpAction.ShowChimeRiskBlockSolutions -> {
                navigationEvents.sendEvent(HomeNavigationEvent.ShowChimeRiskBlockSolutionsBottomSheet)
            }
            LevelUpAction.ShowHowRalvorioWorks -> {
                navigationEvents.sendEvent(HomeNavigationEvent.ShowHowRalvorioWorks)
            }
            LevelUpAction.ShowSetupEarningsMethod -> {
                navigationEvents.sendEvent(HomeNavigationEvent.ShowSetupEarningsMethod)
            }
            LevelUpAction.ShowSetupProgress -> {
                startAnalyticsEventButtonPressed(
                    ButtonName.ShowSetupProgress,
                )
                navigationEvents.sendEvent(HomeNavigationEvent.ShowUserSetup)
            }
            LevelUpAction.UploadBankTransactions -> {
                startAnalyticsEventButtonPressed(
                    ButtonName.UploadBankTransactions,
                )
                navigationEvents.sendEvent(HomeNavigationEvent.UploadBankTransaction)
            }
            LevelUpAction.UploadPaystub -> {
                startAnalyticsEventButtonPressed(ButtonName.UploadPaystub)
                // With the partner employer feature on, the user-provided payroll detail check
                // runs instead of the paystub info screen.
                if (settingsConfigVars.isPartnerEmployerFeatureEnabled(userModelPrefs)) {
                    shouldEnableUserProvidedPayrollDetail()
                } else {
                    navigationEvents.sendEvent(HomeNavigationEvent.ShowPaystubInfo)
                }
            }
            LevelUpAction.WorkEmailVerification -> {
                navigationEvents.sendEvent(HomeNavigationEvent.ShowWorkEmailVerification)
            }

            LevelUpAction.WorkEmailVerificationPending -> {
                navigationEvents.sendEvent(HomeNavigationEvent.ShowWorkEmailVerificationPending)
            }

            // `CashOut` and `PendCashOut` behave the same; only `StartNewCashout` asks the flow
            // helper for a new cash out.
            LevelUpAction.CashOut -> handleCashoutClick(optionalTab)
            LevelUpAction.StartNewCashout -> handleCashoutClick(optionalTab, true)
            LevelUpAction.PendCashOut -> handleCashoutClick(optionalTab)
            LevelUpAction.ScheduleRecoveries -> {
                navigationEvents.sendEvent(HomeNavigationEvent.ShowScheduleDebitSheet)
            }
            LevelUpAction.UpdateAccountInfo -> {
                navigationEvents.sendEvent(HomeNavigationEvent.ShowUpdateAccountFlow)
            }
            LevelUpAction.UpdateWorkLocation -> {
                navigationEvents.sendEvent(HomeNavigationEvent.UpdateWorkLocation)
            }
            is LevelUpAction.ShowCreditMonitoringTos -> showCreditMonitoringOnboarding()
            LevelUpAction.ShowCreditMonitoringDetailScreen -> {
                navigationEvents.sendEvent(HomeNavigationEvent.ShowCreditMonitoringDetailScreen)
            }
            LevelUpAction.ContactSupport -> {
                navigationEvents.sendEvent(HomeNavigationEvent.ContactSupport)
            }
            LevelUpAction.ScheduleGoPassPayment -> {
                navigationEvents.sendEvent(HomeNavigationEvent.ShowScheduleGoPassDebitSheet)
            }
            LevelUpAction.ShowCashoutBlockedMessage -> {
                navigationEvents.sendEvent(HomeNavigationEvent.ShowCashoutBlockedMessage)
            }
            LevelUpAction.ResumeDepositAccountUpgrade -> {
                // Active payroll users go to the payroll employer page. Users who never enrolled
                // in the deposit account go to direct deposit setup. Everyone else, including the
                // case with no model, gets the upgrade flow v2 from the home screen.
                if (homeNavigationModel.value?.isActivePayrollUser == true) {
                    navigationEvents.sendEvent(
                        HomeNavigationEvent.GoToPayrollEmployerPage(ralvoRioPayrollConfigVars.linkUrl),
                    )
                } else if (homeNavigationModel.value?.products?.depositAccountStatus?.enrollmentStatus == ProductEnrollmentStatus.NeverEnrolled) {
                    navigationEvents.sendEvent(
                        HomeNavigationEvent.GoToDDSetup(earlyPayEntrySource = IntentKey.EarlyPayEntrySource.EarlyPayAlertCard),
                    )
                } else {
                    navigationEvents.sendEvent(
                        HomeNavigationEvent.GoToDDUpgradeFlowV2(
                            ScreenContext.HomeScreen,
                            true,
                            IntentKey.EarlyPayEntrySource.EarlyPayAlertCard,
                        ),
                    )
                }
            }
            LevelUpAction.MaxBoostLearnMore -> {
                navigationEvents.sendEvent(HomeNavigationEvent.ShowMaxBoostLearnMore)
            }

            // Routes to cash out when it is enabled and to payroll or onboarding navigation
            // otherwise.
            LevelUpAction.CashOutOnboarding -> goToCashOutOrOnboarding()
            else -> Unit
        }
    }

    private fun handleRepeatLastCashout(cashoutFlowData: CashOutFlowData) {
        viewModelScope.launch {
            handleRepeatLastCashoutBody(cashoutFlowData)
        }
    }

    private fun shouldEnableUserProvidedPayrollDetail() {
        viewModelScope.launch {
            shouldEnableUserProvidedPayrollDetailBody()
        }
    }

    fun handleDebitCardUpsellDeeplink() {
        viewModelScope.launch {
            handleDebitCardUpsellDeeplinkBody()
        }
    }

    fun handleRalvoRioCardActivationDeeplink() {
        viewModelScope.launch {
            handleRalvoRioCardActivationDeeplinkBody()
        }
    }

    fun handleRalvoRioCardPinSetupDeeplink() {
        viewModelScope.launch {
            handleRalvoRioCardPinSetupDeeplinkBody()
        }
    }

    fun handleManageAutopayDeeplink() {
        viewModelScope.launch {
            // The launched coroutine's own scope is passed to the body.
            handleManageAutopayDeeplinkBody(this)
        }
    }

    fun handleMultiProductDeeplink(deepLink: DeepLink.MultiProduct) {
        // Ignored when multi-product is off or the deeplink names no product.
        if (multiProductConfigVars.isEnabled()) {
            val product = deepLink.product
            if (product != null) {
                viewModelScope.launch {
                    handleMultiProductDeeplinkBody(product)
                }
            }
        }
    }

    // The workhub opens in the payroll web view on the payroll page's link.
    fun handlePayrollWorkhubDeeplink() {
        navigationEvents.sendEvent(HomeNavigationEvent.GoToPayrollWorkhub(ralvoRioPayrollConfigVars.linkUrl))
    }

    fun handlePersonalLoanDeepLink(deepLink: DeepLink.PersonalLoan) {
        // Runs synchronously, unlike most deeplink handlers here.
        handlePersonalLoanDeepLinkBody(deepLink)
    }

    fun handlePreviMobileDeeplink(deepLink: DeepLink.PreviMobile) {
        viewModelScope.launch {
            handlePreviMobileDeeplinkBody(deepLink)
        }
    }

    fun handleSavingsDeeplink() {
        // With multi-product off, legacy savings opens directly. With it on, savings opens only
        // for the `LEGACY_SAVINGS` result, and any other result sends nothing.
        if (!multiProductConfigVars.isEnabled()) {
            navigationEvents.sendEvent(HomeNavigationEvent.ShowSavings)
            return
        }
        viewModelScope.launch {
            if (savingsV2HomeScreenEligibilityFlow.value == SavingsV2NavigationResult.LEGACY_SAVINGS) {
                navigationEvents.sendEvent(HomeNavigationEvent.ShowSavings)
            }
        }
    }

    fun handleTransferOutClicked(entryPoint: String, fromDeeplink: Boolean) {
        viewModelScope.launch {
            // Navigation happens only when the pending transfer-out use case approves this entry.
            // The flow helper is given no location and all flags false, and nothing is sent
            // without flow data.
            if (shouldHandlePendingTransferOutDeeplinkUseCase(fromDeeplink)) {
                val cashOutFlowData = getCashoutFlowDataForSimplifiedCashout() ?: return@launch
                navigationEvents.sendEvent(
                    cashoutFlowHelper.handleCashoutFlow(cashOutFlowData, null, false, false, false),
                )
            }
        }
    }

    fun handleUpgradeFlowDeepLink() {
        // Nothing happens when direct deposit is already active.
        if (homeNavigationModel.value?.products.isDirectDepositActive()) {
            return
        }
        val bankedEwaStatus = homeNavigationModel.value?.products?.bankedEwaStatus
        // A missing banked EWA status counts as not eligible, and any status other than
        // `Ineligible` counts as eligible.
        val isBankedEwaEligible = bankedEwaStatus != null && bankedEwaStatus.status != BankedEwaStatus.Ineligible
        viewModelScope.launch {
            handleUpgradeFlowDeepLinkBody(isBankedEwaEligible)
        }
    }

    // Sends `HideLoading` only if a loading state is open, so repeated calls are harmless.
    fun hideLoading() {
        if (isLoading) {
            isLoading = false
            navigationEvents.sendEvent(HomeNavigationEvent.HideLoading)
        }
    }

    fun initialize() {
        // The loading shows when any once-only flow may still run: the onboarding cash out, the
        // card continuation or the welcome-back check.
        val shouldStartOnboardingCashOut = onboardingPrefs.shouldStartOnboardingCashOut &&
            savedStateHandle.get<Boolean>(KEY_ON_BOARDING_CASH_OUT_STARTED) != true
        val shouldStartRalvoRioCardContinuation =
            multiProductConfigVars.ralvoRioCardOnboardingScenario == RalvoRioCardOnboardingScenario.LoginContinuation &&
                savedStateHandle.get<Boolean>(KEY_EARN_IN_CARD_CONTINUATION_STARTED) != true
        // A missing welcome-back key falls back to the Espresso flag, so under tests the check
        // counts as already started and adds no loading.
        val welcomeBackCheckStarted = savedStateHandle.get<Boolean>(KEY_WELCOME_BACK_CHECK_STARTED)
            ?: EspressoController.isRunningEspressoTest
        if (shouldStartOnboardingCashOut || shouldStartRalvoRioCardContinuation || !welcomeBackCheckStarted) {
            isLoading = true
            navigationEvents.sendEvent(HomeNavigationEvent.ShowLoading(true))
        }
        // Four separate coroutines. The collector subscribes to the shared state flow and starts
        // its upstream, and the refresh then pushes a new state into it. Earnings signals are
        // recorded and granter events collected alongside. Each call to this method adds another
        // collector.
        viewModelScope.launch {
            homeNavigationState.collect { state -> onHomeLoaded(state) }
        }
        viewModelScope.launch {
            reloadHomeNavigationData()
        }
        viewModelScope.launch {
            recordEarningsSignalUseCase.invoke()
        }
        viewModelScope.launch {
            collectGranterEvents()
        }
    }

    // Suspends until the account state is no longer `Loading`. Any state other than `Data` gives
    // false, and so does a minimum-amount block. Otherwise the hero button's enabled flag decides.
    internal suspend fun isCashOutEnabled(): Boolean {
        val data = ralvorioAccountDataSource.accountStateFlow
            .first { state -> state !is RalvorioAccountState.Loading } as? RalvorioAccountState.Data
            ?: return false
        val heroComponent = data.heroModel
        return if (isTransferOutBlockedBecauseOfMinimumCashoutUseCase.isBlockedByMinimumAmount(heroComponent)) false else heroComponent.ctaEnabled
    }

    // False while the model has no value.
    fun isCashOutLinkEnrolled(): Boolean {
        return homeNavigationModel.value?.enrolledProducts?.isCashOutLinkEnrolled ?: false
    }

    private suspend fun isCashOutPayrollIneligible(): Boolean {
        // Only the `INELIGIBLE` payroll state counts; every other state, including an unknown one,
        // is not ineligible.
        return getCashoutPayrollStateUseCase() == CashoutPayrollState.INELIGIBLE
    }

    fun isEvolveConsentInterceptPending(): Boolean {
        return shouldDisplayEvolveConsentIntercept.get() == EvolveConsentInterceptState.Pending
    }

    // The banked EWA status must exist and be active or eligible, and the user's referral code
    // must not make them eligible for Union Plus.
    fun shouldShowBankedEwa(): Boolean {
        val bankedEwaStatus = homeNavigationModel.value?.products?.bankedEwaStatus
        return bankedEwaStatus != null &&
            bankedEwaStatus.isBankedEwaActiveOrEligible &&
            !isUserInUnionPlusUseCase.isEligible(homeNavigationModel.value?.referralCode)
    }

    fun isInGoodStanding(): Boolean {
        // The home state comes from the live model, then from the saved copy, then from the stored
        // preference.
        val homeState = homeNavigationModel.value?.homeState
            ?: savedStateHandle.get<HomeNavigationData>(KEY_HOME_NAVIGATION_DATA)?.homeState
            ?: homePrefs.homeScreenState
        return isGoodStandingState(homeState)
    }

    // The match is exact and case-sensitive against five state names; a null state never matches.
    private fun isGoodStandingState(homeState: String?): Boolean {
        return homeState.equals("GoodToGo", ignoreCase = false) ||
            homeState.equals("New", ignoreCase = false) ||
            homeState.equals("NoEarningsButOtherwiseGood", ignoreCase = false) ||
            homeState.equals("ActiveNegativeBalanceEarningsStillAvailableMaxAvailableOk", ignoreCase = false) ||
            homeState.equals("UserDomicileRegionBlocked", ignoreCase = false)
    }

    // The autopay, cash-out link and higher-daily-max checks each run in their own coroutine, so
    // one suspending does not delay the others. The cash-out link intercept is skipped once the
    // saved state records an interaction with it. The incentives or card takeover runs
    // synchronously.
    fun showRemainingIntercepts() {
        viewModelScope.launch {
            showAutopayInterceptIfEligible()
        }
        if (savedStateHandle.get<Boolean>("didInteractWithCashOutLinkIntercept") != true) {
            viewModelScope.launch {
                showCashOutLinkInterceptIfEligible()
            }
        }
        showIncentivesOrRalvoRioCardTakeover()
        viewModelScope.launch {
            showHigherDailyMaxTakeoverIfEligible()
        }
    }

    fun makeOneTapCardPayment(paymentAmount: Cents, isFullPayment: Boolean) {
        // `isLoading` is set before the loading event so that the payment's later `hideLoading`
        // call sends `HideLoading`.
        isLoading = true
        navigationEvents.sendEvent(HomeNavigationEvent.ShowLoading(false))
        viewModelScope.launch {
            runOneTapCardPayment(paymentAmount, isFullPayment)
        }
    }

    fun goToRalvoRioCardOnboarding(source: IntentKey.RalvoRioCardOnboarding.Source) {
        navigationEvents.sendEvent(
            HomeNavigationEvent.GoToRalvoRioCardOnboardingFlow(IntentKey.RalvoRioCardOnboarding(source = source)),
        )
    }

    // True for the `ELIGIBLE` and `PENDING_TOS` payroll states, the two that lead to the payroll
    // value prop.
    internal suspend fun needsCashoutPayrollValueProp(): Boolean {
        val state = getCashoutPayrollStateUseCase()
        return state == CashoutPayrollState.ELIGIBLE || state == CashoutPayrollState.PENDING_TOS
    }

    // The caller supplies the `SavedStateHandle`; the graph injects everything else.
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): HomeNavigationViewModel
    }

    companion object {
        /**
         * `KEY_WAS_IN_DEBT` names a shared-preferences entry and survives the process. The other
         * keys live in the saved state, and `KEY_HOME_NAVIGATION_DATA` is also read back directly
         * as a fallback for the live model.
         */
        private const val KEY_WAS_IN_DEBT = "com.landemex.app.debit-rescheduled.last-debit"
        private const val KEY_ON_BOARDING_CASH_OUT_STARTED = "onboardingCashOutStarted"
        private const val KEY_EARN_IN_CARD_CONTINUATION_STARTED = "ralvoRioCardContinuationStarted"
        private const val KEY_WELCOME_BACK_CHECK_STARTED = "welcomeBackCheckStarted"
        private const val KEY_HOME_NAVIGATION_DATA = "navigationModel"
        private const val KEY_IS_CHIME_WARNING_DIALOG_SEEN = "is_chime_warning_dialog_seen"
    }
}

// The verification events the home screen reacts to, as ActHome's increase-max view states; any
// other event shows nothing.
private fun VerifyIncreaseMaxScenarioEvents.toIncreaseMaxHomeViewState(): IncreaseMaxHomeViewState = when (this) {
    VerifyIncreaseMaxScenarioEvents.VERIFYING_IF_IN_APPROVE_SCENARIO -> IncreaseMaxHomeViewState.VALIDATING
    VerifyIncreaseMaxScenarioEvents.NOT_IN_APPROVE_SCENARIO -> IncreaseMaxHomeViewState.NOT_IN_INCREASE_MAX_SCENARIO
    // A valid max request and a reached grant limit lead to the same redirect state.
    VerifyIncreaseMaxScenarioEvents.HAS_VALID_MAX_REQUEST,
    VerifyIncreaseMaxScenarioEvents.GRANT_LIMIT_REACHED -> IncreaseMaxHomeViewState.REDIRECT_TO_APPROVE_MAX_INCREASE
    VerifyIncreaseMaxScenarioEvents.ERROR_UNKNOWN_VERIFYING_INCREASE_MAX -> IncreaseMaxHomeViewState.SHOW_UNKNOWN_ERROR
    VerifyIncreaseMaxScenarioEvents.ERROR_EXPIRED_REQUEST -> IncreaseMaxHomeViewState.SHOW_ALREADY_GRANTED
    VerifyIncreaseMaxScenarioEvents.REQUESTER_NOT_FOUND -> IncreaseMaxHomeViewState.REQUESTER_NOT_FOUND
    VerifyIncreaseMaxScenarioEvents.REQUESTER_INELIGIBLE -> IncreaseMaxHomeViewState.REQUESTER_INELIGIBLE
    VerifyIncreaseMaxScenarioEvents.GRANTER_RESTORATION_FAILED -> IncreaseMaxHomeViewState.GRANTER_RESTORATION_FAILED
    VerifyIncreaseMaxScenarioEvents.GRANTER_NOT_FOUND -> IncreaseMaxHomeViewState.GRANTER_NOT_FOUND
    else -> IncreaseMaxHomeViewState.NONE
}
