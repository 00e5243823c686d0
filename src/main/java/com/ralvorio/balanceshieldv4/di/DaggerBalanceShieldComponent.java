/*
 * Wires the Balance Shield v4 screens to their dependencies. A caller supplies five data and
 * config components through the Builder, and build() checks that each one was set before creating
 * BalanceShieldComponentImpl. That class builds the BalanceShieldV4ViewModel factory once, at
 * construction, and hands out that same factory object on every request. The other view models and
 * their use cases, trackers and data sources are assembled fresh on each call by pulling
 * repositories and config values from the supplied components and from the static network and
 * platform module factories.
 */
package com.ralvorio.balanceshieldv4.di;

import com.ralvorio.balanceshieldv4.BalanceShieldV4ViewModel;
import com.ralvorio.balanceshieldv4.BalanceShieldV4ViewModel_Factory;
import com.ralvorio.balanceshieldv4.BalanceShieldV4ViewModel_Factory_Impl;
import com.ralvorio.balanceshieldv4.alerts.BashV4AlertAnalyticsTracker;
import com.ralvorio.balanceshieldv4.alerts.BashV4AlertsSettingsViewModel;
import com.ralvorio.balanceshieldv4.alerts.repo.BalanceShieldV4CreateAlertsDataSource;
import com.ralvorio.balanceshieldv4.alerts.repo.UpdateAlertSettingsUseCase;
import com.ralvorio.balanceshieldv4.autotransfersettings.BashV4AutoTransferSettingsAnalytics;
import com.ralvorio.balanceshieldv4.autotransfersettings.BashV4AutoTransferSettingsViewModel;
import com.ralvorio.balanceshieldv4.autotransfersettings.GetBashV4AutoTransferSpeedOptionsUseCase;
import com.ralvorio.balanceshieldv4.autotransfersettings.repo.UpdateAutoTransferSettingsUseCase;
import com.ralvorio.balanceshieldv4.landing.BashV4LandingAnalyticsTracker;
import com.ralvorio.balanceshieldv4.landing.BashV4LandingViewModel;
import com.ralvorio.balanceshieldv4.landing.GetInfoToastStateUseCase;
import com.ralvorio.balanceshieldv4.repository.BashAchConfigRepository;
import com.ralvorio.balanceshieldv4.shared.BashV4ModalAnalyticsTracker;
import com.ralvorio.balanceshieldv4.valueprop.ui.BashV4ValuePropAnalyticsTracker_Factory;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.bash.BashConfigVars;
import com.ralvorio.configvars.bash.bashv4.BalanceShieldV4ConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.balanceshield.di.BashDataComponent;
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4CreateAutoTransferDataSource;
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository;
import com.ralvorio.data.balanceshield.usecase.IsUserEligibleForTiplessBashUseCase;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.network.NetworkModule_ProvideCashoutUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.cashout.CashoutApiModule_ProvidesCashoutApiFactory;
import com.ralvorio.network.cashout.api.CashoutApi;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import dagger.internal.Preconditions;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Objects;

/**
 * Holds nothing itself: the private constructor blocks instances, so builder() is the only way in.
 */
public final class DaggerBalanceShieldComponent {
  private DaggerBalanceShieldComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so components set on one builder never leak into
   * another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the five upstream components. All five are required, and build() fails if any of them
   * was never set.
   */
  public static final class Builder {
    private HomeDataComponent homeDataComponent;

    private BashDataComponent bashDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private AppDataComponent appDataComponent;

    private ProductDataComponent productDataComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException rather than at build(). A second call
     * replaces the earlier value. The other four setters work the same way.
     */
    public Builder appDataComponent(AppDataComponent appDataComponent) {
      this.appDataComponent = Objects.requireNonNull(appDataComponent);
      return this;
    }

    public Builder bashDataComponent(BashDataComponent bashDataComponent) {
      this.bashDataComponent = Objects.requireNonNull(bashDataComponent);
      return this;
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      this.homeDataComponent = Objects.requireNonNull(homeDataComponent);
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
      return this;
    }

    public Builder productDataComponent(ProductDataComponent productDataComponent) {
      this.productDataComponent = Objects.requireNonNull(productDataComponent);
      return this;
    }

