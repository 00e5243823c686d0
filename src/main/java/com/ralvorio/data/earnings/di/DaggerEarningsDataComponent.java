/*
 * Wires the earnings data layer from three parent components and hands out repositories, cached
 * data sources, a config object and a GPS eligibility use case. The Builder requires the core
 * migration, dispatcher and platform components. The component constructor then sets up three
 * DoubleCheck-wrapped cached data sources (instant earnings, user employer and work email), which
 * share one coroutine scope, the native API provider and the default dispatcher. Those three are
 * created once per component and shared by their getters and by getUserEmployerRepository. Other
 * getters assemble their results again on each call, reading endpoint URLs from the network module
 * at that moment.
 */
package com.ralvorio.data.earnings.di;

import com.landemex.core.EndpointHandlerNetworkInterface;
import com.welmetor.v2.NativeApiService;
import com.ralvorio.core.di.CoreMigrationComponent;
import com.ralvorio.core.di.DispatcherComponent;
import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.earnings.EarningsConfigVars;
import com.ralvorio.data.earnings.info.EarningsInfoRepository;
import com.ralvorio.data.earnings.location.GpsEarningsRepository;
import com.ralvorio.data.earnings.model.InstantEarningsModel;
import com.ralvorio.data.earnings.payroll.PayrollProviderRepository;
import com.ralvorio.data.earnings.repo.UserEmployerRepository;
import com.ralvorio.data.earnings.usecase.IsGpsEarningsEligibleUseCase;
import com.ralvorio.data.earnings.workemailverification.WorkEmailVerificationRepository;
import com.ralvorio.network.NetworkModule;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory;
import com.ralvorio.network.earnings.api.EarningsApi;
import com.ralvorio.network.earnings.api.EarningsApiImpl;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.network.nativeapi.model.StatusMessageResponse;
import com.ralvorio.network.nativeapi.model.WorkEmailInformationMessage;
import com.ralvorio.network.payrollprovider.api.PayrollProviderApi;
import com.ralvorio.network.payrollprovider.api.PayrollProviderApiImpl;
import com.ralvorio.network.userexternal.UserApiModule_ProvidesUserApiFactory;
import com.ralvorio.network.userexternal.api.UserExternalApi;
import com.ralvorio.platform.di.PlatformComponent;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

public final class DaggerEarningsDataComponent {
  private DaggerEarningsDataComponent() {
  }

  public static Builder builder() {
    return new Builder(0);
  }

  public static final class Builder {
    private CoreMigrationComponent coreMigrationComponent;

    private DispatcherComponent dispatcherComponent;

    private PlatformComponent platformComponent;

    /**
     * The int is ignored; this constructor only calls the private constructor, leaving all three
     * parent components unset.
     */
    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    public Builder coreMigrationComponent(CoreMigrationComponent coreMigrationComponent) {
      // getClass() throws NullPointerException on null, so a null parent is rejected when it is
      // set rather than at build().
      coreMigrationComponent.getClass();
      this.coreMigrationComponent = coreMigrationComponent;
      return this;
    }

    public Builder dispatcherComponent(DispatcherComponent dispatcherComponent) {
      dispatcherComponent.getClass();
      this.dispatcherComponent = dispatcherComponent;
      return this;
    }

    public Builder platformComponent(PlatformComponent platformComponent) {
      platformComponent.getClass();
      this.platformComponent = platformComponent;
      return this;
    }

    public EarningsDataComponent build() {
      // Each check throws IllegalStateException naming the missing class if its setter was never
      // called, since none of the three parents has a default.
      Preconditions.checkBuilderRequirement(coreMigrationComponent, CoreMigrationComponent.class);
      Preconditions.checkBuilderRequirement(dispatcherComponent, DispatcherComponent.class);
      Preconditions.checkBuilderRequirement(platformComponent, PlatformComponent.class);
      return new EarningsDataComponentImpl(coreMigrationComponent, dispatcherComponent, platformComponent);
    }
  }

  public static final class EarningsDataComponentImpl implements EarningsDataComponent {
    /**
     * Kept for the getters that read shared prefs, user prefs, tracking and logging on each call.
     * The dispatcher component is needed only inside initialize, so it is not stored.
     */
    private final CoreMigrationComponent coreMigrationComponent;

    private final PlatformComponent platformComponent;

    private final EarningsDataComponentImpl earningsDataComponentImpl = this;

    Provider providesNativeApiProvider;

    Provider getDefaultDispatcherProvider;

    Provider provideEarningsDataCoroutineScopeProvider;

    Provider provideUserInstantEarningsDataSourceProvider;

    Provider provideCachedWorkEmailCachedDataSourceProvider;

