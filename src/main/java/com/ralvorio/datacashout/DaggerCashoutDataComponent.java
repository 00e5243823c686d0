/*
 * Wires the cashout data layer's object graph. A Builder collects seven upstream components,
 * build() rejects any that are missing, and CashoutDataComponentImpl turns them, together with
 * static module factories, into Provider fields. Most of those providers are wrapped in
 * DoubleCheck, so the object behind each one is created on its first request and the same instance
 * is returned for the life of the component. Several getters instead assemble their result on each
 * call from upstream component values. Small nested Provider classes defer calls to the upstream
 * components until a factory asks for the value.
 */
package com.ralvorio.datacashout;

import com.welmetor.v2.NativeApiService;
import com.ralvorio.configvars.b2b.B2bConfigVars;
import com.ralvorio.configvars.cashout.OccForHdmConfigVars;
import com.ralvorio.configvars.cashout.TiplessCashOutConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig;
import com.ralvorio.configvars.earninpayroll.CashoutPayrollDebugConfig;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideCashoutSharedPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.datacashout.bankedewa.RepaymentInfoDataSourceImpl;
import com.ralvorio.datacashout.financialImpact.FinancialImpactConfigVars;
import com.ralvorio.datacashout.financialImpact.FinancialImpactDebugConfig;
import com.ralvorio.datacashout.gopass.GoPassConfigVars_Factory;
import com.ralvorio.datacashout.gopass.GoPassDebugConfig;
import com.ralvorio.datacashout.gopass.GoPassUtils;
import com.ralvorio.datacashout.gopass.network.GoPassScheduleDebitDataSource;
import com.ralvorio.datacashout.gopass.network.GoPassSubscriptionEnrollmentRepository;
import com.ralvorio.datacashout.oneclickcashoutv3.OccV3ForHdmRepositoryImpl;
import com.ralvorio.datacashout.pullforward.PullForwardCachedDataSource;
import com.ralvorio.datacashout.repos.BankedEwaCashOutRepository;
import com.ralvorio.datacashout.repos.BankedEwaCashOutRepositoryImpl_Factory;
import com.ralvorio.datacashout.repos.CashOutRepository;
import com.ralvorio.datacashout.repos.CashOutRepositoryImpl_Factory;
import com.ralvorio.datacashout.repos.UserExternalRepository;
import com.ralvorio.datacashout.repos.UserExternalRepositoryImpl_Factory;
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase;
import com.ralvorio.datacashout.traces.ConfirmationToCashOutSummary;
import com.ralvorio.datacashout.traces.HomeToCashOutSummary;
import com.ralvorio.datacashout.traces.LaunchViewCompleted;
import com.ralvorio.datacashout.usecases.DetermineNewCashOutLinkUserTypeUseCase;
import com.ralvorio.datacashout.usecases.DetermineNewCashOutLinkUserTypeUseCaseImpl_Factory;
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCase;
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCaseImpl_Factory;
import com.ralvorio.datacashout.usecases.ShouldOpenBankConnectionForCashOutUseCase;
import com.ralvorio.datacashout.usecases.ShouldOpenBankConnectionForCashOutUseCaseImpl_Factory;
import com.ralvorio.network.NetworkModule_ProvideCashoutUrlFactory;
import com.ralvorio.network.NetworkModule_ProvideSubscriptionUrlFactory;
import com.ralvorio.network.NetworkModule_ProvideUserUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory;
import com.ralvorio.network.cashout.CashoutApiModule_ProvidesCashoutApiFactory;
import com.ralvorio.network.subscription.SubscriptionApiModule_ProvidesSubscriptionApiFactory;
import com.ralvorio.network.userexternal.UserApiModule_ProvidesUserApiFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import com.ralvorio.tools.di.RumComponent;
import com.ralvorio.tools.rum.datadog.ContextRumTraceManagerImpl;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds no state and cannot be instantiated; its only entry point is builder(), whose
 * Builder.build() yields a CashoutDataComponentImpl.
 */
