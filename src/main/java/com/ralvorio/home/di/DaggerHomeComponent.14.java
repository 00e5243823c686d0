package com.ralvorio.home.di;

import android.content.Context;

import com.welmetor.v2.NativeApiService;
import com.braze.N;
import com.ralvorio.cashout.di.CashOutComponent;
import com.ralvorio.configvars.bash.BashHeroCardEntryPointConfigVars;
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.earnincardintercept.RalvoRioCardInterceptConfigVars;
import com.ralvorio.configvars.manualrestore.ManualRestoreConfig;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars;
import com.ralvorio.configvars.notificationcenter.NotificationCenterConfigVars;
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars;
import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars;
import com.ralvorio.core.di.ClockModule_ProvideUtcClockProviderFactory;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideOnboardingSharedPrefsFactory;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.affordablebenefits.AffordableBenefitsWebNavigationUseCase;
import com.ralvorio.data.affordablebenefits.di.AffordableBenefitsDataComponent;
import com.ralvorio.data.card.CardCardDataSource;
import com.ralvorio.data.card.di.CardDataComponent;
import com.ralvorio.data.earlypay.di.EarlyPayDataComponent;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.home.categorized.data.source.CategorizedHomeDataSource;
import com.ralvorio.home.categorized.domain.usecase.GetHomeNavigationDecisionUseCase;
import com.ralvorio.home.categorized.domain.usecase.GetHomeNavigationDecisionUseCaseImpl;
import com.ralvorio.home.categorized.domain.usecase.GetIsCategorizedHomeEnabledUseCase;
import com.ralvorio.home.categorized.domain.usecase.GetIsCategorizedHomeEnabledUseCaseImpl;
import com.ralvorio.home.categorized.domain.usecase.UpdateIsCategorizedHomeEnabledUseCase;
import com.ralvorio.home.categorized.domain.usecase.UpdateIsCategorizedHomeEnabledUseCaseImpl;
import com.ralvorio.home.categorized.ui.CategorizedHomeViewModel;
import com.ralvorio.home.data.express.PayDayExperienceRepository;
import com.ralvorio.home.data.home.HomeNavigationRepository;
import com.ralvorio.home.handlers.ActE06OnboardingHandler;
import com.ralvorio.home.handlers.ActE06OnboardingHandlerImpl;
import com.ralvorio.home.settings.HomeSettingsViewModel;
import com.ralvorio.home.usecases.GetWelcomeBackFunnelCashoutOverrideUseCase;
import com.ralvorio.home.usecases.GetWelcomeBackFunnelCashoutOverrideUseCaseImpl;
import com.ralvorio.home.usecases.HandlePreviMobileDeeplinkUseCase;
import com.ralvorio.home.usecases.HandlePreviMobileDeeplinkUseCaseImpl;
import com.ralvorio.home.usecases.cardactivationtakeover.ShouldShowCardActivationTakeoverUseCase;
import com.ralvorio.home.usecases.earnincardevolveconsenttakeover.ShouldShowRalvoRioCardEvolveConsentTakeoverUseCase;
import com.ralvorio.home.usecases.earnincardintercept.ShouldShowRalvoRioCardInterceptUseCase;
import com.ralvorio.home.usecases.incentivesv2takeover.ShouldShowEarlyPayIncentivesV2TakeoverUseCase;
import com.ralvorio.home.view.levelup.LevelUpFragment;
import com.ralvorio.home.view.levelup.LevelUpViewModel;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.platform.di.PlatformComponent;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.platform.services.rum.RumTraceManager;
import com.ralvorio.product.di.LibProductComponent;
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase;
import com.ralvorio.ratings.AppRatingManager;
import com.ralvorio.ratings.di.AppRatingComponent;
import com.ralvorio.tools.di.RumComponent;
import com.ralvorio.workinfo.di.WorkInfoModule_ProvideEditPayInfoRepositoryFactory;
import com.ralvorio.workinfo.editpayinfo.EditPayInfoRepository;
import dagger.internal.Preconditions;

import dagger.internal.Provider;