    /**
     * Only after all five checks pass does it construct the component, passing the collected
     * references in the constructor's fixed order.
     */
    public BalanceShieldComponent build() {
      // Dagger's checkBuilderRequirement throws IllegalStateException naming the missing class.
      // The first unset component in this order is the one reported.
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(bashDataComponent, BashDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(appDataComponent, AppDataComponent.class);
      Preconditions.checkBuilderRequirement(productDataComponent, ProductDataComponent.class);
      return new BalanceShieldComponentImpl(homeDataComponent, bashDataComponent, libConfigVarsComponent, appDataComponent, productDataComponent);
    }
  }

  /**
   * Holds the five upstream components for the lifetime of the object. Every getter except
   * getBalanceShieldV4ViewModel builds a new object graph per call, so two calls to
   * getBashV4LandingViewModel return two distinct view models.
   */
  public static final class BalanceShieldComponentImpl implements BalanceShieldComponent {
    private final HomeDataComponent homeDataComponent;

    private final LibConfigVarsComponent libConfigVarsComponent;

    private final ProductDataComponent productDataComponent;

    private final BalanceShieldComponentImpl balanceShieldComponentImpl = this;

    private final AppDataComponent appDataComponent;

    private final BashDataComponent bashDataComponent;

    /**
     * Set only inside initialize(). It stays null until the constructor reaches that call, so
     * getBalanceShieldV4ViewModel must not run before construction finishes.
     */
    Provider factoryProvider;

    /**
     * Stores the components first, then calls initialize(). The getters read the stored fields,
     * while the providers built in initialize() keep their own references to the same components.
     */
    public BalanceShieldComponentImpl(
        HomeDataComponent homeDataComponent, BashDataComponent bashDataComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam, AppDataComponent appDataComponentParam,
        ProductDataComponent productDataComponentParam) {
      this.homeDataComponent = homeDataComponent;
      this.libConfigVarsComponent = libConfigVarsComponentParam;
      this.productDataComponent = productDataComponentParam;
      this.appDataComponent = appDataComponentParam;
      this.bashDataComponent = bashDataComponentParam;
      initialize(homeDataComponent, bashDataComponentParam, libConfigVarsComponentParam, appDataComponentParam, productDataComponentParam);

    }

    /**
     * These four providers feed balanceShieldV4ViewModelProvider. They are fields so the factory
     * built in initialize() can hold them for the component's lifetime.
     */
    Provider getBalanceShieldV4StatusRepositoryProvider;

    Provider bashV4ValuePropAnalyticsTrackerProvider;

    Provider getHomeRepositoryProvider;

    Provider getCashOutLinkConfigVarsProvider;

    BalanceShieldV4ViewModel_Factory balanceShieldV4ViewModelProvider;

    /**
     * The order matters: the three lookup providers and the analytics tracker factory must exist
     * before BalanceShieldV4ViewModel_Factory is built from them, and that factory must exist
     * before it is wrapped into factoryProvider.
     */
    private void initialize(final HomeDataComponent homeDataComponent,
        final BashDataComponent bashDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final AppDataComponent appDataComponentParam,
        final ProductDataComponent productDataComponentParam) {
      // This wrapper holds only the component. The repository is fetched when get() is called, not
      // here, so a null from the component surfaces at view model creation rather than at build().
      this.getBalanceShieldV4StatusRepositoryProvider = new GetBalanceShieldV4StatusRepositoryProvider(bashDataComponentParam);
      // The tracker factory receives a provider for the tracking manager rather than an instance,
      // so a tracking manager is obtained through that provider when a tracker is created.
      this.bashV4ValuePropAnalyticsTrackerProvider = new BashV4ValuePropAnalyticsTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponent);
      this.getCashOutLinkConfigVarsProvider = new GetCashOutLinkConfigVarsProvider(libConfigVarsComponentParam);
      // The four providers are passed in the order BalanceShieldV4ViewModel_Factory's constructor
      // expects: status repository, value prop tracker, home repository, cash-out link config.
      this.balanceShieldV4ViewModelProvider = new BalanceShieldV4ViewModel_Factory(getBalanceShieldV4StatusRepositoryProvider, bashV4ValuePropAnalyticsTrackerProvider, getHomeRepositoryProvider, getCashOutLinkConfigVarsProvider);
      // InstanceFactory always returns this one Factory_Impl object, so every caller of
      // getBalanceShieldV4ViewModel shares the same factory.
      this.factoryProvider = InstanceFactory.create(new BalanceShieldV4ViewModel_Factory_Impl(balanceShieldV4ViewModelProvider));
    }