public final class DaggerCashoutDataComponent {
  private DaggerCashoutDataComponent() {
  }

  /**
   * A fresh Builder with every component field null; each one is set through its setter before
   * build().
   */
  public static Builder builder() {
    return new Builder(0);
  }

  /**
   * Implements CashoutDataComponent by holding one Provider per shared dependency, each assigned
   * once in the constructor; getters either read a provider or assemble an object on the spot.
   * Instances come from Builder.build(), which has already checked that every upstream component
   * is non-null.
   */
  public static final class CashoutDataComponentImpl implements CashoutDataComponent {
    /**
     * Kept because getIsUserEligibleForTiplessCashOutUseCase and getOccV3ForHdmRepository read
     * config values from it on every call rather than through a stored provider.
     */
    public final LibConfigVarsComponent libConfigVarsComponent;

    /**
     * Kept so each trace getter can ask it for a ContextRumTraceManager.Factory at call time.
     */
    public final RumComponent rumComponent;

    public final Provider provideCashoutDataSourceProvider;

    public final Provider provideFinancialImpactDebugConfigProvider;

    public final Provider provideGoPassDebugConfigProvider;

    public final Provider provideFinancialImpactConfigVarsProvider;

    /**
     * Typed as the concrete factory and not wrapped in DoubleCheck; the subscription enrollment
     * and GoPass schedule debit data sources each ask it for the API when they are first built.
     */
    public final SubscriptionApiModule_ProvidesSubscriptionApiFactory providesSubscriptionApiProvider;

    /**
     * Memoized scope passed to the subscription enrollment, GoPass schedule debit and pull-forward
     * data sources and to getRepaymentInfoDataSource, so all of them run in one CoroutineScope per
     * component.
     */
    public final Provider provideCoroutineScopeProvider;

    public final Provider providesSubscriptionEnrollmentDataSourceProvider;

    public final Provider provideSubscriptionEnrollmentRepositoryProvider;

    public final Provider providesGoPassScheduleDebitDataSourceProvider;

    public final Provider provideUserExternalRepositoryProvider;

    /**
     * Not memoized; the banked EWA repository, the cashout repository and the pull-forward data
     * source each draw an API from it when they are first built.
     */
    public final Provider providesCashoutApiProvider;

    public final Provider getAppEventRepoProvider;

    public final Provider bankedEwaCashOutRepositoryProvider;

    public final Provider cashOutRepositoryProvider;

    public final Provider providesPullForwardCachedDataSourceProvider;

    public final Provider isActiveRalvoRioPayrollUseCaseProvider;

    public final Provider getCashOutPayrollConfigProvider;

    public final Provider getProductRepositoryProvider;

    public final Provider getCashoutPayrollDebugConfigProvider;

    /**
     * Memoized, so the payroll state use case is built once and its inputs (cashout shared
     * preferences plus four component-backed values) are fetched at that moment only.
     */
    public final Provider getCashoutPayrollStateUseCaseProvider;

    public final Provider shouldOpenBankConnectionForCashOutUseCaseProvider;

    public final Provider determineNewCashOutLinkUserTypeUseCaseProvider;