    Provider provideUserEmployerCachedDataSourceProvider;

    public EarningsDataComponentImpl(CoreMigrationComponent coreMigrationComponent,
        DispatcherComponent dispatcherComponent, PlatformComponent platformComponent) {
      this.coreMigrationComponent = coreMigrationComponent;
      this.platformComponent = platformComponent;

      initialize(coreMigrationComponent, dispatcherComponent, platformComponent);
    }

    private void initialize(final CoreMigrationComponent coreMigrationComponent,
        final DispatcherComponent dispatcherComponent,
        final PlatformComponent platformComponent) {
      // Serves as the native API provider for the three cached data sources below and is built
      // from the native URL, HTTP client and JSON serializer factories.
      this.providesNativeApiProvider = new NativeApiService(NetworkModule_ProvidesNativeUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create(), 0);
      // Not cached: each get() asks the dispatcher component again and fails with
      // NullPointerException if it returns null.
      this.getDefaultDispatcherProvider = new GetDefaultDispatcherProvider(dispatcherComponent);
      // One scope per component, shared by all three cached data sources, because this single
      // DoubleCheck provider is passed to each of them.
      this.provideEarningsDataCoroutineScopeProvider = DoubleCheck.provider(EarningsCachedDataSourceDataModule_ProvideEarningsDataCoroutineScopeFactory.create());
      // These three lines must follow the assignments above, because they capture the provider
      // fields' current values. Each DoubleCheck builds its data source on the first get() and
      // returns that same instance afterwards.
      this.provideUserInstantEarningsDataSourceProvider = DoubleCheck.provider(EarningsCachedDataSourceDataModule_ProvideUserInstantEarningsDataSourceFactory.create(providesNativeApiProvider, getDefaultDispatcherProvider, provideEarningsDataCoroutineScopeProvider));
      this.provideCachedWorkEmailCachedDataSourceProvider = DoubleCheck.provider(EarningsCachedDataSourceDataModule_ProvideCachedWorkEmailCachedDataSourceFactory.create(providesNativeApiProvider, getDefaultDispatcherProvider, provideEarningsDataCoroutineScopeProvider));
      this.provideUserEmployerCachedDataSourceProvider = DoubleCheck.provider(EarningsCachedDataSourceDataModule_ProvideUserEmployerCachedDataSourceFactory.create(providesNativeApiProvider, getDefaultDispatcherProvider, provideEarningsDataCoroutineScopeProvider));
    }

    @Override
    public EarningsInfoRepository getEarningsInfoRepository() {
      // Fetches the native API and builds a new earnings API client on each call. Shared prefs
      // come from the core migration component, and a null from it throws NullPointerException
      // before the repository is made.
      NativeApi nativeApi = nativeApi();
      EarningsApi earningsApi = earningsApi();
      SharedPrefsRepository sharedPrefsRepository = coreMigrationComponent.getSharedPrefsRepository();
      Preconditions.checkNotNullFromComponent(sharedPrefsRepository);
      return EarningsDataModule_ProvideEarningsInfoRepositoryFactory.provideEarningsInfoRepository(nativeApi, earningsApi, sharedPrefsRepository);
    }

    @Override
    public PayrollProviderRepository getPayrollProviderRepository() {
      return EarningsDataModule_ProvidePayrollProviderRepositoryFactory.providePayrollProviderRepository(payrollProviderApi());
    }

