/*
 * Builds the debit card feature's Dagger object graph from eight dependency components that
 * callers hand to a builder. build() refuses to run unless all eight are set, and
 * DebitCardComponentImpl then wires every provider once in initialize. Adapter providers pull
 * repositories, trackers and RUM managers out of the dependency components, and the use-case and
 * module factories combine them. The result feeds the add-debit-card view model factory. One
 * monitor built by DebitCardMonitorImpl_Factory is cached and shared by the add-card use case, the
 * bank info use case and the view-model monitor, and the three public getters return fixed factory
 * objects.
 */
package com.ralvorio.debitcard.di;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointUseCase;
import com.ralvorio.data.bankconnection.di.BankConnectionDataComponent;
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeDataSourceLocalCache;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent;
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository;
import com.ralvorio.data.lightningspeed.v2.DebitCardRepository;
import com.ralvorio.data.lightningspeed.v2.tracker.DebitCardDataEventTracker;
import com.ralvorio.debitcard.monitor.DebitCardMonitorImpl_Factory;
import com.ralvorio.debitcard.monitor.DebitCardViewModelMonitorImpl_Factory;
import com.ralvorio.debitcard.ui.tracking.DebitCardEventTrackerFactory;
import com.ralvorio.debitcard.ui.tracking.DebitCardEventTrackerFactory_Impl;
import com.ralvorio.debitcard.ui.tracking.DebitCardEventTrackerImpl_Factory;
import com.ralvorio.debitcard.usecase.AddDebitCardUseCase_Factory;
import com.ralvorio.debitcard.usecase.FetchDebitCardScreenModelUseCase_Factory;
import com.ralvorio.debitcard.usecase.GetDebitCardBankInfoUseCase_Factory;
import com.ralvorio.debitcard.viewmodel.AddDebitCardViewModel;
import com.ralvorio.debitcard.viewmodel.AddDebitCardViewModel_Factory;
import com.ralvorio.debitcard.viewmodel.AddDebitCardViewModel_Factory_Impl;
import com.ralvorio.debitcard.viewmodel.DebitCardHomeViewModel;
import com.ralvorio.debitcard.viewmodel.DebitCardHomeViewModel_Factory;
import com.ralvorio.debitcard.viewmodel.DebitCardHomeViewModel_Factory_Impl;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.platform.services.rum.RumActionManager;
import com.ralvorio.platform.services.rum.RumTraceManager;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;

import java.util.Objects;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

/**
 * Holds no state of its own, and the private constructor leaves builder() as the only entry point.
 * Each call starts a fresh Builder, so each component built from it gets its own provider fields
 * and its own cached monitor.
 */
public final class DaggerDebitCardComponent {
  private DaggerDebitCardComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the dependency components through fluent setters. Setting the same one twice keeps
   * the last value. build() may be called more than once, and each call creates a separate
   * component from the references stored at that moment.
   */
  public static final class Builder {
    private AuthenticationDataComponent authenticationDataComponent;

    private AppDataComponent appDataComponent;

    private BankConnectionDataComponent bankConnectionDataComponent;

    private CoreComponent coreComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private LightningSpeedDataComponent lightningSpeedDataComponent;

    private RumComponent rumComponent;

    private HomeDataComponent homeDataComponent;

    private Builder() {
    }

    public Builder authenticationDataComponent(AuthenticationDataComponent authenticationDataComponent) {
      // Each setter rejects null with a NullPointerException at the call site, so a null reaches
      // neither the stored field nor the missing-requirement check in build(). The other seven
      // setters follow the same pattern.
      Objects.requireNonNull(authenticationDataComponent);
      this.authenticationDataComponent = authenticationDataComponent;
      return this;
    }

    public Builder appDataComponent(AppDataComponent appDataComponent) {
      Objects.requireNonNull(appDataComponent);
      this.appDataComponent = appDataComponent;
      return this;
    }

    public Builder bankConnectionDataComponent(BankConnectionDataComponent bankConnectionDataComponent) {
      Objects.requireNonNull(bankConnectionDataComponent);
      this.bankConnectionDataComponent = bankConnectionDataComponent;
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      Objects.requireNonNull(coreComponent);
      this.coreComponent = coreComponent;
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      Objects.requireNonNull(libConfigVarsComponent);
      this.libConfigVarsComponent = libConfigVarsComponent;
      return this;
    }

