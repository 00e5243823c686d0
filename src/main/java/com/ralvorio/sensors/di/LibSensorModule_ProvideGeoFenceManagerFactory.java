/*
 * Exposes LibSensorModule.provideGeoFenceManager, which takes six inputs: the native API, a
 * geofencing client, tracking and logger managers, the access token state use case, and an
 * application Context. DaggerLibSensorComponent gathers these itself and calls the static method;
 * the Factory form instead keeps one provider per input and reads them all each time get() runs.
 * Either way the result is checked for null before return.
 */
package com.ralvorio.sensors.di;

import android.content.Context;

import com.ralvorio.data.authentication.usecases.getaccesstokenstate.GetAccessTokenStateUseCase;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.sensors.geofence.GeoFenceManager;
import dagger.internal.Preconditions;
import com.google.android.gms.location.GeofencingClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LibSensorModule_ProvideGeoFenceManagerFactory implements Factory {
  private final LibSensorModule module;

  private final Provider apiProvider;

  private final Provider clientProvider;

  private final Provider trackerProvider;

  private final Provider loggerProvider;

  private final Provider getAccessTokenStateProvider;

  private final Provider appContextProvider;

  @Override
  public GeoFenceManager get() {
    // Providers are read in parameter order, each cast to its expected type; a wrong type or a
    // throwing provider stops the call before the module runs.
    return provideGeoFenceManager(module, (NativeApi) apiProvider.get(), (GeofencingClient) clientProvider.get(), (TrackingManager) trackerProvider.get(), (LoggerManager) loggerProvider.get(), (GetAccessTokenStateUseCase) getAccessTokenStateProvider.get(), (Context) appContextProvider.get());
  }

  public LibSensorModule_ProvideGeoFenceManagerFactory(LibSensorModule module,
      Provider apiProvider, Provider clientProvider, Provider trackerProvider,
      Provider loggerProvider, Provider getAccessTokenStateProvider,
      Provider appContextProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.clientProvider = clientProvider;
    this.trackerProvider = trackerProvider;
    this.loggerProvider = loggerProvider;
    this.getAccessTokenStateProvider = getAccessTokenStateProvider;
    this.appContextProvider = appContextProvider;
  }

  public static LibSensorModule_ProvideGeoFenceManagerFactory create(LibSensorModule module,
      Provider apiProvider, Provider clientProvider, Provider trackerProvider,
      Provider loggerProvider, Provider getAccessTokenStateProvider,
      Provider appContextProvider) {
    return new LibSensorModule_ProvideGeoFenceManagerFactory(module, apiProvider, clientProvider, trackerProvider, loggerProvider, getAccessTokenStateProvider, appContextProvider);
  }

  /**
   * The six inputs reach the module unchecked; only the returned manager is checked.
   */
  public static GeoFenceManager provideGeoFenceManager(LibSensorModule instance, NativeApi api,
      GeofencingClient client, TrackingManager tracker, LoggerManager logger,
      GetAccessTokenStateUseCase getAccessTokenState, Context appContext) {
    GeoFenceManager manager = instance.provideGeoFenceManager(api, client, tracker, logger, getAccessTokenState, appContext);
    // A null manager from the module becomes a NullPointerException.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
