/*
 * Holds the Context and GeoFenceManager providers that RegisterGeoFenceWorker_Factory_Impl reads
 * whenever it builds a worker; this class creates nothing itself.
 */
package com.ralvorio.earnings.location.geofence;

import android.content.Context;

import com.ralvorio.sensors.geofence.GeoFenceManager;

import dagger.internal.Provider;

public final class RegisterGeoFenceWorker_Factory {
  public final Provider<Context> contextProvider;

  public final Provider<GeoFenceManager> geoFenceManagerProvider;

  /**
   * Providers are only stored; none is resolved here.
   */
  public RegisterGeoFenceWorker_Factory(Provider<Context> contextProvider,
      Provider<GeoFenceManager> geoFenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.geoFenceManagerProvider = geoFenceManagerProvider;
  }
}