    /**
     * Alert settings go through the cashout API built by cashoutApi(), unlike auto-transfer
     * settings, whose data source comes from the Bash data component.
     */
    public BalanceShieldV4CreateAlertsDataSource balanceShieldV4CreateAlertsDataSource() {
      return BalanceShieldModule_ProvideBalanceShieldV4DataSourceFactory.provideBalanceShieldV4DataSource(cashoutApi());
    }

    /**
     * Combines the Bash config values with the shared JSON serializer. The config is null-checked
     * first, so a component that returns null fails here with a NullPointerException.
     */
    public BashAchConfigRepository bashAchConfigRepository() {
      BashConfigVars bashConfig = libConfigVarsComponent.getBashConfig();
      // Dagger's checkNotNullFromComponent throws NullPointerException if an upstream component
      // method returned null. Every such check in this class enforces the same rule.
      Preconditions.checkNotNullFromComponent(bashConfig);
      return BalanceShieldModule_ProvideBashAchConfigRepositoryFactory.provideBashAchConfigRepository(bashConfig, NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
    }

    /**
     * Each of these four tracker methods wraps the tracking manager from PlatformModule in a new
     * tracker per call. None of them keeps a tracker between calls.
     */
    public BashV4AlertAnalyticsTracker bashV4AlertAnalyticsTracker() {
      return new BashV4AlertAnalyticsTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    public BashV4AutoTransferSettingsAnalytics bashV4AutoTransferSettingsAnalytics() {
      return new BashV4AutoTransferSettingsAnalytics(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    public BashV4LandingAnalyticsTracker bashV4LandingAnalyticsTracker() {
      return new BashV4LandingAnalyticsTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    public BashV4ModalAnalyticsTracker bashV4ModalAnalyticsTracker() {
      return new BashV4ModalAnalyticsTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    /**
     * Passes the cashout URL, HTTP client and JSON serializer from the network module factories
     * into CashoutApiModule on every call. This method holds no cached API instance of its own.
     */
    public CashoutApi cashoutApi() {
      return CashoutApiModule_ProvidesCashoutApiFactory.provideCashoutApi(NetworkModule_ProvideCashoutUrlFactory.provideCashoutUrl(), NetworkModule_ProvidesClientFactory.provideClient(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
    }

    /**
     * The raw Provider returns Object, so the cast relies on factoryProvider always wrapping a
     * BalanceShieldV4ViewModel_Factory_Impl, as initialize() sets it up.
     */
    @Override
    public BalanceShieldV4ViewModel.Factory getBalanceShieldV4ViewModel() {
      return (BalanceShieldV4ViewModel.Factory) factoryProvider.get();
    }

    /**
     * Gathers seven dependencies in constructor order and null-checks each one taken from an
     * upstream component. The use case and both trackers are built locally and are new for this
     * view model.
     */
    @Override
    public BashV4AlertsSettingsViewModel getBashV4AlertsSettingsViewModel() {
      UpdateAlertSettingsUseCase alertSettingsUseCase = updateAlertSettingsUseCase();
      BalanceShieldV4StatusRepository statusRepository = bashDataComponent.getBalanceShieldV4StatusRepository();
      // Status, config, app event and product lookups each throw here if the matching component
      // returns null, before any view model is created.
      Preconditions.checkNotNullFromComponent(statusRepository);
      BashV4AlertAnalyticsTracker alertTracker = bashV4AlertAnalyticsTracker();
      BashV4ModalAnalyticsTracker modalTracker = bashV4ModalAnalyticsTracker();
      BalanceShieldV4ConfigVars configVars = libConfigVarsComponent.getBalanceShieldV4ConfigVars();
      Preconditions.checkNotNullFromComponent(configVars);
      AppEventRepository appEventRepo = appDataComponent.getAppEventRepo();
      Preconditions.checkNotNullFromComponent(appEventRepo);
      ProductRepository productRepository = productDataComponent.getProductRepository();
      Preconditions.checkNotNullFromComponent(productRepository);
      return new BashV4AlertsSettingsViewModel(alertSettingsUseCase, statusRepository, alertTracker, modalTracker, configVars, appEventRepo, productRepository);
    }

    /**
     * Needs twelve dependencies in constructor order. Bash config, cash-out link config and
     * Balance Shield v4 config all come from the config vars component, and the ACH config
     * repository and speed options use case each read Bash config again.
     */
    @Override
    public BashV4AutoTransferSettingsViewModel getBashV4AutoTransferSettingsViewModel() {
      BashConfigVars bashConfig = libConfigVarsComponent.getBashConfig();
      Preconditions.checkNotNullFromComponent(bashConfig);
      CashOutLinkConfigVars cashOutLinkConfigVars = libConfigVarsComponent.getCashOutLinkConfigVars();
      Preconditions.checkNotNullFromComponent(cashOutLinkConfigVars);
      // bashAchConfigRepository() reads Bash config from the component again instead of reusing
      // the bashConfig value above, so the component is asked for it more than once per view
      // model.
      BashAchConfigRepository achConfigRepository = bashAchConfigRepository();
      BalanceShieldV4StatusRepository statusRepository = bashDataComponent.getBalanceShieldV4StatusRepository();
      Preconditions.checkNotNullFromComponent(statusRepository);
      HomeRepository homeRepository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(homeRepository);
      // The auto-transfer update use case gets a new data source lookup from the Bash data
      // component on each call.
      UpdateAutoTransferSettingsUseCase autoTransferSettingsUseCase = updateAutoTransferSettingsUseCase();
      GetBashV4AutoTransferSpeedOptionsUseCase speedOptionsUseCase = getBashV4AutoTransferSpeedOptionsUseCase();
      BalanceShieldV4ConfigVars configVars = libConfigVarsComponent.getBalanceShieldV4ConfigVars();
      Preconditions.checkNotNullFromComponent(configVars);
      BashV4AutoTransferSettingsAnalytics analytics = bashV4AutoTransferSettingsAnalytics();
      BashV4ModalAnalyticsTracker modalTracker = bashV4ModalAnalyticsTracker();
      AppEventRepository appEventRepo = appDataComponent.getAppEventRepo();
      Preconditions.checkNotNullFromComponent(appEventRepo);
      // The tipless eligibility use case comes straight from the Bash data component, and its null
      // check runs last, after every other dependency has been built.
      IsUserEligibleForTiplessBashUseCase tiplessBashUseCase = bashDataComponent.isUserEligibleForTiplessBashUseCase();
      Preconditions.checkNotNullFromComponent(tiplessBashUseCase);
      return new BashV4AutoTransferSettingsViewModel(bashConfig, cashOutLinkConfigVars, achConfigRepository, statusRepository, homeRepository, autoTransferSettingsUseCase, speedOptionsUseCase, configVars, analytics, modalTracker, appEventRepo, tiplessBashUseCase);
    }

    /**
     * Builds the speed options use case from Bash config and the shared JSON serializer. The
     * serializer suggests the config carries structured text that this use case parses.
     */
    public GetBashV4AutoTransferSpeedOptionsUseCase getBashV4AutoTransferSpeedOptionsUseCase() {
      BashConfigVars bashConfig = libConfigVarsComponent.getBashConfig();
      Preconditions.checkNotNullFromComponent(bashConfig);
      JsonSerializer serializer = NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer();
      return new GetBashV4AutoTransferSpeedOptionsUseCase(bashConfig, serializer);
    }

    /**
     * Assembles twelve dependencies for the landing screen, including both update use cases, so
     * alerts and auto-transfer can be changed from the landing view model.
     */
    @Override
    public BashV4LandingViewModel getBashV4LandingViewModel() {
      HomeRepository homeRepository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(homeRepository);
      BalanceShieldV4StatusRepository statusRepository = bashDataComponent.getBalanceShieldV4StatusRepository();
      Preconditions.checkNotNullFromComponent(statusRepository);
      // GetInfoToastStateUseCase takes no dependencies and is constructed directly, with no lookup
      // that could fail.
      GetInfoToastStateUseCase infoToastStateUseCase = new GetInfoToastStateUseCase();
      // Creates a new cashout API and alerts data source through updateAlertSettingsUseCase() each
      // time the landing view model is built.
      UpdateAlertSettingsUseCase alertSettingsUseCase = updateAlertSettingsUseCase();
      UpdateAutoTransferSettingsUseCase autoTransferSettingsUseCase = updateAutoTransferSettingsUseCase();
      BalanceShieldV4ConfigVars configVars = libConfigVarsComponent.getBalanceShieldV4ConfigVars();
      Preconditions.checkNotNullFromComponent(configVars);
      CashOutLinkConfigVars cashOutLinkConfigVars = libConfigVarsComponent.getCashOutLinkConfigVars();
      Preconditions.checkNotNullFromComponent(cashOutLinkConfigVars);
      BashV4AutoTransferSettingsAnalytics analytics = bashV4AutoTransferSettingsAnalytics();
      BashV4LandingAnalyticsTracker landingTracker = bashV4LandingAnalyticsTracker();
      AppEventRepository appEventRepo = appDataComponent.getAppEventRepo();
      Preconditions.checkNotNullFromComponent(appEventRepo);
      IsUserEligibleForTiplessBashUseCase tiplessBashUseCase = bashDataComponent.isUserEligibleForTiplessBashUseCase();
      Preconditions.checkNotNullFromComponent(tiplessBashUseCase);
      ProductRepository productRepository = productDataComponent.getProductRepository();
      Preconditions.checkNotNullFromComponent(productRepository);
      return new BashV4LandingViewModel(homeRepository, statusRepository, infoToastStateUseCase, alertSettingsUseCase, autoTransferSettingsUseCase, configVars, cashOutLinkConfigVars, analytics, landingTracker, appEventRepo, tiplessBashUseCase, productRepository);
    }

    /**
     * Chains updateAlertSettingsUseCase to balanceShieldV4CreateAlertsDataSource to cashoutApi, so
     * every new alert use case gets its own data source from the module factory.
     */
    public UpdateAlertSettingsUseCase updateAlertSettingsUseCase() {
      return new UpdateAlertSettingsUseCase(balanceShieldV4CreateAlertsDataSource());
    }

    /**
     * Unlike the alert use case, the data source comes from the Bash data component and is
     * null-checked before being wrapped.
     */
    public UpdateAutoTransferSettingsUseCase updateAutoTransferSettingsUseCase() {
      BalanceShieldV4CreateAutoTransferDataSource autoTransferDataSource = bashDataComponent.getBalanceShieldV4CreateAutoTransferDataSource();
      Preconditions.checkNotNullFromComponent(autoTransferDataSource);
      return new UpdateAutoTransferSettingsUseCase(autoTransferDataSource);
    }

    /**
     * Adapts the component's status repository getter to a Provider, so the view model factory can
     * fetch the repository on demand on every get().
     */
    public static final class GetBalanceShieldV4StatusRepositoryProvider implements Provider {
      private final BashDataComponent bashDataComponent;

      public GetBalanceShieldV4StatusRepositoryProvider(BashDataComponent bashDataComponent) {
        this.bashDataComponent = bashDataComponent;
      }

      @Override
      public BalanceShieldV4StatusRepository get() {
        BalanceShieldV4StatusRepository statusRepository = bashDataComponent.getBalanceShieldV4StatusRepository();
        Preconditions.checkNotNullFromComponent(statusRepository);
        return statusRepository;
      }
    }

    /**
     * Same on-demand pattern for the home repository: each get() queries the home data component
     * and null-checks the result.
     */
    public static final class GetHomeRepositoryProvider implements Provider {
      private final HomeDataComponent homeDataComponent;

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeRepository get() {
        HomeRepository homeRepository = homeDataComponent.getHomeRepository();
        Preconditions.checkNotNullFromComponent(homeRepository);
        return homeRepository;
      }
    }

    /**
     * Same on-demand pattern for the cash-out link config: each get() reads it from the config
     * vars component, so the value is fetched fresh every time.
     */
    public static final class GetCashOutLinkConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetCashOutLinkConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public CashOutLinkConfigVars get() {
        CashOutLinkConfigVars cashOutLinkConfigVars = libConfigVarsComponent.getCashOutLinkConfigVars();
        Preconditions.checkNotNullFromComponent(cashOutLinkConfigVars);
        return cashOutLinkConfigVars;
      }
    }
  }
}
