/*
 * Assembles the lightning-speed data graph from a LightningSpeedDataModule, a CoreComponent and a
 * LibConfigVarsComponent passed in through Builder. The constructor stores the config component
 * and runs initialize(). initialize() links the native, kamino and home API providers into the
 * repository factory, and that factory into the cached settings data source. That data source and
 * the debit card event tracker are wrapped in DoubleCheck, so each is created once per component.
 * The repository, upgrade repository and debit card repository accessors instead build new objects
 * on each call through plain helper methods. Those helpers resolve their URL, HTTP client and
 * serializer from the network factories' static methods.
 */
package com.ralvorio.data.lightningspeed.di;

import com.landemex.core.EndpointHandlerNetworkInterface;
import com.welmetor.v2.NativeApiService;
import com.ralvorio.configvars.debitcard.DebitCardConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideLightningSpeedSharedPrefsFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSource;
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSourceImpl_Factory;
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository;
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepositoryImpl;
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepositoryImpl_Factory;
import com.ralvorio.data.lightningspeed.repos.LsUpgradeRepository;
import com.ralvorio.data.lightningspeed.repos.LsUpgradeRepositoryImpl;
import com.ralvorio.data.lightningspeed.v2.DebitCardRepository;
import com.ralvorio.data.lightningspeed.v2.DebitCardRepositoryImpl;
import com.ralvorio.data.lightningspeed.v2.tracker.DebitCardDataEventTracker;
import com.ralvorio.network.NetworkModule;
import com.ralvorio.network.NetworkModule_ProvideCashoutUrlFactory;
import com.ralvorio.network.NetworkModule_ProvideHomeUrlFactory;
import com.ralvorio.network.NetworkModule_ProvideNativeApiKaminoUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory;
import com.ralvorio.network.cashout.CashoutApiModule_ProvidesCashoutApiFactory;
import com.ralvorio.network.cashout.api.CashoutApi;
import com.ralvorio.network.home.HomeApiModule_ProvidesHomeApiFactory;
import com.ralvorio.network.home.api.HomeApi;
import com.ralvorio.network.home.api.HomeApiImpl;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.network.nativeapikamino.NativeApiKaminoModule_ProvidesNativeApiKaminoFactory;
import com.ralvorio.network.nativeapikamino.api.NativeApiKamino;
import com.ralvorio.network.nativeapikamino.api.NativeApiKaminoImpl;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import dagger.internal.Preconditions;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import java.util.Objects;

import okhttp3.OkHttpClient;

public final class DaggerLightningSpeedDataComponent {
  private DaggerLightningSpeedDataComponent() {
  }

  /**
   * This is the only entry point, with no create() shortcut, because two dependencies must be
   * supplied before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class LightningSpeedDataComponentImpl implements LightningSpeedDataComponent {
    private final LightningSpeedDataComponentImpl lightningSpeedDataComponentImpl = this;

    /**
     * Kept as a field because debitCardRepositoryImpl() reads the debit card config from it after
     * construction. The module, by contrast, is read only inside initialize().
     */
    private final LibConfigVarsComponent libConfigVarsComponent;

    Provider provideCoroutineScopeProvider;

    Provider provideClockProvider;

    Provider providesNativeApiProvider;

    Provider providesNativeApiKaminoProvider;

    Provider providesHomeApiProvider;

    Provider lightningSpeedRepositoryImplProvider;

    /**
     * Wrapped in DoubleCheck, so getDebitCardEventTracker() and every repository from
     * debitCardRepositoryImpl() share one tracker per component.
     */
    Provider provideDebitCardDataEventTracker$data_lightning_speed_releaseProvider;

    Provider getLightningSpeedSettingsCachedDataSourceImplProvider;

    /**
     * This DoubleCheck wrapper is what the accessor reads, so the settings data source is created
     * on first request and then reused.
     */
    Provider bindLightningSpeedSettingsCachedDataSourceProvider;

