/*
 * Assembles the early-pay feature's object graph from six dependency components and an optional
 * EarlyPayModule. The Builder collects them, and build() checks that each required one was set.
 * EarlyPayComponentImpl then serves view models in two ways. The account-activity and
 * onboarding-router view model factories come from a provider chain wired once in initialize(),
 * while the debug, get-started and success view models are built directly on each call from
 * dependency component getters. A null from any of those getters causes a NullPointerException
 * where it is used, and activities are field-injected through inject().
 */
package com.ralvorio.earlypay.di;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars;
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.data.accountactivity.di.AccountActivityDataComponent;
import com.ralvorio.data.accountactivity.repos.AccountActivityRepository;
import com.ralvorio.data.earlypay.di.EarlyPayDataComponent;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.earlypay.debug.EarlyPayDebugViewModel;
import com.ralvorio.earlypay.earlypayaccountactivity.EarlyPayAccountActivityViewModel;
import com.ralvorio.earlypay.earlypayaccountactivity.EarlyPayAccountActivityViewModel_Factory;
import com.ralvorio.earlypay.earlypayaccountactivity.EarlyPayAccountActivityViewModel_Factory_Impl;
import com.ralvorio.earlypay.getstarted.EarlyPayGetStartedViewModel;
import com.ralvorio.earlypay.routing.EarlyPayOnboardingRouterActivity;
import com.ralvorio.earlypay.routing.EarlyPayOnboardingRouterViewModel;
import com.ralvorio.earlypay.routing.EarlyPayOnboardingRouterViewModel_Factory;
import com.ralvorio.earlypay.routing.EarlyPayOnboardingRouterViewModel_Factory_Impl;
import com.ralvorio.earlypay.success.EarlyPaySuccessViewModel;
import com.ralvorio.platform.di.PlatformModule_ProvideAnalyticsSessionManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics_Factory;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Objects;

/**
 * Entry point that holds only the static builder(); the private constructor prevents instances.
 */
public final class DaggerEarlyPayComponent {
  private DaggerEarlyPayComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once through Objects.requireNonNull, so a null argument fails at
   * the call that passed it rather than at build().
   */
  public static final class Builder {
    /**
     * Optional: if left null, build() replaces it with a default-constructed module.
     */
    private EarlyPayModule earlyPayModule;

    /**
     * Required like the other component fields; build() throws if any of them was never set.
     */
    private CoreComponent coreComponent;

    private EarlyPayDataComponent earlyPayDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private AccountActivityDataComponent accountActivityDataComponent;

    private ProductDataComponent productDataComponent;

    private RumComponent rumComponent;

    private Builder() {
    }