/**
 * Holder only; all wiring lives in the nested HomeComponentImpl.
 */
public final class DaggerHomeComponent {

  /**
   * Answers HomeComponent requests from the held upstream components and from static module
   * factories. Getters that use new return a fresh object on every call, so callers that need one
   * instance must keep it themselves.
   */
  public static final class HomeComponentImpl implements HomeComponent {
    /**
     * The four Provider fields are raw, so get() yields Object and each getter casts it.
     * factoryProvider must supply LevelUpViewModel.Factory and factoryProvider2 must supply
     * HomeSettingsViewModel.Factory, or the matching getter throws ClassCastException.
     */
    Provider factoryProvider;

    Provider factoryProvider2;

    /**
     * Both the get and update categorized-home use cases read this provider. Whether they share
     * one data source depends on what get() returns on each call.
     */
    Provider provideCategorizedHomeDataSourceProvider;

    Provider provideHomeNavigationRepositoryProvider;

    /**
     * Upstream components are read again on every getter call and their results are not cached in
     * this class, so each request sees the current upstream binding.
     */
    private final PlatformComponent platformComponent;

    private final ProductDataComponent productDataComponent;

    private final EarlyPayDataComponent earlyPayDataComponent;

    private final HomeDataComponent homeDataComponent;

    private final DomainHomeComponent domainHomeComponent;

    private final LibConfigVarsComponent libConfigVarsComponent;

    private final CoreComponent coreComponent;

    private final LibProductComponent libProductComponent;

    private final CashOutComponent cashOutComponent;

    private final CardDataComponent cardDataComponent;

    private final AffordableBenefitsDataComponent affordableBenefitsDataComponent;

    private final RumComponent rumComponent;

    /**
     * Writes the four fields on the passed instance and returns it. inject ignores the return
     * value, so the fields must be set on this instance and not on a copy. The clock here is
     * ClockModule's UTC clock provider, not the cashOutComponent ClockProvider that the use cases
     * below get. Changing one source does not change the other.
     */
    private LevelUpFragment injectLevelUpFragment(LevelUpFragment instance) {
      AffordableBenefitsWebNavigationUseCase affordableBenefitsWebNavigationUseCase = affordableBenefitsDataComponent.getAffordableBenefitsWebNavigationUseCase();
      Preconditions.checkNotNullFromComponent(affordableBenefitsWebNavigationUseCase);
      instance.affordableBenefitsNavigation = affordableBenefitsWebNavigationUseCase;
      RumTraceManager rumTraceManager = rumComponent.getRumTraceManager();
      Preconditions.checkNotNullFromComponent(rumTraceManager);
      instance.rumTraceManager = rumTraceManager;
      NotificationCenterConfigVars notificationCenterConfigVars = libConfigVarsComponent.getNotificationCenterConfigVars();
      Preconditions.checkNotNullFromComponent(notificationCenterConfigVars);
      instance.notificationCenterConfigVars = notificationCenterConfigVars;
      // Taken from a static module factory, not from an upstream component.
      instance.clockProvider = ClockModule_ProvideUtcClockProviderFactory.provideUtcClockProvider();
      return instance;
    }

    @Override
    public void inject(LevelUpFragment target) {
      injectLevelUpFragment(target);
    }

    @Override
    public N getBraze() {
      // Braze is built from the core Context on each call.
      Context context = coreComponent.getContext();
      Preconditions.checkNotNullFromComponent(context);
      return HomeModule_ProvideBrazeFactory.provideBraze(context);
    }