    @Override
    public UserEmployerRepository getUserEmployerRepository() {
      // The three cached data sources passed here, in the order employer, instant earnings, work
      // email, are the same instances returned by the matching cached-data-source getters. The
      // repository and those getters therefore work on the same objects.
      return EarningsDataModule_ProvideSettingsEmployerRepositoryFactory.provideSettingsEmployerRepository(nativeApi(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer(), (FlowDataSource) provideUserEmployerCachedDataSourceProvider.get(), (FlowDataSource) provideUserInstantEarningsDataSourceProvider.get(), (FlowDataSource) provideCachedWorkEmailCachedDataSourceProvider.get());
    }

    @Override
    public FlowDataSource<Void, InstantEarningsModel> getUserInstantEarningsCachedDataSource() {
      // Casts the raw FlowDataSource to the declared generic type. The first call here or in
      // getUserEmployerRepository creates the shared instance.
      return (FlowDataSource) provideUserInstantEarningsDataSourceProvider.get();
    }

    @Override
    public GpsEarningsRepository getGpsEarningsRepository() {
      NativeApi nativeApi = nativeApi();
      UserExternalApi userExternalApi = userExternalApi();
      // User prefs and the tracking manager are fetched from the parents on every call, and each
      // must be non-null or NullPointerException is thrown.
      UserModelPrefs userModelPrefs = coreMigrationComponent.getUserModelPrefs();
      Preconditions.checkNotNullFromComponent(userModelPrefs);
      TrackingManager trackingManager = platformComponent.getTrackingManager();
      Preconditions.checkNotNullFromComponent(trackingManager);
      return EarningsDataModule_ProvideGpsEarningsRepositoryFactory.provideGpsEarningsRepository(nativeApi, userExternalApi, userModelPrefs, trackingManager);
    }

    @Override
    public EarningsConfigVars getEarningsConfigVars() {
      // Delegates straight to the module with no dependencies and no caching here.
      return EarningsDataModule_ProvideEarningsConfigVarsFactory.provideEarningsConfigVars();
    }

    @Override
    public FlowDataSource<Void, StatusMessageResponse> getUserEmployerCachedDataSource() {
      return (FlowDataSource) provideUserEmployerCachedDataSourceProvider.get();
    }

    @Override
    public FlowDataSource<Void, WorkEmailInformationMessage> getWorkEmailCachedDataSource(
        ) {
      return (FlowDataSource) provideCachedWorkEmailCachedDataSourceProvider.get();
    }

    @Override
    public WorkEmailVerificationRepository getWorkEmailVerificationRepository() {
      // Needs only the native API and the JSON serializer; no cached data source is involved.
      return EarningsDataModule_ProvideWorkEmailVerificationRepositoryFactory.provideWorkEmailVerificationRepository(nativeApi(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
    }

    @Override
    public IsGpsEarningsEligibleUseCase isGpsEarningsEligibleUseCase() {
      // Runs the full getEarningsInfoRepository assembly again, including a new earnings API
      // client, rather than reusing an earlier repository.
      EarningsInfoRepository earningsInfoRepository = getEarningsInfoRepository();
      LoggerManager loggerManager = platformComponent.getLoggerManager();
      Preconditions.checkNotNullFromComponent(loggerManager);
      return EarningsDataModule_ProvideGpsEarningsUseCaseFactory.provideGpsEarningsUseCase(earningsInfoRepository, loggerManager);
    }

    public NativeApi nativeApi() {
      // Goes through the static provide method each time, not through the
      // providesNativeApiProvider field used by the cached data sources.
      return NativeApiService.provideNativeApi(NetworkModule_ProvidesNativeUrlFactory.provideNativeUrl(), NetworkModule_ProvidesClientFactory.provideClient(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
    }

    public EarningsApi earningsApi() {
      // The URL is read from the current network interface on every call, so a changed endpoint
      // handler affects later calls. A network interface that is not an
      // EndpointHandlerNetworkInterface fails with ClassCastException, and a null URL fails with
      // NullPointerException.
      String earningsUrl = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getEarningsApiEndpoint();
      Preconditions.checkNotNullFromProvides(earningsUrl);
      OkHttpClient client = NetworkModule_ProvidesClientFactory.provideClient();
      JsonSerializer serializer = NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer();
      return new EarningsApiImpl(earningsUrl, client, serializer);
    }

    public PayrollProviderApi payrollProviderApi() {
      // Same lookup pattern as earningsApi(), using the payroll provider endpoint; each call
      // returns a new PayrollProviderApiImpl.
      String payrollProviderUrl = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getPayrollProviderEndpoint();
      Preconditions.checkNotNullFromProvides(payrollProviderUrl);
      OkHttpClient client = NetworkModule_ProvidesClientFactory.provideClient();
      JsonSerializer serializer = NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer();
      return new PayrollProviderApiImpl(payrollProviderUrl, client, serializer);
    }

    public UserExternalApi userExternalApi() {
      // Same endpoint lookup with the user endpoint, but the client is built through the user API
      // module's static provide method instead of a constructor.
      String userExternalUrl = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getUserEndpoint();
      Preconditions.checkNotNullFromProvides(userExternalUrl);
      return UserApiModule_ProvidesUserApiFactory.providesUserApi(userExternalUrl, NetworkModule_ProvidesClientFactory.provideClient(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
    }

    /**
     * Adapts the dispatcher component's getter to the Dagger Provider interface, so the cached
     * data source factories can take the default dispatcher as a provider.
     */
    public static final class GetDefaultDispatcherProvider implements Provider {
      private final DispatcherComponent dispatcherComponent;

      public GetDefaultDispatcherProvider(DispatcherComponent dispatcherComponent) {
        this.dispatcherComponent = dispatcherComponent;
      }

      @Override
      public CoroutineDispatcher get() {
        CoroutineDispatcher defaultDispatcher = dispatcherComponent.getDefaultDispatcher();
        Preconditions.checkNotNullFromComponent(defaultDispatcher);
        return defaultDispatcher;
      }
    }
  }
}
