/*
 * Adapts the module's GeoFenceManager method to the Provider interface. The factory holds the
 * module and six upstream providers. On each get it pulls one value from every provider, in a
 * fixed order, and passes them all to the module. The static create method wraps the constructor,
 * and the static provideGeoFenceManager can be called directly with already resolved values
 * instead of providers.
 */
package com.ralvorio.location.di;

import android.content.Context;

import com.ralvorio.data.authentication.usecases.getaccesstokenstate.GetAccessTokenStateUseCase;
import com.ralvorio.location.geofence.GeoFenceManager;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.google.android.gms.location.GeofencingClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Declares a Factory of GeoFenceManager; each get asks the module for a new manager.
 */
public final class LibLocationModule_ProvideGeoFenceManagerFactory implements Factory<GeoFenceManager> {
  /**
   * The module instance whose provideGeoFenceManager does the actual construction; the factory
   * only supplies its arguments.
   */
  private final LibLocationModule module;
  /**
   * Upstream providers are stored rather than resolved, so nothing is built until get runs, and
   * each get sees whatever its providers return at that time.
   */
  private final Provider<NativeApi> apiProvider;
  private final Provider<GeofencingClient> clientProvider;
  private final Provider<TrackingManager> trackerProvider;
  private final Provider<LoggerManager> loggerProvider;
  private final Provider<GetAccessTokenStateUseCase> getAccessTokenStateProvider;
  private final Provider<Context> appContextProvider;

  public LibLocationModule_ProvideGeoFenceManagerFactory(LibLocationModule module,
      Provider<NativeApi> apiProvider, Provider<GeofencingClient> clientProvider,
      Provider<TrackingManager> trackerProvider, Provider<LoggerManager> loggerProvider,
      Provider<GetAccessTokenStateUseCase> getAccessTokenStateProvider,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.clientProvider = clientProvider;
    this.trackerProvider = trackerProvider;
    this.loggerProvider = loggerProvider;
    this.getAccessTokenStateProvider = getAccessTokenStateProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GeoFenceManager get() {
    // Resolves all six dependencies at call time in argument order, so a provider that throws
    // stops the build before the module is reached.
    return provideGeoFenceManager(module, apiProvider.get(), clientProvider.get(), trackerProvider.get(),
        loggerProvider.get(), getAccessTokenStateProvider.get(), appContextProvider.get());
  }

  public static LibLocationModule_ProvideGeoFenceManagerFactory create(LibLocationModule module,
      Provider<NativeApi> apiProvider, Provider<GeofencingClient> clientProvider,
      Provider<TrackingManager> trackerProvider, Provider<LoggerManager> loggerProvider,
      Provider<GetAccessTokenStateUseCase> getAccessTokenStateProvider,
      Provider<Context> appContextProvider) {
    return new LibLocationModule_ProvideGeoFenceManagerFactory(module, apiProvider, clientProvider,
        trackerProvider, loggerProvider, getAccessTokenStateProvider, appContextProvider);
  }

  public static GeoFenceManager provideGeoFenceManager(LibLocationModule instance, NativeApi api,
      GeofencingClient client, TrackingManager tracker, LoggerManager logger,
      GetAccessTokenStateUseCase getAccessTokenState, Context appContext) {
    // checkNotNullFromProvides throws if the module returns null, so callers of get or of this
    // static method never receive a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoFenceManager(api, client, tracker,
        logger, getAccessTokenState, appContext));
  }
}