    public Builder earlyPayModule(EarlyPayModule earlyPayModule) {
      this.earlyPayModule = Objects.requireNonNull(earlyPayModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    public Builder earlyPayDataComponent(EarlyPayDataComponent earlyPayDataComponent) {
      this.earlyPayDataComponent = Objects.requireNonNull(earlyPayDataComponent);
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
      return this;
    }

    public Builder accountActivityDataComponent(
        AccountActivityDataComponent accountActivityDataComponent) {
      this.accountActivityDataComponent = Objects.requireNonNull(accountActivityDataComponent);
      return this;
    }

    public Builder productDataComponent(ProductDataComponent productDataComponent) {
      this.productDataComponent = Objects.requireNonNull(productDataComponent);
      return this;
    }

    public Builder rumComponent(RumComponent rumComponent) {
      this.rumComponent = Objects.requireNonNull(rumComponent);
      return this;
    }

    /**
     * Validates and hands off all seven values; calling build() twice gives two independent
     * component instances that share the same dependency components and module.
     */
    public EarlyPayComponent build() {
      // The default is applied only here, so a module supplied through earlyPayModule() always
      // wins.
      if (earlyPayModule == null) {
        this.earlyPayModule = new EarlyPayModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming the missing class. The checks
      // run in this order, so only the first unset component is reported.
      Preconditions.checkBuilderRequirement(this.coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(this.earlyPayDataComponent, EarlyPayDataComponent.class);
      Preconditions.checkBuilderRequirement(this.libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(this.accountActivityDataComponent, AccountActivityDataComponent.class);
      Preconditions.checkBuilderRequirement(this.productDataComponent, ProductDataComponent.class);
      Preconditions.checkBuilderRequirement(this.rumComponent, RumComponent.class);
      return new EarlyPayComponentImpl(earlyPayModule, coreComponent, earlyPayDataComponent, libConfigVarsComponent, accountActivityDataComponent, productDataComponent, rumComponent);
    }
  }

  /**
   * Holds the dependency components it queries when needed, plus provider fields assigned only in
   * initialize(). Those provider fields are package-private and non-final, and stay null until the
   * constructor finishes.
   */
  public static final class EarlyPayComponentImpl implements EarlyPayComponent {
    private final EarlyPayComponentImpl earlyPayComponentImpl = this;

    /**
     * Kept as fields because the direct view model methods call their getters on demand; the
     * account activity component is not stored and can be reached only through its provider.
     */
    private final EarlyPayDataComponent earlyPayDataComponent;

    private final LibConfigVarsComponent libConfigVarsComponent;

    private final EarlyPayModule earlyPayModule;

    private final RumComponent rumComponent;

    private final ProductDataComponent productDataComponent;

    /**
     * Wraps AccountActivityDataComponent so that each get() asks the component again and
     * null-checks the answer.
     */
    Provider<AccountActivityRepository> getAccountActivityRepositoryProvider;

    Provider<ProductRepository> getProductRepositoryProvider;

    /**
     * Raw-typed provider of the account-activity use case, built by the module from the
     * account-activity and product repository providers.
     */
    Provider provideEarlyPayAccountActivityUseCaseProvider;

    /**
     * Raw-typed provider of the account-activity tracker, built by the module from a
     * tracking-manager provider.
     */
    Provider provideEarlyPayAccountActivityTrackerProvider;

    EarlyPayAccountActivityViewModel_Factory earlyPayAccountActivityViewModelProvider;

    /**
     * Wraps one EarlyPayAccountActivityViewModel_Factory_Impl in an InstanceFactory, so every
     * get() returns that same factory object.
     */
    Provider<EarlyPayAccountActivityViewModel.Factory> factoryProvider;

    /**
     * Funnel analytics provider used by the onboarding router view model factory; it is separate
     * from earlyPayFunnelAnalytics(), which constructs its own instance.
     */
    Provider<EarlyPayFunnelAnalytics> earlyPayFunnelAnalyticsProvider;

    EarlyPayOnboardingRouterViewModel_Factory earlyPayOnboardingRouterViewModelProvider;

    /**
     * Same pattern as factoryProvider, for the onboarding router view model.
     */
    Provider<EarlyPayOnboardingRouterViewModel.Factory> factoryProvider2;

    /**
     * Stores the components the direct methods need, then wires the provider chain that the two
     * factory getters read.
     */
    public EarlyPayComponentImpl(EarlyPayModule earlyPayModuleParam,
        CoreComponent coreComponentParam, EarlyPayDataComponent earlyPayDataComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam,
        AccountActivityDataComponent accountActivityDataComponentParam,
        ProductDataComponent productDataComponentParam, RumComponent rumComponentParam) {
      this.earlyPayDataComponent = earlyPayDataComponentParam;
      this.libConfigVarsComponent = libConfigVarsComponentParam;
      this.earlyPayModule = earlyPayModuleParam;
      this.rumComponent = rumComponentParam;
      this.productDataComponent = productDataComponentParam;
      initialize(earlyPayModuleParam, coreComponentParam, earlyPayDataComponentParam, libConfigVarsComponentParam, accountActivityDataComponentParam, productDataComponentParam, rumComponentParam);
    }

    /**
     * Order matters here: each provider is passed by value into later factories, so moving a line
     * above the one that assigns its input would capture null. For example,
     * getProductRepositoryProvider feeds both the use case provider and the router view model
     * factory, so it is set second.
     */
    private void initialize(final EarlyPayModule earlyPayModuleParam,
        final CoreComponent coreComponentParam, final EarlyPayDataComponent earlyPayDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final AccountActivityDataComponent accountActivityDataComponentParam,
        final ProductDataComponent productDataComponentParam, final RumComponent rumComponentParam) {
      this.getAccountActivityRepositoryProvider = new com.ralvorio.earlypay.di.DaggerEarlyPayComponent.EarlyPayComponentImpl.GetAccountActivityRepositoryProvider(accountActivityDataComponentParam);
      this.getProductRepositoryProvider = new com.ralvorio.earlypay.di.DaggerEarlyPayComponent.EarlyPayComponentImpl.GetProductRepositoryProvider(productDataComponentParam);
      this.provideEarlyPayAccountActivityUseCaseProvider = com.ralvorio.earlypay.di.EarlyPayModule_ProvideEarlyPayAccountActivityUseCaseFactory.create(earlyPayModuleParam, getAccountActivityRepositoryProvider, getProductRepositoryProvider);
      // A new tracking-manager factory is created here and again for the router factory below;
      // what it returns is decided by PlatformModule.
      this.provideEarlyPayAccountActivityTrackerProvider = com.ralvorio.earlypay.di.EarlyPayModule_ProvideEarlyPayAccountActivityTrackerFactory.create(earlyPayModuleParam, com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory.create());
      this.earlyPayAccountActivityViewModelProvider = new EarlyPayAccountActivityViewModel_Factory(getAccountActivityRepositoryProvider, provideEarlyPayAccountActivityUseCaseProvider, provideEarlyPayAccountActivityTrackerProvider);
      this.factoryProvider = InstanceFactory.create(new EarlyPayAccountActivityViewModel_Factory_Impl(earlyPayAccountActivityViewModelProvider));
      this.earlyPayFunnelAnalyticsProvider = new EarlyPayFunnelAnalytics_Factory(com.ralvorio.platform.di.PlatformModule_ProvideAnalyticsSessionManagerFactory.create());
      // Reuses getProductRepositoryProvider from the account-activity chain, so both view models
      // read products through the same provider object.
      this.earlyPayOnboardingRouterViewModelProvider = new EarlyPayOnboardingRouterViewModel_Factory(getProductRepositoryProvider, earlyPayFunnelAnalyticsProvider, com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory.create());
      this.factoryProvider2 = InstanceFactory.create(new EarlyPayOnboardingRouterViewModel_Factory_Impl(earlyPayOnboardingRouterViewModelProvider));
    }

    /**
     * Writes directly into the activity's non-private fields, creating a new
     * EarlyPayFunnelAnalytics for each injected activity.
     */
    private EarlyPayOnboardingRouterActivity injectEarlyPayOnboardingRouterActivity(
        EarlyPayOnboardingRouterActivity instance) {
      instance.funnelAnalytics = earlyPayFunnelAnalytics();
      // Calls the static provide method directly instead of going through a provider instance.
      instance.trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      return instance;
    }

    @Override
    public EarlyPayAccountActivityViewModel.Factory getEarlyPayAccountActivityViewModel() {
      return factoryProvider.get();
    }

    /**
     * Built new on each call from the data component's repository, with no provider field
     * involved.
     */
    @Override
    public EarlyPayDebugViewModel getEarlyPayDebugViewModel() {
      DirectDepositApiRepository directDepositApiRepository = earlyPayDataComponent.getDirectDepositApiRepository();
      // Throws NullPointerException if the data component returns null, instead of passing null
      // into the view model.
      Preconditions.checkNotNullFromComponent(directDepositApiRepository);
      return new EarlyPayDebugViewModel(directDepositApiRepository);
    }

    /**
     * Asks the RUM component for a trace manager factory and lets the module build a manager from
     * it; each call repeats both the lookup and the module call.
     */
    public ContextRumTraceManager contextRumTraceManager() {
      ContextRumTraceManager.Factory contextRumTraceManagerFactory = rumComponent.getContextRumTraceManagerFactory();
      Preconditions.checkNotNullFromComponent(contextRumTraceManagerFactory);
      // Uses the static helper of EarlyPayModule_ProvideContextRumTraceManagerFactory, which also
      // null-checks the module's result.
      return EarlyPayModule_ProvideContextRumTraceManagerFactory.provideContextRumTraceManager(earlyPayModule, contextRumTraceManagerFactory);
    }

    /**
     * Each call gathers two config objects, a tracking manager, a trace manager and a new funnel
     * analytics object, and passes them in that order.
     */
    @Override
    public EarlyPayGetStartedViewModel getEarlyPayGetStartedViewModel() {
      EarlyPayConfigVars earlyPayConfigVars = libConfigVarsComponent.getEarlyPayConfigVars();
      Preconditions.checkNotNullFromComponent(earlyPayConfigVars);
      ExternalDocumentConfigVars externalDocumentConfigVars = libConfigVarsComponent.getExternalDocumentConfigVars();
      Preconditions.checkNotNullFromComponent(externalDocumentConfigVars);
      return new EarlyPayGetStartedViewModel(earlyPayConfigVars, externalDocumentConfigVars, PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager(), contextRumTraceManager(), earlyPayFunnelAnalytics());
    }

    /**
     * Unscoped: every call constructs a new analytics object around the session manager from
     * PlatformModule.
     */
    public EarlyPayFunnelAnalytics earlyPayFunnelAnalytics() {
      return new EarlyPayFunnelAnalytics(PlatformModule_ProvideAnalyticsSessionManagerFactory.provideAnalyticsSessionManager());
    }

    @Override
    public EarlyPayOnboardingRouterViewModel.Factory getEarlyPayOnboardingRouterViewModel() {
      return factoryProvider2.get();
    }

    /**
     * The config and repository are null-checked before construction; the tracking manager comes
     * straight from PlatformModule's static method without a check here.
     */
    @Override
    public EarlyPaySuccessViewModel getEarlyPaySuccessViewModel() {
      TrackingManager trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      MultiProductConfigVars multiProductConfigVars = libConfigVarsComponent.getMultiProductConfigVars();
      Preconditions.checkNotNullFromComponent(multiProductConfigVars);
      ProductRepository productRepository = productDataComponent.getProductRepository();
      Preconditions.checkNotNullFromComponent(productRepository);
      return new EarlyPaySuccessViewModel(trackingManager, multiProductConfigVars, productRepository, contextRumTraceManager());
    }

    /**
     * Delegates to the private injector; funnelAnalytics and trackingManager on the activity are
     * assigned only by this call.
     */
    @Override
    public void inject(EarlyPayOnboardingRouterActivity activity) {
      injectEarlyPayOnboardingRouterActivity(activity);
    }

    /**
     * Adapts AccountActivityDataComponent to the Provider interface without caching, so each get()
     * queries the component again.
     */
    public static final class GetAccountActivityRepositoryProvider implements Provider<AccountActivityRepository> {
      private final AccountActivityDataComponent accountActivityDataComponent;

      public GetAccountActivityRepositoryProvider(
          AccountActivityDataComponent accountActivityDataComponentParam) {
        this.accountActivityDataComponent = accountActivityDataComponentParam;
      }

      @Override
      public AccountActivityRepository get() {
        AccountActivityRepository accountActivityRepository = accountActivityDataComponent.getAccountActivityRepository();
        // A null repository from the component fails here with NullPointerException rather than
        // reaching the use case or view model.
        Preconditions.checkNotNullFromComponent(accountActivityRepository);
        return accountActivityRepository;
      }
    }

    /**
     * Same adapter for ProductDataComponent, shared by the use case provider and the router view
     * model factory.
     */
    public static final class GetProductRepositoryProvider implements Provider<ProductRepository> {
      private final ProductDataComponent productDataComponent;

      public GetProductRepositoryProvider(ProductDataComponent productDataComponentParam) {
        this.productDataComponent = productDataComponentParam;
      }

      @Override
      public ProductRepository get() {
        ProductRepository productRepository = productDataComponent.getProductRepository();
        Preconditions.checkNotNullFromComponent(productRepository);
        return productRepository;
      }
    }
  }
}