    public Builder lightningSpeedDataComponent(LightningSpeedDataComponent lightningSpeedDataComponent) {
      Objects.requireNonNull(lightningSpeedDataComponent);
      this.lightningSpeedDataComponent = lightningSpeedDataComponent;
      return this;
    }

    public Builder rumComponent(RumComponent rumComponent) {
      Objects.requireNonNull(rumComponent);
      this.rumComponent = rumComponent;
      return this;
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      Objects.requireNonNull(homeDataComponent);
      this.homeDataComponent = homeDataComponent;
      return this;
    }

    public DebitCardComponent build() {
      // Every dependency component must have been set before building
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(bankConnectionDataComponent, BankConnectionDataComponent.class);
      Preconditions.checkBuilderRequirement(lightningSpeedDataComponent, LightningSpeedDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(appDataComponent, AppDataComponent.class);
      Preconditions.checkBuilderRequirement(rumComponent, RumComponent.class);
      Preconditions.checkBuilderRequirement(authenticationDataComponent, AuthenticationDataComponent.class);
      // The argument order follows the DebitCardComponentImpl constructor, which differs from the
      // order of the setters and of the checks above, so a reordering here must match that
      // signature.
      return new DebitCardComponentImpl(coreComponent, bankConnectionDataComponent, lightningSpeedDataComponent, libConfigVarsComponent, homeDataComponent, appDataComponent, rumComponent, authenticationDataComponent);
    }
  }

  /**
   * Its constructor is public, so it can be created without the Builder, but then none of the null
   * or missing-component checks run. A null component would only fail later, when some provider's
   * get() calls a method on it.
   */
  public static final class DebitCardComponentImpl implements DebitCardComponent {
    private final DebitCardComponentImpl debitCardComponentImpl = this;

    /**
     * The Provider fields are raw types, so their get() returns Object, and the public getters
     * must cast the result to the interface they declare.
     */
    Provider getDebitCardEventTrackerProvider;

    Provider getLightningSpeedRepositoryProvider;

    Provider getRumTraceManagerProvider;

    Provider getRumActionManagerProvider;

    Provider debitCardMonitorImplProvider;

    /**
     * DoubleCheck wraps debitCardMonitorImplProvider so that the first get() builds the monitor
     * and every later get() returns that same instance. This is how the add-card use case, the
     * bank info use case and the view-model monitor end up sharing one monitor per component.
     */
    Provider bindDebitCardMonitorProvider;

    Provider getShouldUseStepUpEndpointUseCaseProvider;

    Provider getDebitCardRepositoryProvider;

    Provider addDebitCardUseCaseProvider;

    Provider fetchDebitCardScreenModelUseCaseProvider;

    Provider getHomeRepositoryProvider;

    Provider getBankConnectionRepoProvider;

    Provider getDebitCardBankInfoUseCaseProvider;

    Provider getAppEventRepoProvider;

    Provider getHomeDataSourceLocalCacheProvider;

    Provider debitCardViewModelMonitorImplProvider;

    Provider bindDebitCardViewModelMonitorProvider;

    /**
     * This holds the view model's dependency factory under its concrete type. factoryProvider
     * wraps it in AddDebitCardViewModel_Factory_Impl, and that wrapper is what callers receive.
     */
    AddDebitCardViewModel_Factory addDebitCardViewModelProvider;

    Provider factoryProvider;

    DebitCardHomeViewModel_Factory debitCardHomeViewModelProvider;

    /**
     * This backs getDebitCardHomeViewModelFactory, just as factoryProvider backs the add-card
     * getter.
     */
    Provider factoryProvider2;

    DebitCardEventTrackerImpl_Factory debitCardEventTrackerImplProvider;

    /**
     * This backs getDebitCardEventTrackerFactory with a single DebitCardEventTrackerFactory_Impl.
     */
    Provider debitCardEventTrackerFactoryProvider;

