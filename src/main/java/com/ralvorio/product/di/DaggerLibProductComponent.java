/*
 * Assembles the product library's dependency graph from nine parent components. Builder collects
 * each component, rejecting a null in its setter and a missing one in build(). It then passes them
 * to LibProductComponentImpl, which keeps the product and card components and wires its providers
 * in initialize(). The product discovery use case and the card funnel analytics are wrapped in
 * DoubleCheck, so each component instance hands out one shared object of each. The eligibility use
 * case is rebuilt on every request. The nested Get*Provider classes adapt a parent component
 * getter to Provider and throw NullPointerException on a null result.
 */
package com.ralvorio.product.di;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideOnboardingSharedPrefsFactory;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.balanceshield.di.BashDataComponent;
import com.ralvorio.data.card.CardCardDataSource;
import com.ralvorio.data.card.di.CardDataComponent;
import com.ralvorio.data.creditmonitoring.di.CreditMonitoringDataComponent;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.savings.di.SavingsDataComponent;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics;
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics_Factory;
import com.ralvorio.product.usecase.GetRalvoRioCardEligibilityUseCaseImpl;
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase;
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCaseImpl;
import com.ralvorio.product.usecase.ProductDiscoveryUseCase;
import dagger.internal.Preconditions;

import java.util.Objects;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerLibProductComponent {
  /**
   * The constructor is private, so builder() is the only way in, and each builder() call returns a
   * separate Builder.
   */
  private DaggerLibProductComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Scoped objects live in DoubleCheck wrappers held by this instance. Two instances built from
   * the same parent components therefore still hand out separate discovery use cases and analytics
   * objects.
   */
  public static final class LibProductComponentImpl implements LibProductComponent {
    private final LibProductComponentImpl libProductComponentImpl = this;

    /**
     * These provider fields are non-final and stay null until initialize() runs from the
     * constructor, so nothing may read them before construction finishes.
     */
    Provider getAppEventRepoProvider;

    Provider getProductRepositoryProvider;

    Provider getHomeSharedPrefsProvider;

    /**
     * Holds a DoubleCheck wrapper, so the first get() builds the analytics object and every later
     * get() returns that same object.
     */
    Provider ralvoRioCardFunnelAnalyticsProvider;

    Provider getProductDiscoveryConfigVarsProvider;

    Provider getMultiProductConfigVarsProvider;

    /**
     * Resolution is lazy: the use case and all eight of its inputs are fetched on the first
     * getProductDiscoveryUseCase() call, not during construction.
     */
    Provider provideProductDiscoveryUseCaseProvider;

    /**
     * The same getProductRepository() getter is also reached through getProductRepositoryProvider,
     * so both paths read from one component.
     */
    private final ProductDataComponent productDataComponent;

    private final CardDataComponent cardDataComponent;

    /**
     * The product and card components are kept in fields because
     * observeRalvoRioCardEligibilityUseCaseImpl() queries them on every call. The other components
     * are reachable only through the providers set up in initialize().
     */
    public LibProductComponentImpl(CoreComponent coreComponentParam,
        HomeDataComponent homeDataComponentParam, SavingsDataComponent savingsDataComponentParam,
        BashDataComponent bashDataComponentParam,
        CreditMonitoringDataComponent creditMonitoringDataComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam, AppDataComponent appDataComponentParam,
        ProductDataComponent productDataComponentParam,
        CardDataComponent cardDataComponentParam) {
      // Both fields are final and set once, before initialize(). initialize() works only from its
      // parameters and does not read these fields.
      this.productDataComponent = productDataComponentParam;
      this.cardDataComponent = cardDataComponentParam;
      // Wiring happens once, here. No parent component getter is called during construction,
      // because every provider defers that call until its own get().
      initialize(coreComponentParam, homeDataComponentParam, savingsDataComponentParam, bashDataComponentParam, creditMonitoringDataComponentParam, libConfigVarsComponentParam, appDataComponentParam, productDataComponentParam, cardDataComponentParam);
    }

    /**
     * Returns a new use case on each call, with a new GetRalvoRioCardEligibilityUseCaseImpl. Callers
     * never share state through it.
     */
    public ObserveRalvoRioCardEligibilityUseCaseImpl observeRalvoRioCardEligibilityUseCaseImpl(
        ) {
      // Both dependencies are fetched from the parent components on every call, so each use case
      // sees whatever those components return at that moment.
      ProductRepository productRepository = productDataComponent.getProductRepository();
      // Throws NullPointerException if the product component returns null, before any use case
      // object is created.
      Preconditions.checkNotNullFromComponent(productRepository);
      CardCardDataSource cardCardDataSource = cardDataComponent.getCardCardDataSource();
      // The same check applies to the card data source. A failure here comes after the repository
      // has already been fetched.
      Preconditions.checkNotNullFromComponent(cardCardDataSource);
      GetRalvoRioCardEligibilityUseCaseImpl getRalvoRioCardEligibilityUseCase = new GetRalvoRioCardEligibilityUseCaseImpl();
      return new ObserveRalvoRioCardEligibilityUseCaseImpl(productRepository, cardCardDataSource, getRalvoRioCardEligibilityUseCase);
    }

    /**
     * Builds every provider field. The five adapter providers must be assigned first, because the
     * discovery factory below captures the current field values when it is created; creating it
     * earlier would capture nulls.
     */
    private void initialize(final CoreComponent coreComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final SavingsDataComponent savingsDataComponentParam,
        final BashDataComponent bashDataComponentParam,
        final CreditMonitoringDataComponent creditMonitoringDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final AppDataComponent appDataComponentParam,
        final ProductDataComponent productDataComponentParam,
        final CardDataComponent cardDataComponentParam) {
      this.getProductDiscoveryConfigVarsProvider = new GetProductDiscoveryConfigVarsProvider(libConfigVarsComponentParam);
      this.getHomeSharedPrefsProvider = new GetHomeSharedPrefsProvider(homeDataComponentParam);
      this.getAppEventRepoProvider = new GetAppEventRepoProvider(appDataComponentParam);
      this.getProductRepositoryProvider = new GetProductRepositoryProvider(productDataComponentParam);
      this.getMultiProductConfigVarsProvider = new GetMultiProductConfigVarsProvider(libConfigVarsComponentParam);
      // Three of the eight inputs come from static factories instead of parent components: the
      // status map, the onboarding shared prefs and the logger manager. create() takes untyped
      // Provider parameters, so a swapped argument would compile and only fail as a
      // ClassCastException at the first get().
      this.provideProductDiscoveryUseCaseProvider = DoubleCheck.provider(LibProductModule_ProvideProductDiscoveryUseCaseFactory.create(getProductDiscoveryConfigVarsProvider, getHomeSharedPrefsProvider, ProductModule_ProvideProductStatusMapProviderFactory.create(), getAppEventRepoProvider, getProductRepositoryProvider, getMultiProductConfigVarsProvider, SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), PlatformModule_ProvideLoggerManagerFactory.create()));
      // The same provider object serves every getRalvoRioCardFunnelAnalytics() call.
      this.ralvoRioCardFunnelAnalyticsProvider = DoubleCheck.provider(RalvoRioCardFunnelAnalytics_Factory.getInstance());
    }

    @Override
    public ObserveRalvoRioCardEligibilityUseCase getObserveRalvoRioCardEligibilityUseCase() {
      // Delegates to the public builder method, so callers of the interface also get a new object
      // on each call, unlike the two getters below.
      return observeRalvoRioCardEligibilityUseCaseImpl();
    }

    @Override
    public RalvoRioCardFunnelAnalytics getRalvoRioCardFunnelAnalytics() {
      // The first call runs the factory, and every later call returns that stored object.
      return (RalvoRioCardFunnelAnalytics) ralvoRioCardFunnelAnalyticsProvider.get();
    }

    @Override
    public ProductDiscoveryUseCase getProductDiscoveryUseCase() {
      // The first call resolves all eight inputs and runs the module's provide method; later calls
      // return the stored use case.
      return (ProductDiscoveryUseCase) provideProductDiscoveryUseCaseProvider.get();
    }

    /**
     * Reads the repository from the app data component on every get() without caching, so repeated
     * calls see whatever the component returns at each call.
     */
    public static final class GetAppEventRepoProvider implements Provider {
      private final AppDataComponent appDataComponent;

      public GetAppEventRepoProvider(AppDataComponent appDataComponent) {
        this.appDataComponent = appDataComponent;
      }

      @Override
      public AppEventRepository get() {
        AppEventRepository appEventRepo = appDataComponent.getAppEventRepo();
        // A null here fails at the first use of the discovery use case, not later inside it.
        Preconditions.checkNotNullFromComponent(appEventRepo);
        return appEventRepo;
      }
    }

    /**
     * In this class it feeds only the product discovery factory, so the home component is first
     * queried when that use case is first requested.
     */
    public static final class GetHomeSharedPrefsProvider implements Provider {
      private final HomeDataComponent homeDataComponent;

      public GetHomeSharedPrefsProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeStateSharedPrefs get() {
        HomeStateSharedPrefs homeStateSharedPrefs = homeDataComponent.getHomeStateSharedPrefs();
        Preconditions.checkNotNullFromComponent(homeStateSharedPrefs);
        return homeStateSharedPrefs;
      }
    }

    /**
     * Wraps the same library config component as GetProductDiscoveryConfigVarsProvider, but calls
     * a different getter and returns a different type.
     */
    public static final class GetMultiProductConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetMultiProductConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public MultiProductConfigVars get() {
        MultiProductConfigVars multiProductConfigVars = libConfigVarsComponent.getMultiProductConfigVars();
        Preconditions.checkNotNullFromComponent(multiProductConfigVars);
        return multiProductConfigVars;
      }
    }

    /**
     * Its result becomes the first argument of the discovery use case.
     */
    public static final class GetProductDiscoveryConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetProductDiscoveryConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public ProductDiscoveryConfigVars get() {
        ProductDiscoveryConfigVars productDiscoveryConfigVars = libConfigVarsComponent.getProductDiscoveryConfigVars();
        Preconditions.checkNotNullFromComponent(productDiscoveryConfigVars);
        return productDiscoveryConfigVars;
      }
    }

    /**
     * The eligibility method calls the same getter directly instead of going through this adapter.
     */
    public static final class GetProductRepositoryProvider implements Provider {
      private final ProductDataComponent productDataComponent;

      public GetProductRepositoryProvider(ProductDataComponent productDataComponent) {
        this.productDataComponent = productDataComponent;
      }

      @Override
      public ProductRepository get() {
        ProductRepository productRepository = productDataComponent.getProductRepository();
        Preconditions.checkNotNullFromComponent(productRepository);
        return productRepository;
      }
    }
  }

  /**
   * Each setter rejects a null at once and overwrites any earlier value, so the last call wins.
   * build() checks that all nine were set.
   */
  public static final class Builder {
    private CardDataComponent cardDataComponent;

    private ProductDataComponent productDataComponent;

    private AppDataComponent appDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private CreditMonitoringDataComponent creditMonitoringDataComponent;

    private BashDataComponent bashDataComponent;

    private SavingsDataComponent savingsDataComponent;

    private HomeDataComponent homeDataComponent;

    private CoreComponent coreComponent;

    /**
     * Reached only through DaggerLibProductComponent.builder().
     */
    private Builder() {
    }

    public Builder cardDataComponent(CardDataComponent cardDataComponent) {
      // A null argument throws NullPointerException here in the setter, so it never reaches
      // build()'s missing-component check.
      Objects.requireNonNull(cardDataComponent);
      this.cardDataComponent = cardDataComponent;
      return this;
    }

    public Builder productDataComponent(ProductDataComponent productDataComponent) {
      Objects.requireNonNull(productDataComponent);
      this.productDataComponent = productDataComponent;
      return this;
    }

    public Builder appDataComponent(AppDataComponent appDataComponent) {
      Objects.requireNonNull(appDataComponent);
      this.appDataComponent = appDataComponent;
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      Objects.requireNonNull(libConfigVarsComponent);
      this.libConfigVarsComponent = libConfigVarsComponent;
      return this;
    }

    public Builder creditMonitoringDataComponent(
        CreditMonitoringDataComponent creditMonitoringDataComponent) {
      Objects.requireNonNull(creditMonitoringDataComponent);
      this.creditMonitoringDataComponent = creditMonitoringDataComponent;
      return this;
    }

    public Builder bashDataComponent(BashDataComponent bashDataComponent) {
      Objects.requireNonNull(bashDataComponent);
      this.bashDataComponent = bashDataComponent;
      return this;
    }

    public Builder savingsDataComponent(SavingsDataComponent savingsDataComponent) {
      Objects.requireNonNull(savingsDataComponent);
      this.savingsDataComponent = savingsDataComponent;
      return this;
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      Objects.requireNonNull(homeDataComponent);
      this.homeDataComponent = homeDataComponent;
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      Objects.requireNonNull(coreComponent);
      this.coreComponent = coreComponent;
      return this;
    }

    /**
     * Reports only the first unset component, checking core first and card last, with an
     * IllegalStateException that names its class. Each call returns a new component over the same
     * parents, so repeated builds share no scoped objects.
     */
    public LibProductComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(savingsDataComponent, SavingsDataComponent.class);
      Preconditions.checkBuilderRequirement(bashDataComponent, BashDataComponent.class);
      Preconditions.checkBuilderRequirement(creditMonitoringDataComponent, CreditMonitoringDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(appDataComponent, AppDataComponent.class);
      Preconditions.checkBuilderRequirement(productDataComponent, ProductDataComponent.class);
      Preconditions.checkBuilderRequirement(cardDataComponent, CardDataComponent.class);
      // All nine parameter types are distinct, so a misordered argument fails to compile instead
      // of wiring the wrong component.
      return new LibProductComponentImpl(coreComponent, homeDataComponent, savingsDataComponent, bashDataComponent, creditMonitoringDataComponent, libConfigVarsComponent, appDataComponent, productDataComponent, cardDataComponent);
    }
  }
}
