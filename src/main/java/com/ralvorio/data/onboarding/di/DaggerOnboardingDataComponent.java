/*
 * Wires the onboarding data layer together. A builder collects five upstream components, rejects
 * missing or null ones, and hands them to the component implementation. Its constructor then
 * builds a graph of providers for network APIs, data sources, repositories and use cases. Each
 * accessor either reads a DoubleCheck-cached provider, returning the same instance on every call
 * for that component, or builds a fresh object graph from static module methods on each call.
 * Upstream components are reached through small adapter providers, so their objects are fetched
 * and null-checked only when something downstream asks for them.
 */
package com.ralvorio.data.onboarding.di;

import com.landemex.core.EndpointHandlerNetworkInterface;
import com.welmetor.v2.NativeApiService;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.core.di.ClockModule_ProvideEstClockProviderFactory;
import com.ralvorio.core.di.ClockModule_ProvideUtcClockProviderFactory;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideOnboardingSharedPrefsFactory;
import com.ralvorio.data.earnings.di.EarningsDataComponent;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.offerslistpreview.di.OffersListPreviewDataComponent;
import com.ralvorio.data.offerslistpreview.domain.usecases.GetOffersListPreviewUseCase;
import com.ralvorio.data.onboarding.AccountVerificationRepository;
import com.ralvorio.data.onboarding.ConfigurableCashoutRepository;
import com.ralvorio.data.onboarding.ConfigurableCashoutRepositoryImpl;
import com.ralvorio.data.onboarding.ConfigurableCashoutRepositoryImpl_Factory;
import com.ralvorio.data.onboarding.FirstCashoutConfigVars;
import com.ralvorio.data.onboarding.NeobanksExperimentsConfigVars;
import com.ralvorio.data.onboarding.OnboardConfigVars;
import com.ralvorio.data.onboarding.OnboardRepository;
import com.ralvorio.data.onboarding.OnboardingDataSource;
import com.ralvorio.data.onboarding.OnboardingDataSourceImpl_Factory;
import com.ralvorio.data.onboarding.ProductEnrollmentDataSource;
import com.ralvorio.data.onboarding.accrountcreation.UserRegistrationRepository;
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase;
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCaseImpl;
import com.ralvorio.data.onboarding.onboardingprogress.OnboardingProgressConfigVarsImpl;
import com.ralvorio.data.onboarding.onboardingprogress.OnboardingProgressRepository;
import com.ralvorio.data.onboarding.onboardingprogress.OnboardingProgressRepositoryImpl;
import com.ralvorio.data.onboarding.registration.UserRegistrationCachedDataSource;
import com.ralvorio.data.onboarding.registration.UserRegistrationCachedDataSourceImpl;
import com.ralvorio.data.onboarding.usecases.ShouldNavigateToOffersListPreviewUseCase;
import com.ralvorio.data.onboarding.usecases.ShouldNavigateToOffersListPreviewUseCaseImpl;
import com.ralvorio.data.onboarding.usecases.isregistrationcomplete.IsRegistrationCompleteUseCase;
import com.ralvorio.data.onboarding.usecases.isregistrationcomplete.IsRegistrationCompleteUseCaseImpl_Factory;
import com.ralvorio.deeplink.DeepLinkDataSource;
import com.ralvorio.deeplink.di.DeepLinkComponent;
import com.ralvorio.network.NetworkModule;
import com.ralvorio.network.NetworkModule_ProvideEnrollmentExternalServiceUrlFactory;
import com.ralvorio.network.NetworkModule_ProvideUserUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.network.onboardingexternal.OnboardingApiModule_ProvidesOnboardingApiFactory;
import com.ralvorio.network.userexternal.UserApiModule_ProvidesUserApiFactory;
import com.ralvorio.network.userexternal.api.UserExternalApi;
import com.ralvorio.network.userregistration.UserRegistrationApiModule_ProvidesUserRegistrationApiFactory;
import com.ralvorio.network.userregistration.api.UserRegistrationApi;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holder with a private constructor; builder() is the only way in.
 */
public final class DaggerOnboardingDataComponent {
  private DaggerOnboardingDataComponent() {
  }

  /**
   * Returns a new Builder on each call, so separate builds share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter stores its component and returns the builder for chaining; calling a setter twice
   * keeps the last value.
   */
  public static final class Builder {
    private EarningsDataComponent earningsDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private DeepLinkComponent deepLinkComponent;