    /**
     * The constructor only delegates to initialize and does no checking of its own.
     */
    public DebitCardComponentImpl(CoreComponent coreComponentParam,
        BankConnectionDataComponent bankConnectionDataComponentParam,
        LightningSpeedDataComponent lightningSpeedDataComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam,
        HomeDataComponent homeDataComponentParam, AppDataComponent appDataComponentParam,
        RumComponent rumComponentParam, AuthenticationDataComponent authenticationDataComponentParam) {

      initialize(coreComponentParam, bankConnectionDataComponentParam, lightningSpeedDataComponentParam, libConfigVarsComponentParam, homeDataComponentParam, appDataComponentParam, rumComponentParam, authenticationDataComponentParam);

    }

    /**
     * Order matters here, because each factory receives the current value of a provider field when
     * it is constructed. If the line creating bindDebitCardMonitorProvider were moved below
     * addDebitCardUseCaseProvider, that use case factory would be handed null instead of the
     * monitor provider.
     */
    private void initialize(final CoreComponent coreComponentParam,
        final BankConnectionDataComponent bankConnectionDataComponentParam,
        final LightningSpeedDataComponent lightningSpeedDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final HomeDataComponent homeDataComponentParam, final AppDataComponent appDataComponentParam,
        final RumComponent rumComponentParam, final AuthenticationDataComponent authenticationDataComponentParam) {
      // Three providers read from the lightning-speed data component: its repository and data
      // event tracker here, and its DebitCardRepository a few steps below.
      this.getLightningSpeedRepositoryProvider = new GetLightningSpeedRepositoryProvider(lightningSpeedDataComponentParam);
      this.getDebitCardEventTrackerProvider = new GetDebitCardEventTrackerProvider(lightningSpeedDataComponentParam);
      this.getRumTraceManagerProvider = new GetRumTraceManagerProvider(rumComponentParam);
      this.getRumActionManagerProvider = new GetRumActionManagerProvider(rumComponentParam);
      // The monitor depends only on the two RUM managers, so the RUM component must be wired
      // before the caching wrapper on the next line.
      this.debitCardMonitorImplProvider = new DebitCardMonitorImpl_Factory(getRumTraceManagerProvider, getRumActionManagerProvider);
      this.bindDebitCardMonitorProvider = DoubleCheck.provider(debitCardMonitorImplProvider);
      this.getShouldUseStepUpEndpointUseCaseProvider = new GetShouldUseStepUpEndpointUseCaseProvider(authenticationDataComponentParam);
      // The DebitCardModule factories come from create() as shared singleton objects, so every
      // component reuses the same encryption factory object, even though each get() asks the
      // module again for a value.
      this.addDebitCardUseCaseProvider = new AddDebitCardUseCase_Factory(DebitCardModule_ProvidesAHEncryptAESFactory.create(), getLightningSpeedRepositoryProvider, getDebitCardEventTrackerProvider, bindDebitCardMonitorProvider, getShouldUseStepUpEndpointUseCaseProvider);
      this.getDebitCardRepositoryProvider = new GetDebitCardRepositoryProvider(lightningSpeedDataComponentParam);
      this.fetchDebitCardScreenModelUseCaseProvider = new FetchDebitCardScreenModelUseCase_Factory(getDebitCardRepositoryProvider);
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponentParam);
      this.getBankConnectionRepoProvider = new GetBankConnectionRepoProvider(bankConnectionDataComponentParam);
      // The bank info use case draws from two different dependency components, home data and bank
      // connection, plus the same cached monitor that the add-card use case receives.
      this.getDebitCardBankInfoUseCaseProvider = new GetDebitCardBankInfoUseCase_Factory(getHomeRepositoryProvider, bindDebitCardMonitorProvider, getBankConnectionRepoProvider);
      this.getAppEventRepoProvider = new GetAppEventRepoProvider(appDataComponentParam);
      this.getHomeDataSourceLocalCacheProvider = new GetHomeDataSourceLocalCacheProvider(homeDataComponentParam);
      this.debitCardViewModelMonitorImplProvider = new DebitCardViewModelMonitorImpl_Factory(bindDebitCardMonitorProvider);
      // The view-model monitor wraps the shared monitor and is cached in its own right, so
      // anything that obtains it through this provider gets one instance per component.
      this.bindDebitCardViewModelMonitorProvider = DoubleCheck.provider(debitCardViewModelMonitorImplProvider);
      // Only this view model factory receives the three use-case providers. Neither the home view
      // model nor the UI tracker factory uses them.
      this.addDebitCardViewModelProvider = new AddDebitCardViewModel_Factory(addDebitCardUseCaseProvider, fetchDebitCardScreenModelUseCaseProvider, getDebitCardBankInfoUseCaseProvider, DebitCardModule_ProvidesFetchTemplateConfigUseCaseFactory.create(), getAppEventRepoProvider, getHomeDataSourceLocalCacheProvider, bindDebitCardViewModelMonitorProvider);
      this.factoryProvider = InstanceFactory.create(new AddDebitCardViewModel_Factory_Impl(addDebitCardViewModelProvider));
      // This factory is created with no inputs, so the home view model takes nothing from the
      // dependency components through this graph.
      this.debitCardHomeViewModelProvider = DebitCardHomeViewModel_Factory.create();
      this.factoryProvider2 = InstanceFactory.create(new DebitCardHomeViewModel_Factory_Impl(debitCardHomeViewModelProvider));
      // The UI event tracker uses the platform module's tracking manager. It is separate from the
      // lightning-speed DebitCardDataEventTracker that the add-card use case receives.
      this.debitCardEventTrackerImplProvider = new DebitCardEventTrackerImpl_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.debitCardEventTrackerFactoryProvider = InstanceFactory.create(new DebitCardEventTrackerFactory_Impl(debitCardEventTrackerImplProvider));
    }