    /**
     * Calls NativeApiService.create with NetworkModule's URL, client and JSON serializer on every
     * call. No NativeApi is held by this class.
     */
    public NativeApi nativeApi() {
      return NativeApiService.create(NetworkModule_ProvidesNativeUrlFactory.provideNativeUrl(), NetworkModule_ProvidesClientFactory.provideClient(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
    }

    /**
     * Cast from the raw factoryProvider; see the field note.
     */
    @Override
    public LevelUpViewModel.Factory getLevelUpViewModel() {
      return (LevelUpViewModel.Factory) factoryProvider.get();
    }

    @Override
    public ActE06OnboardingHandler getActE06OnboardingHandler() {
      // New handler per call; callers share no state through it.
      return new ActE06OnboardingHandlerImpl();
    }

    @Override
    public CategorizedHomeViewModel getCategorizedHomeViewModel() {
      // A new view model per call, tied only to the platform TrackingManager.
      TrackingManager trackingManager = platformComponent.getTrackingManager();
      Preconditions.checkNotNullFromComponent(trackingManager);
      return new CategorizedHomeViewModel(trackingManager);
    }

    @Override
    public EditPayInfoRepository getEditPayInfoRepository() {
      // Goes through nativeApi(), so each repository request also makes its own
      // NativeApiService.create call.
      return WorkInfoModule_ProvideEditPayInfoRepositoryFactory.provideEditPayInfoRepository(nativeApi());
    }

    @Override
    public GetHomeNavigationDecisionUseCase getGetHomeNavigationDecisionUseCase() {
      return getHomeNavigationDecisionUseCaseImpl();
    }

    @Override
    public GetIsCategorizedHomeEnabledUseCase getGetIsCategorizedHomeEnabledUseCase() {
      return getIsCategorizedHomeEnabledUseCaseImpl();
    }

    @Override
    public GetWelcomeBackFunnelCashoutOverrideUseCase getGetWelcomeBackFunnelCashoutOverrideUseCase() {
      return getWelcomeBackFunnelCashoutOverrideUseCaseImpl();
    }

    @Override
    public HandlePreviMobileDeeplinkUseCase getHandlePreviMobileDeeplinkUseCase() {
      return handlePreviMobileDeeplinkUseCaseImpl();
    }

    @Override
    public HomeSettingsViewModel.Factory getHomeSettingsViewModel() {
      // Cast from the raw factoryProvider2; see the field note.
      return (HomeSettingsViewModel.Factory) factoryProvider2.get();
    }

    /**
     * Despite the getter's name, this returns the HomeNavigationRepository from
     * provideHomeNavigationRepositoryProvider.
     */
    @Override
    public HomeNavigationRepository getHomeStateRepository() {
      return (HomeNavigationRepository) provideHomeNavigationRepositoryProvider.get();
    }

    @Override
    public PayDayExperienceRepository getPayDayExperienceRepository() {
      // Six dependencies are passed in the factory's parameter order. Reordering the arguments
      // must follow that factory's signature.
      ProductRepository productRepository = productDataComponent.getProductRepository();
      Preconditions.checkNotNullFromComponent(productRepository);
      DirectDepositApiRepository directDepositApiRepository = earlyPayDataComponent.getDirectDepositApiRepository();
      Preconditions.checkNotNullFromComponent(directDepositApiRepository);
      HomeRepository homeRepository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(homeRepository);
      IsNeobankDDUpgradeExperimentEnabledUseCase neobankDDUpgradeExperimentEnabledUseCase = domainHomeComponent.isNeobankDDUpgradeExperimentEnabledUseCase();
      Preconditions.checkNotNullFromComponent(neobankDDUpgradeExperimentEnabledUseCase);
      // SharedPrefsRepository comes from CoreModule's static factory, not from coreComponent, so
      // it is not checked the way the component results are.
      SharedPrefsRepository sharedPrefsRepository = CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository();
      NeobankDDUpgradeConfigVars neobankDDUpgradeConfigVars = libConfigVarsComponent.getNeobankDDUpgradeConfigVars();
      Preconditions.checkNotNullFromComponent(neobankDDUpgradeConfigVars);
      return HomeModule_ProvidePayDayExperienceRepositoryFactory.providePayDayExperienceRepository(productRepository, directDepositApiRepository, homeRepository, neobankDDUpgradeExperimentEnabledUseCase, sharedPrefsRepository, neobankDDUpgradeConfigVars);
    }

    @Override
    public ShouldShowCardActivationTakeoverUseCase getShouldShowCardActivationTakeoverUseCase() {
      // Uses homeDataComponent twice, once for the account data source and once for the
      // repository.
      RalvorioAccountApiDataSource ralvorioAccountApiDataSource = homeDataComponent.getRalvorioAccountApiDataSource();
      Preconditions.checkNotNullFromComponent(ralvorioAccountApiDataSource);
      HomeRepository homeRepository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(homeRepository);
      // CardUpgradeConfigVars also feeds the evolve-consent and card-intercept takeovers. A change
      // to that binding affects all three.
      CardUpgradeConfigVars cardUpgradeConfigVars = libConfigVarsComponent.getCardUpgradeConfigVars();
      Preconditions.checkNotNullFromComponent(cardUpgradeConfigVars);
      return HomeModule_ProvideShouldShowCardActivationTakeoverUseCaseFactory.provideShouldShowCardActivationTakeoverUseCase(ralvorioAccountApiDataSource, homeRepository, cardUpgradeConfigVars);
    }

    @Override
    public ShouldShowEarlyPayIncentivesV2TakeoverUseCase getShouldShowEarlyPayIncentivesV2TakeoverUseCase() {
      // The clock is cashOutComponent's ClockProvider, the same source the welcome-back and
      // card-intercept use cases use.
      DirectDepositApiRepository directDepositApiRepository = earlyPayDataComponent.getDirectDepositApiRepository();
      Preconditions.checkNotNullFromComponent(directDepositApiRepository);
      DDUpgradeConfigVars ddUpgradeConfig = libConfigVarsComponent.getDDUpgradeConfig();
      Preconditions.checkNotNullFromComponent(ddUpgradeConfig);
      SharedPrefsRepository sharedPrefsRepository = CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository();
      ClockProvider clockProvider = cashOutComponent.getClockProvider();
      Preconditions.checkNotNullFromComponent(clockProvider);
      return HomeModule_ProvideShouldShowIncentivesV2TakeoverUseCaseFactory.provideShouldShowIncentivesV2TakeoverUseCase(directDepositApiRepository, ddUpgradeConfig, sharedPrefsRepository, clockProvider);
    }

    @Override
    public ShouldShowRalvoRioCardEvolveConsentTakeoverUseCase getShouldShowRalvoRioCardEvolveConsentTakeoverUseCase() {
      CardCardDataSource cardCardDataSource = cardDataComponent.getCardCardDataSource();
      Preconditions.checkNotNullFromComponent(cardCardDataSource);
      CardUpgradeConfigVars cardUpgradeConfigVars = libConfigVarsComponent.getCardUpgradeConfigVars();
      Preconditions.checkNotNullFromComponent(cardUpgradeConfigVars);
      return HomeModule_ProvideShouldShowRalvoRioCardEvolveConsentTakeoverUseCaseFactory.provideShouldShowRalvoRioCardEvolveConsentTakeoverUseCase(cardCardDataSource, cardUpgradeConfigVars);
    }

    @Override
    public ShouldShowRalvoRioCardInterceptUseCase getShouldShowRalvoRioCardInterceptUseCase() {
      // Five inputs mix product eligibility, home data, two config sets and the cash-out clock.
      // The argument order must match the factory.
      ObserveRalvoRioCardEligibilityUseCase observeRalvoRioCardEligibilityUseCase = libProductComponent.getObserveRalvoRioCardEligibilityUseCase();
      Preconditions.checkNotNullFromComponent(observeRalvoRioCardEligibilityUseCase);
      HomeRepository homeRepository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(homeRepository);
      RalvoRioCardInterceptConfigVars ralvoRioCardInterceptConfigVars = libConfigVarsComponent.getRalvoRioCardInterceptConfigVars();
      Preconditions.checkNotNullFromComponent(ralvoRioCardInterceptConfigVars);
      ClockProvider clockProvider = cashOutComponent.getClockProvider();
      Preconditions.checkNotNullFromComponent(clockProvider);
      CardUpgradeConfigVars cardUpgradeConfigVars = libConfigVarsComponent.getCardUpgradeConfigVars();
      Preconditions.checkNotNullFromComponent(cardUpgradeConfigVars);
      return HomeModule_ProvideShouldShowRalvoRioCardInterceptUseCaseFactory.provideShouldShowRalvoRioCardInterceptUseCase(observeRalvoRioCardEligibilityUseCase, homeRepository, ralvoRioCardInterceptConfigVars, clockProvider, cardUpgradeConfigVars);
    }

    @Override
    public UpdateIsCategorizedHomeEnabledUseCase getUpdateIsCategorizedHomeEnabledUseCase() {
      return updateIsCategorizedHomeEnabledUseCaseImpl();
    }

    /**
     * Built over a fresh GetIsCategorizedHomeEnabledUseCaseImpl, so the navigation decision reads
     * the same data source provider as getGetIsCategorizedHomeEnabledUseCase.
     */
    public GetHomeNavigationDecisionUseCaseImpl getHomeNavigationDecisionUseCaseImpl() {
      return new GetHomeNavigationDecisionUseCaseImpl(getIsCategorizedHomeEnabledUseCaseImpl());
    }

    public GetIsCategorizedHomeEnabledUseCaseImpl getIsCategorizedHomeEnabledUseCaseImpl() {
      // Cast from the raw provider; it must supply a CategorizedHomeDataSource.
      return new GetIsCategorizedHomeEnabledUseCaseImpl((CategorizedHomeDataSource) provideCategorizedHomeDataSourceProvider.get());
    }

    public GetWelcomeBackFunnelCashoutOverrideUseCaseImpl getWelcomeBackFunnelCashoutOverrideUseCaseImpl(
        ) {
      // OnboardingSharedPrefs comes from a static SharedPrefsModule factory, not from a component.
      OnboardingSharedPrefs onboardingSharedPrefs = SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.provideOnboardingSharedPrefs();
      WelcomeBackConfigVars welcomeBackConfigVars = libConfigVarsComponent.getWelcomeBackConfigVars();
      Preconditions.checkNotNullFromComponent(welcomeBackConfigVars);
      ClockProvider clockProvider = cashOutComponent.getClockProvider();
      Preconditions.checkNotNullFromComponent(clockProvider);
      return new GetWelcomeBackFunnelCashoutOverrideUseCaseImpl(onboardingSharedPrefs, welcomeBackConfigVars, clockProvider);
    }

    public HandlePreviMobileDeeplinkUseCaseImpl handlePreviMobileDeeplinkUseCaseImpl() {
      PreviMobileConfigVars previMobileConfigVars = libConfigVarsComponent.getPreviMobileConfigVars();
      Preconditions.checkNotNullFromComponent(previMobileConfigVars);
      return new HandlePreviMobileDeeplinkUseCaseImpl(previMobileConfigVars);
    }

    public UpdateIsCategorizedHomeEnabledUseCaseImpl updateIsCategorizedHomeEnabledUseCaseImpl() {
      // Writes through the same provider the get use case reads, so updates are seen there only if
      // the provider hands both the same data source.
      return new UpdateIsCategorizedHomeEnabledUseCaseImpl((CategorizedHomeDataSource) provideCategorizedHomeDataSourceProvider.get());
    }

    /**
     * Each nested Provider wraps one upstream getter. get() calls that getter again every time and
     * keeps no result, so any caching is up to the upstream component. The constructor stores only
     * the component reference.
     */
    public static final class GetAppRatingManagerProvider implements Provider {
      private final AppRatingComponent appRatingComponent;

      @Override
      public AppRatingManager get() {
        AppRatingManager appRatingManager = appRatingComponent.getAppRatingManager();
        Preconditions.checkNotNullFromComponent(appRatingManager);
        return appRatingManager;
      }

      public GetAppRatingManagerProvider(AppRatingComponent appRatingComponent) {
        this.appRatingComponent = appRatingComponent;
      }
    }

    /**
     * Supplies the same cashOutComponent ClockProvider the use-case getters fetch directly, not
     * the UTC clock given to LevelUpFragment.
     */
    public static final class GetClockProviderProvider implements Provider {
      private final CashOutComponent cashOutComponent;

      @Override
      public ClockProvider get() {
        ClockProvider clockProvider = cashOutComponent.getClockProvider();
        Preconditions.checkNotNullFromComponent(clockProvider);
        return clockProvider;
      }

      public GetClockProviderProvider(CashOutComponent cashOutComponent) {
        this.cashOutComponent = cashOutComponent;
      }
    }

    /**
     * Logger comes from platformComponent, the same component that supplies TrackingManager.
     */
    public static final class GetLoggerManagerProvider implements Provider {
      private final PlatformComponent platformComponent;

      @Override
      public LoggerManager get() {
        LoggerManager loggerManager = platformComponent.getLoggerManager();
        Preconditions.checkNotNullFromComponent(loggerManager);
        return loggerManager;
      }

      public GetLoggerManagerProvider(PlatformComponent platformComponent) {
        this.platformComponent = platformComponent;
      }
    }

    /**
     * Same homeDataComponent getter the use-case getters call directly. It is wrapped here for
     * consumers that take a Provider.
     */
    public static final class GetHomeRepositoryProvider implements Provider {
      private final HomeDataComponent homeDataComponent;

      @Override
      public HomeRepository get() {
        HomeRepository homeRepository = homeDataComponent.getHomeRepository();
        Preconditions.checkNotNullFromComponent(homeRepository);
        return homeRepository;
      }

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }
    }

    public static final class GetProductRepositoryProvider implements Provider {
      private final ProductDataComponent productDataComponent;

      @Override
      public ProductRepository get() {
        ProductRepository productRepository = productDataComponent.getProductRepository();
        Preconditions.checkNotNullFromComponent(productRepository);
        return productRepository;
      }

      public GetProductRepositoryProvider(ProductDataComponent productDataComponent) {
        this.productDataComponent = productDataComponent;
      }
    }

    /**
     * Reads the config value at get() time, not when this Provider is built.
     */
    public static final class GetBashHeroCardEntryPointConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      @Override
      public BashHeroCardEntryPointConfigVars get() {
        BashHeroCardEntryPointConfigVars bashHeroCardEntryPointConfigVars = libConfigVarsComponent.getBashHeroCardEntryPointConfigVars();
        Preconditions.checkNotNullFromComponent(bashHeroCardEntryPointConfigVars);
        return bashHeroCardEntryPointConfigVars;
      }

      public GetBashHeroCardEntryPointConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }
    }

