/*
 * Builds a HomeNavigationViewModel for a given SavedStateHandle by pairing that one
 * caller-supplied value with dependencies drawn from the providers held in a
 * HomeNavigationViewModel_Factory. The class implements HomeNavigationViewModel.Factory, so code
 * that holds only that interface can ask for view models without knowing how any dependency is
 * bound. Each create call reads each provider it uses once, in a fixed top-to-bottom order, and
 * casts each result to its declared type. It then passes the handle and all the collected objects
 * to the view model constructor in a single call. The wrapped factory is the only state: it is set
 * at construction and shared by every create call.
 */
package com.landemex.models.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.landemex.features.appupdate.NeedsForcedAppUpdateUseCase;
import com.landemex.features.home.usecases.ShouldCheckWelcomeBackFlowUseCase;
import com.landemex.models.datamodel.BrazeMissionMessagingDataModel;
import com.landemex.models.datamodel.home.HomeChimeConfigModel;
import com.landemex.models.viewmodel.home.HomeNavigationViewModelCashoutFlowHelper;
import com.ralvorio.cashout.cashout.usecase.ShouldHandlePendingTransferOutDeeplinkUseCase;
import com.ralvorio.cashout.cashout.usecase.ShouldShowCoolOffModalAfterCashoutUseCase;
import com.ralvorio.cashout.cashout.usecase.ShouldSkipAttributionForSocialSecurityUseCase;
import com.ralvorio.cashout.quorumcampaign.explainer.ShouldShowQuorumCampaignExplainerUseCase;
import com.ralvorio.cashout.unionplus.IsUserInUnionPlusUseCase;
import com.ralvorio.cashout.usecases.IsMaximizeAmountScenarioUseCase;
import com.ralvorio.cashout.usecases.ShouldShowHigherDailyMaxTakeoverV2UseCase;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.autopay.AutoPayConfigVars;
import com.ralvorio.configvars.bash.bashv4.BalanceShieldV4ConfigVars;
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.configvars.cashout.FastrackOnFullScreenConfigVars;
import com.ralvorio.configvars.cashout.MaximizeOccAmountConfigVars;
import com.ralvorio.configvars.cashout.RepeatCashoutConfigVars;
import com.ralvorio.configvars.cashout.UpdatedOccV3EligibilityCriteriaConfigVars;
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig;
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig;
import com.ralvorio.configvars.homesweethome.HomeSweetHomeConfigVars;
import com.ralvorio.configvars.maxes.MaxBoostConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.networkrequestreduction.HomeDataLayerRefactorConfigVars;
import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository;
import com.ralvorio.data.affordablebenefits.AffordableBenefitsUiStateRepository;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.card.CardCardDataSource;
import com.ralvorio.data.card.usecase.onetappayment.OneTapPaymentUseCase;
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepo;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.data.home.toast.HomeToastManager;
import com.ralvorio.data.home.usecase.ShouldShowCashOutLinkInterceptUseCase;
import com.ralvorio.data.maxes.repo.IncreaseMaxRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.savings.entry.SavingsHomeScreenTabVisibilityRepository;
import com.ralvorio.data.settings.SettingsProfileDataSource;
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase;
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCase;
import com.ralvorio.datacashout.usecases.ShouldOpenBankConnectionForCashOutUseCase;
import com.ralvorio.ddupgrade.usecases.DepositAccountUpgradeDeeplinkUseCase;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.domain.home.unifiedpayrouter.ShouldShowUnifiedPayRouterUseCase;
import com.ralvorio.earnings.nongps.RecordEarningsSignalsUseCase;
import com.ralvorio.home.data.home.HomeNavigationRepository;
import com.ralvorio.home.handlers.ActE06OnboardingHandler;
import com.ralvorio.home.usecases.GetWelcomeBackFunnelCashoutOverrideUseCase;
import com.ralvorio.home.usecases.HandlePreviMobileDeeplinkUseCase;
import com.ralvorio.home.usecases.IsTransferOutBlockedBecauseOfMinimumAmountUseCase;
import com.ralvorio.home.usecases.cardactivationtakeover.ShouldShowCardActivationTakeoverUseCase;
import com.ralvorio.home.usecases.earnincardevolveconsenttakeover.ShouldShowRalvoRioCardEvolveConsentTakeoverUseCase;
import com.ralvorio.home.usecases.earnincardintercept.ShouldShowRalvoRioCardInterceptUseCase;
import com.ralvorio.home.usecases.incentivesv2takeover.ShouldShowEarlyPayIncentivesV2TakeoverUseCase;
import com.ralvorio.lib.referrals.usecase.B2bPromoUseCase;
import com.ralvorio.network.userexternal.api.UserExternalApi;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase;
import com.ralvorio.ratings.AppRatingManager;
import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationUseCase;
import com.ralvorio.settings.SettingsConfigVars;
import com.ralvorio.tools.analytics.adjust.AdjustDataModel;
import com.ralvorio.workinfo.editpayinfo.EditPayInfoRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds no dependencies of its own. Everything create needs, apart from the SavedStateHandle, is
 * reached through the wrapped factory's provider fields. Those fields are read directly rather
 * than through accessors, so they must stay visible to this package for the class to compile.
 */