    @Override
    public AddDebitCardViewModel.Factory getAddDebitCardViewModelFactory() {
      // InstanceFactory holds one Factory_Impl, so every call returns the same factory object. The
      // cast is needed because the field is a raw Provider.
      return (AddDebitCardViewModel.Factory) factoryProvider.get();
    }

    @Override
    public DebitCardHomeViewModel.Factory getDebitCardHomeViewModelFactory() {
      return (DebitCardHomeViewModel.Factory) factoryProvider2.get();
    }

    @Override
    public DebitCardEventTrackerFactory getDebitCardEventTrackerFactory() {
      // The same holds here: one DebitCardEventTrackerFactory_Impl is returned on every call.
      return (DebitCardEventTrackerFactory) debitCardEventTrackerFactoryProvider.get();
    }

    /**
     * This adapts a dependency component getter into a Provider. get() calls the component again
     * on each call, with no caching at this level. It throws a NullPointerException if the
     * component returns null, and the other Get*Provider classes below follow the same pattern.
     */
    public static final class GetLightningSpeedRepositoryProvider implements Provider<LightningSpeedRepository> {
      private final LightningSpeedDataComponent lightningSpeedDataComponent;

      public GetLightningSpeedRepositoryProvider(LightningSpeedDataComponent lightningSpeedDataComponent) {
        this.lightningSpeedDataComponent = lightningSpeedDataComponent;
      }

      @Override
      public LightningSpeedRepository get() {
        LightningSpeedRepository lightningSpeedRepository = lightningSpeedDataComponent.getLightningSpeedRepository();
        Preconditions.checkNotNullFromComponent(lightningSpeedRepository);
        return lightningSpeedRepository;
      }
    }

    /**
     * This supplies the data-layer tracker, which only AddDebitCardUseCase_Factory receives.
     */
    public static final class GetDebitCardEventTrackerProvider implements Provider<DebitCardDataEventTracker> {
      private final LightningSpeedDataComponent lightningSpeedDataComponent;

      public GetDebitCardEventTrackerProvider(LightningSpeedDataComponent lightningSpeedDataComponent) {
        this.lightningSpeedDataComponent = lightningSpeedDataComponent;
      }

      @Override
      public DebitCardDataEventTracker get() {
        DebitCardDataEventTracker debitCardEventTracker = lightningSpeedDataComponent.getDebitCardEventTracker();
        Preconditions.checkNotNullFromComponent(debitCardEventTracker);
        return debitCardEventTracker;
      }
    }

    /**
     * The RUM trace manager is consumed only by the monitor factory, together with the action
     * manager below.
     */
    public static final class GetRumTraceManagerProvider implements Provider<RumTraceManager> {
      private final RumComponent rumComponent;

      public GetRumTraceManagerProvider(RumComponent rumComponent) {
        this.rumComponent = rumComponent;
      }

      @Override
      public RumTraceManager get() {
        RumTraceManager rumTraceManager = rumComponent.getRumTraceManager();
        Preconditions.checkNotNullFromComponent(rumTraceManager);
        return rumTraceManager;
      }
    }