    /**
     * Only this nested class holds an RalvoRioPayrollDataComponent. HomeComponentImpl keeps no field
     * for it.
     */
    public static final class IsActiveRalvoRioPayrollUseCaseProvider implements Provider {
      private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

      @Override
      public IsActiveRalvoRioPayrollUseCase get() {
        IsActiveRalvoRioPayrollUseCase activeRalvoRioPayrollUseCase = ralvoRioPayrollDataComponent.isActiveRalvoRioPayrollUseCase();
        Preconditions.checkNotNullFromComponent(activeRalvoRioPayrollUseCase);
        return activeRalvoRioPayrollUseCase;
      }

      public IsActiveRalvoRioPayrollUseCaseProvider(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
        this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
      }
    }

    /**
     * Reads the config value at get() time, not when this Provider is built.
     */
    public static final class GetMultiProductConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      @Override
      public MultiProductConfigVars get() {
        MultiProductConfigVars multiProductConfigVars = libConfigVarsComponent.getMultiProductConfigVars();
        Preconditions.checkNotNullFromComponent(multiProductConfigVars);
        return multiProductConfigVars;
      }

      public GetMultiProductConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }
    }

    /**
     * Reads the config value at get() time, not when this Provider is built.
     */
    public static final class GetManualRestoreConfigProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      @Override
      public ManualRestoreConfig get() {
        ManualRestoreConfig manualRestoreConfig = libConfigVarsComponent.getManualRestoreConfig();
        Preconditions.checkNotNullFromComponent(manualRestoreConfig);
        return manualRestoreConfig;
      }

      public GetManualRestoreConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }
    }
  }
}
