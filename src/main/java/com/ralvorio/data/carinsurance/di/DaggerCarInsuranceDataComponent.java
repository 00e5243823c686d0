/*
 * Assembles the car insurance data graph from four parent components handed in through a builder.
 * build() checks that every parent was set, and the component constructor then wires all factories
 * once in initialize(). Five accessor methods hand out the auto insurance API repository, shared
 * prefs, monitor, car insurance repository and promo card model use case. Each goes through a
 * DoubleCheck wrapper, so one component keeps a single instance of each. Values owned by parent
 * components come through small nested providers that query the parent on every get() and reject
 * null.
 */
package com.ralvorio.data.carinsurance.di;

import com.ralvorio.configvars.autoinsurance.AutoInsuranceConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.data.carinsurance.monitor.AutoInsuranceMonitor;
import com.ralvorio.data.carinsurance.monitor.AutoInsuranceMonitorImpl_Factory;
import com.ralvorio.data.carinsurance.repo.AutoInsuranceApiRepository;
import com.ralvorio.data.carinsurance.repo.AutoInsuranceApiRepositoryImpl_Factory;
import com.ralvorio.data.carinsurance.repo.AutoInsuranceSharedPrefs;
import com.ralvorio.data.carinsurance.repo.AutoInsuranceSharedPrefsImpl_Factory;
import com.ralvorio.data.carinsurance.repo.CarInsuranceRepository;
import com.ralvorio.data.carinsurance.repo.CarInsuranceRepositoryImpl_Factory;
import com.ralvorio.data.carinsurance.repo.GetCarInsurancePromoCardModelUseCase;
import com.ralvorio.data.carinsurance.repo.GetCarInsurancePromoCardModelUseCaseImpl_Factory;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.marketplace.config.MarketplacePersonalizationConfigVars;
import com.ralvorio.data.marketplace.di.MarketplaceDataComponent;
import com.ralvorio.data.marketplace.template.domain.monitor.MarketplacePersonalizationTemplateMonitor;
import com.ralvorio.data.marketplace.template.domain.usecases.GetPromoCardTemplateUseCase;
import com.ralvorio.network.NetworkModule_ProvideMarketplaceExternalServiceUrlFactory;
import com.ralvorio.network.NetworkModule_ProvideUserUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.marketplaceexternal.MarketplaceExternalApiModule_ProvidesMarketplaceExternalApiFactory;
import com.ralvorio.network.userexternal.UserApiModule_ProvidesUserApiFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.services.rum.RumTraceManager;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerCarInsuranceDataComponent {
  private DaggerCarInsuranceDataComponent() {
  }

  /**
   * Starts an empty builder; all four parent components must be set before build(), or build()
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the parent components until build(); calling a setter twice replaces the earlier value,
   * so the last call wins.
   */
  public static final class Builder {
    private HomeDataComponent homeDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private MarketplaceDataComponent marketplaceDataComponent;

    private RumComponent rumComponent;

    private Builder() {
    }

    /**
     * Each checkBuilderRequirement throws IllegalStateException naming the missing class. A
     * builder without rumComponent, for example, fails here rather than at the first trace lookup.
     * Each build() call creates a separate component with its own cached instances.
     */
    public CarInsuranceDataComponent build() {
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(marketplaceDataComponent, MarketplaceDataComponent.class);
      Preconditions.checkBuilderRequirement(rumComponent, RumComponent.class);
      return new CarInsuranceDataComponentImpl(homeDataComponent, libConfigVarsComponent, marketplaceDataComponent, rumComponent);
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      // Calling getClass() on a null argument throws NullPointerException at once, so a null
      // parent never reaches build(); the other three setters repeat this pattern.
      homeDataComponent.getClass();
      this.homeDataComponent = homeDataComponent;
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      libConfigVarsComponent.getClass();
      this.libConfigVarsComponent = libConfigVarsComponent;
      return this;
    }

    public Builder marketplaceDataComponent(MarketplaceDataComponent marketplaceDataComponent) {
      marketplaceDataComponent.getClass();
      this.marketplaceDataComponent = marketplaceDataComponent;
      return this;
    }

    public Builder rumComponent(RumComponent rumComponent) {
      rumComponent.getClass();
      this.rumComponent = rumComponent;
      return this;
    }
  }

  /**
   * Fields prefixed bind hold the DoubleCheck wrappers that the accessors read. The Impl fields
   * hold the raw factories those wrappers cache, and the get fields hold the lookups into parent
   * components. initialize() assigns every field inside the constructor, before any accessor can
   * run.
   */
  public static final class CarInsuranceDataComponentImpl implements CarInsuranceDataComponent {
    Provider getHomeRepositoryProvider;

    Provider providesUserApiProvider;

    Provider providesMarketplaceExternalApiProvider;

    Provider bindAutoInsuranceApiRepositoryProvider;

    Provider bindCarInsuranceSharedPrefsProvider;

    Provider getRumTraceManagerProvider;

    Provider bindAutoInsuranceMonitorProvider;

    Provider bindCarInsuranceRepositoryProvider;

    Provider getAutoInsuranceConfigVarsProvider;

    Provider getMarketplacePersonalizationConfigVarsProvider;

    Provider getGetPromoCardTemplateUseCaseProvider;

    Provider getMarketplacePersonalizationTemplateMonitorProvider;

    Provider bindGetCarInsurancePromoCardModelUseCaseProvider;

    Provider autoInsuranceApiRepositoryImplProvider;

    Provider autoInsuranceSharedPrefsImplProvider;

    Provider autoInsuranceMonitorImplProvider;

    Provider carInsuranceRepositoryImplProvider;

    Provider getCarInsurancePromoCardModelUseCaseImplProvider;

    private final CarInsuranceDataComponentImpl carInsuranceDataComponentImpl = this;

    public CarInsuranceDataComponentImpl(HomeDataComponent homeDataComponent,
        LibConfigVarsComponent libConfigVarsComponent,
        MarketplaceDataComponent marketplaceDataComponent, RumComponent rumComponentParam) {

      // All wiring happens in the constructor, so the component is fully usable as soon as build()
      // returns it.
      initialize(homeDataComponent, libConfigVarsComponent, marketplaceDataComponent, rumComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeDataComponent homeDataComponent,
        final LibConfigVarsComponent libConfigVarsComponent,
        final MarketplaceDataComponent marketplaceDataComponent, RumComponent rumComponentParam) {
      // Network values come from static network factories created here rather than from a parent
      // component. The user API provider is handed to the car insurance repository factory without
      // a caching wrapper.
      this.providesUserApiProvider = new UserApiModule_ProvidesUserApiFactory(NetworkModule_ProvideUserUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      // The local and the field refer to the same factory object; the next line passes the local
      // to the API repository factory.
      MarketplaceExternalApiModule_ProvidesMarketplaceExternalApiFactory marketplaceExternalApiFactory = new MarketplaceExternalApiModule_ProvidesMarketplaceExternalApiFactory(NetworkModule_ProvideMarketplaceExternalServiceUrlFactory.getInstance(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      this.providesMarketplaceExternalApiProvider = marketplaceExternalApiFactory;
      this.autoInsuranceApiRepositoryImplProvider = new AutoInsuranceApiRepositoryImpl_Factory(marketplaceExternalApiFactory);
      // DoubleCheck creates the repository on the first get() and returns that same object
      // afterwards. getAutoInsuranceApiRepository() and the car insurance repository factory
      // therefore share one instance.
      this.bindAutoInsuranceApiRepositoryProvider = DoubleCheck.provider(autoInsuranceApiRepositoryImplProvider);
      this.autoInsuranceSharedPrefsImplProvider = new AutoInsuranceSharedPrefsImpl_Factory(ProvidingModule_ProvideSharedPrefsRepositoryFactory.create());
      this.bindCarInsuranceSharedPrefsProvider = DoubleCheck.provider(autoInsuranceSharedPrefsImplProvider);
      // The RUM trace manager is not fetched here. The wrapper asks rumComponent for it only when
      // something calls get() on this provider.
      GetRumTraceManagerProvider rumTraceManagerProvider = new GetRumTraceManagerProvider(rumComponentParam);
      this.getRumTraceManagerProvider = rumTraceManagerProvider;
      this.autoInsuranceMonitorImplProvider = new AutoInsuranceMonitorImpl_Factory(rumTraceManagerProvider, PlatformModule_ProvideLoggerManagerFactory.create());
      this.bindAutoInsuranceMonitorProvider = DoubleCheck.provider(autoInsuranceMonitorImplProvider);
      // This factory takes the cached providers assigned above, so it must come after them. Moved
      // earlier, it would receive still-null fields. Because it holds these providers, the car
      // insurance repository works with the same API repository, prefs and monitor instances that
      // the accessors return.
      this.carInsuranceRepositoryImplProvider = new CarInsuranceRepositoryImpl_Factory(providesUserApiProvider, bindAutoInsuranceApiRepositoryProvider, bindCarInsuranceSharedPrefsProvider, bindAutoInsuranceMonitorProvider);
      this.bindCarInsuranceRepositoryProvider = DoubleCheck.provider(carInsuranceRepositoryImplProvider);
      // These five lookups add no caching of their own; every get() asks the parent component
      // again.
      this.getAutoInsuranceConfigVarsProvider = new GetAutoInsuranceConfigVarsProvider(libConfigVarsComponent);
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponent);
      this.getMarketplacePersonalizationConfigVarsProvider = new GetMarketplacePersonalizationConfigVarsProvider(marketplaceDataComponent);
      this.getGetPromoCardTemplateUseCaseProvider = new GetGetPromoCardTemplateUseCaseProvider(marketplaceDataComponent);
      this.getMarketplacePersonalizationTemplateMonitorProvider = new GetMarketplacePersonalizationTemplateMonitorProvider(marketplaceDataComponent);
      // The logger manager comes from a static platform factory, and the other inputs are the
      // lookups just assigned, so this line must stay after them. They are passed as providers,
      // not values, so a parent is queried only when get() is called on them.
      this.getCarInsurancePromoCardModelUseCaseImplProvider = new GetCarInsurancePromoCardModelUseCaseImpl_Factory(getAutoInsuranceConfigVarsProvider, getHomeRepositoryProvider, getMarketplacePersonalizationConfigVarsProvider, getGetPromoCardTemplateUseCaseProvider, PlatformModule_ProvideLoggerManagerFactory.create(), getMarketplacePersonalizationTemplateMonitorProvider);
      // Only the cached wrapper is exposed through getGetCarInsurancePromoCardModelUseCase(), so
      // repeated calls on one component return the same use case.
      this.bindGetCarInsurancePromoCardModelUseCaseProvider = DoubleCheck.provider(getCarInsurancePromoCardModelUseCaseImplProvider);
    }

    @Override
    public GetCarInsurancePromoCardModelUseCase getGetCarInsurancePromoCardModelUseCase() {
      // The raw Provider returns Object, hence the cast. The first call creates the use case
      // through its factory, and later calls return that instance.
      return (GetCarInsurancePromoCardModelUseCase) bindGetCarInsurancePromoCardModelUseCaseProvider.get();
    }

    @Override
    public AutoInsuranceApiRepository getAutoInsuranceApiRepository() {
      return (AutoInsuranceApiRepository) bindAutoInsuranceApiRepositoryProvider.get();
    }

    @Override
    public AutoInsuranceSharedPrefs getAutoInsuranceSharedPrefs() {
      return (AutoInsuranceSharedPrefs) bindCarInsuranceSharedPrefsProvider.get();
    }

    @Override
    public AutoInsuranceMonitor getAutoInsuranceMonitor() {
      return (AutoInsuranceMonitor) bindAutoInsuranceMonitorProvider.get();
    }

    @Override
    public CarInsuranceRepository getCarInsuranceRepository() {
      // Like the other accessors, this returns one cached instance per component; a second built
      // component gets its own.
      return (CarInsuranceRepository) bindCarInsuranceRepositoryProvider.get();
    }

    /**
     * Every nested provider below follows one pattern. It forwards to a parent component accessor
     * on each get(), with no caching, and passes the result through checkNotNullFromComponent.
     * That call throws NullPointerException when the parent returns null, so the failure shows up
     * at the point of use.
     */
    public static final class GetHomeRepositoryProvider implements Provider<HomeRepository> {
      private final HomeDataComponent homeDataComponent;

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeRepository get() {
        // The repository is fetched fresh from homeDataComponent on every call; it feeds only the
        // promo card model use case factory.
        HomeRepository repository = homeDataComponent.getHomeRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    public static final class GetMarketplacePersonalizationConfigVarsProvider implements Provider<MarketplacePersonalizationConfigVars> {
      private final MarketplaceDataComponent marketplaceDataComponent;

      public GetMarketplacePersonalizationConfigVarsProvider(
          MarketplaceDataComponent marketplaceDataComponent) {
        this.marketplaceDataComponent = marketplaceDataComponent;
      }

      @Override
      public MarketplacePersonalizationConfigVars get() {
        // Supplies the personalization config vars to the promo card model use case factory; like
        // the other lookups, nothing is cached here.
        MarketplacePersonalizationConfigVars configVars = marketplaceDataComponent.getMarketplacePersonalizationConfigVars();
        Preconditions.checkNotNullFromComponent(configVars);
        return configVars;
      }
    }

    public static final class GetGetPromoCardTemplateUseCaseProvider implements Provider<GetPromoCardTemplateUseCase> {
      private final MarketplaceDataComponent marketplaceDataComponent;

      public GetGetPromoCardTemplateUseCaseProvider(MarketplaceDataComponent marketplaceDataComponent) {
        this.marketplaceDataComponent = marketplaceDataComponent;
      }

      @Override
      public GetPromoCardTemplateUseCase get() {
        GetPromoCardTemplateUseCase useCase = marketplaceDataComponent.getGetPromoCardTemplateUseCase();
        Preconditions.checkNotNullFromComponent(useCase);
        return useCase;
      }
    }

    public static final class GetMarketplacePersonalizationTemplateMonitorProvider implements Provider<MarketplacePersonalizationTemplateMonitor> {
      private final MarketplaceDataComponent marketplaceDataComponent;

      public GetMarketplacePersonalizationTemplateMonitorProvider(
          MarketplaceDataComponent marketplaceDataComponent) {
        this.marketplaceDataComponent = marketplaceDataComponent;
      }

      @Override
      public MarketplacePersonalizationTemplateMonitor get() {
        MarketplacePersonalizationTemplateMonitor monitor = marketplaceDataComponent.getMarketplacePersonalizationTemplateMonitor();
        Preconditions.checkNotNullFromComponent(monitor);
        return monitor;
      }
    }

    /**
     * Reads the auto insurance config vars from the config vars component; its only consumer is
     * the promo card model use case factory.
     */
    public static final class GetAutoInsuranceConfigVarsProvider implements Provider<AutoInsuranceConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetAutoInsuranceConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public AutoInsuranceConfigVars get() {
        AutoInsuranceConfigVars configVars = libConfigVarsComponent.getAutoInsuranceConfigVars();
        Preconditions.checkNotNullFromComponent(configVars);
        return configVars;
      }
    }

    /**
     * Serves only the auto insurance monitor factory; each get() fetches the trace manager from
     * rumComponent again.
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
  }
}