    public static final class GetRumActionManagerProvider implements Provider<RumActionManager> {
      private final RumComponent rumComponent;

      public GetRumActionManagerProvider(RumComponent rumComponent) {
        this.rumComponent = rumComponent;
      }

      @Override
      public RumActionManager get() {
        RumActionManager rumActionManager = rumComponent.getRumActionManager();
        Preconditions.checkNotNullFromComponent(rumActionManager);
        return rumActionManager;
      }
    }

    /**
     * The step-up check from authentication data is passed only to the add-card use case.
     */
    public static final class GetShouldUseStepUpEndpointUseCaseProvider implements Provider<ShouldUseStepUpEndpointUseCase> {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetShouldUseStepUpEndpointUseCaseProvider(
          AuthenticationDataComponent authenticationDataComponent) {
        this.authenticationDataComponent = authenticationDataComponent;
      }

      @Override
      public ShouldUseStepUpEndpointUseCase get() {
        ShouldUseStepUpEndpointUseCase shouldUseStepUpEndpointUseCase = authenticationDataComponent.getShouldUseStepUpEndpointUseCase();
        Preconditions.checkNotNullFromComponent(shouldUseStepUpEndpointUseCase);
        return shouldUseStepUpEndpointUseCase;
      }
    }

    /**
     * This provider feeds only FetchDebitCardScreenModelUseCase_Factory.
     */
    public static final class GetDebitCardRepositoryProvider implements Provider<DebitCardRepository> {
      private final LightningSpeedDataComponent lightningSpeedDataComponent;

      public GetDebitCardRepositoryProvider(LightningSpeedDataComponent lightningSpeedDataComponent) {
        this.lightningSpeedDataComponent = lightningSpeedDataComponent;
      }

      @Override
      public DebitCardRepository get() {
        DebitCardRepository debitCardRepository = lightningSpeedDataComponent.getDebitCardRepository();
        Preconditions.checkNotNullFromComponent(debitCardRepository);
        return debitCardRepository;
      }
    }

    /**
     * It shares homeDataComponent with GetHomeDataSourceLocalCacheProvider. This one feeds the
     * bank info use case, while the cache provider goes straight to the view model factory.
     */
    public static final class GetHomeRepositoryProvider implements Provider<HomeRepository> {
      private final HomeDataComponent homeDataComponent;

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeRepository get() {
        HomeRepository repository = homeDataComponent.getHomeRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    /**
     * The bank connection repository reaches the graph only through the bank info use case.
     */
    public static final class GetBankConnectionRepoProvider implements Provider<BankConnectionRepository> {
      private final BankConnectionDataComponent bankConnectionDataComponent;

      public GetBankConnectionRepoProvider(BankConnectionDataComponent bankConnectionDataComponent) {
        this.bankConnectionDataComponent = bankConnectionDataComponent;
      }

      @Override
      public BankConnectionRepository get() {
        BankConnectionRepository bankConnectionRepo = bankConnectionDataComponent.getBankConnectionRepo();
        Preconditions.checkNotNullFromComponent(bankConnectionRepo);
        return bankConnectionRepo;
      }
    }

    /**
     * The app event repository is passed directly to the add-card view model factory rather than
     * to a use case.
     */
    public static final class GetAppEventRepoProvider implements Provider<AppEventRepository> {
      private final AppDataComponent appDataComponent;

      public GetAppEventRepoProvider(AppDataComponent appDataComponent) {
        this.appDataComponent = appDataComponent;
      }

      @Override
      public AppEventRepository get() {
        AppEventRepository appEventRepo = appDataComponent.getAppEventRepo();
        Preconditions.checkNotNullFromComponent(appEventRepo);
        return appEventRepo;
      }
    }

    public static final class GetHomeDataSourceLocalCacheProvider implements Provider<HomeDataSourceLocalCache> {
      private final HomeDataComponent homeDataComponent;

      public GetHomeDataSourceLocalCacheProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeDataSourceLocalCache get() {
        // The component getter is named getLocalCache, not after the type, so renaming it on
        // HomeDataComponent means changing this call.
        HomeDataSourceLocalCache cache = homeDataComponent.getLocalCache();
        Preconditions.checkNotNullFromComponent(cache);
        return cache;
      }
    }
  }
}