public final class HomeNavigationViewModel_Factory_Impl implements HomeNavigationViewModel.Factory {
  /**
   * The one piece of state, fixed at construction and read on every create call. Because it is
   * final and never reassigned, every view model this object builds draws on the same set of
   * providers. If it were null, create would fail with a NullPointerException at its first
   * provider read.
   */
  public final HomeNavigationViewModel_Factory factory;

  /**
   * Only stores the factory and touches no provider here, so nothing is resolved until the first
   * create call. A null argument is accepted without complaint and only causes a failure later,
   * inside create.
   */
  public HomeNavigationViewModel_Factory_Impl(HomeNavigationViewModel_Factory factory) {
    // Keeps the reference exactly as given. Because create reads the provider fields again on each
    // call, what those providers return decides each new view model's dependencies, and this
    // object never has to be rebuilt.
    this.factory = factory;
  }

  /**
   * Returns a new HomeNavigationViewModel on every call. The handle argument is the only per-call
   * input; every other constructor argument comes from a provider. Whether two calls receive the
   * same repository, config or use-case object or fresh ones depends on how each provider was
   * bound, which this method does not control. If any provider throws, the method stops before the
   * constructor runs, so no partly built view model is ever returned.
   */
  @Override
  public final HomeNavigationViewModel create(SavedStateHandle savedStateHandle) {
    // Copies the final field into a local once. Since the field cannot change, this gives the same
    // result as reading the field on each line.
    HomeNavigationViewModel_Factory viewModelFactory = factory;
    // Each line from here to the last provider read follows one pattern: call get() on a named
    // provider field and cast the result. The cast fixes the type, so a provider bound to the
    // wrong kind of object throws ClassCastException at its own line rather than somewhere inside
    // the view model. The reads run in this top-to-bottom order, which matters only if resolving a
    // provider has side effects.
    CashOutSharedPrefs cashOutSharedPrefs = (CashOutSharedPrefs) viewModelFactory.cashOutSharedPrefsProvider.get();
    HomeChimeConfigModel homeChimeConfigModel = (HomeChimeConfigModel) viewModelFactory.homeChimeConfigModelProvider.get();
    HomeNavigationViewModelCashoutFlowHelper cashoutFlowHelper = (HomeNavigationViewModelCashoutFlowHelper) viewModelFactory.cashoutFlowHelperProvider.get();
    SharedPrefsRepository sharedPrefsRepository = (SharedPrefsRepository) viewModelFactory.sharedPrefsRepositoryProvider.get();
    HomeNavigationRepository homeNavigationRepository = (HomeNavigationRepository) viewModelFactory.homeNavigationRepositoryProvider.get();
    B2bPromoUseCase b2bPromoUseCase = (B2bPromoUseCase) viewModelFactory.b2bPromoUseCaseProvider.get();
    HomeSharedPrefs homeSharedPrefs = (HomeSharedPrefs) viewModelFactory.homeSharedPrefsProvider.get();
    OnboardingSharedPrefs onboardingSharedPrefs = (OnboardingSharedPrefs) viewModelFactory.onboardingSharedPrefsProvider.get();
    UserModelPrefs userModelPrefs = (UserModelPrefs) viewModelFactory.userModelPrefsProvider.get();
    TrackingManager trackingManager = (TrackingManager) viewModelFactory.trackingManagerProvider.get();
    AdjustDataModel adjustDataModel = (AdjustDataModel) viewModelFactory.adjustDataModelProvider.get();
    BrazeMissionMessagingDataModel brazeMissionMessagingDataModel = (BrazeMissionMessagingDataModel) viewModelFactory.brazeMissionMessagingDataModelProvider.get();
    // The dispatcher arrives through a provider like every other dependency. The context used for
    // the view model's coroutine work is therefore whatever that binding supplies, not something
    // chosen here.
    CoroutineDispatcher coroutines = (CoroutineDispatcher) viewModelFactory.coroutinesProvider.get();
    EditPayInfoRepository editPayInfoRepository = (EditPayInfoRepository) viewModelFactory.editPayInfoRepositoryProvider.get();
    LoggerManager loggerManager = (LoggerManager) viewModelFactory.loggerManagerProvider.get();
    SettingsConfigVars settingsConfigVars = (SettingsConfigVars) viewModelFactory.settingsConfigVarsProvider.get();
    // Use cases such as this one are fetched as objects and handed over, not invoked. No decision
    // is computed while the view model is being built; the view model decides when to call them.
    NeedsForcedAppUpdateUseCase needsForcedAppUpdateUseCase = (NeedsForcedAppUpdateUseCase) viewModelFactory.needsForcedAppUpdateUseCaseProvider.get();
    RalvorioAccountApiDataSource ralvorioAccountApiDataSource = (RalvorioAccountApiDataSource) viewModelFactory.ralvorioAccountApiDataSourceProvider.get();
    AutoPayConfigVars autoPayConfigVars = (AutoPayConfigVars) viewModelFactory.autoPayConfigVarsProvider.get();
    CardUpgradeConfigVars cardUpgradeConfigVars = (CardUpgradeConfigVars) viewModelFactory.cardUpgradeConfigVarsProvider.get();
    HomeDataLayerRefactorConfigVars homeDataLayerRefactorConfigVars = (HomeDataLayerRefactorConfigVars) viewModelFactory.homeDataLayerRefactorConfigVarsProvider.get();
    AppEventRepository appEventRepository = (AppEventRepository) viewModelFactory.appEventRepositoryProvider.get();
    // ShouldShowSavingsKycBottomSheetUseCase is declared in this same package, which is why it
    // needs no import. It is resolved the same way as the imported types.
    ShouldShowSavingsKycBottomSheetUseCase shouldShowSavingsKycBottomSheetUseCase = (ShouldShowSavingsKycBottomSheetUseCase) viewModelFactory.shouldShowSavingsKycBottomSheetUseCaseProvider.get();
    // HomeRepository and HomeNavigationRepository each come from their own provider. Nothing in
    // this method relates the two or checks whether they share state.
    HomeRepository homeRepository = (HomeRepository) viewModelFactory.homeRepositoryProvider.get();
    RepeatCashoutConfigVars repeatCashoutConfigVars = (RepeatCashoutConfigVars) viewModelFactory.repeatCashoutConfigVarsProvider.get();
    UpdatedOccV3EligibilityCriteriaConfigVars updatedOccV3EligibilityCriteriaConfigVars = (UpdatedOccV3EligibilityCriteriaConfigVars) viewModelFactory.updatedOccV3EligibilityCriteriaConfigVarsProvider.get();
    MaximizeOccAmountConfigVars maximizeOccAmountConfigVars = (MaximizeOccAmountConfigVars) viewModelFactory.maximizeOccAmountConfigVarsProvider.get();
    IsMaximizeAmountScenarioUseCase isMaximizeAmountScenarioUseCase = (IsMaximizeAmountScenarioUseCase) viewModelFactory.isMaximizeAmountScenarioUseCaseProvider.get();
    HomeToastManager homeToastManager = (HomeToastManager) viewModelFactory.homeToastManagerProvider.get();
    IsUserInUnionPlusUseCase isUserInUnionPlusUseCase = (IsUserInUnionPlusUseCase) viewModelFactory.isUserInUnionPlusUseCaseProvider.get();
    FastrackOnFullScreenConfigVars fastrackOnFullScreenConfigVars = (FastrackOnFullScreenConfigVars) viewModelFactory.fastrackOnFullScreenConfigVarsProvider.get();
    OneTapPaymentUseCase oneTapPaymentUseCase = (OneTapPaymentUseCase) viewModelFactory.oneTapPaymentUseCaseProvider.get();
    ShouldShowQuorumCampaignExplainerUseCase shouldShowQuorumCampaignExplainerUseCase = (ShouldShowQuorumCampaignExplainerUseCase) viewModelFactory.shouldShowQuorumCampaignExplainerUseCaseProvider.get();
    HomeStateSharedPrefs homeStateSharedPrefs = (HomeStateSharedPrefs) viewModelFactory.homeStateSharedPrefsProvider.get();
    ProductRepository productRepository = (ProductRepository) viewModelFactory.productRepositoryProvider.get();
    MultiProductConfigVars multiProductConfigVars = (MultiProductConfigVars) viewModelFactory.multiProductConfigVarsProvider.get();
    BalanceShieldV4ConfigVars balanceShieldV4ConfigVars = (BalanceShieldV4ConfigVars) viewModelFactory.balanceShieldV4ConfigVarsProvider.get();
    SavingsHomeScreenTabVisibilityRepository savingsHomeScreenTabVisibilityRepository = (SavingsHomeScreenTabVisibilityRepository) viewModelFactory.savingsHomeScreenTabVisibilityRepositoryProvider.get();
    ShouldShowCoolOffModalAfterCashoutUseCase shouldShowCoolOffModalAfterCashoutUseCase = (ShouldShowCoolOffModalAfterCashoutUseCase) viewModelFactory.shouldShowCoolOffModalAfterCashoutUseCaseProvider.get();
    ShouldHandlePendingTransferOutDeeplinkUseCase shouldHandlePendingTransferOutDeeplinkUseCase = (ShouldHandlePendingTransferOutDeeplinkUseCase) viewModelFactory.shouldHandlePendingTransferOutDeeplinkUseCaseProvider.get();
    AppRatingManager appRatingManager = (AppRatingManager) viewModelFactory.appRatingManagerProvider.get();
    IncreaseMaxRepository increaseMaxRepository = (IncreaseMaxRepository) viewModelFactory.increaseMaxRepositoryProvider.get();
    RecordEarningsSignalsUseCase recordEarningsSignalsUseCase = (RecordEarningsSignalsUseCase) viewModelFactory.recordEarningsSignalsUseCaseProvider.get();
    MaxBoostConfigVars maxBoostConfigVars = (MaxBoostConfigVars) viewModelFactory.maxBoostConfigVarsProvider.get();
    DepositAccountUpgradeDeeplinkUseCase depositAccountUpgradeDeeplinkUseCase = (DepositAccountUpgradeDeeplinkUseCase) viewModelFactory.depositAccountUpgradeDeeplinkUseCaseProvider.get();
    ShouldSkipAttributionForSocialSecurityUseCase shouldSkipAttributionForSocialSecurityUseCase = (ShouldSkipAttributionForSocialSecurityUseCase) viewModelFactory.shouldSkipAttributionForSocialSecurityUseCaseProvider.get();
    ActE06OnboardingHandler actE06OnboardingHandler = (ActE06OnboardingHandler) viewModelFactory.actE06OnboardingHandlerProvider.get();
    PrivonorUiStateRepository privonorUiStateRepository = (PrivonorUiStateRepository) viewModelFactory.privonorUiStateRepositoryProvider.get();
    HomeSweetHomeConfigVars homeSweetHomeConfigVars = (HomeSweetHomeConfigVars) viewModelFactory.homeSweetHomeConfigVarsProvider.get();
    WelcomeBackConfigVars welcomeBackConfigVars = (WelcomeBackConfigVars) viewModelFactory.welcomeBackConfigVarsProvider.get();
    RalvorioAccountDataSource ralvorioAccountDataSource = (RalvorioAccountDataSource) viewModelFactory.ralvorioAccountDataSourceProvider.get();
    IsTransferOutBlockedBecauseOfMinimumAmountUseCase isTransferOutBlockedBecauseOfMinimumAmountUseCase = (IsTransferOutBlockedBecauseOfMinimumAmountUseCase) viewModelFactory.isTransferOutBlockedBecauseOfMinimumAmountUseCaseProvider.get();
    IsUserEligibleForTiplessCashOutUseCase isUserEligibleForTiplessCashOutUseCase = (IsUserEligibleForTiplessCashOutUseCase) viewModelFactory.isUserEligibleForTiplessCashOutUseCaseProvider.get();
    CashbackRewardsUiStateRepo cashbackRewardsUiStateRepo = (CashbackRewardsUiStateRepo) viewModelFactory.cashbackRewardsUiStateRepoProvider.get();
    AffordableBenefitsUiStateRepository affordableBenefitsUiStateRepository = (AffordableBenefitsUiStateRepository) viewModelFactory.affordableBenefitsUiStateRepositoryProvider.get();
    HandlePreviMobileDeeplinkUseCase handlePreviMobileDeeplinkUseCase = (HandlePreviMobileDeeplinkUseCase) viewModelFactory.handlePreviMobileDeeplinkUseCaseProvider.get();
    ShouldShowCashOutLinkInterceptUseCase shouldShowCashOutLinkInterceptUseCase = (ShouldShowCashOutLinkInterceptUseCase) viewModelFactory.shouldShowCashOutLinkInterceptUseCaseProvider.get();
    ShouldShowRalvoRioCardInterceptUseCase shouldShowRalvoRioCardInterceptUseCase = (ShouldShowRalvoRioCardInterceptUseCase) viewModelFactory.shouldShowRalvoRioCardInterceptUseCaseProvider.get();
    ShouldShowCardActivationTakeoverUseCase shouldShowCardActivationTakeoverUseCase = (ShouldShowCardActivationTakeoverUseCase) viewModelFactory.shouldShowCardActivationTakeoverUseCaseProvider.get();
    ShouldShowRalvoRioCardEvolveConsentTakeoverUseCase shouldShowRalvoRioCardEvolveConsentTakeoverUseCase = (ShouldShowRalvoRioCardEvolveConsentTakeoverUseCase) viewModelFactory.shouldShowRalvoRioCardEvolveConsentTakeoverUseCaseProvider.get();
    ShouldShowEarlyPayIncentivesV2TakeoverUseCase shouldShowEarlyPayIncentivesV2TakeoverUseCase = (ShouldShowEarlyPayIncentivesV2TakeoverUseCase) viewModelFactory.shouldShowEarlyPayIncentivesV2TakeoverUseCaseProvider.get();
    UserExternalApi userExternalApi = (UserExternalApi) viewModelFactory.userExternalApiProvider.get();
    // The clock is also taken from a provider and passed straight through. Nothing in this method
    // reads the time itself.
    ClockProvider clockProvider = (ClockProvider) viewModelFactory.clockProviderProvider.get();
    GetCashoutPayrollStateUseCase getCashoutPayrollStateUseCase = (GetCashoutPayrollStateUseCase) viewModelFactory.getCashoutPayrollStateUseCaseProvider.get();
    ShouldCheckWelcomeBackFlowUseCase shouldCheckWelcomeBackFlowUseCase = (ShouldCheckWelcomeBackFlowUseCase) viewModelFactory.shouldCheckWelcomeBackFlowUseCaseProvider.get();
    CashOutPayrollConfig cashOutPayrollConfig = (CashOutPayrollConfig) viewModelFactory.cashOutPayrollConfigProvider.get();
    SettingsProfileDataSource settingsProfileDataSource = (SettingsProfileDataSource) viewModelFactory.settingsProfileDataSourceProvider.get();
    ShouldOpenBankConnectionForCashOutUseCase shouldOpenBankConnectionForCashOutUseCase = (ShouldOpenBankConnectionForCashOutUseCase) viewModelFactory.shouldOpenBankConnectionForCashOutUseCaseProvider.get();
    GetWelcomeBackFunnelCashoutOverrideUseCase getWelcomeBackFunnelCashoutOverrideUseCase = (GetWelcomeBackFunnelCashoutOverrideUseCase) viewModelFactory.getWelcomeBackFunnelCashoutOverrideUseCaseProvider.get();
    RalvoRioPayrollConfig ralvoRioPayrollConfig = (RalvoRioPayrollConfig) viewModelFactory.ralvoRioPayrollConfigProvider.get();
    SavingsV2NavigationUseCase savingsV2NavigationUseCase = (SavingsV2NavigationUseCase) viewModelFactory.savingsV2NavigationUseCaseProvider.get();
    ShouldShowHigherDailyMaxTakeoverV2UseCase shouldShowHigherDailyMaxTakeoverV2UseCase = (ShouldShowHigherDailyMaxTakeoverV2UseCase) viewModelFactory.shouldShowHigherDailyMaxTakeoverV2UseCaseProvider.get();
    ObserveRalvoRioCardEligibilityUseCase observeRalvoRioCardEligibilityUseCase = (ObserveRalvoRioCardEligibilityUseCase) viewModelFactory.observeRalvoRioCardEligibilityUseCaseProvider.get();
    CardCardDataSource cardCardDataSource = (CardCardDataSource) viewModelFactory.cardCardDataSourceProvider.get();
    ShouldShowUnifiedPayRouterUseCase shouldShowUnifiedPayRouterUseCase = (ShouldShowUnifiedPayRouterUseCase) viewModelFactory.shouldShowUnifiedPayRouterUseCaseProvider.get();
    // This is the last provider read. After it, every dependency is held in a local, so the
    // constructor call below receives resolved objects rather than providers.
    CashOutLinkConfigVars cashOutLinkConfigVars = (CashOutLinkConfigVars) viewModelFactory.cashOutLinkConfigVarsProvider.get();
    // Arguments are passed by position: the handle first, then the locals in the same order as the
    // reads above. Java checks each argument against its parameter type, so moving an argument
    // into a slot of an unrelated type fails to compile. Adding a dependency to the view model
    // means adding a provider field to the wrapped factory, adding a read above, and inserting the
    // new local at the matching position in this list.
    return new HomeNavigationViewModel(savedStateHandle, cashOutSharedPrefs, homeChimeConfigModel, cashoutFlowHelper,
        sharedPrefsRepository, homeNavigationRepository, b2bPromoUseCase, homeSharedPrefs, onboardingSharedPrefs,
        userModelPrefs, trackingManager, adjustDataModel, brazeMissionMessagingDataModel, coroutines,
        editPayInfoRepository, loggerManager, settingsConfigVars, needsForcedAppUpdateUseCase,
        ralvorioAccountApiDataSource, autoPayConfigVars, cardUpgradeConfigVars, homeDataLayerRefactorConfigVars,
        appEventRepository, shouldShowSavingsKycBottomSheetUseCase, homeRepository, repeatCashoutConfigVars,
        updatedOccV3EligibilityCriteriaConfigVars, maximizeOccAmountConfigVars, isMaximizeAmountScenarioUseCase,
        homeToastManager, isUserInUnionPlusUseCase, fastrackOnFullScreenConfigVars, oneTapPaymentUseCase,
        shouldShowQuorumCampaignExplainerUseCase, homeStateSharedPrefs, productRepository, multiProductConfigVars,
        balanceShieldV4ConfigVars, savingsHomeScreenTabVisibilityRepository,
        shouldShowCoolOffModalAfterCashoutUseCase, shouldHandlePendingTransferOutDeeplinkUseCase, appRatingManager,
        increaseMaxRepository, recordEarningsSignalsUseCase, maxBoostConfigVars,
        depositAccountUpgradeDeeplinkUseCase, shouldSkipAttributionForSocialSecurityUseCase,
        actE06OnboardingHandler, privonorUiStateRepository, homeSweetHomeConfigVars, welcomeBackConfigVars,
        ralvorioAccountDataSource, isTransferOutBlockedBecauseOfMinimumAmountUseCase,
        isUserEligibleForTiplessCashOutUseCase, cashbackRewardsUiStateRepo, affordableBenefitsUiStateRepository,
        handlePreviMobileDeeplinkUseCase, shouldShowCashOutLinkInterceptUseCase,
        shouldShowRalvoRioCardInterceptUseCase, shouldShowCardActivationTakeoverUseCase,
        shouldShowRalvoRioCardEvolveConsentTakeoverUseCase, shouldShowEarlyPayIncentivesV2TakeoverUseCase,
        userExternalApi, clockProvider, getCashoutPayrollStateUseCase, shouldCheckWelcomeBackFlowUseCase,
        cashOutPayrollConfig, settingsProfileDataSource, shouldOpenBankConnectionForCashOutUseCase,
        getWelcomeBackFunnelCashoutOverrideUseCase, ralvoRioPayrollConfig, savingsV2NavigationUseCase,
        shouldShowHigherDailyMaxTakeoverV2UseCase, observeRalvoRioCardEligibilityUseCase, cardCardDataSource,
        shouldShowUnifiedPayRouterUseCase, cashOutLinkConfigVars);
  }
}