    /**
     * Assigns the provider fields in dependency order. A field must be set before any later line
     * passes it to a factory, and Java rejects reading a blank final field by simple name before
     * it is assigned. The services behind DoubleCheck providers are not created here; creation
     * waits for the first get().
     */
    public CashoutDataComponentImpl(CoreComponent coreComponent,
        AppDataComponent appDataComponent, LibConfigVarsComponent libConfigVarsComponent,
        RumComponent rumComponent, ProductDataComponent productDataComponent,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent,
        HomeDataComponent homeDataComponent) {
      this.libConfigVarsComponent = libConfigVarsComponent;
      this.rumComponent = rumComponent;
      // DoubleCheck caches the first value from the shared factory instance, so
      // getCashoutDataSource returns the same object on every call for this component.
      this.provideCashoutDataSourceProvider = DoubleCheck.provider(CashoutDataModule_ProvideCashoutDataSourceFactory.InstanceHolder.INSTANCE);
      this.provideFinancialImpactDebugConfigProvider = DoubleCheck.provider(CashoutDataModule_ProvideFinancialImpactDebugConfigFactory.InstanceHolder.INSTANCE);
      this.provideGoPassDebugConfigProvider = DoubleCheck.provider(CashoutDataModule_ProvideGoPassDebugConfigFactory.InstanceHolder.INSTANCE);
      this.provideFinancialImpactConfigVarsProvider = DoubleCheck.provider(CashoutDataModule_ProvideFinancialImpactConfigVarsFactory.InstanceHolder.INSTANCE);
      // Built from the subscription URL, client and JSON serializer factories; left unwrapped, so
      // any caching comes from the memoized providers that consume it.
      this.providesSubscriptionApiProvider = new SubscriptionApiModule_ProvidesSubscriptionApiFactory(NetworkModule_ProvideSubscriptionUrlFactory.getInstance(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      this.provideCoroutineScopeProvider = DoubleCheck.provider(CashoutDataModule_ProvideCoroutineScopeFactory.InstanceHolder.INSTANCE);
      // Takes the subscription API factory, the shared coroutine scope and the default dispatcher,
      // so it must follow the assignments of the first two.
      this.providesSubscriptionEnrollmentDataSourceProvider = DoubleCheck.provider(new CashoutDataModule_ProvidesSubscriptionEnrollmentDataSourceFactory(providesSubscriptionApiProvider, provideCoroutineScopeProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create()));
      // The enrollment data source it receives is the memoized one above, so the repository
      // returned by getGoPassSubscriptionEnrollmentRepository always works over that single data
      // source; the GoPass config vars are produced from user-model preferences when the
      // repository is first built.
      this.provideSubscriptionEnrollmentRepositoryProvider = DoubleCheck.provider(new CashoutDataModule_ProvideSubscriptionEnrollmentRepositoryFactory(providesSubscriptionEnrollmentDataSourceProvider, new GoPassConfigVars_Factory(CoreModule_ProvideUserModelPrefsFactory.create())));
      // Uses the same subscription API provider, scope and dispatcher as the enrollment data
      // source but is memoized separately, giving a distinct object.
      this.providesGoPassScheduleDebitDataSourceProvider = DoubleCheck.provider(new CashoutDataModule_ProvidesGoPassScheduleDebitDataSourceFactory(providesSubscriptionApiProvider, provideCoroutineScopeProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create()));
      // The user API factory is created inline and not stored, because only the user external
      // repository reads it; that repository is memoized.
      this.provideUserExternalRepositoryProvider = DoubleCheck.provider(new UserExternalRepositoryImpl_Factory((Provider) new UserApiModule_ProvidesUserApiFactory(NetworkModule_ProvideUserUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create())));
      this.providesCashoutApiProvider = new CashoutApiModule_ProvidesCashoutApiFactory(NetworkModule_ProvideCashoutUrlFactory.getInstance(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      // Defers to appDataComponent.getAppEventRepo() on each get(); the two repositories below ask
      // for it only when they are first built.
      this.getAppEventRepoProvider = new GetAppEventRepoProvider(appDataComponent);
      // Needs both the cashout API provider and the app event repository provider, so it must
      // follow both assignments.
      this.bankedEwaCashOutRepositoryProvider = DoubleCheck.provider(new BankedEwaCashOutRepositoryImpl_Factory(providesCashoutApiProvider, getAppEventRepoProvider));
      // Native API service provider built from the native URL, client and serializer providers
      Provider nativeApiService = new NativeApiService(NetworkModule_ProvidesNativeUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create(), 0);
      // Combines the native API service, a JSON serializer, the app event repository and the
      // cashout API; it shares providers with the banked EWA repository but is its own memoized
      // instance.
      this.cashOutRepositoryProvider = DoubleCheck.provider(new CashOutRepositoryImpl_Factory(nativeApiService, NetworkModule_ProvidesJsonSerializerFactory.create(), getAppEventRepoProvider, providesCashoutApiProvider));
      // Draws on the same cashout API provider and shared coroutine scope as the repositories
      // above; memoized, so getPullForwardCachedDataSource hands every caller one cache.
      this.providesPullForwardCachedDataSourceProvider = DoubleCheck.provider(new CashoutDataModule_ProvidesPullForwardCachedDataSourceFactory(providesCashoutApiProvider, provideCoroutineScopeProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create()));
      // These four adapters read upstream components on each get() without caching; all four feed
      // the payroll state use case, and the product repository adapter also feeds the two use
      // cases after it.
      this.isActiveRalvoRioPayrollUseCaseProvider = new IsActiveRalvoRioPayrollUseCaseProvider(ralvoRioPayrollDataComponent);
      this.getCashOutPayrollConfigProvider = new GetCashOutPayrollConfigProvider(libConfigVarsComponent);
      this.getProductRepositoryProvider = new GetProductRepositoryProvider(productDataComponent);
      this.getCashoutPayrollDebugConfigProvider = new GetCashoutPayrollDebugConfigProvider(libConfigVarsComponent);
      // Every argument is a raw Provider, so the compiler will not catch two swapped arguments;
      // their order must match the factory constructor's parameters.
      this.getCashoutPayrollStateUseCaseProvider = DoubleCheck.provider(new GetCashoutPayrollStateUseCaseImpl_Factory(CoreModule_ProvideCashoutSharedPrefsFactory.create(), isActiveRalvoRioPayrollUseCaseProvider, getCashOutPayrollConfigProvider, getProductRepositoryProvider, getCashoutPayrollDebugConfigProvider));
      // The home repository adapter is created inline and not stored, since no other provider
      // reads it.
      this.shouldOpenBankConnectionForCashOutUseCaseProvider = DoubleCheck.provider(new ShouldOpenBankConnectionForCashOutUseCaseImpl_Factory(getProductRepositoryProvider, new GetHomeRepositoryProvider(homeDataComponent)));
      // Shares getProductRepositoryProvider with the two use cases above; each use case is
      // memoized on its own.
      this.determineNewCashOutLinkUserTypeUseCaseProvider = DoubleCheck.provider(new DetermineNewCashOutLinkUserTypeUseCaseImpl_Factory(getProductRepositoryProvider));
    }

    @Override
    public FinancialImpactDebugConfig getFinancialImpactDebugConfig() {
      // The cast is needed because the raw Provider returns Object; being DoubleCheck-backed, two
      // calls return the same config instance.
      return (FinancialImpactDebugConfig) provideFinancialImpactDebugConfigProvider.get();
    }

    @Override
    public GoPassScheduleDebitDataSource getGoPassScheduleDebitDataSource() {
      return (GoPassScheduleDebitDataSource) providesGoPassScheduleDebitDataSourceProvider.get();
    }

    @Override
    public GoPassUtils getGoPassUtils() {
      // A single static instance is returned; checkNotNullFromProvides throws NullPointerException
      // if it is null, so callers never receive null.
      GoPassUtils goPassUtils = GoPassUtils.INSTANCE;
      Preconditions.checkNotNullFromProvides(goPassUtils);
      return goPassUtils;
    }

    @Override
    public IsUserEligibleForTiplessCashOutUseCase getIsUserEligibleForTiplessCashOutUseCase() {
      // Read on every call with no caching, so each call builds a new use case from whatever the
      // config component returns at that moment.
      TiplessCashOutConfigVars tiplessCashOutConfigVars = libConfigVarsComponent.getTiplessCashOutConfigVars();
      // checkNotNullFromComponent throws NullPointerException when an upstream component returns
      // null, stopping a null before it reaches the use case constructor.
      Preconditions.checkNotNullFromComponent(tiplessCashOutConfigVars);
      B2bConfigVars b2bConfigVars = libConfigVarsComponent.getB2bConfigVars();
      Preconditions.checkNotNullFromComponent(b2bConfigVars);
      // User-model preferences come from the core module's static provide method, not through
      // coreComponent.
      UserModelPrefs prefs = CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs();
      return new IsUserEligibleForTiplessCashOutUseCase(tiplessCashOutConfigVars, b2bConfigVars, prefs);
    }

    @Override
    public BankedEwaCashOutRepository getBankedEwaCashOutRepository() {
      return (BankedEwaCashOutRepository) bankedEwaCashOutRepositoryProvider.get();
    }

    @Override
    public ConfirmationToCashOutSummary getConfirmationToCashOutSummary() {
      ContextRumTraceManager.Factory contextRumTraceManagerFactory = rumComponent.getContextRumTraceManagerFactory();
      Preconditions.checkNotNullFromComponent(contextRumTraceManagerFactory);
      // Each call creates a new trace manager named "cashout" and a new summary around it: two
      // calls give two distinct ConfirmationToCashOutSummary objects, unlike the
      // DoubleCheck-backed getters.
      ContextRumTraceManagerImpl traceManager = contextRumTraceManagerFactory.create("cashout");
      return new ConfirmationToCashOutSummary(traceManager);
    }

    @Override
    public FinancialImpactConfigVars getFinancialImpactConfigVars() {
      return (FinancialImpactConfigVars) provideFinancialImpactConfigVarsProvider.get();
    }

    @Override
    public GoPassDebugConfig getGoPassDebugConfig() {
      return (GoPassDebugConfig) provideGoPassDebugConfigProvider.get();
    }

    @Override
    public GoPassSubscriptionEnrollmentRepository getGoPassSubscriptionEnrollmentRepository() {
      return (GoPassSubscriptionEnrollmentRepository) provideSubscriptionEnrollmentRepositoryProvider.get();
    }

    @Override
    public HomeToCashOutSummary getHomeToCashOutSummary() {
      ContextRumTraceManager.Factory contextRumTraceManagerFactory = rumComponent.getContextRumTraceManagerFactory();
      Preconditions.checkNotNullFromComponent(contextRumTraceManagerFactory);
      // Same per-call pattern as getConfirmationToCashOutSummary, with a fresh trace manager for
      // each HomeToCashOutSummary.
      ContextRumTraceManagerImpl traceManager = contextRumTraceManagerFactory.create("cashout");
      return new HomeToCashOutSummary(traceManager);
    }

    @Override
    public LaunchViewCompleted getLaunchViewCompleted() {
      ContextRumTraceManager.Factory contextRumTraceManagerFactory = rumComponent.getContextRumTraceManagerFactory();
      Preconditions.checkNotNullFromComponent(contextRumTraceManagerFactory);
      // Likewise builds a fresh "cashout" trace manager and LaunchViewCompleted on every call.
      ContextRumTraceManagerImpl traceManager = contextRumTraceManagerFactory.create("cashout");
      return new LaunchViewCompleted(traceManager);
    }

    @Override
    public RepaymentInfoDataSourceImpl getRepaymentInfoDataSource() {
      // Assembled on each call from a cashout API, logger, default dispatcher and the memoized
      // coroutine scope; the API comes from the module's static method directly rather than
      // through providesCashoutApiProvider, and only the scope is shared with the memoized data
      // sources.
      return CashoutDataModule_ProvidesGetRepaymentsInfoDataSourceFactory.createRepaymentInfoDataSource(CashoutApiModule_ProvidesCashoutApiFactory.provideCashoutApi(NetworkModule_ProvideCashoutUrlFactory.provideCashoutUrl(), NetworkModule_ProvidesClientFactory.provideClient(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer()), PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager(), (CoroutineScope) provideCoroutineScopeProvider.get(), DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher());
    }

    @Override
    public ShouldOpenBankConnectionForCashOutUseCase getShouldOpenBankConnectionForCashOutUseCase() {
      return (ShouldOpenBankConnectionForCashOutUseCase) shouldOpenBankConnectionForCashOutUseCaseProvider.get();
    }

    @Override
    public OccV3ForHdmRepositoryImpl getOccV3ForHdmRepository() {
      // Read on every call and paired with a serializer from the network module's static method,
      // so each call constructs a new repository.
      OccForHdmConfigVars occForHdmConfigVars = libConfigVarsComponent.getOccForHdmConfigVars();
      Preconditions.checkNotNullFromComponent(occForHdmConfigVars);
      JsonSerializer serializer = NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer();
      return new OccV3ForHdmRepositoryImpl(occForHdmConfigVars, serializer);
    }

    @Override
    public DetermineNewCashOutLinkUserTypeUseCase getDetermineNewCashOutLinkUserTypeUseCase() {
      // Memoized; draws its product repository from the same adapter as the bank-connection and
      // payroll state use cases.
      return (DetermineNewCashOutLinkUserTypeUseCase) determineNewCashOutLinkUserTypeUseCaseProvider.get();
    }

    @Override
    public CashoutDataSource getCashoutDataSource() {
      return (CashoutDataSource) provideCashoutDataSourceProvider.get();
    }

    @Override
    public CashOutRepository getCashOutRepository() {
      // Memoized: the first call builds the repository and every later call returns that same
      // object.
      return (CashOutRepository) cashOutRepositoryProvider.get();
    }

    @Override
    public PullForwardCachedDataSource getPullForwardCachedDataSource() {
      return (PullForwardCachedDataSource) providesPullForwardCachedDataSourceProvider.get();
    }

    @Override
    public GetCashoutPayrollStateUseCase getGetCashoutPayrollStateUseCase() {
      return (GetCashoutPayrollStateUseCase) getCashoutPayrollStateUseCaseProvider.get();
    }

    @Override
    public UserExternalRepository getUserExternalRepository() {
      return (UserExternalRepository) provideUserExternalRepositoryProvider.get();
    }

    /**
     * Adapts AppDataComponent.getAppEventRepo() into a Provider so factories can take it; it does
     * not cache, so whether repeated get() calls see one instance depends on the upstream
     * component.
     */
    public static final class GetAppEventRepoProvider implements Provider {
      public final AppDataComponent appDataComponent;

      public GetAppEventRepoProvider(AppDataComponent appDataComponent) {
        this.appDataComponent = appDataComponent;
      }

      @Override
      public Object get() {
        AppEventRepository appEventRepo = appDataComponent.getAppEventRepo();
        // Throws NullPointerException if the upstream component returns null, so a missing
        // repository fails here rather than inside a factory.
        Preconditions.checkNotNullFromComponent(appEventRepo);
        return appEventRepo;
      }
    }

    /**
     * Fetches the payroll use case from RalvoRioPayrollDataComponent on each get(). The call is
     * deferred until a factory asks for it.
     */
    public static final class IsActiveRalvoRioPayrollUseCaseProvider implements Provider {
      public final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

      public IsActiveRalvoRioPayrollUseCaseProvider(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
        this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
      }

      @Override
      public Object get() {
        // Called again on every get(); the memoized payroll state use case triggers it only once
        // per component.
        IsActiveRalvoRioPayrollUseCase activeRalvoRioPayrollUseCase = ralvoRioPayrollDataComponent.isActiveRalvoRioPayrollUseCase();
        Preconditions.checkNotNullFromComponent(activeRalvoRioPayrollUseCase);
        return activeRalvoRioPayrollUseCase;
      }
    }

    /**
     * Same adapter pattern for libConfigVarsComponent.getCashOutPayrollConfig(), read when the
     * payroll state use case is first built.
     */
    public static final class GetCashOutPayrollConfigProvider implements Provider {
      public final LibConfigVarsComponent libConfigVarsComponent;

      public GetCashOutPayrollConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public Object get() {
        CashOutPayrollConfig cashOutPayrollConfig = libConfigVarsComponent.getCashOutPayrollConfig();
        Preconditions.checkNotNullFromComponent(cashOutPayrollConfig);
        return cashOutPayrollConfig;
      }
    }

    /**
     * Adapter over ProductDataComponent.getProductRepository() shared by three use case factories;
     * each calls it when its own use case is first built.
     */
    public static final class GetProductRepositoryProvider implements Provider {
      public final ProductDataComponent productDataComponent;

      public GetProductRepositoryProvider(ProductDataComponent productDataComponent) {
        this.productDataComponent = productDataComponent;
      }

      @Override
      public Object get() {
        ProductRepository productRepository = productDataComponent.getProductRepository();
        Preconditions.checkNotNullFromComponent(productRepository);
        return productRepository;
      }
    }

    /**
     * Adapter for the payroll debug config, reading the same libConfigVarsComponent as
     * GetCashOutPayrollConfigProvider.
     */
    public static final class GetCashoutPayrollDebugConfigProvider implements Provider {
      public final LibConfigVarsComponent libConfigVarsComponent;

      public GetCashoutPayrollDebugConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public Object get() {
        CashoutPayrollDebugConfig cashoutPayrollDebugConfig = libConfigVarsComponent.getCashoutPayrollDebugConfig();
        Preconditions.checkNotNullFromComponent(cashoutPayrollDebugConfig);
        return cashoutPayrollDebugConfig;
      }
    }

    /**
     * Adapter for HomeDataComponent.getHomeRepository(), used only by the bank-connection use
     * case.
     */
    public static final class GetHomeRepositoryProvider implements Provider {
      public final HomeDataComponent homeDataComponent;

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public Object get() {
        HomeRepository repository = homeDataComponent.getHomeRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }
  }

  /**
   * Collects the seven upstream components through chained setters; calling a setter again
   * replaces the earlier value, and build() needs all seven.
   */
  public static final class Builder {
    public CoreComponent coreComponent;

    public AppDataComponent appDataComponent;

    public LibConfigVarsComponent libConfigVarsComponent;

    public RumComponent rumComponent;

    public ProductDataComponent productDataComponent;

    public RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

    public HomeDataComponent homeDataComponent;

    public Builder(int ignored) {
      this();
    }

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // getClass() throws NullPointerException on a null argument, so a null is rejected at the
      // setter rather than at build(); every setter below does the same.
      coreComponent.getClass();
      this.coreComponent = coreComponent;
      return this;
    }

    public Builder appDataComponent(AppDataComponent appDataComponent) {
      appDataComponent.getClass();
      this.appDataComponent = appDataComponent;
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      libConfigVarsComponent.getClass();
      this.libConfigVarsComponent = libConfigVarsComponent;
      return this;
    }

    public Builder rumComponent(RumComponent rumComponent) {
      rumComponent.getClass();
      this.rumComponent = rumComponent;
      return this;
    }

    public Builder productDataComponent(ProductDataComponent productDataComponent) {
      productDataComponent.getClass();
      this.productDataComponent = productDataComponent;
      return this;
    }

    public Builder ralvoRioPayrollDataComponent(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
      ralvoRioPayrollDataComponent.getClass();
      this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
      return this;
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      homeDataComponent.getClass();
      this.homeDataComponent = homeDataComponent;
      return this;
    }

    /**
     * Checks the fields in this order and throws IllegalStateException naming the first unset
     * component class, so nothing is constructed unless all seven are set; for example, omitting
     * homeDataComponent passes six checks and fails on the last.
     */
    public CashoutDataComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(appDataComponent, AppDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(rumComponent, RumComponent.class);
      Preconditions.checkBuilderRequirement(productDataComponent, ProductDataComponent.class);
      Preconditions.checkBuilderRequirement(ralvoRioPayrollDataComponent, RalvoRioPayrollDataComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      // Each call creates a separate component, so DoubleCheck-held objects belong to one built
      // component and are not shared between two build() results.
      return new CashoutDataComponentImpl(coreComponent, appDataComponent, libConfigVarsComponent, rumComponent, productDataComponent, ralvoRioPayrollDataComponent, homeDataComponent);
    }
  }
}