    private RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

    private OffersListPreviewDataComponent offersListPreviewDataComponent;

    private Builder() {
    }

    public Builder earningsDataComponent(EarningsDataComponent earningsDataComponent) {
      // Calling getClass() on the argument throws NullPointerException for null, so a null
      // component fails at set time rather than later inside build().
      earningsDataComponent.getClass();
      this.earningsDataComponent = earningsDataComponent;
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      libConfigVarsComponent.getClass();
      this.libConfigVarsComponent = libConfigVarsComponent;
      return this;
    }

    public Builder deepLinkComponent(DeepLinkComponent deepLinkComponent) {
      deepLinkComponent.getClass();
      this.deepLinkComponent = deepLinkComponent;
      return this;
    }

    public Builder ralvoRioPayrollDataComponent(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
      ralvoRioPayrollDataComponent.getClass();
      this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
      return this;
    }

    public Builder offersListPreviewDataComponent(
        OffersListPreviewDataComponent offersListPreviewDataComponent) {
      offersListPreviewDataComponent.getClass();
      this.offersListPreviewDataComponent = offersListPreviewDataComponent;
      return this;
    }

    public OnboardingDataComponent build() {
      // Every component dependency must have been set before building.
      Preconditions.checkBuilderRequirement(earningsDataComponent, EarningsDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(deepLinkComponent, DeepLinkComponent.class);
      Preconditions.checkBuilderRequirement(ralvoRioPayrollDataComponent, RalvoRioPayrollDataComponent.class);
      Preconditions.checkBuilderRequirement(offersListPreviewDataComponent, OffersListPreviewDataComponent.class);
      // Each build() returns a new component with its own providers and DoubleCheck caches, so two
      // built components never share cached instances.
      return new OnboardingDataComponentImpl(earningsDataComponent, libConfigVarsComponent, deepLinkComponent, ralvoRioPayrollDataComponent, offersListPreviewDataComponent);
    }
  }

  /**
   * The provider fields are raw Provider types, set once in initialize, so accessors cast what
   * get() returns.
   */
  public static final class OnboardingDataComponentImpl implements OnboardingDataComponent {
    Provider bindIsRegistrationCompleteUseCaseProvider;

    Provider bindsOnboardingDataSourceProvider;

    Provider configurableCashoutRepositoryImplProvider;

    Provider getDeepLinkDataSourceProvider;

    Provider getMultiProductConfigVarsProvider;

    Provider isActiveRalvoRioPayrollUseCaseProvider;

    Provider isRegistrationCompleteUseCaseImplProvider;

    Provider onboardingDataSourceImplProvider;

    Provider provideAccountVerificationRepositoryProvider;

    Provider provideOnboardRepositoryProvider;

    Provider provideProductEnrollmentDataSourceProvider;

    Provider providesCoroutineScopeProvider;

    Provider providesNativeApiProvider;

    Provider providesOnboardingApiProvider;

    Provider providesUserApiProvider;

    private final OnboardingDataComponentImpl onboardingDataComponentImpl = this;

    /**
     * Kept as a field because shouldNavigateToOffersListPreviewUseCaseImpl reads it on every call;
     * the other upstream components are only captured by the adapter providers made in initialize.
     */
    private final OffersListPreviewDataComponent offersListPreviewDataComponent;

    public OnboardingDataComponentImpl(EarningsDataComponent earningsDataComponent,
        LibConfigVarsComponent libConfigVarsComponent, DeepLinkComponent deepLinkComponent,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent, OffersListPreviewDataComponent offersListPreviewDataComponent) {
      this.offersListPreviewDataComponent = offersListPreviewDataComponent;
      // Runs from the constructor, so every provider field is set before any accessor can call
      // get() on it.
      initialize(earningsDataComponent, libConfigVarsComponent, deepLinkComponent, ralvoRioPayrollDataComponent, offersListPreviewDataComponent);
    }

