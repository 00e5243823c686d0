/*
 * Assembles the product discovery object graph from twelve parent components, using Dagger.
 * Builder collects each parent, and build() refuses to continue if any was left unset.
 * ProductDiscoveryInternalComponentImpl keeps four of those parents and, in its constructor, wires
 * a use case provider and a memoized tracker provider. Each getProductDiscoveryViewModel call
 * returns a new view model, built from values looked up in the parent components, the shared
 * tracker and static module calls. inject fills the navigation use case of a
 * ProductExploreFragment.
 */
package com.ralvorio.productdiscovery.di;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideOnboardingSharedPrefsFactory;
import com.ralvorio.data.accountactivity.di.AccountActivityDataComponent;
import com.ralvorio.data.affordablebenefits.AffordableBenefitsWebNavigationUseCase;
import com.ralvorio.data.affordablebenefits.di.AffordableBenefitsDataComponent;
import com.ralvorio.data.balanceshield.di.BashDataComponent;
import com.ralvorio.data.card.di.CardDataComponent;
import com.ralvorio.data.creditmonitoring.di.CreditMonitoringDataComponent;
import com.ralvorio.data.earlypay.di.EarlyPayDataComponent;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.savings.di.SavingsDataComponent;
import com.ralvorio.platform.di.PlatformModule_ProvideAnalyticsSessionManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics;
import com.ralvorio.product.di.LibProductComponent;
import com.ralvorio.product.usecase.ProductDiscoveryUseCase;
import com.ralvorio.productdiscovery.ui.ProductExploreFragment;
import com.ralvorio.productdiscovery.ui.util.ProductDiscoveryTracker;
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewModel;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerProductDiscoveryInternalComponent {
  /**
   * The private constructor means builder() is the only way in.
   */
  private DaggerProductDiscoveryInternalComponent() {
  }

  public static Builder builder() {
    // Every call returns a fresh Builder, so separate builds never share parent components or
    // tracker instances.
    return new Builder();
  }

  public static final class Builder {
    private CoreComponent coreComponent;

    private HomeDataComponent homeDataComponent;

    private SavingsDataComponent savingsDataComponent;

    private BashDataComponent bashDataComponent;

    private CreditMonitoringDataComponent creditMonitoringDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private LibProductComponent libProductComponent;

    private AccountActivityDataComponent accountActivityDataComponent;

    private EarlyPayDataComponent earlyPayDataComponent;

    private CardDataComponent cardDataComponent;

    private AffordableBenefitsDataComponent affordableBenefitsDataComponent;

    private ProductDataComponent productDataComponent;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // Calling getClass() on a null argument throws NullPointerException, so a null parent fails
      // here at the setter instead of later. Calling a setter again replaces the earlier value,
      // and returning this allows the setters to be chained.
      coreComponent.getClass();
      this.coreComponent = coreComponent;
      return this;
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      homeDataComponent.getClass();
      this.homeDataComponent = homeDataComponent;
      return this;
    }

    public Builder savingsDataComponent(SavingsDataComponent savingsDataComponent) {
      savingsDataComponent.getClass();
      this.savingsDataComponent = savingsDataComponent;
      return this;
    }

    public Builder bashDataComponent(BashDataComponent bashDataComponent) {
      bashDataComponent.getClass();
      this.bashDataComponent = bashDataComponent;
      return this;
    }

    public Builder creditMonitoringDataComponent(
        CreditMonitoringDataComponent creditMonitoringDataComponent) {
      creditMonitoringDataComponent.getClass();
      this.creditMonitoringDataComponent = creditMonitoringDataComponent;
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      libConfigVarsComponent.getClass();
      this.libConfigVarsComponent = libConfigVarsComponent;
      return this;
    }

    public Builder libProductComponent(LibProductComponent libProductComponent) {
      libProductComponent.getClass();
      this.libProductComponent = libProductComponent;
      return this;
    }

    public Builder accountActivityDataComponent(
        AccountActivityDataComponent accountActivityDataComponent) {
      accountActivityDataComponent.getClass();
      this.accountActivityDataComponent = accountActivityDataComponent;
      return this;
    }

    public Builder earlyPayDataComponent(EarlyPayDataComponent earlyPayDataComponent) {
      earlyPayDataComponent.getClass();
      this.earlyPayDataComponent = earlyPayDataComponent;
      return this;
    }

    public Builder cardDataComponent(CardDataComponent cardDataComponent) {
      cardDataComponent.getClass();
      this.cardDataComponent = cardDataComponent;
      return this;
    }

    public Builder affordableBenefitsDataComponent(
        AffordableBenefitsDataComponent affordableBenefitsDataComponent) {
      affordableBenefitsDataComponent.getClass();
      this.affordableBenefitsDataComponent = affordableBenefitsDataComponent;
      return this;
    }

    public Builder productDataComponent(ProductDataComponent productDataComponent) {
      productDataComponent.getClass();
      this.productDataComponent = productDataComponent;
      return this;
    }

    /**
     * Checks run in a fixed order, and the first parent still unset throws an
     * IllegalStateException naming that class. Every parent must therefore be supplied, including
     * ones this graph does not read after construction. Each successful call creates a new,
     * independent component.
     */
    public ProductDiscoveryInternalComponent build() {
      Preconditions.checkBuilderRequirement(this.coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(this.homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(this.savingsDataComponent, SavingsDataComponent.class);
      Preconditions.checkBuilderRequirement(this.bashDataComponent, BashDataComponent.class);
      Preconditions.checkBuilderRequirement(this.creditMonitoringDataComponent, CreditMonitoringDataComponent.class);
      Preconditions.checkBuilderRequirement(this.libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(this.libProductComponent, LibProductComponent.class);
      Preconditions.checkBuilderRequirement(this.accountActivityDataComponent, AccountActivityDataComponent.class);
      Preconditions.checkBuilderRequirement(this.earlyPayDataComponent, EarlyPayDataComponent.class);
      Preconditions.checkBuilderRequirement(this.cardDataComponent, CardDataComponent.class);
      Preconditions.checkBuilderRequirement(this.affordableBenefitsDataComponent, AffordableBenefitsDataComponent.class);
      Preconditions.checkBuilderRequirement(this.productDataComponent, ProductDataComponent.class);
      return new ProductDiscoveryInternalComponentImpl(coreComponent, homeDataComponent, savingsDataComponent, bashDataComponent, creditMonitoringDataComponent, libConfigVarsComponent, libProductComponent, accountActivityDataComponent, earlyPayDataComponent, cardDataComponent, affordableBenefitsDataComponent, productDataComponent);
    }
  }

  public static final class ProductDiscoveryInternalComponentImpl implements ProductDiscoveryInternalComponent {
    private final ProductDiscoveryInternalComponentImpl productDiscoveryInternalComponentImpl = this;

    /**
     * Only these four parents are kept as fields, because the accessor and inject methods below
     * read from them after construction.
     */
    private final LibConfigVarsComponent libConfigVarsComponent;

    private final LibProductComponent libProductComponent;

    private final ProductDataComponent productDataComponent;

    private final AffordableBenefitsDataComponent affordableBenefitsDataComponent;

    /**
     * Assigned in initialize. It delegates to libProductComponent on every get() and caches
     * nothing.
     */
    Provider<ProductDiscoveryUseCase> getProductDiscoveryUseCaseProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() creates the tracker and every later call on this
     * component instance reuses it, including every view model this component builds.
     */
    Provider<ProductDiscoveryTracker> provideProductDiscoveryTrackerProvider;

    public ProductDiscoveryInternalComponentImpl(CoreComponent coreComponent,
        HomeDataComponent homeDataComponent, SavingsDataComponent savingsDataComponent,
        BashDataComponent bashDataComponent,
        CreditMonitoringDataComponent creditMonitoringDataComponent,
        LibConfigVarsComponent libConfigVarsComponent, LibProductComponent libProductComponent,
        AccountActivityDataComponent accountActivityDataComponent,
        EarlyPayDataComponent earlyPayDataComponent, CardDataComponent cardDataComponent,
        AffordableBenefitsDataComponent affordableBenefitsDataComponent,
        ProductDataComponent productDataComponent) {
      this.libConfigVarsComponent = libConfigVarsComponent;
      this.libProductComponent = libProductComponent;
      this.productDataComponent = productDataComponent;
      this.affordableBenefitsDataComponent = affordableBenefitsDataComponent;
      // The providers are set inside the constructor, so they are non-null before any inject or
      // accessor call can reach them.
      initialize(coreComponent, homeDataComponent, savingsDataComponent, bashDataComponent, creditMonitoringDataComponent, libConfigVarsComponent, libProductComponent, accountActivityDataComponent, earlyPayDataComponent, cardDataComponent, affordableBenefitsDataComponent, productDataComponent);
    }

    private void initialize(final CoreComponent coreComponent,
        final HomeDataComponent homeDataComponent,
        final SavingsDataComponent savingsDataComponent, final BashDataComponent bashDataComponent,
        final CreditMonitoringDataComponent creditMonitoringDataComponent,
        final LibConfigVarsComponent libConfigVarsComponent,
        final LibProductComponent libProductComponent,
        final AccountActivityDataComponent accountActivityDataComponent,
        final EarlyPayDataComponent earlyPayDataComponent, final CardDataComponent cardDataComponent,
        final AffordableBenefitsDataComponent affordableBenefitsDataComponent,
        final ProductDataComponent productDataComponent) {
      // Creating the providers fetches nothing. Both the use case and the tracker are resolved
      // lazily, on the first get().
      this.getProductDiscoveryUseCaseProvider = new GetProductDiscoveryUseCaseProvider(libProductComponent);
      // The tracker factory receives a TrackingManager provider from PlatformModule and the use
      // case provider above. DoubleCheck then makes that tracker a per-component singleton.
      this.provideProductDiscoveryTrackerProvider = DoubleCheck.provider(InternalProductDiscoveryModule_ProvideProductDiscoveryTrackerFactory.create(PlatformModule_ProvideTrackingManagerFactory.create(), getProductDiscoveryUseCaseProvider));
    }

    private ProductExploreFragment injectProductExploreFragment(
        ProductExploreFragment instance) {
      // The navigation use case is looked up again on every injection. A null result makes
      // checkNotNullFromComponent throw before the fragment field is touched.
      AffordableBenefitsWebNavigationUseCase navigationUseCase = affordableBenefitsDataComponent.getAffordableBenefitsWebNavigationUseCase();
      Preconditions.checkNotNullFromComponent(navigationUseCase);
      instance.navigationUseCase = navigationUseCase;
      return instance;
    }

    @Override
    public void inject(ProductExploreFragment right) {
      // Only navigationUseCase is set, and the same fragment instance is modified in place.
      injectProductExploreFragment(right);
    }

    @Override
    public ProductDiscoveryViewModel getProductDiscoveryViewModel() {
      // The config vars, use case and repository each come from a parent component and are
      // null-checked, so a parent returning null makes this call throw instead of producing a
      // half-built view model.
      ProductDiscoveryConfigVars configVars = libConfigVarsComponent.getProductDiscoveryConfigVars();
      Preconditions.checkNotNullFromComponent(configVars);
      // This reads the use case directly from libProductComponent instead of going through
      // getProductDiscoveryUseCaseProvider. Both paths end in the same component method.
      ProductDiscoveryUseCase useCase = libProductComponent.getProductDiscoveryUseCase();
      Preconditions.checkNotNullFromComponent(useCase);
      // The first call here triggers tracker creation, which itself asks libProductComponent for
      // the use case. Later calls reuse the cached tracker.
      ProductDiscoveryTracker tracker = provideProductDiscoveryTrackerProvider.get();
      OnboardingSharedPrefs prefs = SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.provideOnboardingSharedPrefs();
      ProductRepository productRepository = productDataComponent.getProductRepository();
      Preconditions.checkNotNullFromComponent(productRepository);
      // The constructor arguments are positional, so their order must match the
      // ProductDiscoveryViewModel constructor. The dispatcher and tracking manager come from
      // static module methods on every call.
      return new ProductDiscoveryViewModel(configVars, useCase, tracker, prefs, productRepository, DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(), earlyPayFunnelAnalytics(), PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    public EarlyPayFunnelAnalytics earlyPayFunnelAnalytics() {
      // A new EarlyPayFunnelAnalytics is built on each call, so every view model gets its own
      // instance.
      return new EarlyPayFunnelAnalytics(PlatformModule_ProvideAnalyticsSessionManagerFactory.provideAnalyticsSessionManager());
    }

    /**
     * Adapts a component method to the Provider interface so it can feed the tracker factory.
     * Every get() asks libProductComponent again and throws if it returns null. Any caching comes
     * only from the DoubleCheck wrapped around the tracker.
     */
    public static final class GetProductDiscoveryUseCaseProvider implements Provider<ProductDiscoveryUseCase> {
      private final LibProductComponent libProductComponent;

      public GetProductDiscoveryUseCaseProvider(LibProductComponent libProductComponent) {
        this.libProductComponent = libProductComponent;
      }

      @Override
      public ProductDiscoveryUseCase get() {
        ProductDiscoveryUseCase useCase = libProductComponent.getProductDiscoveryUseCase();
        Preconditions.checkNotNullFromComponent(useCase);
        return useCase;
      }
    }
  }
}