    public LightningSpeedDataComponentImpl(LightningSpeedDataModule lightningSpeedDataModule,
        CoreComponent coreComponentParam, LibConfigVarsComponent libConfigVarsComponentParam) {
      this.libConfigVarsComponent = libConfigVarsComponentParam;
      initialize(lightningSpeedDataModule, coreComponentParam, libConfigVarsComponentParam);
    }

    private void initialize(final LightningSpeedDataModule lightningSpeedDataModule,
        final CoreComponent coreComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam) {
      // The API providers come first because the repository factory built below captures them at
      // construction; reversing the order would hand it null references.
      this.providesNativeApiProvider = new NativeApiService(NetworkModule_ProvidesNativeUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create(), 0);
      this.providesNativeApiKaminoProvider = new NativeApiKaminoModule_ProvidesNativeApiKaminoFactory(NetworkModule_ProvideNativeApiKaminoUrlFactory.getInstance(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      this.providesHomeApiProvider = new HomeApiModule_ProvidesHomeApiFactory(NetworkModule_ProvideHomeUrlFactory.getInstance(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      // Not wrapped in DoubleCheck. It feeds only the settings data source;
      // getLightningSpeedRepository() builds through lightningSpeedRepositoryImpl() instead.
      this.lightningSpeedRepositoryImplProvider = new LightningSpeedRepositoryImpl_Factory(providesNativeApiProvider, providesNativeApiKaminoProvider, providesHomeApiProvider, NetworkModule_ProvidesJsonSerializerFactory.create(), CoreModule_ProvideLightningSpeedSharedPrefsFactory.create());
      // The scope and the clock come from the module instance given to the builder, so a supplied
      // module can change them. Both must exist before the data-source factory captures them.
      this.provideCoroutineScopeProvider = LightningSpeedDataModule_ProvideCoroutineScopeFactory.create(lightningSpeedDataModule);
      this.provideClockProvider = LightningSpeedDataModule_ProvideClockProviderFactory.create(lightningSpeedDataModule);
      this.getLightningSpeedSettingsCachedDataSourceImplProvider = new GetLightningSpeedSettingsCachedDataSourceImpl_Factory(lightningSpeedRepositoryImplProvider, provideCoroutineScopeProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create(), provideClockProvider);
      // DoubleCheck creates the instance on the first get() and then returns that same instance on
      // every later call.
      this.bindLightningSpeedSettingsCachedDataSourceProvider = DoubleCheck.provider(getLightningSpeedSettingsCachedDataSourceImplProvider);
      // The tracker takes its logger from the platform logger factory. The module instance from
      // the builder is captured as well.
      this.provideDebitCardDataEventTracker$data_lightning_speed_releaseProvider = DoubleCheck.provider(LightningSpeedDataModule_ProvideDebitCardDataEventTracker$data_lightning_speed_releaseFactory.create(lightningSpeedDataModule, PlatformModule_ProvideLoggerManagerFactory.create()));
    }

    @Override
    public GetLightningSpeedSettingsCachedDataSource getGetLightningSpeedSettingsCachedDataSource(
        ) {
      // The cast is needed because the provider is raw. The first call builds the data source from
      // the repository provider, the module's scope and clock, and the default dispatcher.
      return (GetLightningSpeedSettingsCachedDataSource) bindLightningSpeedSettingsCachedDataSourceProvider.get();
    }

    @Override
    public DebitCardDataEventTracker getDebitCardEventTracker() {
      return (DebitCardDataEventTracker) provideDebitCardDataEventTracker$data_lightning_speed_releaseProvider.get();
    }

    @Override
    public LightningSpeedRepository getLightningSpeedRepository() {
      // Returns a new repository on each call. It is separate from the repository that the cached
      // settings data source obtained through the provider graph.
      return lightningSpeedRepositoryImpl();
    }

    @Override
    public LsUpgradeRepository getLsUpgradeRepository() {
      return lsUpgradeRepositoryImpl();
    }

    @Override
    public DebitCardRepository getDebitCardRepository() {
      return debitCardRepositoryImpl();
    }

    /**
     * Built fresh on each call from the cashout URL, HTTP client and serializer. In this component
     * only lsUpgradeRepositoryImpl() calls it.
     */
    public CashoutApi cashoutApi() {
      return CashoutApiModule_ProvidesCashoutApiFactory.provideCashoutApi(NetworkModule_ProvideCashoutUrlFactory.provideCashoutUrl(), NetworkModule_ProvidesClientFactory.provideClient(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
    }

    public LsUpgradeRepositoryImpl lsUpgradeRepositoryImpl() {
      return new LsUpgradeRepositoryImpl(cashoutApi());
    }

    /**
     * The cast throws ClassCastException if the network interface is not an
     * EndpointHandlerNetworkInterface. A null endpoint throws NullPointerException before any
     * client is built.
     */
    public HomeApi homeApi() {
      // The home URL is read straight from the configured endpoints.
      String homeUrl = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getHomeStateEndpoint();
      Preconditions.checkNotNullFromProvides(homeUrl);
      OkHttpClient client = NetworkModule_ProvidesClientFactory.provideClient();
      JsonSerializer serializer = NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer();
      return new HomeApiImpl(homeUrl, client, serializer);
    }

    /**
     * Uses NativeApiService's static create with the native URL, whereas initialize() wires
     * NativeApiService as a provider.
     */
    public NativeApi nativeApi() {
      return NativeApiService.create(NetworkModule_ProvidesNativeUrlFactory.provideNativeUrl(), NetworkModule_ProvidesClientFactory.provideClient(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
    }

    /**
     * Same endpoint lookup, cast and null check as homeApi(), but for the kamino endpoint.
     */
    public NativeApiKamino nativeApiKamino() {
      String kaminoUrl = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getKaminoEndpoint();
      Preconditions.checkNotNullFromProvides(kaminoUrl);
      OkHttpClient client = NetworkModule_ProvidesClientFactory.provideClient();
      JsonSerializer serializer = NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer();
      return new NativeApiKaminoImpl(kaminoUrl, client, serializer);
    }

    /**
     * The helpers run in argument order: nativeApi, then nativeApiKamino, then homeApi. A missing
     * kamino or home endpoint therefore throws before any repository exists, and every call gets
     * its own three clients.
     */
    public LightningSpeedRepositoryImpl lightningSpeedRepositoryImpl() {
      return new LightningSpeedRepositoryImpl(nativeApi(), nativeApiKamino(), homeApi(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer(), CoreModule_ProvideLightningSpeedSharedPrefsFactory.provideLightningSpeedSharedPrefs());
    }

    /**
     * The config var comes from the stored LibConfigVarsComponent, and checkNotNullFromComponent
     * throws if it is null. The tracker is the shared one for this component, while the repository
     * itself is new on each call.
     */
    public DebitCardRepositoryImpl debitCardRepositoryImpl() {
      DebitCardConfigVars debitCardConfigVar = libConfigVarsComponent.getDebitCardConfigVar();
      Preconditions.checkNotNullFromComponent(debitCardConfigVar);
      JsonSerializer serializer = NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer();
      DebitCardDataEventTracker tracker = (DebitCardDataEventTracker) provideDebitCardDataEventTracker$data_lightning_speed_releaseProvider.get();
      return new DebitCardRepositoryImpl(debitCardConfigVar, serializer, tracker);
    }
  }

  public static final class Builder {
    private CoreComponent coreComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private LightningSpeedDataModule lightningSpeedDataModule;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
      return this;
    }

    public Builder lightningSpeedDataModule(LightningSpeedDataModule lightningSpeedDataModule) {
      this.lightningSpeedDataModule = Objects.requireNonNull(lightningSpeedDataModule);
      return this;
    }

    /**
     * A missing module is replaced by a default LightningSpeedDataModule. The two components are
     * mandatory: checkBuilderRequirement throws IllegalStateException naming the missing class.
     * Since the setters reject null, a null can only reach this check when a setter was never
     * called.
     */
    public LightningSpeedDataComponent build() {
      if (lightningSpeedDataModule == null) {
        this.lightningSpeedDataModule = new LightningSpeedDataModule();
      }
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      return new LightningSpeedDataComponentImpl(lightningSpeedDataModule, coreComponent, libConfigVarsComponent);
    }
  }
}