    /**
     * Order matters: each provider is created after the providers passed into it, e.g.
     * providesNativeApiProvider before the account verification, cashout and onboard repository
     * providers, and provideProductEnrollmentDataSourceProvider before the onboard repository and
     * registration use case. Moving a line earlier would pass a still-null field and fail on the
     * first get().
     */
    private void initialize(final EarningsDataComponent earningsDataComponent,
        final LibConfigVarsComponent libConfigVarsComponent, final DeepLinkComponent deepLinkComponent,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent, final OffersListPreviewDataComponent offersListPreviewDataComponent) {
      // NativeApi provider built from the native URL, HTTP client and JSON serializer providers;
      // it is shared by the account verification, cashout and onboard repository providers.
      this.providesNativeApiProvider = new NativeApiService(NetworkModule_ProvidesNativeUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create(), 0);
      // DoubleCheck builds the repository on the first get() and returns that same instance
      // afterwards; inject() hands out this same cached instance.
      this.provideAccountVerificationRepositoryProvider = DoubleCheck.provider(OnboardingDataModule_ProvideAccountVerificationRepositoryFactory.create(SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), providesNativeApiProvider));
      // Not cached: each get() makes a new ConfigurableCashoutRepositoryImpl, which only happens
      // when the cached OnboardingDataSource is first built.
      this.configurableCashoutRepositoryImplProvider = new ConfigurableCashoutRepositoryImpl_Factory(providesNativeApiProvider, ClockModule_ProvideUtcClockProviderFactory.create());
      this.providesUserApiProvider = new UserApiModule_ProvidesUserApiFactory(NetworkModule_ProvideUserUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      this.providesOnboardingApiProvider = new OnboardingApiModule_ProvidesOnboardingApiFactory(NetworkModule_ProvideEnrollmentExternalServiceUrlFactory.getInstance(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      this.getMultiProductConfigVarsProvider = new GetMultiProductConfigVarsProvider(libConfigVarsComponent);
      // Not cached, so the module's scope method runs again on every get().
      this.providesCoroutineScopeProvider = OnboardingDataModule_ProvidesCoroutineScopeFactory.create(DispatcherModule_ProvideDefaultDispatcherFactory.create());
      this.getDeepLinkDataSourceProvider = new GetDeepLinkDataSourceProvider(deepLinkComponent);
      // Cached, so the onboard repository and the registration-complete use case receive the same
      // enrollment data source instance.
      this.provideProductEnrollmentDataSourceProvider = DoubleCheck.provider(OnboardingDataModule_ProvideProductEnrollmentDataSourceFactory.create(providesOnboardingApiProvider, providesCoroutineScopeProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create(), ClockModule_ProvideUtcClockProviderFactory.create(), getDeepLinkDataSourceProvider));
      this.isActiveRalvoRioPayrollUseCaseProvider = new IsActiveRalvoRioPayrollUseCaseProvider(ralvoRioPayrollDataComponent);
      // Cached onboard repository; the multi-product config and payroll use case are pulled from
      // their upstream components through the adapters only when this is first built.
      this.provideOnboardRepositoryProvider = DoubleCheck.provider(OnboardingDataModule_ProvideOnboardRepositoryFactory.create(providesNativeApiProvider, providesUserApiProvider, providesOnboardingApiProvider, OnboardingDataModule_ProvideFirstCashoutConfigVarsFactory.create(), SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create(), getMultiProductConfigVarsProvider, provideProductEnrollmentDataSourceProvider, OnboardingDataModule_ProvideDomainMappersFactory.create(), ClockModule_ProvideEstClockProviderFactory.create(), isActiveRalvoRioPayrollUseCaseProvider));
      this.onboardingDataSourceImplProvider = new OnboardingDataSourceImpl_Factory(configurableCashoutRepositoryImplProvider, provideOnboardRepositoryProvider, ClockModule_ProvideUtcClockProviderFactory.create());
      // The impl factory is unscoped, but wrapping it in DoubleCheck makes getOnboardingDataSource
      // return one instance per component.
      this.bindsOnboardingDataSourceProvider = DoubleCheck.provider(onboardingDataSourceImplProvider);
      this.isRegistrationCompleteUseCaseImplProvider = new IsRegistrationCompleteUseCaseImpl_Factory(provideProductEnrollmentDataSourceProvider);
      // Same pattern: the registration-complete use case is built once, over the cached enrollment
      // data source.
      this.bindIsRegistrationCompleteUseCaseProvider = DoubleCheck.provider(isRegistrationCompleteUseCaseImplProvider);
    }

    /**
     * Builds a NativeApi straight from the static module methods on each call instead of going
     * through providesNativeApiProvider.
     */
    public NativeApi nativeApi() {
      return NativeApiService.providesNativeApi(NetworkModule_ProvidesNativeUrlFactory.provideNativeUrl(), NetworkModule_ProvidesClientFactory.provideClient(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
    }

    /**
     * Builds a new scope value from the module on every call; nothing here is cached.
     */
    public CoroutineScope namedCoroutineScope() {
      return OnboardingDataModule_ProvidesCoroutineScopeFactory.providesCoroutineScope(DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher());
    }

    @Override
    public FirstCashoutConfigVars getFirstCashoutConfigVars() {
      return OnboardingDataModule_ProvideFirstCashoutConfigVarsFactory.provideFirstCashoutConfigVars();
    }

    @Override
    public NeobanksExperimentsConfigVars getNeobanksExperimentsConfigVars() {
      return OnboardingDataModule_ProvideNeobanksExperimentsConfigVarsFactory.provideNeobanksExperimentsConfigVars();
    }

    @Override
    public OnboardConfigVars getOnboardConfigVars() {
      return OnboardingDataModule_ProvideExperimentsDataModelFactory.provideExperimentsDataModel();
    }

    /**
     * Every call builds a new instance together with a new UserExternalApi and scope value.
     */
    public UserRegistrationCachedDataSourceImpl userRegistrationCachedDataSourceImpl() {
      return new UserRegistrationCachedDataSourceImpl(userExternalApi(), CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository(), PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager(), namedCoroutineScope(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), ClockModule_ProvideEstClockProviderFactory.provideEstClockProvider());
    }

    public UserExternalApi userExternalApi() {
      // Calling getClass() throws NullPointerException if the module's INSTANCE is null, before
      // any endpoint is read.
      NetworkModule.INSTANCE.getClass();
      // Reads the user endpoint from the network interface; the cast throws ClassCastException if
      // that interface is not an EndpointHandlerNetworkInterface.
      String userUrl = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getUserEndpoint();
      // A null URL throws NullPointerException here, so the API is never built with a missing
      // endpoint.
      Preconditions.checkNotNullFromProvides(userUrl);
      return UserApiModule_ProvidesUserApiFactory.providesUserApi(userUrl, NetworkModule_ProvidesClientFactory.provideClient(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
    }

    /**
     * A new repository per call, separate from the one held inside the cached
     * OnboardingDataSource.
     */
    public ConfigurableCashoutRepositoryImpl configurableCashoutRepositoryImpl() {
      return new ConfigurableCashoutRepositoryImpl(nativeApi(), ClockModule_ProvideUtcClockProviderFactory.provideUtcClockProvider());
    }

    @Override
    public IsRegistrationCompleteUseCase isRegistrationCompleteUseCase() {
      // Cached instance from DoubleCheck; the cast is needed because the field is a raw Provider.
      return (IsRegistrationCompleteUseCase) bindIsRegistrationCompleteUseCaseProvider.get();
    }

    public UserRegistrationApi userRegistrationApi() {
      NetworkModule.INSTANCE.getClass();
      // Same steps as userExternalApi, but with the registration endpoint.
      String userRegistrationUrl = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getRegistrationEndpoint();
      Preconditions.checkNotNullFromProvides(userRegistrationUrl);
      return UserRegistrationApiModule_ProvidesUserRegistrationApiFactory.provideUserRegistrationApi(userRegistrationUrl, NetworkModule_ProvidesClientFactory.provideClient(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
    }

    @Override
    public UserRegistrationRepository getUserRegistrationRepository() {
      // Calls userRegistrationApi() each time, so each call builds a new registration API before
      // passing it to the module.
      return OnboardingDataModule_ProvideUserRegistrationRepositoryFactory.provideUserRegistrationRepository(userRegistrationApi());
    }

    @Override
    public UserRegistrationCachedDataSource getUserRegistrationCachedDataSource() {
      return userRegistrationCachedDataSourceImpl();
    }

    @Override
    public AccountVerificationRepository getAccountVerificationRepository() {
      return (AccountVerificationRepository) provideAccountVerificationRepositoryProvider.get();
    }

    @Override
    public GetStepProgressUseCase getGetStepProgressUseCase() {
      return getStepProgressUseCaseImpl();
    }

    public OnboardingProgressRepositoryImpl onboardingProgressRepositoryImpl() {
      // Each call creates a new OnboardingProgressConfigVarsImpl and reads onboarding shared prefs
      // from the module.
      return new OnboardingProgressRepositoryImpl(new OnboardingProgressConfigVarsImpl(), SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.provideOnboardingSharedPrefs());
    }

    @Override
    public OnboardingProgressRepository getOnboardingProgressRepository() {
      return onboardingProgressRepositoryImpl();
    }

    @Override
    public ConfigurableCashoutRepository getConfigurableCashoutRepository() {
      // Not cached, so callers get a different repository on each call.
      return configurableCashoutRepositoryImpl();
    }

    @Override
    public OnboardingDataSource getOnboardingDataSource() {
      return (OnboardingDataSource) bindsOnboardingDataSourceProvider.get();
    }

    @Override
    public ProductEnrollmentDataSource getProductEnrollmentDataSource() {
      return (ProductEnrollmentDataSource) provideProductEnrollmentDataSourceProvider.get();
    }

    public ShouldNavigateToOffersListPreviewUseCaseImpl shouldNavigateToOffersListPreviewUseCaseImpl() {
      // Asks the upstream component on every call; a null result throws NullPointerException in
      // the next line.
      GetOffersListPreviewUseCase getOffersListPreviewUseCase = offersListPreviewDataComponent.getGetOffersListPreviewUseCase();
      Preconditions.checkNotNullFromComponent(getOffersListPreviewUseCase);
      return new ShouldNavigateToOffersListPreviewUseCaseImpl(getOffersListPreviewUseCase);
    }

    @Override
    public ShouldNavigateToOffersListPreviewUseCase getShouldNavigateToOffersListPreviewUseCase() {
      return shouldNavigateToOffersListPreviewUseCaseImpl();
    }

    public GetStepProgressUseCaseImpl getStepProgressUseCaseImpl() {
      // Each call builds its own progress repository through onboardingProgressRepositoryImpl().
      return new GetStepProgressUseCaseImpl(onboardingProgressRepositoryImpl());
    }

    @Override
    public OnboardRepository getOnboardingRepository() {
      return (OnboardRepository) provideOnboardRepositoryProvider.get();
    }

    @Override
    public void inject(OnboardingDependencyHelper onboardingDependencyHelper) {
      injectOnboardingDependencyHelper(onboardingDependencyHelper);
    }

    private OnboardingDependencyHelper injectOnboardingDependencyHelper(OnboardingDependencyHelper instance) {
      // The only member injected is the account verification repository, and it is the same cached
      // instance that getAccountVerificationRepository returns.
      OnboardingDependencyHelper_MembersInjector.injectAccountVerificationRepository(instance, (AccountVerificationRepository) provideAccountVerificationRepositoryProvider.get());
      return instance;
    }

    /**
     * Adapter that defers reading the upstream DeepLinkComponent until get(); it does no caching
     * and re-checks for null on each call.
     */
    public static final class GetDeepLinkDataSourceProvider implements Provider<DeepLinkDataSource> {
      private final DeepLinkComponent deepLinkComponent;

      public GetDeepLinkDataSourceProvider(DeepLinkComponent deepLinkComponent) {
        this.deepLinkComponent = deepLinkComponent;
      }

      @Override
      public DeepLinkDataSource get() {
        DeepLinkDataSource deepLinkDataSource = deepLinkComponent.getDeepLinkDataSource();
        Preconditions.checkNotNullFromComponent(deepLinkDataSource);
        return deepLinkDataSource;
      }
    }

    /**
     * Same adapter pattern for LibConfigVarsComponent: each get() asks the upstream component
     * again and throws if it returns null.
     */
    public static final class GetMultiProductConfigVarsProvider implements Provider<MultiProductConfigVars> {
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
     * Same adapter pattern for the payroll component's use case.
     */
    public static final class IsActiveRalvoRioPayrollUseCaseProvider implements Provider<IsActiveRalvoRioPayrollUseCase> {
      private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

      public IsActiveRalvoRioPayrollUseCaseProvider(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
        this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
      }

      @Override
      public IsActiveRalvoRioPayrollUseCase get() {
        IsActiveRalvoRioPayrollUseCase activeRalvoRioPayrollUseCase = ralvoRioPayrollDataComponent.isActiveRalvoRioPayrollUseCase();
        Preconditions.checkNotNullFromComponent(activeRalvoRioPayrollUseCase);
        return activeRalvoRioPayrollUseCase;
      }
    }
  }
}
